/*
 * Captures the three text views of the login sheet without binding any values. mapBindings fills
 * four slots through the id table, and the constructor passes slots 1 to 3 to
 * ThreeLabelBindingBase. It then registers itself on the root and schedules one rebind. Because
 * executeBindings only resets dirtyFlags, hasPendingBindings is true only from construction until
 * that first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import studio.zaldafen.karotech.R;

/**
 * The login prompt sheet. It has no bound variables: executeBindings only clears the dirty bits.
 */
public class SheetLoginBinding extends ThreeLabelBindingBase {

    /**
     * Maps the register, login and message view ids to slots 1, 2 and 3; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register, 1);
        sViewsWithIds.put(R.id.login, 2);
        sViewsWithIds.put(R.id.message, 3);
    }

    public long dirtyFlags = -1L;

    public SheetLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 covers the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SheetLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
