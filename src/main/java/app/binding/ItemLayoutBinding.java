package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base class for binding. */
public abstract class ItemLayoutBinding extends ViewDataBinding {

  /**
   * Base data binding constructor
   *
   * @param component Data binding component
   * @param rootView Root view
   * @param numBindings Number of bindings
   * @param icon Layout view
   * @param primaryLayout Layout View
   * @param imageView Layout view
   * @param count Layout view
   * @param secondaryLayout Layout view
   * @param imageView2 Layout view
   * @param count2 Layout view
   * @param tertiaryLayout Layout view
   * @param quaternaryLayout Layout view
   * @param imageView3 Layout view
   * @param label Layout view
   * @param description Layout view
   * @param imageView4 Layout view
   * @param indicator Layout view
   */
  public ItemLayoutBinding(
      final Object component,
      final View rootView,
      final int numBindings,
      final ImageView icon,
      final RelativeLayout primaryLayout,
      final ImageView imageView,
      final TextView count,
      final RelativeLayout secondaryLayout,
      final ImageView imageView2,
      final TextView count2,
      final RelativeLayout tertiaryLayout,
      final RelativeLayout quaternaryLayout,
      final ImageView imageView3,
      final TextView label,
      final TextView description,
      final ImageView imageView4,
      final TextView indicator) {
    // super must run first. Fourteen views are passed by position and many share a type, so
    // swapping two ImageViews, TextViews or RelativeLayouts compiles but binds the wrong view.
    super(component, rootView, numBindings);
    this.icon = icon;
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.tertiaryLayout = tertiaryLayout;
    this.quaternaryLayout = quaternaryLayout;
    this.label = label;
  }

  // Widget fields
  public final ImageView icon;
  /**
   * No bindable variables are declared here; the class only exposes these six final views.
   */
  public final RelativeLayout primaryLayout;
  public final RelativeLayout secondaryLayout;
  public final RelativeLayout tertiaryLayout;
  public final RelativeLayout quaternaryLayout;
  public final TextView label;
}
