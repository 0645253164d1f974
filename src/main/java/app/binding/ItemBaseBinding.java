/*
 * Abstract binding holding a History item in a public field, with setItem left to concrete
 * bindings such as ItemTextBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.History;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public History item;

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(History item);
}
