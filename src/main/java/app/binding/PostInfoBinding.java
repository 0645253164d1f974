/*
 * Binds one Post to a list item that shows an image, an HTML title and a formatted info line, and
 * tapping the image opens that post through PostActions. Dirty bits are 1 for item, 2 for actions
 * and 4 for the first bind. setItem and setActions set their bits and request a rebind;
 * executeBindings rewrites the item views only when bit 1 or 4 is set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.callback.ClickHandler;
import app.eventloop.AppExtensionsKt;
import app.actions.PostActions;
import app.model.Post;
import studio.zaldafen.karotech.R;

public class PostInfoBinding extends HighlightPostBinding implements ClickHandler.ClickCallback {
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final TextView infoView;
    public final View.OnClickListener mCallback1;

    public PostInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private PostInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RoundedImageView) bindings[1]);
        postImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        infoView = (TextView) bindings[3];
        infoView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // ClickHandler with source id 1 forwards the image's clicks to onClick(int, View) on this
        // binding.
        mCallback1 = new ClickHandler(this, 1);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // actions and item are read at click time, not bind time, so a click uses the current
        // pair. If either is null, the click does nothing.
        PostActions actions = this.actions;
        Post item = this.item;
        if (actions != null && item != null) {
            actions.openPost(item.id);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Post item = this.item;
        // Mask 5 is the item bit plus the first-bind bit. The actions bit (2) updates no view,
        // because actions are only read in onClick.
        long itemDirty = 5L & dirtyFlags;
        String thumbnail = null;
        String title;
        String info;
        if (itemDirty != 0L) {
            String author = null;
            String date;
            String category;
            if (item != null) {
                category = item.category;
                title = item.title;
                author = item.author;
                thumbnail = item.image;
                date = item.date;
            } else {
                category = null;
                date = null;
                title = null;
            }
            // The post_info_args format string receives author, category and date in that order.
            // With a null item, all three arguments are null.
            info = String.format(infoView.getResources().getString(R.string.post_info_args), author, category, date);
        } else {
            info = null;
            title = null;
        }
        // The click listener and setPersianDigits are applied once, on the first bind.
        if ((dirtyFlags & 4L) != 0L) {
            postImage.setOnClickListener(mCallback1);
            AppExtensionsKt.setPersianDigits(infoView, Boolean.TRUE);
        }
        if (itemDirty != 0L) {
            AppExtensionsKt.loadImage(postImage, thumbnail);
            AppExtensionsKt.setHtmlText(titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(infoView, info);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no LiveData or observable fields, so no field change ever marks it
        // dirty.
        return false;
    }

    @Override
    public void setActions(PostActions actions) {
        this.actions = actions;
        synchronized (this) {
            // The rebind this triggers writes no view, because executeBindings has no block keyed
            // to bit 2 alone.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setItem(Post item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
