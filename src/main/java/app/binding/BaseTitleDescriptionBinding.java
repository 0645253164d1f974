/*
 * Abstract binding base that keeps a title and a description text view, which
 * TitleDescriptionBinding passes in from its mapped slots 1 and 2.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleDescriptionBinding extends ViewDataBinding {

    public final TextView descriptionView;
    public final TextView titleView;

    public BaseTitleDescriptionBinding(Object localFieldObj, View root, int fieldId, TextView descriptionView, TextView titleView) {
        super(localFieldObj, root, fieldId);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

}
