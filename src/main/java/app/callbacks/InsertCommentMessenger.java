package app.callbacks;

import app.events.EventSender;
import studio.zaldafen.karotech.activities.InsertCommmentActivity;

/**
 * Shows messages on the comment activity. showMessage passes a null title, which showErrorMessage
 * shows as an empty title.
 */
public final class InsertCommentMessenger implements EventSender {
    public final InsertCommmentActivity activity;

    public InsertCommentMessenger(InsertCommmentActivity insertCommmentActivity) {
        this.activity = insertCommmentActivity;
    }

    @Override
    public void showError(int titleRes, int messageRes) {
        this.activity.showErrorMessage(this.activity.getString(titleRes), this.activity.getString(messageRes));
    }

    @Override
    public void showMessage(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.activity.showErrorMessage(null, message);
    }
}
