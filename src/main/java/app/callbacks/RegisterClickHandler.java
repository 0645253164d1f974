package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import com.androidnetworking.common.ANRequest;

import app.api.AuthCallbacks;
import app.api.AuthCallback;
import app.util.EmailValidator;
import app.viewmodel.AccountViewModel;
import app.viewmodel.RegisterFailureAction;
import app.viewmodel.ForwardErrorToDialog;
import app.viewmodel.StartRequestAction;

import java.util.Objects;

import studio.zaldafen.karotech.R;
import studio.zaldafen.karotech.activities.LoginActivity;
import studio.zaldafen.karotech.activities.RegisterActivity;

/**
 * Click listener shared by the register screen's buttons; mode picks which action runs.
 */
public final class RegisterClickHandler implements View.OnClickListener {



    public final RegisterActivity activity;
    public final int mode;
    @Override
    public final void onClick(View view) {


        switch (mode) {

            case 1: {
                RegisterActivity activity = this.activity;

                activity.getOnBackPressedDispatcher().onBackPressed();

                break;
            }

            // Listed before case 0 but only taken for modes other than 0 and 1, since switch
            // matching ignores label order.
            default:
            {
            RegisterActivity activity = this.activity;
            if (activity.createNew) {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("CREATE_NEW", false);
                activity.startActivity(intent);
            } else {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }

            break;

        }
            case 0:
            {
                AccountViewModel vm;
                RegisterActivity activity = this.activity;
                boolean fail = false;
                // Slots pair with inputs as written: nickname takes the userNameText check, email
                // the nameText check, password the familyText check, username the emailText check,
                // token the passwordText check and sessionId the redoPasswordText check. An empty
                // string means no error.
                activity.getViewModel().getNickname().setValue(
                        activity.binding.userNameText.getText().toString().length() == 0 ? activity.getString(R.string.empty_username) : "");
                activity.getViewModel().getEmail().setValue(
                        activity.binding.nameText.getText().length() == 0 ? activity.getString(R.string.empty_name) : "");

                activity.getViewModel().getPassword().setValue(
                        activity.binding.familyText.getText().length() == 0 ? activity.getString(R.string.empty_family) : "");

                activity.getViewModel().getUsername().setValue(
                        activity.binding.emailText.getText().length() == 0 ? activity.getString(R.string.empty_email) : (EmailValidator.isValidEmail(activity.binding.emailText.getText().toString()) ? "" : activity.getString(R.string.wrong_email)));
                // A 7-character password gets wrong_password; 8 or more passes.
                activity.getViewModel().getToken().setValue(
                        activity.binding.passwordText.getText().length() == 0 ? activity.getString(R.string.empty_password) : (activity.binding.passwordText.getText().length() < 8 ? activity.getString(R.string.wrong_password) : ""));
                // The repeat is compared as text only once it is non-empty, so an empty repeat
                // always shows empty_password_redo.
                activity.getViewModel().getSessionId().setValue(
                        activity.binding.redoPasswordText.getText().length() == 0 ? activity.getString(R.string.empty_password_redo) : (!Objects.equals(activity.binding.redoPasswordText.getText().toString(), activity.binding.passwordText.getText().toString()) ? activity.getString(R.string.wrong_password_redo) : ""));
                // Any non-blank error message blocks the registration
                vm = activity.getViewModel();
                // Slots are read back in the order written above. A null slot counts as passing,
                // and the first failing slot sets fail and skips the rest.
                String nickname = vm.getNickname().getValue();
                if (nickname == null || kotlin.text.StringsKt.isBlank(nickname)) {
                    vm = activity.getViewModel();
                    String email = vm.getEmail().getValue();
                    if (email == null || kotlin.text.StringsKt.isBlank(email)) {
                        vm = activity.getViewModel();
                        String password = vm.getPassword().getValue();
                        if (password == null || kotlin.text.StringsKt.isBlank(password)) {
                            vm = activity.getViewModel();
                            String usernameNew = vm.getUsername().getValue();
                            if (usernameNew == null || kotlin.text.StringsKt.isBlank(usernameNew)) {
                                vm = activity.getViewModel();
                                String pass = vm.getToken().getValue();
                                if (pass == null || kotlin.text.StringsKt.isBlank(pass)) {
                                    vm = activity.getViewModel();
                                    String sessionId = vm.getSessionId().getValue();
                                    if (sessionId != null && !kotlin.text.StringsKt.isBlank(sessionId)) {
                                        fail = true;
                                    }
                                } else {
                                    fail = true;
                                }
                            } else {
                                fail = true;
                            }
                        } else {
                            fail = true;
                        }
                    } else {
                        fail = true;
                    }
                } else {
                    fail = true;
                }

                if (!fail) {
                    vm = activity.getViewModel();
                    // Request fields come straight from the inputs, not from the slots. nameText
                    // and familyText go out as first and last name.
                    String userName = activity.binding.userNameText.getText().toString();
                    String mail = activity.binding.emailText.getText().toString();
                    String firstname = activity.binding.nameText.getText().toString();
                    String lastname = activity.binding.familyText.getText().toString();
                    String password = activity.binding.passwordText.getText().toString();
                    // Skipped while a request is already running
                    if (!Objects.equals(vm.getError().getValue(), Boolean.TRUE)) {
                        // Set before sending, so a second tap during the request hits the check
                        // above and does nothing.
                        vm.getError().setValue(Boolean.TRUE);
                        AuthCallbacks callbacks = new AuthCallbacks(new StartRequestAction(vm), new ForwardErrorToDialog(vm), new RegisterFailureAction(vm));
                        ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://shop.example/wp-json/v1/app/{method}");
                        // Keyed "method" to fill the {method} placeholder in the address.
                        request.addPathParameter("method", "register");
                        request.addBodyParameter("username", userName);
                        request.addBodyParameter("email", mail);
                        request.addBodyParameter("first_name", firstname);
                        request.addBodyParameter("last_name", lastname);
                        request.addBodyParameter("password", password);
                        request.addHeaders("Accept", "application/json");
                        request.setTag(AuthCallbacks.class.getName());
                        new ANRequest<>(request).getAsJSONObject(new AuthCallback(callbacks));
                    }
                }
                break;
            }

        }
    }


    /**
     * mode 0 validates and submits the form, 1 goes back, and any other value opens login or goes
     * back depending on createNew.
     */
    public RegisterClickHandler(@NonNull RegisterActivity activity, int mode) {
        super();

        this.mode = mode;

        this.activity = activity;
    }

}
