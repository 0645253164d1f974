/*
 * Binds one Comment to a row of views: the text fields and thumbnail come from the comment, the
 * avatar comes from the stored session value, and a click on the container forwards the comment's
 * postId to PostActions. Each setter stores its variable, sets its dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose bits are set. The constructor marks the first bind, so the one-time setup of avatar,
 * digits and click listener runs on the first pass only.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.actions.PostActions;

import app.callback.ClickHandler;
import app.callback.ClickHandler.ClickCallback;

import app.eventloop.AppExtensionsKt;

import app.model.Comment;

import app.prefs.SecurePrefs;
import app.prefs.SessionStore;

import studio.zaldafen.karotech.R;

/**
 * Dirty bits: 0x1 means the comment changed, 0x2 the actions changed, 0x4 the first bind. No mask
 * in executeBindings includes 0x2, because actions is read only when a click arrives.
 */
public class CommentBindingImpl extends CommentBinding implements ClickCallback {
  // Widgets
  public final TextView commentDate;
  public final TextView commentUser;
  public final TextView commentText;
  public final View.OnClickListener clickListener;
  // State
  public long dirtyFlags = -1L;
  /**
   * Maps view ids that have no binding expression to their slots in the array that mapBindings
   * fills, so the divider lands in slot 7 and the content container in slot 8.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.divider, 7);
    viewsWithIds.put(R.id.contentContainer, 8);
  }

  public CommentBindingImpl(
      final DataBindingComponent component, final View rootView) {
    // Nine slots: 0 to 6 are the views the constructor casts below, and 7 and 8 come from
    // viewsWithIds.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 9, null, viewsWithIds));
  }

  private CommentBindingImpl(
      final DataBindingComponent component, final View rootView, final Object[] bindings) {
    super(
        component,
        rootView,
        0,
        (LinearLayout) bindings[8],
        (FrameLayout) bindings[7],
        (RoundedImageView) bindings[1],
        (RelativeLayout) bindings[4],
        (RoundedImageView) bindings[6]);
    // Clearing each tag removes the markers mapBindings used to locate the views.
    avatarImage.setTag(null);
    RelativeLayout relativeLayout = ((RelativeLayout) bindings[0]);
    relativeLayout.setTag(null);
    commentDate = (TextView) bindings[2];
    commentDate.setTag(null);
    commentUser = (TextView) bindings[3];
    commentUser.setTag(null);
    commentText = (TextView) bindings[5];
    commentText.setTag(null);
    clickableContainer.setTag(null);
    thumbnail.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    // This binding is passed as the ClickCallback, so the listener's onClick reads actions and
    // comment from here.
    clickListener = new ClickHandler(this, 1);
    synchronized (this) {
      // Only the first-bind bit survives, replacing the -1 initial value, so the first
      // executeBindings runs both the comment block (0x5) and the one-time setup (0x4).
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(final int viewId, final View view) {
    final PostActions actions = this.actions;
    final Comment comment = this.comment;
    // A click before both actions and comment are set does nothing.
    boolean actionsComment0 = (actions != null) && (comment != null);
    if (actionsComment0) {
      actions.openPost(comment.postId);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing the bits in one locked step means a setter that runs during this pass
      // sets bits for the next pass instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Comment comment = this.comment;
    String commentText0;
    String commentUserName;
    String commentImage;
    String commentInfo;

    // 0x5 covers a comment change (0x1) or the first bind (0x4); for example, flags of 0x2 from
    // setActions alone skip this block and leave the text views untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      String commentDate0;
      String commentAuthor;
      // A null comment leaves every field null, and those nulls are still passed to the views
      // below.
      if (comment != null) {
        commentDate0 = comment.date;
        commentAuthor = comment.author;
        commentText0 = comment.content;
        commentUserName = comment.author;
        commentImage = comment.avatar;
      } else {
        commentImage = null;
        commentDate0 = null;
        commentAuthor = null;
        commentText0 = null;
        commentUserName = null;
      }

      // The author and date both fill the comment_info_args format, so commentDate receives the
      // combined string rather than the date alone.
      commentInfo =
          String.format(this.commentDate.getResources().getString(R.string.comment_info_args),
                  commentAuthor,
                  commentDate0);
    } else {
      commentImage = null;
      commentInfo = null;
      commentText0 = null;
      commentUserName = null;
    }

    String sessionStoreAvatar = null;
    // The current session's avatar is read only on the first bind; avatarImage shows it, while
    // comment.avatar goes to the thumbnail.
    if ((dirtyFlags & 0x4L) != 0) {
      String avatarKey = "AVATAR";
      SecurePrefs securePrefs = SessionStore.securePrefs;
      if (securePrefs != null) {
        // the key itself is encoded when key encryption is on
        if (securePrefs.prefs.contains(securePrefs.useEncryptedKeys ? securePrefs.encrypt("AVATAR", securePrefs.keyCipher) : "AVATAR")) {
          sessionStoreAvatar = securePrefs.decrypt(securePrefs.prefs.getString(
                  securePrefs.useEncryptedKeys ? securePrefs.encrypt("AVATAR", securePrefs.keyCipher) : avatarKey, ""));
        } else {
          sessionStoreAvatar = "";
        }
      }
      // A missing securePrefs leaves null here, and decrypt's result may be null too; either way
      // loadImage gets the empty string.
      if (sessionStoreAvatar == null) {
        sessionStoreAvatar = "";
      }
    }

    if ((dirtyFlags & 0x4L) != 0) {
      AppExtensionsKt.loadImage(this.avatarImage, sessionStoreAvatar);
      AppExtensionsKt.setPersianDigits(this.commentDate, Boolean.TRUE);
      // The listener is attached once. It reads actions and comment at click time, so later
      // setActions or setComment calls still take effect.
      this.clickableContainer.setOnClickListener(this.clickListener);
    }

    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentDate, commentInfo);
      AppExtensionsKt.setHtmlText(this.commentUser, commentUserName);
      AppExtensionsKt.setHtmlText(this.commentText, commentText0);
      AppExtensionsKt.loadImage(this.thumbnail, commentImage);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts, including 0x2 from setActions, which executeBindings consumes without
      // touching a view.
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(
      final int fieldId, final Object observable, final int fieldVariableId) {
    // numBindings is 0, so no observable field is registered and there is nothing to react to.
    return false;
  }

  @Override
  public void setActions(final PostActions actions) {
    this.actions = actions;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public void setComment(final Comment comment) {
    this.comment = comment;
    synchronized (this) {
      // Setting 0x1 makes the next pass redo the date line, author, text and thumbnail from the
      // new comment.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }
}
