package app.callbacks;

import studio.zaldafen.karotech.activities.PostCommentsActivitry;
import kotlin.jvm.internal.Intrinsics;
import app.events.EventSender;

public final class PostCommentsMessageSink implements EventSender {

    public final PostCommentsActivitry activity;

    public PostCommentsMessageSink(PostCommentsActivitry activity) {
        this.activity = activity;
    }

    /**
     * Both arguments are string resource ids. Only the resolved message text is checked for null;
     * the title is passed on as resolved.
     */
    @Override
    public final void showError(int title, int message) {
        PostCommentsActivitry activity = this.activity;
        String string = activity.getString(title);
        String string2 = this.activity.getString(message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(message)");
        activity.showErrorMessage(string, string2);
    }

    /**
     * A plain message is shown with a null title.
     */
    @Override
    public final void showMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.activity.showErrorMessage(null, str);
    }

}
