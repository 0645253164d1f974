/*
 * Non-expandable sheet offering login and sign-up. Each choice runs its callback through
 * LoginSheetClickListener, and SheetActionRunnable then hides the sheet 200 ms later. The panel is
 * anchored 50 ms after the window attaches.
 */
package bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ThreeLabelBindingBase;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import studio.zaldafen.karotech.R;

public final class LoginSheetDialog extends BaseSheetDialog {
    public ThreeLabelBindingBase binding;
    public final Context context;
    public final Function0<Unit> onLogin;
    public final Function0<Unit> onSignUp;

    public LoginSheetDialog(Context context, Function0<Unit> onLogin, Function0<Unit> onSignUp) {
        // expandable false hides the header and shadow, and mask 4 makes keepOpen FALSE, so back
        // press and outside taps close the sheet.
        super(context, false, null, 4);
        this.context = context;
        this.onLogin = onLogin;
        this.onSignUp = onSignUp;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // SheetActionRunnable action 0 anchors the panel; by this point onCreate has already
        // filled the base binding it uses.
        new Handler().postDelayed(new SheetActionRunnable(this, 0), 50L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.sheet_login, null, false);
        ThreeLabelBindingBase threeLabelBindingBase = (ThreeLabelBindingBase) inflated;
        this.binding = threeLabelBindingBase;
        View root = threeLabelBindingBase.getRoot();
        setContent(root);
        // loginLabel maps to login (action 0) and registerLabel to sign up (action 1).
        threeLabelBindingBase.loginLabel.setOnClickListener(new LoginSheetClickListener(this, 0));
        threeLabelBindingBase.registerLabel.setOnClickListener(new LoginSheetClickListener(this, 1));
    }
}
