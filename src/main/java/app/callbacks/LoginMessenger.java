package app.callbacks;

import app.events.EventSender;
import studio.zaldafen.karotech.activities.LoginActivity;

/**
 * Shows messages on the login activity. showMessage takes two string resource ids, title first,
 * then message.
 */
public final class LoginMessenger implements EventSender {
    public final LoginActivity activity;

    public LoginMessenger(LoginActivity loginActivity) {
        this.activity = loginActivity;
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
