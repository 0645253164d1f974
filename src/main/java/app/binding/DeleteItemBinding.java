/*
 * Shows a Bio's content text in the label of a delete-item layout. The public constructor maps
 * three views, keeps slot 1 as nameLabel and hands slot 2, the view with id delete, to the base
 * class. setBio and the constructor only set bits in pendingFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock and writes the label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextBindingAdapter;
import app.model.Bio;

import studio.zaldafen.karotech.R;

public class DeleteItemBinding extends DeleteItemBindingBase {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.delete, 2);
    }

    public final TextView nameLabel;
    public long pendingFlags;

    public DeleteItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots are mapped: 0 is the root FrameLayout, 1 is the label and 2 is the id-mapped
        // delete view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEW_INDEXES));
    }

    // Takes the views mapped once by the public constructor.
    private DeleteItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2]);
        pendingFlags = -1L;

        ((FrameLayout) bindings[0]).setTag(null);

        nameLabel = (TextView) bindings[1];
        nameLabel.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is set only here, so the label is bound once even before a model arrives;
            // setBio sets 0x1.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long currentPendingFlags;
        synchronized(this) {
            // The copy and the clear happen under one lock, so a bit set by a concurrent setBio is
            // kept for the next pass.
            currentPendingFlags = pendingFlags;
            pendingFlags = 0L;
        }

        String nameText = null;
        Bio model = bio;

        // Bit 0x1 (from setBio) or bit 0x2 (the first pass) triggers the update, and a null bio
        // writes null text.
        if ((currentPendingFlags & 0x3L) != 0L) {
            if (model != null) {
                nameText = model.content;
            }
        }

        if ((currentPendingFlags & 0x3L) != 0L) {
            TextBindingAdapter.setText(nameLabel, nameText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasPending = false;

        synchronized (this) {
            if (pendingFlags != 0L) {
                hasPending = true;
            }
        }
        return hasPending;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // The field count given to the superclass is 0, so no observables are registered and there
        // is never a change to report.
        return false;
    }

    @Override
    public void setBio(Bio bio) {
        this.bio = bio;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}
