/*
 * Binds a Post to a list row with a cover image, an author avatar, an info line, a title and short
 * content, and opens the post when the row is clicked. The constructor maps six views, passes the
 * two images to TwoImageBinding, creates a ClickHandler listener with id 1 and sets the first-bind
 * bit. setPost and setActions each store their value and request a rebind. executeBindings
 * refreshes all text and images when the post bit or the first-bind bit is set, and attaches the
 * click listener only on the first bind. onClick reads post and actions at click time.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextBindingAdapter;
import app.callback.ClickHandler;
import app.eventloop.AppExtensionsKt;
import app.model.Post;
import app.actions.PostActions;

import com.makeramen.roundedimageview.RoundedImageView;

import studio.zaldafen.karotech.R;

public class PostItemBindingImpl extends TwoImageBinding implements ClickHandler.ClickCallback {

    /**
     * Bit 0x1 marks a new post, 0x2 new actions and 0x4 the first bind. Bit 0x2 alone changes no
     * view, because onClick reads actions only when the row is clicked.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout root;
    public final TextView infoText;
    public final TextView titleText;
    public final TextView contentText;
    public final View.OnClickListener clickListener;

    public PostItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 the cover image, 2 the info text, 3 the title, 4 the
        // short content and 5 the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private PostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1]
            , (RoundedImageView) bindings[5]
        );
        imageView.setTag(null);
        this.root = ((RelativeLayout) bindings[0]);
        this.root.setTag(null);
        this.infoText = ((TextView) bindings[2]);
        this.infoText.setTag(null);
        this.titleText = ((TextView) bindings[3]);
        this.titleText.setTag(null);
        this.contentText = ((TextView) bindings[4]);
        this.contentText.setTag(null);
        avatarView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once, with this binding as its callback and source id 1. It is attached to the
        // root in the first bind.
        clickListener = new ClickHandler(this, 1);
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPost(Post post) {
        this.post = post;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setActions(PostActions actions) {
        this.actions = actions;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
        java.lang.String postAuthor = null;
        java.lang.String postDate = null;
        java.lang.String postShortContent = null;
        java.lang.String postCategory = null;
        java.lang.String postAuthorImage = null;
        java.lang.String postImage = null;
        Post post = this.post;
        java.lang.String postTitle = null;
        java.lang.String postInfo = null;
        // Mask 0x5 combines the post bit and the first-bind bit.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null post leaves every field null, yet the info line is still formatted, so
            // post_info_args receives three null arguments.
            if (post != null) {
                // read post.author
                postAuthor = post.author;
                // read post.date
                postDate = post.date;
                // read post.shortContent
                postShortContent = post.shortContent;
                // read post.category
                postCategory = post.category;
                // read post.authorImage
                postAuthorImage = post.authorImage;
                // read post.image
                postImage = post.image;
                // read post.title
                postTitle = post.title;
            }
            // read String.format(infoText.getResources().getString(R.string.post_info_args), post.author, post.date, post.category)
            postInfo = String.format(infoText.getResources().getString(R.string.post_info_args), postAuthor, postDate, postCategory);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Both images go through loadImage with whatever URL the post holds, null included.
            // The title and short content are passed to setHtmlText.
            AppExtensionsKt.loadImage(this.imageView, postImage);
            TextBindingAdapter.setText(this.infoText, postInfo);
            AppExtensionsKt.setHtmlText(this.titleText, postTitle);
            AppExtensionsKt.setHtmlText(this.contentText, postShortContent);
            AppExtensionsKt.loadImage(this.avatarView, postAuthorImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener and setPersianDigits do not depend on the post, so they are
            // applied only on the first bind.
            this.root.setOnClickListener(clickListener);
            AppExtensionsKt.setPersianDigits(this.infoText, true);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // post
        Post post = this.post;
        // actions
        PostActions actions = this.actions;
        // actions != null
        boolean actionsJavaLangObjectNull = false;
        // post != null
        boolean postJavaLangObjectNull = false;



        actionsJavaLangObjectNull = (actions) != (null);
        postJavaLangObjectNull = (post) != (null);
        // A click does nothing until both actions and post are set. When both are set, openPost
        // gets the id of the post held at click time, and sourceId is not used.
        if (actionsJavaLangObjectNull) {
            if (postJavaLangObjectNull) {
                actions.openPost(post.id);
            }
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
