/*
 * Base for a contact screen binding, which a subclass constructs with the root view, its
 * observed-field count and the layout's views in a fixed order. The back button, the four contact
 * layouts and the phone text are kept as final fields for that subclass and its callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base class for binding. */
public abstract class ContactBinding extends ViewDataBinding {

  /**
   * Base data binding constructor
   *
   * @param component Data binding component
   * @param rootView Root view
   * @param numBindings Number of bindings
   * @param backButton Layout view
   * @param dialLayout Layout View
   * @param imageView Layout view
   * @param count Layout view
   * @param mailLayout Layout view
   * @param imageView2 Layout view
   * @param count2 Layout view
   * @param instagramLayout Layout view
   * @param twitterLayout Layout view
   * @param imageView3 Layout view
   * @param phoneText Layout view
   * @param description Layout view
   * @param imageView4 Layout view
   * @param indicator Layout view
   */
  public ContactBinding(
      final Object component,
      final View rootView,
      final int numBindings,
      final ImageView backButton,
      final RelativeLayout dialLayout,
      final ImageView imageView,
      final TextView count,
      final RelativeLayout mailLayout,
      final ImageView imageView2,
      final TextView count2,
      final RelativeLayout instagramLayout,
      final RelativeLayout twitterLayout,
      final ImageView imageView3,
      final TextView phoneText,
      final TextView description,
      final ImageView imageView4,
      final TextView indicator) {
    // super must run first. Fourteen views are passed by position and many share a type, so
    // swapping two ImageViews, TextViews or RelativeLayouts compiles but binds the wrong view.
    super(component, rootView, numBindings);
    // Java requires each final field to be assigned exactly once here; a constructor path that
    // leaves one unset does not compile.
    this.backButton = backButton;
    // The four layouts are the second, fifth, eighth and ninth views in the argument list.
    this.dialLayout = dialLayout;
    this.mailLayout = mailLayout;
    this.instagramLayout = instagramLayout;
    this.twitterLayout = twitterLayout;
    // phoneText is the eleventh view passed, after the third ImageView.
    this.phoneText = phoneText;
  }

  // Widget fields
  public final ImageView backButton;
  /**
   * No bindable variables are declared here; the class only exposes these six final views.
   */
  public final RelativeLayout dialLayout;
  public final RelativeLayout mailLayout;
  public final RelativeLayout instagramLayout;
  public final RelativeLayout twitterLayout;
  /**
   * Although declared after the constructor, these are all set before construction returns, so no
   * caller sees them unset.
   */
  public final TextView phoneText;
}
