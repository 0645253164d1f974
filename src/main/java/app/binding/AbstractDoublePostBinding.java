/*
 * Declares the fields and setters that a two-post row binding needs: two rounded images, the row's
 * actions and the two posts shown.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.actions.PostActions;
import app.model.Post;

/**
 * Base for an avatar-with-cover layout. The user, cover and avatar models are set through the
 * subclass setters.
 */
public abstract class AbstractDoublePostBinding extends ViewDataBinding {
    public final com.makeramen.roundedimageview.RoundedImageView firstImage;
    public final com.makeramen.roundedimageview.RoundedImageView secondImage;
    /**
     * These start null and are filled only by the subclass setters, so code that reads them before
     * those setters run sees null.
     */
    public PostActions mActions;
    public Post mSecondPost;
    public Post mFirstPost;
    /**
     * The two images are stored as passed. _localFieldCount is the number of observed fields the
     * subclass registers.
     */
    public AbstractDoublePostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView firstImage
        , com.makeramen.roundedimageview.RoundedImageView secondImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
    /**
     * Every concrete binding must accept actions; PostActions carries the function that opens a
     * post by its id.
     */
    public abstract void setActions(PostActions Actions);
    public abstract void setSecondPost(Post SecondPost);
    public abstract void setFirstPost(Post FirstPost);

}
