/*
 * Wraps its content view sized to fit and not focusable, and keeps the anchor so a caller can show
 * the popup later without passing the anchor again.
 */
package app.popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window that remembers the view it is shown over. EditProfileLayoutTask shows it over its
 * anchor once the anchor is attached to a window.
 */
public final class DropdownPopup extends PopupWindow {
    public final View anchor;

    public DropdownPopup(View anchor, View content) {
        super(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        this.anchor = anchor;
    }
}
