/*
 * Static binding adapter, never instantiated, that copies a bound boolean into a SwitchButton's
 * checked state.
 */
package app.binding.adapters;

import com.suke.widget.SwitchButton;

/** The app's binding adapter for a SwitchButton's checked state. */
public final class SwitchBindingAdapter {

    private SwitchBindingAdapter() {
    }

    /** Sets the state only when it differs, so a rebind neither animates nor notifies again. */
    public static void setChecked(SwitchButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
