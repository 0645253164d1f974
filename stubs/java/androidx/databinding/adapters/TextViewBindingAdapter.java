// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not
// served): the adapter that bindings call for android:text.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows the same characters, so a rebind with an equal
     * value keeps the cursor and selection of an editable view. Styled text is compared with its
     * spans, so a change of style alone is still set.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (TextUtils.isEmpty(text) && TextUtils.isEmpty(oldText))) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && TextUtils.equals(text, oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
