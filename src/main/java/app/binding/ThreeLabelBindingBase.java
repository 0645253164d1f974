package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBindingBase extends ViewDataBinding {

    public final TextView titleLabel;

    public final TextView topLabel;

    /**
     * Only the first two TextViews are kept; the third is accepted for the layout's order and
     * dropped.
     */
    public ThreeLabelBindingBase(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.titleLabel = textView;
        this.topLabel = textView2;
    }
}
