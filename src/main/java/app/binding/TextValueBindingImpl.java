/*
 * Shows a Home item's content as text in valueText, which is the layout's root view. setItem
 * stores the item, marks bit 0x1 and requests a rebind. executeBindings converts item.content with
 * toString and passes the result to TextBindingAdapter.setText.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextBindingAdapter;

import studio.zaldafen.karotech.R;

public class TextValueBindingImpl extends AbstractTextValueBinding  {

    public TextValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With one view and no id map, index 0 of the mapped array is the root view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the first-pass bit 0x2 is set, so setText runs once even before setItem is
                // called.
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
    public void setItem(app.model.Home Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed; a change inside an item shows only after setItem is called
        // again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.Home item = mItem;
        java.lang.String itemContentToString = null;

        // The mask 0x3 covers the item bit 0x1 and the first-pass bit 0x2. A null item or null
        // content leaves the text argument null; for example, a first pass before setItem passes
        // null to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                    java.lang.Object itemContent = null;
                    if (item != null) {
                        // read item.content
                        itemContent = item.content;
                    }
                    if (itemContent != null) {
                        // read item.content.toString()
                        itemContentToString = itemContent.toString();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.valueText, itemContentToString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
