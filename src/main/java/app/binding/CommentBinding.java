package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.actions.PostActions;
import app.model.Comment;

/** Base class for binding. */
public abstract class CommentBinding extends ViewDataBinding {
  // Variables
  public PostActions actions;
  /**
   * Assigning these fields directly skips the dirty flags; setActions and setComment also schedule
   * a rebind.
   */
  public Comment comment;

  /**
   * Base data binding constructor
   *
   * @param component Data binding component
   * @param rootView Root view
   * @param numBindings Number of bindings
   * @param contentContainer Layout view
   * @param roundedImageView Layout View
   * @param avatarImage Layout view
   * @param clickableContainer Layout view
   * @param thumbnail Layout view
   */
  public CommentBinding(
      final Object component,
      final View rootView,
      final int numBindings,
      final LinearLayout contentContainer,
      final FrameLayout roundedImageView,
      final RoundedImageView avatarImage,
      final RelativeLayout clickableContainer,
      final RoundedImageView thumbnail) {
    // super must run first. Two RoundedImageView arguments sit side by side, so swapping them
    // compiles but binds the wrong view.
    super(component, rootView, numBindings);
    this.avatarImage = avatarImage;
    this.clickableContainer = clickableContainer;
    this.thumbnail = thumbnail;
  }

  // Bindable abstract methods

  public abstract void setActions(final PostActions actions);

  /**
   * comment drives the text and the thumbnail; actions is read only when the container is clicked.
   */
  public abstract void setComment(final Comment comment);

  // Widget fields
  public final RoundedImageView avatarImage;
  public final RelativeLayout clickableContainer;
  public final RoundedImageView thumbnail;
}
