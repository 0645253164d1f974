/*
 * Binds a Category's name into an item layout with a single TextView. The constructor maps the one
 * view, passes it to the base as textView and marks bit 0x2 for a first pass, and setCategory
 * stores the model and marks bit 0x1. executeBindings snapshots and clears the bits under the lock
 * and sets the text when either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextBindingAdapter;
import app.model.Category;

import studio.zaldafen.karotech.R;

public class TextItemBinding extends TextItemBindingBase {
    public long pendingFlags;

    public TextItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gets one slot and no id table, and slot 0 becomes the base's textView.
        super(dataBindingComponent, view, 0, (TextView) mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        pendingFlags = -1L;

        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long currentPendingFlags;
        synchronized (this) {
            currentPendingFlags = pendingFlags;
            pendingFlags = 0L;
        }

        String textName = null;

        Category model = category;

        // A null category leaves textName null, and that null is still passed to the adapter
        // below.
        if ((currentPendingFlags & 0x3L) != 0L && model != null) {
            textName = model.name;
        }

        if ((currentPendingFlags & 0x3L) != 0L) {
            TextBindingAdapter.setText(textView, textName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;

        synchronized (this) {
            if (pendingFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(Category category) {
        this.category = category;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
