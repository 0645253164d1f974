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
   * @param messageText Layout view
   * @param titleText Layout View
   * @param textView6 Layout view
   * @param buttonText Layout view
   */
  public UpdateDialogTextBinding(
      final Object component,
      final View rootView,
      final int numBindings,
      final TextView messageText,
      final TextView titleText,
      final TextView textView6,
      final TextView buttonText) {
    // super must run first. All four view arguments are TextViews, so any swap compiles but fills
    // the wrong view.
    super(component, rootView, numBindings);
    this.messageText = messageText;
    this.titleText = titleText;
    this.buttonText = buttonText;
  }

  // Widget fields
  public final TextView messageText;
  public final TextView titleText;
  public final TextView buttonText;
}
