/*
 * Drives a password-recovery screen from a ForgetPasswordViewModel. An error message sets a red or
 * plain border on the e-mail field, and a busy state swaps the button caption for a spinner. The
 * constructor maps eight views, passes four of them to the base class and sets the first-bind bit,
 * and setViewModel sets the new-model bit. executeBindings takes and clears the flags,
 * re-registers each LiveData in its own slot only when that slot's mask matches, and writes only
 * the views whose mask is set. LiveData changes come back through onFieldChange, which sets the
 * matching bit.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.binding.adapters.TextBindingAdapter;
import app.eventloop.AppExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;
import app.viewmodel.ForgetPasswordViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

import studio.zaldafen.karotech.R;

/**
 * Binds a ForgetPasswordViewModel's loginError and busy LiveData. Bit 0x1 means the error value
 * changed, 0x2 the busy value changed, 0x4 a new view model, and 0x8 the first bind. Mask 0xd
 * (0x1|0x4|0x8) drives the error views and 0xe (0x2|0x4|0x8) drives the busy views.
 */
public class RecoverPasswordBindingImpl extends RecoverPasswordBinding  {

    /**
     * The constructor replaces this with 0x8. The setter and the LiveData callbacks OR bits in,
     * and executeBindings sets it back to zero.
     */
    public long dirtyFlags = -1;
    /**
     * Views with no expression and their slots: title at 5, back at 6, recoverPassword at 7. Slots
     * 0 to 4 are the container, e-mail input, error text, button caption and progress bar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.recoverPassword, 7);
    }

    public final LinearLayout container;
    public final TextView errorText;
    public final TextView recoverButtonText;
    public final SpinKitView progressBar;

    public RecoverPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 to 7, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RecoverPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData slots. The base class receives back,
        // the e-mail input, recoverPassword and title, in that order.
        super(bindingComponent, root, 2, (ImageView) bindings[6]
            , (EditText) bindings[1]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[5]
        );
        // emailInput is the EditText from slot 1. Its background is bound, so its tag is cleared
        // like the others.
        this.emailInput.setTag(null);
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.errorText = ((TextView) bindings[2]);
        this.errorText.setTag(null);
        this.recoverButtonText = ((TextView) bindings[3]);
        this.recoverButtonText.setTag(null);
        this.progressBar = ((SpinKitView) bindings[4]);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, 0xd and 0xe, so a new view model refreshes both groups of
            // views and moves both observers.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgetPasswordViewModel viewModel = this.viewModel;
        java.lang.String loginErrorGetValue = null;
        boolean loginErrorGetValueIsEmpty = false;
        java.lang.String busyMessage = null;
        int busyViewVISIBLEViewGONE = 0;
        boolean busyGetValue = false;
        int loginErrorGetValueIsEmptyViewGONEViewVISIBLE = 0;
        Drawable emailInputBackground = null;
        android.content.res.Resources recoverButtonTextResources = null;
        LiveData<java.lang.String> loginError = null;
        LiveData<java.lang.Boolean> busy = null;
        java.lang.Boolean busyGetValue1 = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a busy change alone sets bit 0x2, and 0x2 & 0xd is 0, so this block is
            // skipped and the error views and their observer stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loginError
                        loginError = viewModel.getLoginError();
                    }
                // Slot 0 pairs with case 0 in onFieldChange, so a login-error change sets bit 0x1.
                updateLiveDataRegistration(0, loginError);
        
                if (loginError != null) {
                    // read viewModel.loginError.getValue()
                    loginErrorGetValue = loginError.getValue();
                }
        
                // A null error counts as not empty, so errorText stays VISIBLE and the red border
                // is used. Only "" hides errorText and uses the plain border.
                if (loginErrorGetValue != null) {
                    // read viewModel.loginError.getValue().isEmpty()
                    loginErrorGetValueIsEmpty = loginErrorGetValue.isEmpty();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(loginErrorGetValueIsEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }
                loginErrorGetValueIsEmptyViewGONEViewVISIBLE = ((loginErrorGetValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // An empty error picks rect_rounded_border, and any other value, null included,
                // picks rect_rounded_border_red. The drawable is looked up again on each pass
                // through this block.
                emailInputBackground = AppCompatResources.getDrawable(this.emailInput.getContext(), (loginErrorGetValueIsEmpty) ? (R.drawable.rect_rounded_border) : (R.drawable.rect_rounded_border_red));
                }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.busy
                        busy = viewModel.getBusy();
                    }
                // Slot 1 pairs with case 1 in onFieldChange, so a change to busy sets bit 0x2.
                updateLiveDataRegistration(1, busy);
        
                if (busy != null) {
                    // read viewModel.busy.getValue()
                    busyGetValue1 = busy.getValue();
                }
        
                // A null busy value unboxes to false, the idle state.
                busyGetValue = safeUnbox(busyGetValue1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(busyGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read recoverButtonText.getResources()
                recoverButtonTextResources = recoverButtonText.getResources();
                // Example: busy = true gives the R.string.empty caption and a VISIBLE progressBar,
                // and busy = false gives the recover_password caption and a GONE progressBar.
                busyMessage = ((busyGetValue) ? (recoverButtonTextResources.getString(R.string.empty)) : (recoverButtonTextResources.getString(R.string.recover_password)));
                busyViewVISIBLEViewGONE = ((busyGetValue) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // These writes use values computed in the error block above, which ran under the same
            // 0xd mask.
            this.emailInput.setBackground(emailInputBackground);
            TextBindingAdapter.setText(this.errorText, loginErrorGetValue);
            this.errorText.setVisibility(loginErrorGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Padding for the navigation and status bars is applied once, on the first bind only.
            AppExtensionsKt.applyNavigationBarPadding(this.container, true);
            AppExtensionsKt.applyStatusBarPadding(this.container, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.recoverButtonText, busyMessage);
            this.progressBar.setVisibility(busyViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration. Any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginError(androidx.lifecycle.MutableLiveData ViewModelLoginError, int fieldId) {
        // Only fieldId 0 marks the error dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData ViewModelBusy, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x2, and because 0x2 & 0xd is 0, the next pass
        // refreshes only the busy views.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
