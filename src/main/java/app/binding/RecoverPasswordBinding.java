/*
 * Stores three views of a password-recovery form for a subclass, with its single text input
 * reachable under two field names.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ForgetPasswordViewModel;

/**
 * Base for the forget-password form with back and recover buttons and an e-mail input, bound to a
 * ForgetPasswordViewModel.
 */
public abstract class RecoverPasswordBinding extends ViewDataBinding {

    /**
     * Public and mutable; assigning it directly skips whatever the subclass's setViewModel does.
     */
    public ForgetPasswordViewModel viewModel;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final FrameLayout recoverButton;
    /** The user name or e-mail field: the same view as emailInput. */
    @NonNull
    public final EditText loginData;

    /**
     * The caller passes the views in this order; the aliasing under two names happens here, not in
     * the subclass.
     */
    public RecoverPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView backButton, EditText emailInput, FrameLayout recoverButton,
                                  TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emailInput = emailInput;
        // Both fields are set from the same argument, so text written through either one is read
        // back through the other.
        this.loginData = emailInput;
        this.recoverButton = recoverButton;
    }

    /**
     * Subclasses store the view model here and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);
}
