/*
 * Abstract base exposing a RecyclerView and a nullable loading flag; subclasses implement
 * setLoading to store the flag and rebind their views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
    public final RecyclerView listView;

    public Boolean loading;

    public ListBindingBase(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.listView = recyclerView;
    }

    public abstract void setLoading(Boolean loading);
}
