package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.actions.PostActions;
import app.model.Post;

/**
 * Base for a profile header with an avatar image and a name. The user and avatar models are set
 * through subclass setters.
 */
public abstract class AbstractProfileHeaderBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout headerLayout;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final android.widget.TextView nameText;
    public PostActions mUserModel;
    public Post mAvatarModel;
    public AbstractProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout headerLayout
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
    public abstract void setUserModel(PostActions UserModel);
    public abstract void setAvatarModel(Post AvatarModel);

}
