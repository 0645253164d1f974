package bottomsheet;

import android.os.Handler;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LoginSheetClickListener implements View.OnClickListener {
    public final int action;
    public final LoginSheetDialog dialog;

    public LoginSheetClickListener(LoginSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 comes from loginLabel and calls onLogin; every other value calls onSignUp. The
        // callback runs immediately and the hide runs 200 ms later. The sheet hides even when the
        // callback is null.
        switch (this.action) {
            case 0: {
                final LoginSheetDialog sheet = this.dialog;
                new Handler().postDelayed(new SheetActionRunnable(sheet, 2), 200L);
                Function0<Unit> onLogin = sheet.onLogin;
                if (onLogin != null) {
                    onLogin.invoke();
                    return;
                }
                return;
            }
            default: {
                final LoginSheetDialog sheet = this.dialog;
                new Handler().postDelayed(new SheetActionRunnable(sheet, 1), 200L);
                Function0<Unit> onSignUp = sheet.onSignUp;
                if (onSignUp != null) {
                    onSignUp.invoke();
                    return;
                }
                return;
            }
        }
    }
}
