/*
 * Runs the forgotten-password screen. The layout is bound to a view model that is created lazily.
 * Both buttons share one click-listener class, and an index tells them apart. Two observers carry
 * the view model's output back to this activity: events go to ForgetPasswordMessenger, and the
 * loggedInLazy live data goes to ActionDispatcher.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import app.binding.RecoverPasswordBinding;
import app.callbacks.ForgetPasswordClickListener;
import app.callbacks.ForgetPasswordMessenger;
import app.callbacks.MessageBaseActivity;
import app.util.ActivityViewModelInit;
import app.viewmodel.ForgetPasswordViewModel;

import inputcontent.ActionDispatcher;

import kotlin.Lazy;

import studio.zaldafen.karotech.R;

/**
 * Forgotten password: asks the server to send recovery instructions to the account's e-mail; on
 * success an info dialog says so (loggedInState, ActionDispatcher kind 15).
 */
public final class ForgetPasswordActivity extends MessageBaseActivity {
    public static final int DEFAULT_INT = 0;

    /**
     * The view model is created on the first getViewModel call, not when the field is initialised,
     * so onCreate is the first place it comes into being.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(new ActivityViewModelInit(this, ForgetPasswordViewModel.class));
    public RecoverPasswordBinding binding;

    public final ForgetPasswordViewModel getViewModel() {
        return (ForgetPasswordViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        // Without a lifecycle owner, the layout's LiveData-backed expressions would not refresh
        // the views when the view model's values change.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());

        // 0 submit, any other value back.
        binding.recoverButton.setOnClickListener(new ForgetPasswordClickListener(this, DEFAULT_INT));
        binding.backButton.setOnClickListener(new ForgetPasswordClickListener(this, 1));

        // Both observers are registered after the binding is set up, so anything they trigger
        // finds the views already in place.
        getViewModel().events.observeWith(this, new ForgetPasswordMessenger(this));
        ((MutableLiveData) getViewModel().loggedInLazy.getValue()).observe(this, new ActionDispatcher(this));
    }
}
