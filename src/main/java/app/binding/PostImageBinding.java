/*
 * Abstract binding base that holds one nullable rounded image view plus a nullable Post and
 * PostActions, with subclasses implementing setPost and setActions.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Post;
import app.actions.PostActions;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PostImageBinding extends ViewDataBinding {

    @Nullable
    public final RoundedImageView imageView;

    @Nullable
    public Post post;
    @Nullable
    public PostActions actions;

    public PostImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setPost(@Nullable Post post);

    public abstract void setActions(@Nullable PostActions actions);

}
