/*
 * Binds a tag's title into a single TextView that sits inside a FrameLayout row. setItem stores
 * the tag, sets bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits
 * under the lock, and when bit 0x1 or 0x2 is set it passes item.title to
 * TextBindingAdapter.setText. mDirtyFlags is the state shared by the constructor, setItem,
 * executeBindings and hasPendingBindings.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.Tag;
import app.binding.adapters.TextBindingAdapter;

import studio.zaldafen.karotech.R;

public class TagItemBinding extends ItemBinding  {

    @NonNull
    public final TextView valueText;

    public TagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and valueText at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    /**
     * Slot 0 holds the FrameLayout root and slot 1 the value text; both have their layout tags
     * cleared once they are mapped.
     */
    private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        // Registering under R.id.dataBinding lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial bit 0x2 makes the first pass set valueText even before setItem is
            // called; it then passes a null title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass, and again after each setItem until its pass has
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable Tag item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 together with the initial bit 0x2 forms the 0x3 mask checked in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setItem that arrives during the
        // pass sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read after the flags are taken, so the pass binds whichever item is current at
        // that moment.
        Tag item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemTitle null, which is still passed to
                // TextBindingAdapter.setText.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.valueText, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
