/*
 * Tests the login, registration and password-recovery screens end to end: each test opens a
 * screen, types into its binding fields, clicks, then reads either the message dialog the server's
 * answer produced or the session stored on success. Validation tests check that bad input fills
 * the form's error views and that the screen's request state never turns on. Every request is
 * answered through ApiStandIn.
 */
package studio.zaldafen.karotech.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.binding.RegisterBindingImpl;
import app.binding.LoginFormBinding;
import app.prefs.SessionStore;
import signinstub.SignInServiceActivity;
import studio.zaldafen.karotech.R;
import testsupport.ApiStandIn;

/** Jobs 24-27: log in, Google sign-in, register and forgotten password against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * Held as a JUnit rule, so its setup and teardown wrap every test.
     */
    @Rule
    public ApiStandIn api = new ApiStandIn();

    /**
     * Puts CREATE_NEW in the intent and runs the full create, start and resume cycle through
     * setup() before handing back the activity.
     */
    private static <T extends Activity> T open(Class<T> screen, boolean createNew) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("CREATE_NEW", createNew);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for a new message dialog and returns its text. */
    private static String nextDialogText(Dialog before) {
        // The dialog must differ from before and be showing; passing null accepts the first
        // dialog, while passing the last one seen skips a dialog that is already there.
        ApiStandIn.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Closed once read, leaving the screen free for the next step of the test.
        dialog.dismiss();
        return text;
    }

    /**
     * Checks all three parts of a completed session: the logged-in flag, a non-empty token and a
     * non-empty FULLNAME.
     */
    private static void assertLoggedInWithProfile() {
        assertTrue(SessionStore.INSTANCE.getBoolean("IS_LOGGED_IN", false));
        assertFalse(SessionStore.INSTANCE.getToken().isEmpty());
        assertFalse(SessionStore.INSTANCE.getString("FULLNAME", "").isEmpty());
    }

    @Test
    public void job24_logInShowsServerMessageThenLogsInAndCloses() {
        LoginActivity login = open(LoginActivity.class, true);
        login.binding.loginData.setText("ali");
        login.binding.passwordText.setText("ali00000");
        // The first attempt uses a wrong password, so the expected text is the server's refusal
        // shown in a dialog.
        login.binding.loginButton.performClick();
        assertEquals("نام کاربری یا رمز عبور درست نیست", nextDialogText(null));

        // The same screen is reused for the retry, this time logging in by email address with the
        // right password.
        login.binding.loginData.setText("ali@example.com");
        login.binding.passwordText.setText("ali12345");
        login.binding.loginButton.performClick();
        // The activity finishing is the sign of a successful login; only then is the session
        // checked.
        ApiStandIn.waitFor(login::isFinishing);
        assertLoggedInWithProfile();
    }

    @Test
    public void loginChecksFieldsBeforeAnyRequest() {
        LoginActivity login = open(LoginActivity.class, true);
        // Both fields fail the local checks: the email has no dot after the @ and the password has
        // seven characters.
        login.binding.loginData.setText("ali@example");
        login.binding.passwordText.setText("1234567");
        login.binding.loginButton.performClick();
        // Data binding applies changes on a later frame; executing pending bindings now puts the
        // error text into the views before they are read.
        login.binding.executePendingBindings();
        LoginFormBinding form = (LoginFormBinding) login.binding;
        assertEquals(login.getString(R.string.wrong_email), form.emailErrorView.getText().toString());
        assertEquals(login.getString(R.string.wrong_password), form.passwordErrorView.getText().toString());
        assertEquals(View.VISIBLE, form.passwordErrorView.getVisibility());
        // signingIn is null or false, showing that no login request was started.
        assertNotEquals(Boolean.TRUE, login.getViewModel().getSigningIn().getValue());
        assertFalse(SessionStore.INSTANCE.getBoolean("IS_LOGGED_IN", false));
    }

    @Test
    public void job25_googleSignInThroughTheSignInStandIn() {
        LoginActivity login = open(LoginActivity.class, true);
        login.binding.googleLoginButton.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        // The login screen must start the sign-in with request code 12.
        assertEquals(12, asked.requestCode);
        // The sign-in service (its stand-in) answers the app's sign-in intent.
        SignInServiceActivity service = Robolectric.buildActivity(SignInServiceActivity.class, asked.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(service).getResultCode());
        // The service's result is delivered back to the login screen as the system would; the
        // screen finishing then marks a completed sign-in.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(service).getResultIntent());
        ApiStandIn.waitFor(login::isFinishing);
        assertLoggedInWithProfile();
    }

    @Test
    public void job26_registerRefusesTakenUsernameThenLogsInAndCloses() {
        RegisterActivity register = open(RegisterActivity.class, true);
        register.binding.userNameText.setText("ali");
        register.binding.nameText.setText("Nima");
        register.binding.familyText.setText("Rad");
        register.binding.emailText.setText("nima@example.com");
        register.binding.passwordText.setText("nima12345");
        register.binding.redoPasswordText.setText("nima12345");
        // ali is the account the login test uses, so registering that user name must be refused
        // with a dialog.
        register.binding.registerButton.performClick();
        assertEquals("این نام کاربری یا ایمیل پیش‌تر ثبت شده است", nextDialogText(null));

        // Only the user name changes; the other five fields keep their values for the retry.
        register.binding.userNameText.setText("nima");
        register.binding.registerButton.performClick();
        ApiStandIn.waitFor(register::isFinishing);
        assertLoggedInWithProfile();
    }

    @Test
    public void registerChecksSixFieldsBeforeAnyRequest() {
        RegisterActivity register = open(RegisterActivity.class, true);
        // User name, name and family are left empty, the email is incomplete, the password has
        // seven characters and the confirmation differs, so all six error views fill.
        register.binding.emailText.setText("nima@");
        register.binding.passwordText.setText("1234567");
        register.binding.redoPasswordText.setText("7654321");
        register.binding.registerButton.performClick();
        register.binding.executePendingBindings();
        RegisterBindingImpl form = (RegisterBindingImpl) register.binding;
        assertEquals(register.getString(R.string.empty_username), form.userNameError.getText().toString());
        assertEquals(register.getString(R.string.empty_name), form.firstNameError.getText().toString());
        assertEquals(register.getString(R.string.empty_family), form.familyError.getText().toString());
        assertEquals(register.getString(R.string.wrong_email), form.emailError.getText().toString());
        assertEquals(register.getString(R.string.wrong_password), form.passwordError.getText().toString());
        assertEquals(register.getString(R.string.wrong_password_redo), form.confirmError.getText().toString());
        assertNotEquals(Boolean.TRUE, register.getViewModel().getRegistering().getValue());
    }

    @Test
    public void job27_forgotPasswordShowsServerMessageThenTheInfoDialog() {
        ForgetPasswordActivity forgot = open(ForgetPasswordActivity.class, false);
        forgot.binding.loginData.setText("nobody");
        forgot.binding.recoverButton.performClick();
        assertEquals("کاربری با این نام کاربری یا ایمیل پیدا نشد", nextDialogText(null));

        // Kept so the wait below ignores the first dialog and waits for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        forgot.binding.loginData.setText("sara@example.com");
        forgot.binding.recoverButton.performClick();
        // A known address gets a different server message, shown in a new dialog.
        assertEquals("\u0627\u06CC\u0645\u06CC\u0644 \u0628\u0627\u0632\u06CC\u0627\u0628\u06CC \u0628\u0647 \u0634\u0645\u0627 \u0641\u0631\u0633\u062A\u0627\u062F\u0647 \u0634\u062F", nextDialogText(before));
    }

    @Test
    public void forgotPasswordChecksTheFieldBeforeAnyRequest() {
        ForgetPasswordActivity forgot = open(ForgetPasswordActivity.class, false);
        // Clicked with the field left empty.
        forgot.binding.recoverButton.performClick();
        assertEquals(forgot.getString(R.string.empty_login_data), forgot.getViewModel().getLoginError().getValue());
        // loading stays false, so no recovery request began.
        assertFalse(forgot.getViewModel().getLoading().getValue());
    }
}
