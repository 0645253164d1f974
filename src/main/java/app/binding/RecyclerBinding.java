/*
 * Abstract data binding base that holds a single RecyclerView and passes the observed-slot count
 * through to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}
