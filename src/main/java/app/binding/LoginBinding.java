package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountViewModel;

/**
 * Base for the login and register form. The subclass binds the view model's error and loading
 * values to these views.
 */
public abstract class LoginBinding extends ViewDataBinding {

  public final ImageView backButton;
  public final EditText nameInput;
  public final EditText passwordInput;
  public final TextView loginButton;
  public final EditText phoneInput;
  public final EditText emailInput;
  public final EditText confirmInput;
  public final FrameLayout registerButton;
  public final EditText codeInput;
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

  public LoginBinding(Object bindingComponent, View root, int localFieldCount,
                      ImageView backButton, EditText nameInput, EditText passwordInput,
                      TextView loginButton, EditText phoneInput, EditText emailInput,
                      EditText confirmInput, FrameLayout registerButton,
                      TextView titleText, EditText codeInput) {
    // localFieldCount limits how many observables the subclass may register; the subclass passes
    // 7.
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.loginButton = loginButton;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.confirmInput = confirmInput;
    this.registerButton = registerButton;
    this.codeInput = codeInput;
    this.userNameText = nameInput;
    this.nameText = phoneInput;
    this.familyText = codeInput;
    this.emailText = emailInput;
    this.passwordText = passwordInput;
    this.redoPasswordText = confirmInput;
  }

  public abstract void setViewModel(AccountViewModel viewModel);
}
