/*
 * Renders a Post into a reply row. setPost stores the post and sets dirty bit 0x1, the constructor
 * sets bit 0x2, and requestRebind leads to executeBindings. That pass formats the post's author
 * and date into replyCount and puts longContent into replyText. On the first pass only, it also
 * calls setPersianDigits on replyCount.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextBindingAdapter;
import app.eventloop.AppExtensionsKt;
import app.model.Post;

import studio.zaldafen.karotech.R;

public class ReplyItemBindingImpl extends ReplyItemBinding {

  public final TextView replyCount;
  public long mDirtyFlags = -1L;

  public ReplyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three tagged views are collected: the row layout, the reply text, and replyCount at slot 2,
    // which the superclass does not take and this class keeps.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ReplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
            ((LinearLayout) bindings[0]),
            ((TextView) bindings[1]));
    this.replyCount = (TextView) bindings[2];
    this.replyCount.setTag(null);
    this.root.setTag(null);
    this.replyText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 0x2 alone still matches the 0x3 mask, so the first pass binds the texts too, using
      // null values when no post has been set.
      mDirtyFlags = 0x2L;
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
      // Reading and clearing under the lock means a setPost that arrives mid-pass marks a new bit
      // instead of being wiped.
      this.mDirtyFlags = 0L;
    }
    Post post = this.mPost;
    String replyText = null;
    String postText = null;
    String postDate = null;
    String info = null;
    final long idReply = (dirtyFlags & 0x3L);
    if (idReply != 0) {
      if (post != null) {
        replyText = post.longContent;
        postText = post.author;
        postDate = post.date;
      }
      info = String.format(
              this.replyCount.getResources().getString(R.string.comment_info_args),
              postText, postDate);
    }

    if (idReply != 0) {
      TextBindingAdapter.setText(this.replyCount, info);
      TextBindingAdapter.setText(this.replyText, replyText);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on the first pass, since setPost sets only 0x1.
      AppExtensionsKt.setPersianDigits(this.replyCount, true);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPost(Post post) {
    this.mPost = post;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

}
