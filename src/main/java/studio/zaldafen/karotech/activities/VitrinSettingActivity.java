/*
 * Ties each of six switches to its own SessionStore key through keep, so every flip is written at
 * once with no save step, and sends the back button through the activity's back dispatcher.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.suke.widget.SwitchButton;

import app.binding.SwitchSettingsBinding;
import app.prefs.SessionStore;

import studio.zaldafen.karotech.R;

/**
 * Which home sections to show: six switches, each kept in its SessionStore flag as soon as it is
 * flipped. The binding starts them from the stored flags.
 */
public final class VitrinSettingActivity extends AppCompatActivity {
    public SwitchSettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vitrin_setting);
        binding.setLifecycleOwner(this);
        // A switch that is never flipped writes nothing, so its stored flag stays as it was.
        keep(binding.authorChoiceSwitch, "SHOW_AUTHOR_CHOICE");
        keep(binding.latestTutorialsSwitch, "SHOW_LATEST_TUTORIALS");
        keep(binding.majorReportsSwitch, "SHOW_MAJOR_REPORTS");
        keep(binding.mostTrendReportsSwitch, "SHOW_MOST_TREND_REPORTS");
        keep(binding.newReportsSwitch, "SHOW_NEW_REPORTS");
        keep(binding.weekTrendsSwitch, "SHOW_WEEK_TRENDS");
        // Going through the dispatcher lets any registered back callbacks run before the default
        // finish.
        binding.backButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    /**
     * Static and capturing only the key, so the listener holds no reference to the activity.
     */
    private static void keep(SwitchButton button, String key) {
        button.setOnCheckedChangeListener((view, checked) -> SessionStore.INSTANCE.putBoolean(key, checked));
    }
}
