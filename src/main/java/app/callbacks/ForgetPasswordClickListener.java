/*
 * Handles clicks on the password-reset screen, and the constructor's type picks the action. For
 * type 0 it checks the login field from the activity's binding and writes the resulting error text
 * into the view model's login-error LiveData. It then reads that value back to decide whether to
 * send the request. A valid field leads to a POST whose result goes through StatusCallbacks to
 * three view-model actions. The view model's loading flag keeps a second request from starting
 * while one is running.
 */
package app.callbacks;

import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;
import com.androidnetworking.common.ANRequest;

import app.api.StatusCallbacks;
import app.api.StatusCallback;
import app.binding.RecoverPasswordBinding;
import app.util.EmailValidator;
import app.viewmodel.ErrorMessageForwarder;
import app.viewmodel.ErrorStopAction;
import app.viewmodel.ShowSuccessCallback;
import app.viewmodel.ForgetPasswordViewModel;

import studio.zaldafen.karotech.R;
import studio.zaldafen.karotech.activities.ForgetPasswordActivity;

/**
 * Type picks the click: 0 checks the login field and requests a password reset. Any other value
 * goes back.
 */
public final class ForgetPasswordClickListener implements View.OnClickListener {
    public final ForgetPasswordActivity activity;
    public final int type;

    public ForgetPasswordClickListener(ForgetPasswordActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String value;
        boolean valid = false;
        // Rules: empty text gives empty_login_data, and text with an @ that isValidEmail rejects
        // gives wrong_email. Anything else, including a username without @, gives "", which means
        // no error.
        if (type == 0) {
            ForgetPasswordActivity forgetPasswordActivity = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forgetPasswordActivity, "this$0");
            androidx.lifecycle.MutableLiveData<String> loginErrorData = forgetPasswordActivity.getViewModel().getLoginError();
            RecoverPasswordBinding emptyCheckBinding = forgetPasswordActivity.binding;
            // binding is a late-initialised property, so reading it before the activity sets it
            // throws UninitializedPropertyAccessException instead of returning null.
            if (emptyCheckBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence text = emptyCheckBinding.loginData.getText();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "binding.loginData.text");
            if (text.length() != 0) {
                RecoverPasswordBinding atCheckBinding = forgetPasswordActivity.binding;
                if (atCheckBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text2 = atCheckBinding.loginData.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text2, "binding.loginData.text");
                value = "";
                // The match is case-sensitive. Only text containing @ is treated as an email, so
                // "user" passes straight through while "user@" goes to isValidEmail.
                if (kotlin.text.StringsKt.contains(text2, "@", false)) {
                    RecoverPasswordBinding emailCheckBinding = forgetPasswordActivity.binding;
                    if (emailCheckBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!EmailValidator.isValidEmail(emailCheckBinding.loginData.getText().toString())) {
                        value = forgetPasswordActivity.getString(R.string.wrong_email);
                    }
                }
            } else {
                value = forgetPasswordActivity.getString(R.string.empty_login_data);
            }
            // The check below reads the value back from the LiveData, so this write must come
            // first.
            loginErrorData.setValue(value);
            // The request is sent only when the login error holds no text. Null counts as no
            // error.
            CharSequence loginError = forgetPasswordActivity.getViewModel().getLoginError().getValue();
            if (loginError == null || loginError.length() == 0) {
                valid = true;
            }
            if (valid) {
                ForgetPasswordViewModel viewModel = forgetPasswordActivity.getViewModel();
                RecoverPasswordBinding requestBinding = forgetPasswordActivity.binding;
                if (requestBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The email check above uses the raw field text. The request sends the text after
                // StringsKt.trim.
                String loginData = kotlin.text.StringsKt.trim(requestBinding.loginData.getText().toString()).toString();
                Object loading = viewModel.getLoading().getValue();
                Boolean b = Boolean.TRUE;
                // Skip the request while another one is still running.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(loading, b)) {
                    // loading stays TRUE until something else resets it. If none of the callback
                    // actions below does so, every later click is skipped.
                    viewModel.getLoading().setValue(b);
                    // All three actions wrap the same view model, so the request's outcome lands
                    // in the state that this click reads.
                    StatusCallbacks callback = new StatusCallbacks(new ShowSuccessCallback(viewModel),
                            new ErrorMessageForwarder(viewModel), new ErrorStopAction(viewModel));
                    ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://site.example/wp-json/v1/app/{method}");
                    builder.addPathParameter("method", "forgot-password");
                    builder.addBodyParameter("user_login", loginData);
                    builder.addHeaders("Accept", "application/json");
                    // Tagging with the StatusCallbacks class name groups these requests under one
                    // tag in the networking library, for example so they can be cancelled
                    // together.
                    builder.setTag(StatusCallbacks.class.getName());
                    new ANRequest<>(builder).getAsJSONObject(new StatusCallback(callback));
                }
            }
        } else {
            // The dispatcher runs any enabled back callbacks first and only then falls back to the
            // activity's default back behaviour.
            ComponentActivity componentActivity = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentActivity, "this$0");
            componentActivity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
