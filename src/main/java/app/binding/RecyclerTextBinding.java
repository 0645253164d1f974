/*
 * Abstract base for bindings with a list and a see-all label driven by a ManageViewModel. A
 * subclass such as LoadingPanelBinding implements setDetailViewModel by storing the model, marking
 * it dirty and requesting a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ManageViewModel;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Read at the start of each executeBindings pass in subclasses. It may be null, and then every
     * source reads as false.
     */
    public ManageViewModel detailViewModel;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView seeAllText;

    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView itemList, TextView seeAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.seeAllText = seeAllText;
    }

    public abstract void setDetailViewModel(@Nullable ManageViewModel detailViewModel);
}
