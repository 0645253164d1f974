/*
 * Gives small post row bindings one common type, so calling code can hold any of them and still
 * set a post and its actions.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.actions.PostActions;
import app.model.Post;

/**
 * Base for a small post row with a thumbnail and a title. The actions and the post are set
 * through subclass setters.
 */
public abstract class AbstractSmallPostBinding extends ViewDataBinding {
    /**
     * The three views are final and fixed at construction; only mActions and mPost change
     * afterwards.
     */
    public final android.widget.RelativeLayout postLayout;
    public final com.makeramen.roundedimageview.RoundedImageView thumbnailImage;
    public final android.widget.TextView titleText;
    /**
     * Both start null until the subclass setters store values.
     */
    public PostActions mActions;
    public Post mPost;
    public AbstractSmallPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout postLayout
        , com.makeramen.roundedimageview.RoundedImageView thumbnailImage
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postLayout = postLayout;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }
    public abstract void setActions(PostActions Actions);
    public abstract void setPost(Post Post);

}
