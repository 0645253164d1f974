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
 * Binds a ViewAll title and a badge count to a divider row. Dirty bits: 0x1 profile, 0x2 badge
 * count, 0x4 first pass.
 */
public class CommentDividerBinding extends HeaderBinding {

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

    public CommentDividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private CommentDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        this.root.setTag(null);

        this.nameText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x4L;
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

        ViewAll profile = this.profile;
        Integer badgeCount = this.badgeCount;
        String title = null;
        if ((flags & 0x5L) != 0) {
            if (profile != null) {
                title = profile.title;
            }
        }
        boolean badgeCountIsLimit = false;
        long dirtyFlagsFor15Op = flags & 0x6L;
        int badgeCountRootDrawColors = 0;
        if (dirtyFlagsFor15Op != 0) {
            // The row gets the separator background when the count is 10.
            if (badgeCount == null) {
                // A null count is compared as 0, so it never matches 10 and the row stays
                // transparent.
                badgeCountIsLimit = 0 == 10;
            } else {
                // Compares by unboxed value; only exactly 10 gives the separator, and 9 or 11 give
                // transparent.
                badgeCountIsLimit = badgeCount == 10;
            }

            if (dirtyFlagsFor15Op != 0) {
                if (badgeCountIsLimit) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            if (badgeCountIsLimit) {
                badgeCountRootDrawColors = getColorFromResource(root, R.color.colorBackgroundSeperator);
            } else {
                badgeCountRootDrawColors = getColorFromResource(root, R.color.colorTransparent);
            }
        }

        // A new ColorDrawable is set whenever the count or the first-pass bit is dirty. A profile
        // change alone leaves the background as it is.
        if ((flags & 0x6L) != 0) {
            root.setBackground(new ColorDrawable(badgeCountRootDrawColors));
        }
        // The title is written on a profile change or the first pass; a null profile passes null.
        if ((flags & 0x5L) != 0) {
            TextBindingAdapter.ensurePersianNumbers(this.nameText, title);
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

    @Override
    public void setProfile(ViewAll Profile) {
        this.profile = Profile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setBadgeCount(Integer BadgeCount) {
        this.badgeCount = BadgeCount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

}
