package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import studio.zaldafen.karotech.R;

/**
 * Has no bound variables: d() only clears the dirty bits and never writes to the views.
 */
public class TitleDescriptionBinding extends BaseTitleDescriptionBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Title goes to slot 1 and description to slot 2; the constructor passes them to the
        // superclass in description, title order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
    }

    public long dirtyFlags = -1L;

    public TitleDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        LinearLayout viewLayout = (LinearLayout) bindings[0];
        viewLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Starts dirty with 0x1, so g() reports pending work until the first d() clears it.
            dirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int variableId, Object variable, int fieldId) {
        return false;
    }

}
