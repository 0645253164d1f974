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

/**
 * Holds the views of a feed screen for subclasses. viewModel starts null and is not final, so it
 * can be replaced through setViewModel.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ImageView avatarView;

  public final LottieAnimationView animationView;

  public final TextView subtitleView;

  public final RecyclerView postsList;

  public final LinearLayout headerLayout;

  public final TextView dateView;

  public final TextView authorView;

  public final TextView infoView;

  public final RoundedImageView coverImage;

  public final ImageView likeIcon;

  public final TextView likeCountView;

  public final RecyclerView commentsList;

  public final ImageView shareIcon;

  public final RecyclerView tagsList;

  public final RecyclerView mediaList;

  public final RelativeLayout footerLayout;

  public final TextView emptyView;

  public SinglePostViewModel viewModel;

  /**
   * Views are passed by position. Many share a type, so a swapped pair still compiles, and callers
   * must keep this exact order.
   */
  public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView avatarView, LottieAnimationView animationView,
      TextView subtitleView, RecyclerView postsList, LinearLayout headerLayout, TextView dateView,
      TextView authorView, TextView infoView, RoundedImageView coverImage, TextView emptyView,
      ImageView likeIcon, TextView likeCountView, RecyclerView commentsList, ImageView shareIcon,
      RecyclerView tagsList, RecyclerView mediaList, RelativeLayout footerLayout,
      TextView emptyView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.animationView = animationView;
    this.subtitleView = subtitleView;
    this.postsList = postsList;
    this.headerLayout = headerLayout;
    this.dateView = dateView;
    this.authorView = authorView;
    this.infoView = infoView;
    this.coverImage = coverImage;
    this.likeIcon = likeIcon;
    this.likeCountView = likeCountView;
    this.commentsList = commentsList;
    this.shareIcon = shareIcon;
    this.tagsList = tagsList;
    this.mediaList = mediaList;
    this.footerLayout = footerLayout;
    this.emptyView = emptyView2;
  }

  /**
   * Each subclass decides how the new viewModel is stored and bound.
   */
  public abstract void setViewModel(SinglePostViewModel viewModel);
}
