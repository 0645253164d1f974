/*
 * Binds a Post to a header row. setPost and setActions store their value, OR in bit 0x1 or 0x2 and
 * request a rebind, and executeBindings() fills the image, the HTML title and a formatted info
 * line from the post. The constructor builds one ClickHandler around this binding, and the first
 * pass attaches it to postContainer. onClick, the ClickHandler.ClickCallback method, opens the
 * post through the actions only when both are set.
 */
package app.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.actions.PostActions;
import app.binding.adapters.TextBindingAdapter;
import app.callback.ClickHandler;
import app.eventloop.AppExtensionsKt;
import app.model.Post;
import studio.zaldafen.karotech.R;

public class PostHeaderBinding extends PostImageBinding implements ClickHandler.ClickCallback {

    public long dirtyFlags = -1;
    public final LinearLayout postContainer;
    public final TextView titleView;
    public final TextView infoView;
    public final View.OnClickListener clickListener;

    public PostHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // There are no id-only views, so null takes the place of sViewsWithIds and all four slots,
        // 0 to 3, come from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped from the layout.
    private PostHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1]);
        this.imageView.setTag(null);

        LinearLayout imageViewLayout = (LinearLayout) bindings[0];
        this.postContainer = imageViewLayout;
        this.postContainer.setTag(null);

        TextView titleView = (TextView) bindings[2];
        this.titleView = titleView;
        this.titleView.setTag(null);

        TextView infoView = (TextView) bindings[3];
        this.infoView = infoView;
        this.infoView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Built once, after the views are set, and kept final, so the first pass always attaches
        // the same listener.
        this.clickListener = new ClickHandler(this, 1);

        synchronized (this) {
            // Starting with 0x4 alone makes the first executeBindings() apply the one-time setup
            // and the post-derived views, because the 0x5 mask includes 0x4.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final void onClick(int callbackArg, View view) {
        // The fields are read at click time, so the latest post and actions are used; a click
        // before both are set does nothing.
        final PostActions actions = this.actions;
        final Post post = this.post;
        final boolean actionsNotNull = actions != null;
        final boolean postNotNull = post != null;
        if (actionsNotNull && postNotNull) {
            actions.openPost(post.id);
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }

        Post post = this.post;
        String date = null;
        String image = null;
        String title = null;
        String author = null;
        String category = null;
        String info = null;

        // Mask 0x5 is post (0x1) plus first pass (0x4). setActions' bit 0x2 lies in neither this
        // mask nor 0x4, so a new actions object rewrites no view; only onClick reads it.
        long dirtyFlagsFor5Op = flags & 0x5L;
        if (dirtyFlagsFor5Op != 0) {
            // With no post, every string stays null and is still passed to loadImage, setHtmlText
            // and String.format, so the info line is built from null arguments.
            if (post != null) {
                date = post.date;

                image = post.image;
                title = post.title;
                author = post.author;

                category = post.category;
            }

            Resources resources = infoView.getResources();
            String infoFormat = resources.getString(R.string.post_info_args);
            // The argument order author, date, category must match the placeholders in
            // post_info_args.
            Object[] args = new Object[]{author, date, category};
            info = String.format(infoFormat, args);
        }

        if (dirtyFlagsFor5Op != 0) {
            AppExtensionsKt.loadImage(this.imageView, image);
            AppExtensionsKt.setHtmlText(this.titleView, title);
            TextBindingAdapter.ensurePersianNumbers(this.infoView, info);
        }
        // Only the constructor sets 0x4, so the click listener and the setPersianDigits call are
        // applied once.
        if ((flags & 0x4L) != 0) {
            this.postContainer.setOnClickListener(this.clickListener);
            AppExtensionsKt.setPersianDigits(this.infoView, true);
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
    public void setActions(PostActions Actions) {
        this.actions = Actions;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPost(Post Post) {
        this.post = Post;
        synchronized (this) {
            // 0x1 is in the 0x5 mask, so a new post refreshes the image, title and info line on
            // the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
