/*
 * Runs the login screen for both password and Google sign-in. onCreate binds the view model, reads
 * CREATE_NEW, builds the Google sign-in intent and wires five buttons through one listener class
 * told apart by index. A Google result comes back through onActivityResult, which passes the
 * account's ID token to the view model. The view model's events and its loggedIn live data are
 * then routed to LoginMessenger and ActionDispatcher.
 */
package studio.zaldafen.karotech.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import app.binding.FormBinding;
import app.callbacks.LoginClickListener;
import app.callbacks.LoginMessenger;
import app.callbacks.MessageBaseActivity;
import app.util.ActivityViewModelInit;
import app.viewmodel.GoogleLoginViewModel;

import inputcontent.ActionDispatcher;

import kotlin.Lazy;

import studio.zaldafen.karotech.R;

/**
 * Log in with a user name or e-mail and a password, or with Google. The screen closes once the
 * account's profile has been fetched (loggedIn, ActionDispatcher kind 17).
 */
public final class LoginActivity extends MessageBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public final Lazy viewModel = kotlin.LazyKt.lazy(new ActivityViewModelInit(this, GoogleLoginViewModel.class));
    public FormBinding binding;
    /**
     * True when opened from a login prompt (CREATE_NEW): "create account" then opens the register
     * screen; otherwise this screen was opened from there, and it goes back.
     */
    public boolean createNewAccount;
    /** Google's sign-in screen, started with request code 12. */
    public Intent signInIntent;

    public final GoogleLoginViewModel getViewModel() {
        return (GoogleLoginViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        // When the extra is absent, the default of false applies, so a plain launch behaves as if
        // opened from the register screen.
        createNewAccount = getIntent().getBooleanExtra("CREATE_NEW", false);
        // requestIdToken asks Google for an ID token meant for the given server client id; that
        // token is what onActivityResult hands to loginWithGoogle. requestEmail adds the e-mail
        // scope.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id)).requestEmail().build();
        // The sign-in intent is built once per onCreate and kept in the field, so each Google
        // press reuses the same intent.
        signInIntent = GoogleSignIn.getClient(this, options).getSignInIntent();

        // 0 back, 1 log in, 2 forgotten password, 3 create account, 4 Google sign-in.
        binding.backButton.setOnClickListener(new LoginClickListener(this, DEFAULT_VALUE));
        binding.loginButton.setOnClickListener(new LoginClickListener(this, 1));
        binding.forgotPasswordText.setOnClickListener(new LoginClickListener(this, 2));
        binding.createAccountText.setOnClickListener(new LoginClickListener(this, 3));
        binding.googleLoginButton.setOnClickListener(new LoginClickListener(this, 4));

        getViewModel().events.observeWith(this, new LoginMessenger(this));
        ((MutableLiveData) getViewModel().loggedIn.getValue()).observe(this, new ActionDispatcher(this));
    }

    /**
     * Request code 12 is Google's sign-in: its account's id token logs in. A cancelled or failed
     * sign-in sends nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes belong to other flows and are ignored here.
        if (requestCode != 12) {
            return;
        }
        try {
            // getResult(ApiException.class) rethrows the task's ApiException, so a cancelled or
            // failed sign-in reaches the catch instead of yielding an account.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            // If the account has no ID token, nothing is sent, exactly as with a failure.
            if (account != null && account.getIdToken() != null) {
                getViewModel().loginWithGoogle(account.getIdToken());
            }
        } catch (ApiException e) {
            // Cancelled or failed: the user stays on this screen.
        }
    }
}
