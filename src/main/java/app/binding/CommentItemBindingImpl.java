/*
 * Renders a Comment into the row's views using two dirty bits: bit 0x1 is set by setComment, and
 * bit 0x2 is set once in the constructor. requestRebind schedules executeBindings, which reads and
 * clears the bits under the lock. It then fills the avatar and both texts from the comment, and on
 * the first pass only it calls setPersianDigits on the info text.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextBindingAdapter;
import app.eventloop.AppExtensionsKt;
import app.model.Comment;

import com.makeramen.roundedimageview.RoundedImageView;

import studio.zaldafen.karotech.R;

public class CommentItemBindingImpl extends CommentItemBinding {

  public long mDirtyFlags = -1L;

  public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the layout's four tagged views into an array indexed by tag; no
    // includes or id-only views are involved.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
            ((RelativeLayout) bindings[0]),
            ((TextView) bindings[3]),
            ((RoundedImageView) bindings[1]),
            ((TextView) bindings[2]));
    this.root.setTag(null);
    this.nameText.setTag(null);
    this.avatarImage.setTag(null);
    this.commentText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Only bit 0x2 is set, yet it also falls inside the 0x3 mask, so the first pass binds the
      // texts as well as the one-time digit setup, using null values if no comment has been set.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Clearing under the lock means a setComment that arrives during binding sets a fresh bit,
      // so it is bound on the next pass rather than lost.
      this.mDirtyFlags = 0L;
    }
    Comment comment = this.mComment;
    String imagePath = null;
    String commentBody = null;
    String postDate = null;
    String author = null;
    String info = null;
    final long idClicked = (dirtyFlags & 0x3L);
    if (idClicked != 0) {
      if (comment != null) {
        imagePath = comment.avatar;
        postDate = comment.date;
        author = comment.author;
        commentBody = comment.content;
      }
      info = String.format(
              this.commentText.getResources().getString(R.string.comment_info_args),
              author, postDate);
    }
    if (idClicked != 0) {
      AppExtensionsKt.setHtmlText(this.nameText, commentBody);
      AppExtensionsKt.loadImage(this.avatarImage, imagePath);
      TextBindingAdapter.setText(this.commentText, info);
    }
    // Runs only on the first pass, since setComment sets only 0x1.
    if ((dirtyFlags & 0x2L) != 0) {
      AppExtensionsKt.setPersianDigits(this.commentText, true);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setComment(Comment comment) {
    this.mComment = comment;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

}
