/*
 * Passes view-model messages to the single-post screen: error title and message resource ids are
 * turned into text with getString, and plain messages are shown as they are.
 */
package app.callbacks;

import app.events.EventSender;
import studio.zaldafen.karotech.activities.SinglePostActivity;

public final class SinglePostMessageCallback implements EventSender {
    public final SinglePostActivity activity;

    public SinglePostMessageCallback(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showError(int title, int message) {
        SinglePostActivity singlePostActivity = this.activity;
        String titleText = singlePostActivity.getString(title);
        String messageText = this.activity.getString(message);
        singlePostActivity.showErrorMessage(titleText, messageText);
    }

    @Override
    public void showMessage(String message) {
        // A null title is passed because only message text is given.
        activity.showErrorMessage(null, message);
    }
}
