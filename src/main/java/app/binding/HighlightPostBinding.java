/*
 * Gives highlighted post row bindings a common type that holds one rounded image, plus the post
 * and actions the subclass setters fill in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.actions.PostActions;
import app.model.Post;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for a highlighted post row with one image. actions and item start null and are assigned
 * through the abstract setters.
 */
public abstract class HighlightPostBinding extends ViewDataBinding {
  /**
   * Final and fixed by the constructor; this is the only view the base keeps.
   */
  public final RoundedImageView postImage;

  public PostActions actions;

  public Post item;

  public HighlightPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView postImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postImage = postImage;
  }

  public abstract void setActions(PostActions actions);

  public abstract void setItem(Post item);
}
