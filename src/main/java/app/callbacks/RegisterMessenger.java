/*
 * Bridges EventSender to RegisterActivity.showErrorMessage, turning resource ids into strings with
 * the activity's getString before they are shown.
 */
package app.callbacks;

import app.events.EventSender;
import studio.zaldafen.karotech.activities.RegisterActivity;

/**
 * Shows messages on the register activity. showError takes two string resource ids, title first,
 * then message; showMessage shows a text with no title.
 */
public final class RegisterMessenger implements EventSender {
    public final RegisterActivity activity;

    public RegisterMessenger(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void showError(int titleRes, int messageRes) {
        this.activity.showErrorMessage(this.activity.getString(titleRes), this.activity.getString(messageRes));
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the activity.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.activity.showErrorMessage(null, message);
    }
}
