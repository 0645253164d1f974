/*
 * Runs the notification-settings screen. The view model is created lazily through ViewModelLazy
 * and bound as the toggle model. Each switch gets NotificationSettingListener with its own index.
 * The save button calls saveSettings. The same listener class, with index 0, also observes the
 * view model's saved live data, and messages go to NotificationSettingMessageCallback.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import app.binding.SettingsBindingBase;
import app.callbacks.MessageBaseActivity;
import app.callbacks.NotificationSettingListener;
import app.callbacks.NotificationSettingMessageCallback;
import app.viewmodel.NotificationSettingsViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import studio.zaldafen.karotech.R;

/**
 * Two switches, update and news notifications, starting from the stored flags. The save button
 * sends them; once the server has them the screen closes with a toast.
 */
public final class NotificationSettingActivity extends MessageBaseActivity {
    /**
     * ViewModelLazy creates the view model on the first getValue, using this activity's
     * ViewModelStore and default factory. It therefore returns the same instance that
     * ViewModelProvider(this) would.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    public SettingsBindingBase binding;

    public final NotificationSettingsViewModel getViewModel() {
        return (NotificationSettingsViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_setting);
        binding.setLifecycleOwner(this);
        // The layout reads the switches' starting state from the toggle model, so it must be set
        // before the listeners below can react to user changes.
        binding.setToggleModel(getViewModel());
        // The update row is the primary setting, the news row the second.
        binding.updateSwitch.setOnCheckedChangeListener(new NotificationSettingListener(this, 0));
        binding.newsSwitch.setOnCheckedChangeListener(new NotificationSettingListener(this, 1));
        binding.checkButton.setOnClickListener(view -> getViewModel().saveSettings());
        // Back goes through the OnBackPressedDispatcher, so any registered back callbacks run
        // before the activity finishes.
        binding.getRoot().findViewById(R.id.back).setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        ((MutableLiveData<Boolean>) getViewModel().saved.getValue()).observe(this, new NotificationSettingListener(this, 0));
        getViewModel().events.observeWith(this, new NotificationSettingMessageCallback(this));
    }
}
