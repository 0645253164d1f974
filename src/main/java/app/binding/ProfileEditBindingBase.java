/*
 * Holds the views of an edit form so that a subclass can bind a SessionStore and a
 * DashboardViewModel to them: eight text inputs, six lists, an avatar in its frame, a header row,
 * and back and check buttons. Six inputs each share a stem with a list (brand, car, company, game,
 * movie, serial), and the family and first-name inputs have none. The subclass maps the views,
 * passes them to the constructor in parameter order, and supplies the two setters.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.prefs.SessionStore;
import app.viewmodel.DashboardViewModel;

public abstract class ProfileEditBindingBase extends ViewDataBinding {
  /**
   * mPreferences and mViewModel are public and not final, and both setters below accept null.
   */
  public SessionStore mPreferences;

  /**
   * Assigning this field directly runs no code here; any rebind after a change is up to the
   * subclass's setViewModel.
   */
  public DashboardViewModel mViewModel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText brandInput;

  @NonNull
  public final EditText carInput;

  @NonNull
  public final FrameLayout checkButton;

  @NonNull
  public final EditText companyInput;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final EditText familyInput;

  @NonNull
  public final EditText gameInput;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final EditText movieInput;

  @NonNull
  public final EditText firstNameInput;

  /**
   * The lists come in the same stem order as their inputs do in the constructor's parameter list.
   */
  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final RecyclerView movieList;

  @NonNull
  public final RecyclerView serialList;

  @NonNull
  public final EditText serialInput;

  /**
   * Arguments are positional, and many share a type: eight EditText and six RecyclerView
   * parameters. A reordering here still compiles but wires the wrong views, so keep it in step
   * with every subclass super call.
   */
  public ProfileEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EditText brandInput, EditText carInput, FrameLayout checkButton,
      EditText companyInput, LinearLayout headerLayout, FrameLayout avatarFrame, EditText familyInput,
      EditText gameInput, RoundedImageView avatarView, EditText movieInput, EditText firstNameInput,
      RecyclerView brandList, RecyclerView carList, RecyclerView companyList, RecyclerView gameList,
      RecyclerView movieList, RecyclerView serialList, NestedScrollView scrollView,
          EditText serialInput) {
    // _localFieldCount limits how many observables the subclass may register through the
    // ViewDataBinding base.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.brandInput = brandInput;
    this.carInput = carInput;
    this.checkButton = checkButton;
    this.companyInput = companyInput;
    this.headerLayout = headerLayout;
    this.avatarFrame = avatarFrame;
    this.familyInput = familyInput;
    this.gameInput = gameInput;
    this.avatarView = avatarView;
    this.movieInput = movieInput;
    this.firstNameInput = firstNameInput;
    this.brandList = brandList;
    this.carList = carList;
    this.companyList = companyList;
    this.gameList = gameList;
    this.movieList = movieList;
    this.serialList = serialList;
    this.serialInput = serialInput;
  }

  /**
   * Callers may pass null.
   */
  public abstract void setPreferences(@Nullable SessionStore preferences);

  /**
   * Independent of setPreferences; nothing here requires either setter to be called first.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
}
