/*
 * Keeps a view-all row in step with its title and view type. Each setter stores its value, ORs in
 * its dirty bit and requests a rebind. executeBindings snapshots and clears the bits under the
 * lock and redoes only the work those bits touch. The title goes through
 * TextBindingAdapter.ensurePersianNumbers, and the view type picks one of two colour resources for
 * the row background.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextBindingAdapter;
import app.model.ViewAll;
import studio.zaldafen.karotech.R;

/**
 * Binds a ViewAll title and the row's view type to a view-all row. Dirty bits: 0x1 viewAll, 0x2
 * view type, 0x4 first pass.
 */
public class ViewAllBindingImpl extends ViewAllBinding {

    /**
     * Maps view ids to slots in the bindings array; the divider goes to slot 2, which the
     * constructor casts to ImageView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
    }

    public long dirtyFlags = -1L;

    public ViewAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the RelativeLayout root at 0, the title at 1 and the divider at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private ViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        // this.root is the RelativeLayout field taken from slot 0, while the root used a few lines
        // below is the plain View parameter.
        this.root.setTag(null);

        this.titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Because of the first-pass bit, the first executeBindings sets both the background
            // and the title before any setter has run. A null viewType then gives the transparent
            // colour and a null viewAll gives a null title.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one lock lets a setter that runs during the pass
            // schedule another pass rather than be lost.
            flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }

        ViewAll viewAll = this.viewAll;
        Integer viewType = this.viewType;
        String title = null;
        // 0x5 means viewAll (0x1) or the first pass (0x4).
        if ((flags & 0x5L) != 0) {
            if (viewAll != null) {
                title = viewAll.title;
            }
        }
        boolean viewTypeIsLimit = false;
        // 0x6 means viewType (0x2) or the first pass (0x4). After only setViewAll the flags are
        // 0x1, so this is 0 and the colour work is skipped.
        long dirtyFlagsFor15Op = flags & 0x6L;
        int viewTypeRootDrawColors = 0;
        if (dirtyFlagsFor15Op != 0) {
            // The row gets the separator background when the view type is 10.
            if (viewType == null) {
                // A null view type is compared as 0, so it never matches 10 and the row stays
                // transparent.
                viewTypeIsLimit = 0 == 10;
            } else {
                // Compares by unboxed value; only exactly 10 gives the separator, and 9 or 11 give
                // transparent.
                viewTypeIsLimit = viewType == 10;
            }

            if (dirtyFlagsFor15Op != 0) {
                if (viewTypeIsLimit) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            if (viewTypeIsLimit) {
                // ViewDataBinding.getColorFromResource resolves the colour through the root view's
                // resources.
                viewTypeRootDrawColors = getColorFromResource(root, R.color.colorBackgroundSeperator);
            } else {
                viewTypeRootDrawColors = getColorFromResource(root, R.color.colorTransparent);
            }
        }

        // A new ColorDrawable is set whenever the view type or the first-pass bit is dirty. A
        // viewAll change alone leaves the background as it is.
        if ((flags & 0x6L) != 0) {
            root.setBackground(new ColorDrawable(viewTypeRootDrawColors));
        }
        // The title is written on a viewAll change or the first pass; a null viewAll passes null.
        if ((flags & 0x5L) != 0) {
            TextBindingAdapter.ensurePersianNumbers(this.titleText, title);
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

    /**
     * Sets bit 0x1, which the next pass treats as a title change only.
     */
    @Override
    public void setViewAll(ViewAll ViewAll) {
        this.viewAll = ViewAll;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Sets bit 0x2, which the next pass treats as a background change only. For example,
     * setViewType(10) followed by setViewAll before the pass gives flags 0x3, and both are rebound
     * in one pass.
     */
    @Override
    public void setViewType(Integer ViewType) {
        this.viewType = ViewType;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

}
