/*
 * Abstract data-binding base for the settings screen, exposing its back button and the row layouts
 * for about, password, profile editing, logout, notifications, privacy and the vitrin setting. It
 * declares no binding variables. SettingsBindingImpl maps the views from the inflated layout,
 * passes them here, and decides which sections are shown.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout aboutUsRow;
    public final android.widget.ImageView backButton;
    public final android.widget.RelativeLayout changePasswordRow;
    public final android.widget.RelativeLayout editProfileRow;
    public final android.widget.RelativeLayout logoutRow;
    public final android.widget.RelativeLayout notifRow;
    public final android.widget.RelativeLayout privacyRow;
    public final android.widget.RelativeLayout vitrinSettingRow;
    /**
     * Parameters arrive in the exact order in which SettingsBindingImpl casts its mapped views, so
     * reordering either side would put the wrong view into a field or throw ClassCastException.
     * Only the seven row layouts and the back button are stored.
     */
    public AbstractSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout aboutUsRow
        , android.widget.ImageView backButton
        , android.widget.RelativeLayout changePasswordRow
        , android.widget.ImageView editBack
        , android.widget.ImageView editIcon
        , android.widget.RelativeLayout editProfileRow
        , android.widget.TextView editText
        , android.widget.ImageView infoBack
        , android.widget.ImageView infoIcon
        , android.widget.TextView infoText
        , android.widget.RelativeLayout logoutRow
        , android.widget.ImageView logoutIcon
        , android.widget.TextView logoutText
        , android.widget.ImageView notifBack
        , android.widget.ImageView notifIcon
        , android.widget.RelativeLayout notifRow
        , android.widget.TextView notifText
        , android.widget.ImageView passBack
        , android.widget.ImageView passwordIcon
        , android.widget.TextView passwordText
        , android.widget.RelativeLayout privacyRow
        , android.widget.ImageView rulesBack
        , android.widget.ImageView rulesIcon
        , android.widget.TextView rulesText
        , android.widget.TextView titleText
        , android.widget.ImageView vitrinBack
        , android.widget.ImageView vitrinIcon
        , android.widget.RelativeLayout vitrinSettingRow
        , android.widget.TextView vitrinText
    ) {
        // SettingsBindingImpl passes a local field count of 0, so no LiveData or observable fields
        // are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsRow = aboutUsRow;
        this.backButton = backButton;
        this.changePasswordRow = changePasswordRow;
        this.editProfileRow = editProfileRow;
        this.logoutRow = logoutRow;
        this.notifRow = notifRow;
        this.privacyRow = privacyRow;
        this.vitrinSettingRow = vitrinSettingRow;
    }

}
