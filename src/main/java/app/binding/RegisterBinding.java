/*
 * Keeps the register form's views for RegisterBindingImpl and stores six inputs twice, once under
 * layout names and once under second names, so both names refer to one EditText. The subclass
 * casts each mapped view into the constructor's positional arguments and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountViewModel;

/**
 * Base for the register form. The subclass binds the view model's error and loading
 * values to these views.
 */
public abstract class RegisterBinding extends ViewDataBinding {

  public final ImageView backButton;
  public final EditText userNameInput;
  public final EditText passwordInput;
  public final TextView loginButton;
  public final EditText firstNameInput;
  public final EditText emailInput;
  public final EditText confirmInput;
  public final FrameLayout registerButton;
  public final EditText familyInput;
  /** The register form's fields under the names its click handler reads: the same views as above. */
  public final EditText userNameText;
  public final EditText nameText;
  public final EditText familyText;
  public final EditText emailText;
  public final EditText passwordText;
  public final EditText redoPasswordText;
  /**
   * Set it through setViewModel so the subclass marks its flags dirty; assigning the field
   * directly starts no rebind.
   */
  public AccountViewModel mViewModel;

  /**
   * Parameter order is not field order: titleText sits between registerButton and familyInput, so
   * the subclass's casts must follow this list.
   */
  public RegisterBinding(Object bindingComponent, View root, int localFieldCount,
                      ImageView backButton, EditText userNameInput, EditText passwordInput,
                      TextView loginButton, EditText firstNameInput, EditText emailInput,
                      EditText confirmInput, FrameLayout registerButton,
                      TextView titleText, EditText familyInput) {
    // localFieldCount limits how many observables the subclass may register; the subclass passes
    // 7.
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.userNameInput = userNameInput;
    this.passwordInput = passwordInput;
    this.loginButton = loginButton;
    this.firstNameInput = firstNameInput;
    this.emailInput = emailInput;
    this.confirmInput = confirmInput;
    this.registerButton = registerButton;
    this.familyInput = familyInput;
    // The aliases copy the parameters, not the fields above, so they match whatever order the
    // assignments run in.
    this.userNameText = userNameInput;
    // nameText aliases firstNameInput and redoPasswordText aliases confirmInput; the other aliases
    // share the stem of their input.
    this.nameText = firstNameInput;
    this.familyText = familyInput;
    this.emailText = emailInput;
    this.passwordText = passwordInput;
    this.redoPasswordText = confirmInput;
  }

  public abstract void setViewModel(AccountViewModel viewModel);
}
