package app.callbacks;

import app.events.EventSender;
import studio.zaldafen.karotech.activities.AllViewedPostsActivity;

/**
 * Shows messages on the viewed-posts activity. showError passes a null title, which
 * showErrorMessage shows as an empty title.
 */
public final class AllViewedPostsMessenger implements EventSender {
    public final AllViewedPostsActivity activity;

    public AllViewedPostsMessenger(AllViewedPostsActivity allViewedPostsActivity) {
        this.activity = allViewedPostsActivity;
    }

    @Override
    public void showError(int i10, int i11) {
        this.activity.showErrorMessage(this.activity.getString(i10), this.activity.getString(i11));
    }

    @Override
    public void showMessage(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        this.activity.showErrorMessage(null, str);
    }
}
