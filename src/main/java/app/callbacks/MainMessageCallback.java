/*
 * Passes view-model messages to the home screen: error title and message resource ids are turned
 * into text with getString, and plain messages are shown as they are.
 */
package app.callbacks;

import app.events.EventSender;
import studio.zaldafen.karotech.activities.MainActivity;

public final class MainMessageCallback implements EventSender {
    public final MainActivity activity;

    public MainMessageCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void showError(int title, int message) {
        MainActivity mainActivity = this.activity;
        String titleText = mainActivity.getString(title);
        String messageText = this.activity.getString(message);
        mainActivity.showErrorMessage(titleText, messageText);
    }

    @Override
    public void showMessage(String message) {
        // A null title is passed because only message text is given.
        activity.showErrorMessage(null, message);
    }
}
