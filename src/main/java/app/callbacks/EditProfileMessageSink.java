/*
 * Forwards EventSender output to EditProfileActivity.showErrorMessage: showError resolves its two
 * string resource ids into title and message text, and showMessage passes its text with a null
 * title.
 */
package app.callbacks;

import studio.zaldafen.karotech.activities.EditProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import app.events.EventSender;

/**
 * Shows error messages in EditProfileActivity.
 */
public final class EditProfileMessageSink implements EventSender {

    public final EditProfileActivity activity;

    public EditProfileMessageSink(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showError(int title, int message) {
        EditProfileActivity activity = this.activity;
        // getString throws Resources.NotFoundException when an id has no string resource.
        String titleText = activity.getString(title);
        String messageText = this.activity.getString(message);
        Intrinsics.checkNotNullExpressionValue(messageText, "getString(message)");
        activity.showErrorMessage(titleText, messageText);
    }

    @Override
    public void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.activity.showErrorMessage(null, message);
    }
}
