package app.callbacks;

import app.events.EventSender;
import studio.zaldafen.karotech.activities.LoginActivity;

/**
 * Shows messages on the login activity. showError takes two string resource ids, title first,
 * then message.
 */
public final class LoginMessenger implements EventSender {
    public final LoginActivity activity;

    public LoginMessenger(LoginActivity loginActivity) {
        this.activity = loginActivity;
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
