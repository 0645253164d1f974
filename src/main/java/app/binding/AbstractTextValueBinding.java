/*
 * Abstract binding for one TextView showing a Home item; TextValueBindingImpl writes item.content
 * as text whenever setItem marks the item dirty.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.Home;

public abstract class AbstractTextValueBinding extends ViewDataBinding {
    public final android.widget.TextView valueText;
    public Home mItem;
    public AbstractTextValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }
    public abstract void setItem(Home Item);

}
