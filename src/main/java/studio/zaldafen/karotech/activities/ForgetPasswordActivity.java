package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ImageFieldBinding;
import app.callbacks.ForgetPasswordClickListener;
import app.callbacks.ForgetPasswordMessenger;
import app.callbacks.MessageBaseActivity;
import app.viewmodel.SearchStateViewModel;

import inputcontent.ActionDispatcher;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.zaldafen.karotech.R;

/**
 * Forgotten password: asks the server to send recovery instructions to the account's e-mail; on
 * success an info dialog says so (loggedInState, ActionDispatcher kind 15).
 */
public final class ForgetPasswordActivity extends MessageBaseActivity {
    public static final int DEFAULT_INT = 0;

    public final Lazy viewModel = kotlin.LazyKt.lazy(new ViewModelInit(this));
    public ImageFieldBinding binding;

    public final SearchStateViewModel getViewModel() {
        return (SearchStateViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        binding.setLifecycleOwner(this);
        binding.setMediaViewModel(getViewModel());

        // 0 submit, any other value back.
        binding.posterFrame.setOnClickListener(new ForgetPasswordClickListener(this, DEFAULT_INT));
        binding.posterImage.setOnClickListener(new ForgetPasswordClickListener(this, 1));

        getViewModel().events.observeWith(this, new ForgetPasswordMessenger(this));
        ((MutableLiveData) getViewModel().loggedInState$delegate.getValue()).observe(this, new ActionDispatcher(this));
    }

    /**
     * Makes SearchStateViewModel in this activity's store on the first getViewModel() call.
     */
    public static final class ViewModelInit extends Lambda implements Function0 {
        private final ComponentActivity activity;

        public ViewModelInit(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public SearchStateViewModel invoke() {
            return new ViewModelProvider(activity).get(SearchStateViewModel.class);
        }
    }
}
