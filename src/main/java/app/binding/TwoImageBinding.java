/*
 * Abstract binding base for a post row with two nullable rounded image views, a main image and an
 * avatar, plus nullable Post and PostActions fields. Subclasses implement setPost and setActions.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Post;
import app.actions.PostActions;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TwoImageBinding extends ViewDataBinding {

    @Nullable
    public final RoundedImageView imageView;
    @Nullable
    public final RoundedImageView avatarView;

    @Nullable
    public Post post;
    @Nullable
    public PostActions actions;

    public TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView imageView, RoundedImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.avatarView = avatarView;
    }

    public abstract void setPost(@Nullable Post post);

    public abstract void setActions(@Nullable PostActions actions);

}
