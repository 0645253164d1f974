package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings screen. It keeps the header, the avatar and six row containers as fields.
 */
public abstract class AbstractSettingsBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.ImageView avatarImage;
    public final android.widget.RelativeLayout editRow;
    public final android.widget.RelativeLayout passwordRow;
    public final android.widget.RelativeLayout vitrinRow;
    public final android.widget.RelativeLayout notifRow;
    public final android.widget.RelativeLayout logoutRow;
    public final android.widget.RelativeLayout infoRow;
    /**
     * The parameter order is positional and must match the subclass's super call exactly. Two
     * views of the same type could be swapped without any cast error.
     */
    public AbstractSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout headerLayout
        , android.widget.ImageView avatarImage
        , android.widget.RelativeLayout editRow
        , android.widget.ImageView editBack
        , android.widget.ImageView editIcon
        , android.widget.RelativeLayout passwordRow
        , android.widget.TextView editText
        , android.widget.ImageView infoBack
        , android.widget.ImageView infoIcon
        , android.widget.TextView infoText
        , android.widget.RelativeLayout vitrinRow
        , android.widget.ImageView logoutIcon
        , android.widget.TextView logoutText
        , android.widget.ImageView notifBack
        , android.widget.ImageView notifIcon
        , android.widget.RelativeLayout notifRow
        , android.widget.TextView notifText
        , android.widget.ImageView passBack
        , android.widget.ImageView passwordIcon
        , android.widget.TextView passwordText
        , android.widget.RelativeLayout logoutRow
        , android.widget.ImageView rulesBack
        , android.widget.ImageView rulesIcon
        , android.widget.TextView rulesText
        , android.widget.TextView titleText
        , android.widget.ImageView vitrinBack
        , android.widget.ImageView vitrinIcon
        , android.widget.RelativeLayout infoRow
        , android.widget.TextView vitrinText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.editRow = editRow;
        this.passwordRow = passwordRow;
        this.vitrinRow = vitrinRow;
        this.notifRow = notifRow;
        this.logoutRow = logoutRow;
        this.infoRow = infoRow;
    }

}
