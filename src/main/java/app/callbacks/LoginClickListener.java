/*
 * Routes clicks on the login screen by the constructor's type: back, form login, password reset,
 * register-or-back, and the external sign-in intent. For the form login it checks both fields read
 * from the activity's binding and stores each error string in the view model's LiveData. It then
 * reads those values back and sends a login POST only if both are null or blank. The view model's
 * signingIn flag keeps a second request from starting while one is pending, and the LoginCallbacks
 * handlers receive the outcome. binding and signInIntent are late-initialised activity properties
 * that must be set before the matching click.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import com.androidnetworking.common.ANRequest;

import app.api.LoginCallback;
import app.api.LoginCallbacks;
import app.binding.FormBinding;
import app.util.EmailValidator;
import app.viewmodel.GoogleLoginViewModel;
import app.viewmodel.ReportErrorHandler;
import app.viewmodel.ShowConnectionErrorAction;
import app.viewmodel.CheckSessionAction;

import studio.zaldafen.karotech.R;
import studio.zaldafen.karotech.activities.ForgetPasswordActivity;
import studio.zaldafen.karotech.activities.LoginActivity;
import studio.zaldafen.karotech.activities.RegisterActivity;

/**
 * Type picks the action: 0 goes back, 1 checks the form and logs in, 2 opens password reset, 3
 * registers or goes back, others start signInIntent.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int type;

    public LoginClickListener(LoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String loginError;
        int errorFlag = 0;
        // type is fixed at construction, so one instance always performs the same action. Every
        // case returns and none falls through.
        switch (this.type) {
            case 0:
                LoginActivity loginActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                LoginActivity loginActivity2 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginActivity2, "this$0");
                FormBinding formBinding = loginActivity2.binding;
                // Each read of binding repeats the uninitialised check because it is a mutable
                // property, read afresh every time.
                if (formBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = formBinding.loginData.getText();
                androidx.lifecycle.MutableLiveData<String> loginErrorData = loginActivity2.getViewModel().getLoginError();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "loginData");
                // Login rules: empty text gives empty_login_data, and text containing @ that
                // isValidEmail rejects gives wrong_email. Otherwise the error is "", so a plain
                // username such as "admin" passes.
                if (text.length() == 0) {
                    loginError = loginActivity2.getString(R.string.empty_login_data);
                } else {
                    loginError = (kotlin.text.StringsKt.contains(text, "@", false) && !EmailValidator.isValidEmail(text.toString())) ? loginActivity2.getString(R.string.wrong_email) : "";
                }
                loginErrorData.setValue(loginError);
                androidx.lifecycle.MutableLiveData<String> passwordErrorData = loginActivity2.getViewModel().getPasswordError();
                FormBinding formBinding2 = loginActivity2.binding;
                if (formBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence passwordText = formBinding2.passwordText.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(passwordText, "binding.passwordText.text");
                String passwordError = "";
                // Password rules: empty gives empty_password, and anything shorter than 8
                // characters gives wrong_password. For example, a 7-character password fails and
                // an 8-character one passes.
                if (passwordText.length() == 0) {
                    passwordError = loginActivity2.getString(R.string.empty_password);
                } else {
                    FormBinding formBinding3 = loginActivity2.binding;
                    if (formBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The length counts every char of the Editable, so spaces count toward the 8.
                    if (formBinding3.passwordText.getText().length() < 8) {
                        passwordError = loginActivity2.getString(R.string.wrong_password);
                    }
                }
                passwordErrorData.setValue(passwordError);
                // Log in only when both fields have no error.
                CharSequence loginErrorValue = loginActivity2.getViewModel().getLoginError().getValue();
                // Example: a login error of "" and a password error of wrong_password set
                // errorFlag to 1, so nothing is sent.
                if (loginErrorValue == null || kotlin.text.StringsKt.isBlank(loginErrorValue)) {
                    CharSequence passwordErrorValue = loginActivity2.getViewModel().getPasswordError().getValue();
                    if (!(passwordErrorValue == null || kotlin.text.StringsKt.isBlank(passwordErrorValue))) {
                        errorFlag = 1;
                    }
                } else {
                    errorFlag = 1;
                }
                // errorFlag is 0 when both fields passed.
                if (errorFlag == 0) {
                    GoogleLoginViewModel viewModel = loginActivity2.getViewModel();
                    FormBinding formBinding4 = loginActivity2.binding;
                    if (formBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The login and password are sent exactly as typed, with no trimming.
                    String loginData = formBinding4.loginData.getText().toString();
                    FormBinding formBinding5 = loginActivity2.binding;
                    if (formBinding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String password = formBinding5.passwordText.getText().toString();
                    // areEqual treats a null value as not signing in, so the first click before
                    // the flag is ever set is allowed.
                    Object loading = viewModel.getSigningIn().getValue();
                    Boolean b = Boolean.TRUE;
                    // Skip the request while another one is still running.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(loading, b)) {
                        // signingIn is set to TRUE before the call, so clicks during the request are
                        // skipped until the callback actions change it.
                        viewModel.getSigningIn().setValue(b);
                        // All three actions wrap the same view model, so what they do to signingIn
                        // decides whether the next click can send again.
                        LoginCallbacks callback = new LoginCallbacks(new CheckSessionAction(viewModel),
                                new ReportErrorHandler(viewModel), new ShowConnectionErrorAction(viewModel));
                        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://site.example/wp-json/v1/app/{method}");
                        builder.addPathParameter("method", "login");
                        builder.addBodyParameter("user_login", loginData);
                        builder.addBodyParameter("password", password);
                        builder.addHeaders("Accept", "application/json");
                        // Tagging with the LoginCallbacks class name groups these requests under
                        // one tag in the networking library, so they can be cancelled together.
                        builder.setTag(LoginCallbacks.class.getName());
                        new ANRequest<>(builder).getAsJSONObject(new LoginCallback(callback));
                    }
                }
                return;
            case 2:
                LoginActivity loginActivity3 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginActivity3, "this$0");
                // The password-reset screen opens on top of the login screen, which stays in the
                // back stack.
                loginActivity3.startActivity(new Intent(loginActivity3, ForgetPasswordActivity.class));
                return;
            case 3:
                LoginActivity loginActivity4 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginActivity4, "this$0");
                // When createNewAccount is true, RegisterActivity opens with CREATE_NEW false.
                // Otherwise this screen goes back.
                if (loginActivity4.createNewAccount) {
                    loginActivity4.startActivity(new Intent(loginActivity4, RegisterActivity.class).putExtra("CREATE_NEW", false));
                    return;
                } else {
                    loginActivity4.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            default:
                LoginActivity loginActivity5 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginActivity5, "this$0");
                // signInIntent is a late-initialised property, so a click before the activity
                // assigns it throws instead of launching.
                Intent intent = loginActivity5.signInIntent;
                if (intent == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("signInIntent");
                    throw null;
                }
                // 12 is the request code, and the result comes back to this activity's
                // onActivityResult with that code.
                loginActivity5.startActivityForResult(intent, 12);
                return;
        }
    }
}
