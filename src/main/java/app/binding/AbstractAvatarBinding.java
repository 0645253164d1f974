package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.actions.PostActions;
import app.model.Post;

/**
 * Base for an avatar-with-cover layout. The user, cover and avatar models are set through the
 * subclass setters.
 */
public abstract class AbstractAvatarBinding extends ViewDataBinding {
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final com.makeramen.roundedimageview.RoundedImageView coverImage;
    public PostActions mUserModel;
    public Post mCoverModel;
    public Post mAvatarModel;
    /**
     * The two images are stored as passed. _localFieldCount is the number of observed fields the
     * subclass registers.
     */
    public AbstractAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , com.makeramen.roundedimageview.RoundedImageView coverImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
    }
    public abstract void setUserModel(PostActions UserModel);
    public abstract void setCoverModel(Post CoverModel);
    public abstract void setAvatarModel(Post AvatarModel);

}
