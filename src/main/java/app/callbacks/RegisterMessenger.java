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
    public void showError(int i10, int i11) {
        this.activity.showErrorMessage(this.activity.getString(i10), this.activity.getString(i11));
    }

    @Override
    public void showMessage(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        this.activity.showErrorMessage(null, str);
    }
}
