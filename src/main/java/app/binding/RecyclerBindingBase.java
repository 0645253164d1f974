/*
 * Abstract binding base that keeps only the RecyclerView given to its constructor and declares no
 * model or setter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public final RecyclerView listView;

    public RecyclerBindingBase(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.listView = recyclerView;
    }
}
