/*
 * Runs the settings hub. It extends AppCompatActivity directly, so it has no view model and no
 * message observers. Eight rows share one SettingClickListener class, told apart by index from 0
 * for back to 7 for log out.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.AbstractSettingsBinding;
import app.callbacks.SettingClickListener;

import studio.zaldafen.karotech.R;

/**
 * The settings hub. The account and notification rows show only when logged in (the binding reads
 * IS_LOGGED_IN); each row opens its screen through SettingClickListener, the log-out row logs out.
 */
public final class SettingActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;

    public AbstractSettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // The lifecycle owner is set so that layout expressions backed by LiveData stay current.
        binding.setLifecycleOwner(this);
        // The indexes run 0 to 7 in row order; changing a number changes which screen that row
        // opens.
        binding.backButton.setOnClickListener(new SettingClickListener(this, INITIAL_VALUE)); // back
        binding.editProfileRow.setOnClickListener(new SettingClickListener(this, 1)); // editProfile
        binding.changePasswordRow.setOnClickListener(new SettingClickListener(this, 2)); // chagnePassword
        binding.vitrinSettingRow.setOnClickListener(new SettingClickListener(this, 3)); // vitrinSetting
        binding.notifRow.setOnClickListener(new SettingClickListener(this, 4)); // notifSetting
        binding.privacyRow.setOnClickListener(new SettingClickListener(this, 5)); // privacy
        binding.aboutUsRow.setOnClickListener(new SettingClickListener(this, 6)); // aboutUs
        binding.logoutRow.setOnClickListener(new SettingClickListener(this, 7)); // logout
    }
}
