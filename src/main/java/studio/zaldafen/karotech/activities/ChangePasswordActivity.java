/*
 * Runs a password-change form backed by a StatusViewModel that is created lazily from this
 * activity's store and default factory. The layout is bound to the view model. The back and check
 * buttons share one listener class, told apart by index 0 or 1. Messages from the view model go to
 * ChangePasswordMessageCallback, and a lazily created MutableLiveData in the view model is
 * observed by ActionDispatcher.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.StatusViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputcontent.ActionDispatcher;

import studio.zaldafen.karotech.R;

import app.callbacks.ChangePasswordClickListener;
import app.callbacks.ChangePasswordMessageCallback;
import app.callbacks.MessageBaseActivity;

import kotlin.Lazy;

import app.binding.EditFormBaseBinding;

public final class ChangePasswordActivity extends MessageBaseActivity {
    /**
     * Filled in the instance initializer; StatusViewModel is created only when getValue is first
     * called.
     */
    public final Lazy viewModel;

    /**
     * The first call creates or fetches the view model, and later calls return that same instance.
     */
    public final StatusViewModel getViewModel() {
        return (StatusViewModel) this.viewModel.getValue();
    }

    public EditFormBaseBinding binding;
    public static final int INITIAL_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        binding.setLifecycleOwner(this);
        // The form's layout expressions read from and write to the view model through this
        // binding.
        binding.setModel(getViewModel());
        // Index 0 goes to the back button and 1 to the check button. The listener class is shared,
        // so the two values must stay distinct.
        binding.backButton.setOnClickListener(new ChangePasswordClickListener(this, INITIAL_INDEX));
        binding.checkButton.setOnClickListener(new ChangePasswordClickListener(this, 1));
        // The next subscription first reads passwordChangedLazy, which creates its MutableLiveData
        // on first access. It then registers ActionDispatcher for this activity's lifecycle.
        getViewModel().events.observeWith(this, new ChangePasswordMessageCallback(this));
        ((MutableLiveData) getViewModel().passwordChangedLazy.getValue()).observe(this, new ActionDispatcher(this));
    }

    /**
     * Fetches the ViewModelStore only when the lazy is first read, because the activity is not
     * attached to its application during construction.
     */
    public static final class StoreProvider extends Lambda implements Function0 {
        private final ComponentActivity activity;

        public StoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public ViewModelStore invoke() {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Supplies the default factory that ViewModelLazy uses to build StatusViewModel.
     */
    public static final class FactoryProvider extends Lambda implements Function0 {
        private final ComponentActivity activity;

        public FactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    {
        FactoryProvider factoryProducer = new FactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StatusViewModel.class), new StoreProvider(this), factoryProducer);
    }
}
