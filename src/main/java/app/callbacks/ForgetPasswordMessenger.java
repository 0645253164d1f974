package app.callbacks;

import app.events.EventSender;
import studio.zaldafen.karotech.activities.ForgetPasswordActivity;

/**
 * Shows messages on the password-reset activity. showMessage passes a null title, which
 * showErrorMessage shows as an empty title.
 */
public final class ForgetPasswordMessenger implements EventSender {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordMessenger(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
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
