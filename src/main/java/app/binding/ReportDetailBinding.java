package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.prefs.SessionStore;
import app.viewmodel.DashboardViewModel;

public abstract class ReportDetailBinding extends ViewDataBinding {
  /**
   * mPreferences and mViewModel are public and not final, and both setters below accept null.
   */
  public SessionStore mPreferences;

  public DashboardViewModel mViewModel;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EditText tagInput;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final RoundedImageView imageView2;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final EditText nameInput2;

  /**
   * Arguments are positional, and many share a type: eight EditText and six RecyclerView
   * parameters. A reordering here still compiles but wires the wrong views, so keep it in step
   * with every subclass super call.
   */
  public ReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, EditText titleInput, EditText contentInput, FrameLayout contentFrame,
      EditText tagInput, LinearLayout tagLayout, FrameLayout imageFrame, EditText nameInput,
      EditText emailInput, RoundedImageView imageView2, EditText phoneInput, EditText addressInput,
      RecyclerView tagList, RecyclerView categoryList, RecyclerView imageList, RecyclerView reviewList,
      RecyclerView relatedList, RecyclerView commentList, NestedScrollView commentScrollView,
          EditText nameInput2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleInput = titleInput;
    this.contentInput = contentInput;
    this.contentFrame = contentFrame;
    this.tagInput = tagInput;
    this.tagLayout = tagLayout;
    this.imageFrame = imageFrame;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.imageView2 = imageView2;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.tagList = tagList;
    this.categoryList = categoryList;
    this.imageList = imageList;
    this.reviewList = reviewList;
    this.relatedList = relatedList;
    this.commentList = commentList;
    this.nameInput2 = nameInput2;
  }

  /**
   * Callers may pass null.
   */
  public abstract void setPreferences(@Nullable SessionStore preferences);

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
}
