/*
 * Binds one Post to a list row, showing a thumbnail, an HTML title and an info line built from
 * author, date and category, and turns a tap on the row into PostActions.openPost with the post's
 * id. Setters store the value, set a dirty bit and request a rebind. executeBindings later copies
 * and clears the bits under the lock and updates only the views whose bits are set. The first
 * pass, marked by bit 0x4, also attaches the click listener and turns on Persian digits for the
 * info line, while clicks read post and actions at the moment of the click.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.PostActions;
import app.callback.ClickHandler;
import app.eventloop.AppExtensionsKt;
import app.model.Post;

import studio.zaldafen.karotech.R;

/**
 * Single-post row. Bit 0x1 marks post, 0x2 actions and 0x4 the first pass.
 */
public class PostListItemBinding extends AbstractSmallPostBinding implements ClickHandler.ClickCallback {
    /**
     * Starts at -1 (all bits set), but the constructor overwrites it with 0x4 before the first
     * rebind. Every read and write goes through synchronized(this).
     */
    public long dirtyFlags = -1;
    public final android.widget.TextView infoView;
    public final View.OnClickListener clickListener;

    public PostListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Finds the layout's 4 bound views under root and hands them as an array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PostListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                 (android.widget.RelativeLayout) bindings[0],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (android.widget.TextView) bindings[2]);
        this.postLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        this.infoView = (android.widget.TextView) bindings[3];
        this.infoView.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back to onClick, which ignores it because this row has only one
        // clickable view.
        this.clickListener = new ClickHandler(this, 1);
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now. With flags 0x4, the first pass both
        // installs the listener and binds the post views, since 0x4 & 0x5 is nonzero, even while
        // post is still null.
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
        return false;
    }


    /**
     * 0x2 matches neither mask in executeBindings(), and actions is read only in onClick.
     */
    @Override
    public void setActions(PostActions Actions) {
        this.mActions = Actions;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public void setPost(Post Post) {
        this.mPost = Post;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Post post = this.mPost;

        java.lang.String postDate = null;
        java.lang.String postTitle = null;
        java.lang.String postAuthor = null;
        java.lang.String postImage = null;
        java.lang.String postCategory = null;
        java.lang.String formatPostAuthorPostDatePostCategory = null;

        // 0x5 is 0x1 | 0x4, so this runs when post changed or on the first pass. A null
        // post leaves every string null.
        if ((dirtyFlags & 0x5L) != 0) {




                if (post != null) {
                    // read post.date
                    postDate = post.date;
                    // read post.title
                    postTitle = post.title;
                    // read post.author
                    postAuthor = post.author;
                    // read post.image
                    postImage = post.image;
                    // read post.category
                    postCategory = post.category;
                }


                // read String.format(@string/post_info_args, post.author, post.date, post.category)
            formatPostAuthorPostDatePostCategory = java.lang.String.format(infoView.getResources().getString(R.string.post_info_args), postAuthor, postDate, postCategory);
        }
        // Runs only on the first pass because only the constructor sets 0x4. For example, after
        // setPost the flags are 0x1, and 0x1 & 0x4 = 0, so the listener and digit setting are not
        // applied again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.postLayout.setOnClickListener(clickListener);
                AppExtensionsKt.setPersianDigits(this.infoView, true);
        }
            if ((dirtyFlags & 0x5L) != 0) {
                AppExtensionsKt.loadImage(this.thumbnailImage, postImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, formatPostAuthorPostDatePostCategory);
                AppExtensionsKt.setHtmlText(titleText, postTitle);
            }
    }

    /**
     * Opens the post only when both post and actions are non-null.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final PostActions actions = this.mActions;
        final Post itemModel = this.mPost;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // actions != null
        boolean actionsJavaLangObjectNull = false;
        // itemModel != null & actions != null
        boolean itemModelJavaLangObjectNullActionsOpenPostItemModelId = false;
        // itemModel.id
        long itemModelId = 0L;

        // actions != null
        actionsJavaLangObjectNull = (actions) != (null);
        // itemModel != null
        itemModelJavaLangObjectNull = (itemModel) != (null);
        // itemModel != null & actions != null
        itemModelJavaLangObjectNullActionsOpenPostItemModelId = (itemModelJavaLangObjectNull) && (actionsJavaLangObjectNull);
        if (itemModelJavaLangObjectNullActionsOpenPostItemModelId) {


                // read itemModel.id
                itemModelId = itemModel.id;

                // The id is read from the post held at click time, so if setPost replaced the post
                // after the last rebind, the newer post is opened.
                actions .openPost(itemModelId);
        }
    }
}
