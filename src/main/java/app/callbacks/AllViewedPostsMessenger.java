package app.callbacks;

import app.events.EventSender;
import studio.zaldafen.karotech.activities.AllViewedPostsActivity;

/**
 * Shows messages on the viewed-posts activity. showMessage passes a null title, which
 * showErrorMessage shows as an empty title.
 */
public final class AllViewedPostsMessenger implements EventSender {
    public final AllViewedPostsActivity activity;

    public AllViewedPostsMessenger(AllViewedPostsActivity allViewedPostsActivity) {
        this.activity = allViewedPostsActivity;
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
