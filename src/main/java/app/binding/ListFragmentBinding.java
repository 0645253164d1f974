package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MyCommentsViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding for a list screen with a background, an empty state, a list and a loading spinner,
 * driven by a MyCommentsViewModel through setViewModel.
 */
public abstract class ListFragmentBinding extends ViewDataBinding {

  public final ImageView backButton;
  public final RelativeLayout headerLayout;
  public final RecyclerView recyclerView;
  public final SpinKitView loadingView;
  public MyCommentsViewModel mViewModel;

  public ListFragmentBinding(Object bindingComponent, View root, int fieldCount, ImageView imageView, RelativeLayout layout, RecyclerView listView, SpinKitView progressBar, TextView textView) {
    super(bindingComponent, root, fieldCount);
    // Views are stored as given; the subclass decides which slots they come from.
    this.backButton = imageView;
    this.headerLayout = layout;
    this.recyclerView = listView;
    this.loadingView = progressBar;
  }

  public abstract void setViewModel(MyCommentsViewModel viewModel);
}
