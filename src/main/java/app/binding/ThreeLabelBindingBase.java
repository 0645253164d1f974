/*
 * Abstract binding base exposing registerLabel and loginLabel as final TextViews set once in its
 * constructor; it has no model or setter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBindingBase extends ViewDataBinding {

    public final TextView registerLabel;

    public final TextView loginLabel;

    public ThreeLabelBindingBase(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.registerLabel = textView;
        this.loginLabel = textView2;
    }
}
