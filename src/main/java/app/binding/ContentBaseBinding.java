/*
 * Holds direct references to the views of a single-post screen so subclasses and callers can reach
 * them without lookups, plus a slot for the screen's view model. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding and then stores each
 * supplied view in a final field. Setting the view model is left to subclasses through an abstract
 * setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SinglePostViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ContentBaseBinding extends ViewDataBinding {
  public final TextView authorNameView;

  public final ImageView backButton;

  public final LottieAnimationView animationView;

  public final TextView postDateView;

  public final RecyclerView postsList;

  public final LinearLayout headerLayout;

  public final TextView copyLinkText;

  public final TextView authorLabel;

  public final TextView highlightLabel;

  public final RoundedImageView coverImage;

  public final ImageView highlightIcon;

  public final TextView errorText;

  public final RecyclerView commentsList;

  public final ImageView shareIcon;

  public final RecyclerView tagsList;

  public final RecyclerView sourcesList;

  public final RelativeLayout footerLayout;

  public final TextView noCommentsView;

  /**
   * Unlike the view fields this is not final, and nothing in this class assigns it, so it stays
   * null until a subclass or other code writes it.
   */
  public SinglePostViewModel viewModel;

  public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorNameView, ImageView backButton, LottieAnimationView animationView,
      TextView postDateView, RecyclerView postsList, LinearLayout headerLayout, TextView copyLinkText,
      TextView authorLabel, TextView highlightLabel, RoundedImageView coverImage, TextView allCommentsText,
      ImageView highlightIcon, TextView errorText, RecyclerView commentsList, ImageView shareIcon,
      RecyclerView tagsList, RecyclerView sourcesList, RelativeLayout footerLayout,
      TextView noCommentsView) {
    // The super call has to come first in Java, and each final view field must then be assigned
    // exactly once in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorNameView = authorNameView;
    this.backButton = backButton;
    this.animationView = animationView;
    this.postDateView = postDateView;
    this.postsList = postsList;
    this.headerLayout = headerLayout;
    this.copyLinkText = copyLinkText;
    this.authorLabel = authorLabel;
    this.highlightLabel = highlightLabel;
    this.coverImage = coverImage;
    this.highlightIcon = highlightIcon;
    this.errorText = errorText;
    this.commentsList = commentsList;
    this.shareIcon = shareIcon;
    this.tagsList = tagsList;
    this.sourcesList = sourcesList;
    this.footerLayout = footerLayout;
    this.noCommentsView = noCommentsView;
  }

  /**
   * Subclasses decide how the view model is stored and when the bound views are refreshed from it.
   */
  public abstract void setViewModel(SinglePostViewModel viewModel);
}
