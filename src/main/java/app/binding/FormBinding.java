package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.GoogleLoginViewModel;

/**
 * Base for a form with password and confirm fields. All stored views are non-null; viewModel may
 * be null. The constructor takes ten views but stores seven, and logoutText and hintText get no
 * field.
 */
public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout passwordContainer;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final FrameLayout confirmContainer;
    @NonNull
    public final EditText confirmField;
    /** The login field (user name or e-mail): the same view as passwordField. */
    @NonNull
    public final EditText loginData;
    /** The password field: the same view as confirmField. */
    @NonNull
    public final EditText passwordText;

    @Nullable
    public GoogleLoginViewModel viewModel;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, TextView titleText, TextView subtitleText,
        FrameLayout passwordContainer, EditText passwordField, TextView logoutText,
        FrameLayout confirmContainer, EditText confirmField, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.passwordContainer = passwordContainer;
        this.passwordField = passwordField;
        this.confirmContainer = confirmContainer;
        this.confirmField = confirmField;
        this.loginData = passwordField;
        this.passwordText = confirmField;
    }

    public abstract void setViewModel(@Nullable GoogleLoginViewModel viewModel);

}
