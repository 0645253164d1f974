/*
 * Concrete binding for the main layout. The private constructor receives the six views mapBindings
 * found, clears the binding tags on the sliding panel and header, attaches itself to the root and
 * requests one rebind. executeBindings() has one job, adding the status-bar margin to the header,
 * tied to bit 0x1. Only the constructor sets that bit, and onFieldChange() never reports a change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.xw.repo.widget.BounceScrollView;

import app.eventloop.AppExtensionsKt;
import studio.zaldafen.karotech.R;

public class MainBinding extends BaseMainBinding {

    /**
     * Slots 2 to 5 go to id-only views; slots 0 and 1, the sliding panel and the header, come from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.shadow, 5);
    }

    public long dirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, one for each index 0 to 5 that the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (RelativeLayout) bindings[1], (FrameLayout) bindings[3], (BounceScrollView) bindings[4], (ImageView) bindings[5], (SlidingUpPanelLayout) bindings[0]);
        this.header.setTag(null);
        this.slidingPanel.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }

        long dirtyFlagsFor1Op = flags & 0x1L;
        // Because 0x1 was cleared in the locked step above, the margin is applied once unless
        // something sets dirtyFlags again.
        if (dirtyFlagsFor1Op != 0) {
            AppExtensionsKt.applyStatusBarMargin(this.header, true);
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
