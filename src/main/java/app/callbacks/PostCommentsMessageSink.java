/*
 * Forwards EventSender output to PostCommentsActivitry.showErrorMessage, turning the two resource
 * ids of showError into text and giving showMessage a null title.
 */
package app.callbacks;

import studio.zaldafen.karotech.activities.PostCommentsActivitry;
import kotlin.jvm.internal.Intrinsics;
import app.events.EventSender;

public final class PostCommentsMessageSink implements EventSender {

    public final PostCommentsActivitry activity;

    public PostCommentsMessageSink(PostCommentsActivitry activity) {
        this.activity = activity;
    }

    @Override
    public final void showError(int title, int message) {
        PostCommentsActivitry activity = this.activity;
        // Both ids go through getString, which throws Resources.NotFoundException for an id with
        // no string resource.
        String titleText = activity.getString(title);
        String messageText = this.activity.getString(message);
        Intrinsics.checkNotNullExpressionValue(messageText, "getString(message)");
        activity.showErrorMessage(titleText, messageText);
    }

    @Override
    public final void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.activity.showErrorMessage(null, message);
    }

}
