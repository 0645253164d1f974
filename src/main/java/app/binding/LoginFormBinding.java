/*
 * Keeps the login form's views in step with a GoogleLoginViewModel and its four LiveData values.
 * setViewModel ORs bit 0x10 into dirtyFlags and calls requestRebind(), and each LiveData change
 * handler ORs its own bit and returns true. The work itself waits for executeBindings(), which
 * takes and clears the bits, re-reads and re-registers each LiveData whose group is dirty, and
 * writes only that group's views. The constructor assigns every view field and sets the first-pass
 * bit 0x20 before calling requestRebind(), so the first pass reaches every view.
 */
package app.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.ybq.android.spinkit.SpinKitView;

import app.eventloop.AppExtensionsKt;
import app.binding.adapters.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.viewmodel.GoogleLoginViewModel;
import studio.zaldafen.karotech.R;

/**
 * Binds a GoogleLoginViewModel to the login form. Dirty bits: 0x1 loading, 0x2 login error, 0x4
 * signing-in, 0x8 password error (each backed by a LiveData), 0x10 view model, 0x20 first pass.
 */
public class LoginFormBinding extends FormBinding {

    /**
     * Maps the layout ids of views with no binding expression to their slot in the array
     * mapBindings fills. These take slots 10 to 16, while the other slots, 0 to 9, are filled from
     * the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.login, 12);
        sViewsWithIds.put(R.id.forgotPassword, 13);
        sViewsWithIds.put(R.id.loginGoole, 14);
        sViewsWithIds.put(R.id.loginFacebook, 15);
        sViewsWithIds.put(R.id.createAccount, 16);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true from construction until the
     * constructor narrows it to 0x20. The group masks in executeBindings() read only bits 0x1 to
     * 0x20.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final LinearLayout createAccountLayout;
    public final TextView emailErrorView;
    public final TextView passwordErrorView;
    public final TextView loginButtonText;
    public final SpinKitView loginButtonProgress;
    public final TextView googleLoginText;
    public final SpinKitView googleLoginProgress;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots, one for each index 0 to 16 that the private constructor casts. mapBindings
        // runs as an argument before this(), so the views are found before any field is assigned.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 equals the number of LiveData slots, 0 to 3, that executeBindings() registers.
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4, (ImageView) bindings[11], (TextView) bindings[16], (TextView) bindings[13], (FrameLayout) bindings[12], (EditText) bindings[2], (TextView) bindings[15], (FrameLayout) bindings[14], (EditText) bindings[4], (TextView) bindings[10]);
        // Each view that carried a layout binding tag has it cleared once mapped; the id-only
        // views in slots 10 to 16 are not touched.
        this.loginDataInput.setTag(null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        this.rootLayout = rootLayout;
        this.rootLayout.setTag(null);
        LinearLayout createAccountLayout = (LinearLayout) bindings[1];
        this.createAccountLayout = createAccountLayout;
        this.createAccountLayout.setTag(null);
        TextView emailErrorView = (TextView) bindings[3];
        this.emailErrorView = emailErrorView;
        this.emailErrorView.setTag(null);
        TextView passwordErrorView = (TextView) bindings[5];
        this.passwordErrorView = passwordErrorView;
        this.passwordErrorView.setTag(null);
        TextView loginButtonText = (TextView) bindings[6];
        this.loginButtonText = loginButtonText;
        this.loginButtonText.setTag(null);
        SpinKitView loginButtonProgress = (SpinKitView) bindings[7];
        this.loginButtonProgress = loginButtonProgress;
        this.loginButtonProgress.setTag(null);
        TextView googleLoginText = (TextView) bindings[8];
        this.googleLoginText = googleLoginText;
        this.googleLoginText.setTag(null);
        SpinKitView googleLoginProgress = (SpinKitView) bindings[9];
        this.googleLoginProgress = googleLoginProgress;
        this.googleLoginProgress.setTag(null);
        this.passwordInput.setTag(null);

        // Storing this binding on the root under R.id.dataBinding lets data binding find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x20 lies inside every group mask used in executeBindings(), so the first pass
            // computes and applies every group.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing dirtyFlags in one locked step means a change reported while the views
        // are being written sets a fresh bit. That change then leads to another pass instead of
        // being lost.
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }

        // Read once. When it is null, every LiveData below is null, so both flags unbox to false
        // and both error strings stay null.
        GoogleLoginViewModel viewModel = this.viewModel;
        Drawable loginDataInputBackground = null;
        Drawable passwordInputBackground = null;
        String loginErrorText = null;
        String passwordErrorText = null;
        String loginButtonTextValue = null;
        String googleLoginString = null;
        boolean loginErrorIsEmpty = false;
        int loginErrorVisibility = 0;
        int passwordErrorVisibility = 0;
        int signingInVisibility = 0;
        int loadingVisibility = 0;
        // Loading group, mask 0x31 (first pass, view model, loading). For a loading change alone,
        // flags is 0x1: 0x1 & 0x31 = 1, while 0x1 & 0x32, 0x34 and 0x38 are all 0, so only this
        // group and the Google-button writes run.
        long dirtyFlagsFor49Ope = flags & 0x31L;

        if (dirtyFlagsFor49Ope != 0) {

            LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
            // Slot 0 matches case 0 in onFieldChange(), whose handler sets bit 0x1.
            updateLiveDataRegistration(0, loading);
            Boolean loadingValue = null;
            if (loading != null) {
                loadingValue = loading.getValue();
            }
            // safeUnbox yields false for a null Boolean, so an unset LiveData or a missing view
            // model shows the Google button in its idle state.
            boolean isLoading = safeUnbox(loadingValue);

            if (dirtyFlagsFor49Ope != 0) {
                if (isLoading) {
                    flags |= 0x20000;
                    flags |= 0x200000;
                } else {
                    flags |= 0x10000;
                    flags |= 0x100000;
                }
            }

            // While loading, the Google button's label becomes the empty string and its spinner is
            // VISIBLE; otherwise it shows the gmail label and the spinner is GONE.
            loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            Resources googleLoginTextResources = googleLoginText.getResources();
            googleLoginString = isLoading ? googleLoginTextResources.getString(R.string.empty) : googleLoginTextResources.getString(R.string.gmail);
        }
        // Login-error group: 0x32 = first pass, view model and login error.
        long dirtyFlagsFor50Ope = flags & 0x32L;
        if (dirtyFlagsFor50Ope != 0) {

            LiveData<String> loginError = viewModel != null ? viewModel.getLoginError() : null;
            // Slot 1 pairs with case 1 in onFieldChange(), whose handler sets 0x2. Passing a
            // different LiveData here, or null, replaces the observer held for that slot.
            updateLiveDataRegistration(1, loginError);
            if (loginError != null) {
                loginErrorText = loginError.getValue();
            }

            // A null error leaves loginErrorIsEmpty false, so null is treated like a message: the
            // red border is used and emailErrorView is VISIBLE with null text. Only an empty
            // string selects the plain border.
            if (loginErrorText != null) {
                loginErrorIsEmpty = loginErrorText.isEmpty();
            }

            if (dirtyFlagsFor50Ope != 0) {
                if (loginErrorIsEmpty) {
                    flags |= 0x80;
                    flags |= 0x2000;
                } else {
                    flags |= 0x40;
                    flags |= 0x1000;
                }
            }
            Context loginDataInputContext = loginDataInput.getContext();
            // An empty login error keeps the plain border and hides emailErrorView; a non-empty one
            // gives the login field the red border and shows the error text.
            if (loginErrorIsEmpty) {
                loginDataInputBackground = AppCompatResources.getDrawable(loginDataInputContext, R.drawable.rect_rounded_border);
            } else {
                loginDataInputBackground = AppCompatResources.getDrawable(loginDataInputContext, R.drawable.rect_rounded_border_red);
            }
            loginErrorVisibility = loginErrorIsEmpty ? View.GONE : View.VISIBLE;
        }
        long dirtyFlagsFor51Ope = flags & 0x34L;
        if (dirtyFlagsFor51Ope != 0) {

            LiveData<Boolean> signingIn = viewModel != null ? viewModel.getSigningIn() : null;
            // Slot 2 pairs with case 2, whose handler sets 0x4; 0x34 is the only group mask
            // holding that bit.
            updateLiveDataRegistration(2, signingIn);
            Boolean signingInGetValue = null;
            if (signingIn != null) {
                signingInGetValue = signingIn.getValue();
            }
            boolean isSigningIn = safeUnbox(signingInGetValue);

            if (dirtyFlagsFor51Ope != 0) {
                if (isSigningIn) {
                    flags |= 0x800;
                    flags |= 0x8000;
                } else {
                    flags |= 0x400;
                    flags |= 0x4000;
                }
            }

            // While signing in, the login button's label is emptied and its spinner shown, the
            // same pattern as the Google button.
            signingInVisibility = isSigningIn ? View.VISIBLE : View.GONE;
            Resources loginButtonTextResources = loginButtonText.getResources();
            loginButtonTextValue = isSigningIn ? loginButtonTextResources.getString(R.string.empty) : loginButtonTextResources.getString(R.string.continue_login);
        }
        // Password-error group: 0x38. An empty error hides passwordErrorView and keeps the password
        // field's plain border; otherwise the message shows and the border turns red.
        long dirtyFlagsFor52Ope = flags & 0x38L;
        if (dirtyFlagsFor52Ope != 0) {

            LiveData<String> passwordError = viewModel != null ? viewModel.getPasswordError() : null;
            // Slot 3 pairs with case 3, whose handler sets 0x8.
            updateLiveDataRegistration(3, passwordError);
            String passwordErrorGetValue = null;
            if (passwordError != null) {
                passwordErrorGetValue = passwordError.getValue();
            }

            boolean passwordErrorIsEmpty = false;
            // As with the login error, a null password error is not empty, so it gives the red
            // border and a VISIBLE passwordErrorView.
            if (passwordErrorGetValue != null) {
                passwordErrorIsEmpty = passwordErrorGetValue.isEmpty();
            }

            if (dirtyFlagsFor52Ope != 0) {
                if (passwordErrorIsEmpty) {
                    flags |= 0x200;
                    flags |= 0x80000;
                } else {
                    flags |= 0x100;
                    flags |= 0x40000;
                }
            }
            passwordErrorVisibility = passwordErrorIsEmpty ? View.GONE : View.VISIBLE;
            if (passwordErrorIsEmpty) {
                passwordInputBackground = AppCompatResources.getDrawable(passwordInput.getContext(), R.drawable.rect_rounded_border);
            } else {
                passwordInputBackground = AppCompatResources.getDrawable(passwordInput.getContext(), R.drawable.rect_rounded_border_red);
            }
            passwordErrorText = passwordErrorGetValue;
        }

        // Each write block tests the same mask as the block that computed its values. So no view
        // receives the null or zero defaults from the top of the method for a group that did not
        // run.
        if ((flags & 0x32L) != 0) {
            this.loginDataInput.setBackground(loginDataInputBackground);
            TextBindingAdapter.ensurePersianNumbers(this.emailErrorView, loginErrorText);
            this.emailErrorView.setVisibility(loginErrorVisibility);
        }
        // Only the constructor sets 0x20, so the status-bar padding on rootLayout and the
        // navigation-bar padding on createAccountLayout are applied once, on the first pass.
        if ((flags & 0x20L) != 0) {
            AppExtensionsKt.applyStatusBarPadding(this.rootLayout, true);
            AppExtensionsKt.applyNavigationBarPadding(this.createAccountLayout, true);
        }
        if ((flags & 0x38L) != 0) {
            TextBindingAdapter.ensurePersianNumbers(this.passwordErrorView, passwordErrorText);
            this.passwordErrorView.setVisibility(passwordErrorVisibility);
            this.passwordInput.setBackground(passwordInputBackground);
        }
        if ((flags & 0x34L) != 0) {
            TextBindingAdapter.ensurePersianNumbers(this.loginButtonText, loginButtonTextValue);
            this.loginButtonProgress.setVisibility(signingInVisibility);
        }
        if ((flags & 0x31L) != 0) {
            TextBindingAdapter.ensurePersianNumbers(this.googleLoginText, googleLoginString);
            this.googleLoginProgress.setVisibility(loadingVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // localFieldId says which LiveData changed. Keep the cases in step with the slot numbers
        // used in executeBindings() and with the bit each handler sets.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) localFieldObj,
                        fieldId);
            case 1:
                return onChangeViewModelLoginError((androidx.lifecycle.MutableLiveData) localFieldObj, fieldId);
            case 2:
                return onChangeViewModelSigningIn((androidx.lifecycle.MutableLiveData) localFieldObj,
                        fieldId);
            case 3:
                return onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData) localFieldObj,
                        fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading,
                                             int flags) {
        // Only fieldId 0, a change of the LiveData's value itself, marks the group dirty.
        // Returning true tells ViewDataBinding to schedule a rebind, while false leaves the
        // bindings as they are.
        if (flags == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelLoginError(androidx.lifecycle.MutableLiveData ViewModelLoginError,
                                           int flags) {
        if (flags == 0) {
            synchronized (this) {
                // 0x2 appears only in the 0x32 mask, so a login-error change recomputes just the
                // login field's border and emailErrorView.
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelSigningIn(androidx.lifecycle.MutableLiveData ViewModelSigningIn,
                                               int flags) {
        if (flags == 0) {
            synchronized (this) {
                // 0x4 appears only in 0x34, so only the login button's label and spinner are
                // rewritten.
                dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData ViewModelPasswordError,
                                             int flags) {
        if (flags == 0) {
            synchronized (this) {
                // 0x8 appears only in 0x38, touching passwordErrorView and the password field's
                // border.
                dirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(GoogleLoginViewModel ViewModel) {
        // The field is set before 0x10 is marked, so the pass that follows reads the new model.
        // 0x10 lies in all four group masks, so every LiveData is fetched from the new model and
        // its slot re-registered, replacing observers on the old model's LiveData.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

}
