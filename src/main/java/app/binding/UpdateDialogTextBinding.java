package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base class for binding. */
public abstract class UpdateDialogTextBinding extends ViewDataBinding {

  /**
   * Base data binding constructor
   *
   * @param component Data binding component
   * @param rootView Root view
   * @param numBindings Number of bindings
   * @param cancelButtonView Layout view
   * @param titleText Layout View
   * @param textView6 Layout view
   * @param updateButtonView Layout view
   */
  public UpdateDialogTextBinding(
      final Object component,
      final View rootView,
      final int numBindings,
      final TextView cancelButtonView,
      final TextView titleText,
      final TextView textView6,
      final TextView updateButtonView) {
    // super must run first. All four view arguments are TextViews, so any swap compiles but fills
    // the wrong view.
    super(component, rootView, numBindings);
    this.cancelButtonView = cancelButtonView;
    this.titleText = titleText;
    this.updateButtonView = updateButtonView;
  }

  // Widget fields
  public final TextView cancelButtonView;
  public final TextView titleText;
  public final TextView updateButtonView;
}
