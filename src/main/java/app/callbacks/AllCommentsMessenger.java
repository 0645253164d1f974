/*
 * Routes EventSender messages to AllCommentsActivity.showErrorMessage. showError resolves its two
 * string resources against the activity first, while showMessage passes its text unchanged with a
 * null title.
 */
package app.callbacks;

import app.events.EventSender;
import studio.zaldafen.karotech.activities.AllCommentsActivity;

/**
 * Shows the comments list's messages on AllCommentsActivity. A plain message has no title.
 */
public final class AllCommentsMessenger implements EventSender {
    public final AllCommentsActivity activity;

    public AllCommentsMessenger(AllCommentsActivity allCommentsActivity) {
        this.activity = allCommentsActivity;
    }

    @Override
    public void showError(int titleRes, int messageRes) {
        this.activity.showErrorMessage(this.activity.getString(titleRes), this.activity.getString(messageRes));
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before anything is shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.activity.showErrorMessage(null, message);
    }
}
