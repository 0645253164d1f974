/*
 * Shows the content string of a History item in a layout whose root is the TextView. setItem
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings then passes item.content to
 * TextBindingAdapter whenever bit 0x1 or the initial bit 0x2 is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextBindingAdapter;
import app.model.History;

import studio.zaldafen.karotech.R;

public class ItemTextBinding extends ItemBaseBinding {

    public final TextView textView;
    public long mDirtyFlags = -1L;

    public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // This is the root view itself, so the layout root must be a TextView or this cast throws.
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(History Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so nothing is ever marked dirty here. A change
        // to item.content shows only after setItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        History item = this.item;
        String itemContent = null;
        long itemFlags = dirtyFlags & 0x3L;
        // A null item leaves itemContent null, and that null is still handed to the adapter as it
        // is.
        if (itemFlags != 0L && item != null) {
            itemContent = item.content;
        }
        if (itemFlags != 0L) {
            TextBindingAdapter.setText(this.textView, itemContent);
        }
    }
}
