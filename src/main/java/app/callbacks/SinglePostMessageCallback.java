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
        String string = singlePostActivity.getString(title);
        String string2 = this.activity.getString(message);
        singlePostActivity.showErrorMessage(string, string2);
    }

    @Override
    public void showMessage(String message) {
        activity.showErrorMessage(null, message);
    }
}
