/*
 * Abstract binding for a screen with a swipe-to-refresh list, a header with back and categories
 * buttons, a no-posts text and a retry text, tied to a CategoryViewModel. The constructor forwards
 * component, root and field count to ViewDataBinding and keeps the supplied views in final fields.
 * Subclasses implement setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.CategoryViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ImageView categoriesButton;

  public final RelativeLayout headerLayout;

  public final TextView noPostsText;

  public final RecyclerView listView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView retryButton;

  /**
   * Stays null until assigned, because this class never writes it.
   */
  public CategoryViewModel viewModel;

  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView categoriesButton, RelativeLayout headerLayout, TextView descriptionView,
      TextView noPostsText, RecyclerView listView, SwipeRefreshLayout refreshLayout,
      TextView retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.categoriesButton = categoriesButton;
    this.headerLayout = headerLayout;
    this.noPostsText = noPostsText;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.retryButton = retryButton;
  }

  public abstract void setViewModel(CategoryViewModel viewModel);
}
