package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/** Base class for binding. */
public abstract class EditTextBinding extends ViewDataBinding {
  // Variables
  public String text;

  /**
   * Base data binding constructor
   *
   * @param component Data binding component
   * @param rootView Root view
   * @param numBindings Number of bindings
   * @param input Layout view
   */
  public EditTextBinding(
      final Object component, final View rootView, final int numBindings, final EditText input) {
    // super must run first. Use setText, because assigning the text field directly schedules no
    // rebind.
    super(component, rootView, numBindings);
    this.input = input;
  }

  // Bindable abstract methods

  public abstract void setText(final String text);

  // Widget fields
  public final EditText input;
}
