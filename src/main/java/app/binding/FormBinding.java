package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.GoogleLoginViewModel;

/**
 * Base for the login form with login-data and password fields. All stored views are non-null;
 * viewModel may be null. The constructor takes ten views but stores seven, and facebookLoginText
 * and titleView get no field.
 */
public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView createAccountText;
    @NonNull
    public final TextView forgotPasswordText;
    @NonNull
    public final FrameLayout loginButton;
    @NonNull
    public final EditText loginDataInput;
    @NonNull
    public final FrameLayout googleLoginButton;
    @NonNull
    public final EditText passwordInput;
    /** The login field (user name or e-mail): the same view as loginDataInput. */
    @NonNull
    public final EditText loginData;
    /** The password field: the same view as passwordInput. */
    @NonNull
    public final EditText passwordText;

    @Nullable
    public GoogleLoginViewModel viewModel;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, TextView createAccountText, TextView forgotPasswordText,
        FrameLayout loginButton, EditText loginDataInput, TextView facebookLoginText,
        FrameLayout googleLoginButton, EditText passwordInput, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.createAccountText = createAccountText;
        this.forgotPasswordText = forgotPasswordText;
        this.loginButton = loginButton;
        this.loginDataInput = loginDataInput;
        this.googleLoginButton = googleLoginButton;
        this.passwordInput = passwordInput;
        this.loginData = loginDataInput;
        this.passwordText = passwordInput;
    }

    public abstract void setViewModel(@Nullable GoogleLoginViewModel viewModel);

}
