/*
 * Abstract data-binding holder for a comment row: it keeps the row's layout, two text views and a
 * rounded avatar image as final fields, plus the current Comment, which a subclass stores and
 * renders through setComment.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Comment;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommentItemBinding extends ViewDataBinding {

  public final RelativeLayout root;
  public final TextView nameText;
  public final TextView commentText;
  public final RoundedImageView avatarImage;
  public Comment mComment;

  public CommentItemBinding(Object bindingComponent, View root, int fieldCount,
                            RelativeLayout layout, TextView nameText,
                            RoundedImageView avatarImage,
                            TextView contentText) {
    super(bindingComponent, root, fieldCount);
    this.root = layout;
    this.nameText = nameText;
    // The contentText argument lands in commentText, so callers pass the views in layout, name,
    // avatar, content order.
    this.commentText = contentText;
    this.avatarImage = avatarImage;
  }

  public abstract void setComment(Comment comment);
}
