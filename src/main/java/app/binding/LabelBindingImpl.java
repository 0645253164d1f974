/*
 * Writes the text form of a Home item's content into descriptionLabel. setContentItem stores the
 * item in contentItem, sets bit 0x1 and requests a rebind, while the constructor sets bit 0x2 for
 * the first bind. executeBindings takes and clears the flags under the lock, reads content, calls
 * toString on it when it is non-null and passes the result to TextBindingAdapter.setText.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextBindingAdapter;
import app.model.Home;

import studio.zaldafen.karotech.R;

public class LabelBindingImpl extends TextFieldBinding  {

    /**
     * Bit 0x1 marks a new content item and 0x2 the first bind. Both lead to the same text update.
     */
    public long dirtyFlags = -1;

    public LabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        descriptionLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setContentItem(Home content) {
        this.contentItem = content;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Home contentItem = this.contentItem;
        java.lang.String contentContentToString = null;
        // Either bit recomputes the text. A null item or null content yields a null string, which
        // is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            Object contentContent = null;
        
            if (contentItem != null) {
                // read contentItem.content
                contentContent = contentItem.content;
            }
        
            if (contentContent != null) {
                // read contentItem.content.toString()
                contentContentToString = contentContent.toString();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.descriptionLabel, contentContentToString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so later changes inside the item are not shown until
        // setContentItem is called again.
        return false;
    }
}
