package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Post;

/**
 * Row binding for one reply, filled from a Post.
 */
public abstract class ReplyItemBinding extends ViewDataBinding {

  public final LinearLayout root;
  public final TextView replyText;
  /** The row's layout, the same view as root: the view a tap on the row reaches. */
  public final LinearLayout container;
  public Post mPost;

  public ReplyItemBinding(Object bindingComponent, View root, int fieldCount, LinearLayout layout, TextView textView) {
    super(bindingComponent, root, fieldCount);
    // this.root is the layout argument; the View parameter named root goes only to super.
    this.root = layout;
    this.container = layout;
    this.replyText = textView;
  }

  public abstract void setPost(Post post);
}
