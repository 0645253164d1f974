/*
 * Handles clicks on the registration screen, with the mode given at construction choosing the
 * action. Mode 1 goes back. Mode 0 checks every input field and writes one error message per field
 * into the activity's view model; only when all of them are blank does it send a register POST
 * request, whose outcome goes back to the view model through AuthCallbacks. Any other mode opens
 * LoginActivity or goes back, depending on the activity's createNew flag. The view model's
 * registering flag keeps a second request from being sent while one is running.
 */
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

public final class RegisterClickHandler implements View.OnClickListener {



    /**
     * Every branch reads this screen's bindings, view model or back dispatcher.
     */
    public final RegisterActivity activity;
    /**
     * Chooses the branch in onClick: 0 registers, 1 goes back, and any other value takes the
     * default branch.
     */
    public final int mode;
    @Override
    public final void onClick(View view) {


        // Java matches cases by value, so placing default before case 0 does not change which
        // branch runs, and the break that ends default keeps it from falling into case 0.
        switch (mode) {

            case 1: {
                RegisterActivity activity = this.activity;

                activity.getOnBackPressedDispatcher().onBackPressed();

                break;
            }

            default:
            {
            RegisterActivity activity = this.activity;
            // With createNew set, the login screen is opened with CREATE_NEW set to false instead
            // of the screen going back.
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
                // Each slot takes the check of the input it is named after. An empty
                // string means no error.
                activity.getViewModel().getUserNameError().setValue(
                        activity.binding.userNameText.getText().toString().length() == 0 ? activity.getString(R.string.empty_username) : "");
                activity.getViewModel().getFirstNameError().setValue(
                        activity.binding.nameText.getText().length() == 0 ? activity.getString(R.string.empty_name) : "");

                activity.getViewModel().getFamilyNameError().setValue(
                        activity.binding.familyText.getText().length() == 0 ? activity.getString(R.string.empty_family) : "");

                activity.getViewModel().getEmailError().setValue(
                        activity.binding.emailText.getText().length() == 0 ? activity.getString(R.string.empty_email) : (EmailValidator.isValidEmail(activity.binding.emailText.getText().toString()) ? "" : activity.getString(R.string.wrong_email)));
                // The password is checked for presence first and then for a minimum of 8
                // characters, so a 7-character entry gets wrong_password and an 8-character one
                // gets an empty message.
                activity.getViewModel().getPasswordError().setValue(
                        activity.binding.passwordText.getText().length() == 0 ? activity.getString(R.string.empty_password) : (activity.binding.passwordText.getText().length() < 8 ? activity.getString(R.string.wrong_password) : ""));
                // The repeated password must equal the password text exactly, and an empty repeat
                // gets its own message before the two are compared.
                activity.getViewModel().getRepeatPasswordError().setValue(
                        activity.binding.redoPasswordText.getText().length() == 0 ? activity.getString(R.string.empty_password_redo) : (!Objects.equals(activity.binding.redoPasswordText.getText().toString(), activity.binding.passwordText.getText().toString()) ? activity.getString(R.string.wrong_password_redo) : ""));
                // Any non-blank error message blocks the registration
                vm = activity.getViewModel();
                // All six messages are written before this check, so every faulty field shows its
                // error at once even though the nested checks stop at the first message that is
                // set; a null value counts as no error.
                String userNameError = vm.getUserNameError().getValue();
                if (userNameError == null || kotlin.text.StringsKt.isBlank(userNameError)) {
                    vm = activity.getViewModel();
                    String firstNameError = vm.getFirstNameError().getValue();
                    if (firstNameError == null || kotlin.text.StringsKt.isBlank(firstNameError)) {
                        vm = activity.getViewModel();
                        String familyNameError = vm.getFamilyNameError().getValue();
                        if (familyNameError == null || kotlin.text.StringsKt.isBlank(familyNameError)) {
                            vm = activity.getViewModel();
                            String emailError = vm.getEmailError().getValue();
                            if (emailError == null || kotlin.text.StringsKt.isBlank(emailError)) {
                                vm = activity.getViewModel();
                                String passwordError = vm.getPasswordError().getValue();
                                if (passwordError == null || kotlin.text.StringsKt.isBlank(passwordError)) {
                                    vm = activity.getViewModel();
                                    String repeatPasswordError = vm.getRepeatPasswordError().getValue();
                                    if (repeatPasswordError != null && !kotlin.text.StringsKt.isBlank(repeatPasswordError)) {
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
                    // The field texts are read again from the bindings, and the repeated password
                    // is left out because it only served the match check.
                    String userName = activity.binding.userNameText.getText().toString();
                    String mail = activity.binding.emailText.getText().toString();
                    String firstname = activity.binding.nameText.getText().toString();
                    String lastname = activity.binding.familyText.getText().toString();
                    String password = activity.binding.passwordText.getText().toString();
                    // Skipped while a request is already running
                    if (!Objects.equals(vm.getRegistering().getValue(), Boolean.TRUE)) {
                        // The flag is raised before the request is built, so a second tap before
                        // the response finds it TRUE and sends nothing; this handler never lowers
                        // it.
                        vm.getRegistering().setValue(Boolean.TRUE);
                        // The three actions are each built around the same view model, bundled
                        // into AuthCallbacks and handed to AuthCallback, which receives the JSON
                        // response.
                        AuthCallbacks callbacks = new AuthCallbacks(new StartRequestAction(vm), new ForwardErrorToDialog(vm), new RegisterFailureAction(vm));
                        ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://shop.example/wp-json/v1/app/{method}");
                        // The {method} placeholder in the URL is filled with register, so the path
                        // ends in /app/register.
                        request.addPathParameter("method", "register");
                        request.addBodyParameter("username", userName);
                        request.addBodyParameter("email", mail);
                        request.addBodyParameter("first_name", firstname);
                        request.addBodyParameter("last_name", lastname);
                        request.addBodyParameter("password", password);
                        request.addHeaders("Accept", "application/json");
                        // Every request sent from here carries the same tag, the AuthCallbacks
                        // class name, so they can be handled as one group by tag.
                        request.setTag(AuthCallbacks.class.getName());
                        new ANRequest<>(request).getAsJSONObject(new AuthCallback(callbacks));
                    }
                }
                break;
            }

        }
    }


    /**
     * Nothing is validated here, so any int is accepted, and every value other than 0 or 1 takes
     * the default branch.
     */
    public RegisterClickHandler(@NonNull RegisterActivity activity, int mode) {
        super();

        this.mode = mode;

        this.activity = activity;
    }

}
