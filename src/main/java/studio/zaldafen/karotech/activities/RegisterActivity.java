/*
 * Runs the sign-up screen. A lazily created AccountViewModel is bound to the layout. CREATE_NEW is
 * read to decide where the login link leads. Three buttons share RegisterClickHandler by index.
 * The view model's events go to RegisterMessenger and its loggedInLazy live data goes to
 * ActionDispatcher.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import app.binding.RegisterBinding;
import app.callbacks.MessageBaseActivity;
import app.callbacks.RegisterClickHandler;
import app.callbacks.RegisterMessenger;
import app.util.ActivityViewModelInit;
import app.viewmodel.AccountViewModel;

import inputcontent.ActionDispatcher;

import kotlin.Lazy;

import studio.zaldafen.karotech.R;

/**
 * Sign up: six fields, checked before the request. The screen closes once the new account is
 * logged in and its profile fetched (loggedIn, ActionDispatcher kind 19).
 */
public final class RegisterActivity extends MessageBaseActivity {
    public static final int INITIAL_VALUE = 0;

    /**
     * ActivityViewModelInit is handed to kotlin's lazy, so the view model is built on the first
     * getViewModel call and the same instance is returned afterwards.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(new ActivityViewModelInit(this, AccountViewModel.class));
    public RegisterBinding binding;
    /**
     * True when opened from a login prompt (CREATE_NEW): "have an account" then opens the login
     * screen; otherwise this screen was opened from there, and it goes back.
     */
    public boolean createNew;

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        // When the extra is absent, false is used, so the login link goes back instead of opening
        // a new login screen.
        createNew = getIntent().getBooleanExtra("CREATE_NEW", false);

        // 0 submit, 1 back, 2 go to login.
        binding.registerButton.setOnClickListener(new RegisterClickHandler(this, INITIAL_VALUE));
        binding.backButton.setOnClickListener(new RegisterClickHandler(this, 1));
        binding.loginButton.setOnClickListener(new RegisterClickHandler(this, 2));

        getViewModel().events.observeWith(this, new RegisterMessenger(this));
        ((MutableLiveData) getViewModel().loggedInLazy.getValue()).observe(this, new ActionDispatcher(this));
    }
}
