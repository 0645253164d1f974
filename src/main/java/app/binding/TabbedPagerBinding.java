package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;

import app.viewmodel.BusyViewModel;

/** Base class for binding. */
public abstract class TabbedPagerBinding extends ViewDataBinding {
  // Variables
  public BusyViewModel viewModel;

  /**
   * Base data binding constructor
   *
   * @param component Data binding component
   * @param rootView Root view
   * @param numBindings Number of bindings
   * @param backButton Layout view
   * @param avatarImage Layout view
   * @param readPostsTab Layout View
   * @param pager Layout view
   * @param commentsTab Layout view
   * @param selectedIndicator Layout view
   */
  public TabbedPagerBinding(
      final Object component,
      final View rootView,
      final int numBindings,
      final ImageView backButton,
      final RoundedImageView avatarImage,
      final TextView readPostsTab,
      final ViewPager2 pager,
      final TextView commentsTab,
      final ImageView selectedIndicator,
      final LinearLayout tabLayout,
      final TextView titleView) {
    // super must run first. Arguments are positional and several share a type, so swapping two
    // ImageViews or TextViews compiles but binds the wrong view.
    super(component, rootView, numBindings);
    this.backButton = backButton;
    this.avatarImage = avatarImage;
    this.readPostsTab = readPostsTab;
    this.pager = pager;
    this.commentsTab = commentsTab;
    this.selectedIndicator = selectedIndicator;
  }

  // Bindable abstract methods

  public abstract void setViewModel(final BusyViewModel viewModel);

  // Widget fields
  public final ImageView backButton;
  /**
   * These fields are final and set once in the constructor. viewModel is public, but only
   * setViewModel marks the binding dirty.
   */
  public final RoundedImageView avatarImage;
  public final TextView readPostsTab;
  public final ViewPager2 pager;
  public final TextView commentsTab;
  public final ImageView selectedIndicator;
}
