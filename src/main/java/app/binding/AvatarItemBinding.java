package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.actions.PostActions;
import app.model.Post;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for a row with one avatar image. actions and item start null and are assigned through the
 * abstract setters.
 */
public abstract class AvatarItemBinding extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  public PostActions actions;

  public Post item;

  public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public abstract void setActions(PostActions actions);

  public abstract void setItem(Post item);
}
