/*
 * Abstract base that keeps the check button frame, the news and update SwitchButtons and the
 * current NotificationSettingsViewModel for a settings screen binding. Subclasses implement
 * setToggleModel to store the model and schedule a refresh of their views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

import app.viewmodel.NotificationSettingsViewModel;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public final FrameLayout checkButton;

    public final SwitchButton newsSwitch;

    public final SwitchButton updateSwitch;

    /**
     * This field is null until setToggleModel assigns it.
     */
    public NotificationSettingsViewModel toggleModel;

    public SettingsBindingBase(Object obj, View view, int i, ImageView imageView, FrameLayout frameLayout, TextView textView, SwitchButton switchButton, SwitchButton switchButton2, TextView textView2) {
        super(obj, view, i);
        this.checkButton = frameLayout;
        this.newsSwitch = switchButton;
        this.updateSwitch = switchButton2;
    }

    public abstract void setToggleModel(NotificationSettingsViewModel notificationSettingsViewModel);
}
