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

    /**
     * Both arguments are string resource ids. Only the resolved message text is checked for null;
     * the title is passed on as resolved.
     */
    @Override
    public void showError(int title, int message) {
        EditProfileActivity activity = this.activity;
        String string = activity.getString(title);
        String string2 = this.activity.getString(message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(message)");
        activity.showErrorMessage(string, string2);
    }

    /**
     * A plain message is shown with a null title.
     */
    @Override
    public void showMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.activity.showErrorMessage(null, str);
    }
}
