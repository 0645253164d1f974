/*
 * Binds a frame layout holding one RecyclerView, which goes to RecyclerBindingBase, with nothing
 * observed and nothing to apply. Its only state is pendingFlags: the constructor sets it, each
 * pass clears it, and hasPendingBindings reports whether a pass is still owed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import studio.zaldafen.karotech.R;

/**
 * A frame around a RecyclerView with no expressions, so executeBindings has nothing to apply.
 */
public class PostListRowBinding extends RecyclerBindingBase {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // The list is at index 1, after the root frame at 0. The 2 in the constructor is the view
        // count.
        VIEW_INDEXES.put(R.id.recycler, 1);
    }

    public long pendingFlags;

    public PostListRowBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view once and returns an array indexed by slot, which the private
        // constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEW_INDEXES));
    }

    // Takes the views mapped once by the public constructor.
    private PostListRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        // -1 sets every bit, so a pass is already reported as owed before the locked assignment
        // below.
        this.pendingFlags = -1L;

        ((FrameLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after a pass.
        synchronized (this) {
            this.pendingFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // The local field count passed up is 0, so nothing is registered and no change is ever
        // accepted.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasPending = false;

        // Read under the same lock as the writes, so a clear made by executeBindings on another
        // thread is seen.
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                hasPending = true;
            }
        }

        return hasPending;
    }
}
