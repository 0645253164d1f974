/*
 * Binds a list screen that has no data variables, so its only work is applying system-bar padding
 * once. The static map assigns binding-array slots to views found by id. The constructor passes
 * the mapped views to the base class and sets the single dirty bit 0x1. That bit makes the first
 * executeBindings give the header status-bar padding and the list navigation-bar padding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.eventloop.AppExtensionsKt;

import studio.zaldafen.karotech.R;

public class ScreenListBinding extends AbstractBookmarksBinding {
    /**
     * Ids map to slots 3, 4 and 5 of the 6-element binding array. For example, R.id.back lands in
     * bindings[4], which the constructor passes to the base class as an ImageView.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final android.widget.RelativeLayout headerLayout;

    static {
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.back, 4);
        viewsWithIds.put(R.id.noResults, 5);
    }

    public ScreenListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ScreenListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.widget.TextView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.itemList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // Since 0x1 is set only here and no setter exists, executeBindings applies the
                // padding on the first pass and does nothing on any later call.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind here.
        return false;
    }



    /**
     * Copies and clears the flags under the lock. Status-bar padding goes on the header layout and
     * navigation-bar padding on the list.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            AppExtensionsKt.applyStatusBarPadding(this.headerLayout, true);
            AppExtensionsKt.applyNavigationBarPadding(this.itemList, true);
        }
    }
}
