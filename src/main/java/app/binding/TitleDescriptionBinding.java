package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import studio.zaldafen.karotech.R;

/**
 * Has no bound variables: executeBindings() only clears the dirty bits and never writes to the
 * views.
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
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        LinearLayout viewLayout = (LinearLayout) bindings[0];
        viewLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Starts dirty with 0x1, so hasPendingBindings() reports pending work until the first
            // executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

}
