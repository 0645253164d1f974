/*
 * Binds a password-change form to a StatusViewModel. Three LiveData error strings each drive one
 * error label's text and visibility and one input's border, and a LiveData loading flag swaps the
 * hint icon for the loading view. Changes arrive as bits in mDirtyFlags: from the LiveData
 * observers through onFieldChange, from setModel, or from the constructor's initial bit.
 * requestRebind later runs executeBindings, which takes and clears the bits under the lock,
 * recomputes only the groups whose bits are set, re-registers the LiveData it read, and then
 * writes those results to the views.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.appcompat.content.res.AppCompatResources;
import app.eventloop.AppExtensionsKt;
import app.binding.adapters.TextBindingAdapter;
import app.viewmodel.StatusViewModel;

import studio.zaldafen.karotech.R;

public class EditFormBinding extends EditFormBaseBinding  {

    /**
     * These views have ids but no binding expression. mapBindings places check at slot 9 and back
     * at slot 10, after the root at slot 0 and the eight bound views at slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 9);
        sViewsWithIds.put(R.id.back, 10);
    }
    /**
     * The root LinearLayout at slot 0. It receives the status-bar and navigation-bar padding on
     * the first pass.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView hintIcon;
    /**
     * Shown only while loading is true, and hintIcon is hidden exactly then, so the two always
     * take opposite visibilities.
     */
    @NonNull
    public final SpinKitView loadingView;
    @NonNull
    public final TextView oldPasswordError;
    @NonNull
    public final TextView newPasswordError;
    @NonNull
    public final TextView repeatPasswordError;

    public EditFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, eight bound views and the two id-only views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Each slot's cast must match the view in the layout; a wrong index fails here with a
     * ClassCastException.
     */
    private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3. executeBindings registers them for the repeat, new and old
        // password errors and loading.
        super(bindingComponent, root, 4
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[9]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[7]
            );
        // Each bound view is kept in a field and its tag is cleared; the three inputs are fields
        // already set by the super call.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintIcon = (ImageView) bindings[1];
        this.hintIcon.setTag(null);
        this.loadingView = (SpinKitView) bindings[2];
        this.loadingView.setTag(null);
        this.oldPasswordError = (TextView) bindings[4];
        this.oldPasswordError.setTag(null);
        this.newPasswordError = (TextView) bindings[6];
        this.newPasswordError.setTag(null);
        this.repeatPasswordError = (TextView) bindings[8];
        this.repeatPasswordError.setTag(null);
        this.newPasswordInput.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.repeatPasswordInput.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // find it from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The field initializer set all 64 bits once super returned; this narrows them to 0x20
            // alone. Every group mask in executeBindings includes that bit, so the first pass
            // computes all four groups and also applies the insets padding.
            mDirtyFlags = 0x20L;
        }
        // Schedules the first executeBindings rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a LiveData change that has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A true result from any case tells the base class to request a rebind, so the marked bit is
     * handled on the next pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 repeat, 1 new, 2 old error,
        // 3 loading. Any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeModelRepeatPasswordError((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeModelNewPasswordError((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeModelOldPasswordError((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what a LiveData observer reports for a new value. It marks bit 0x1 so that only
     * the repeat-password group recomputes; any other fieldId is ignored.
     */
    private boolean onChangeModelRepeatPasswordError(androidx.lifecycle.MutableLiveData ModelRepeatPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which selects only the new-password group.
     */
    private boolean onChangeModelNewPasswordError(androidx.lifecycle.MutableLiveData ModelNewPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which selects only the old-password group.
     */
    private boolean onChangeModelOldPasswordError(androidx.lifecycle.MutableLiveData ModelOldPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8, which selects only the loading group.
     */
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable StatusViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x10 is in all four group masks, so a new model, or null, makes the next pass
            // re-read and re-register every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being updated sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelRepeatPasswordErrorGetEmpty = false;
        Drawable repeatPasswordInputBg = null;
        java.lang.String modelRepeatPasswordErrorGet = null;
        java.lang.String modelNewPasswordErrorGet = null;
        boolean modelLoadingGet = false;
        int loadingViewVisibility = 0;
        int hintIconVisibility = 0;
        int repeatPasswordErrorVisibility = 0;
        // The model is read once into a local, so all four groups in this pass use the same
        // instance. With a null model every LiveData local stays null.
        StatusViewModel model = this.model;
        int newPasswordErrorVisibility = 0;
        Drawable newPasswordInputBg = null;
        Drawable oldPasswordInputBg = null;
        java.lang.String modelOldPasswordErrorGet = null;
        boolean modelNewPasswordErrorGetEmpty = false;
        int oldPasswordErrorVisibility = 0;
        boolean modelOldPasswordErrorGetEmpty = false;
        LiveData modelRepeatPasswordError = null;
        LiveData modelNewPasswordError = null;
        LiveData modelOldPasswordError = null;
        LiveData modelLoading = null;

        // 0x3f covers all six flags. Each group below runs on its own bit, on the model bit 0x10
        // or on the initial bit 0x20: 0x31 repeat, 0x32 new, 0x34 old password, 0x38 loading.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the new-password LiveData changed, dirtyFlags is 0x2. Then 0x2 &
            // 0x31 = 0, 0x2 & 0x32 = 0x2, 0x2 & 0x34 = 0 and 0x2 & 0x38 = 0, so only the
            // new-password group runs and only its three view writes happen.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.repeatPasswordError
                        modelRepeatPasswordError = model.getRepeatPasswordError();
                    }
                    // Registering under id 0 even when the LiveData is null drops the observer on
                    // any earlier model's LiveData. The value read next is the LiveData's current
                    // value at bind time.
                    updateLiveDataRegistration(0, modelRepeatPasswordError);
                    if (modelRepeatPasswordError != null) {
                        modelRepeatPasswordErrorGet = (java.lang.String) modelRepeatPasswordError.getValue();
                    }
                    // A null model, LiveData or value leaves the GetEmpty flag false, so the red
                    // border and a visible label are used. Only an empty string gives the plain
                    // border and hides the label.
                    if (modelRepeatPasswordErrorGet != null) {
                        modelRepeatPasswordErrorGetEmpty = modelRepeatPasswordErrorGet.isEmpty();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelRepeatPasswordErrorGetEmpty) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // Example: an error of "" gives isEmpty true, so the plain border and GONE; an
                    // error of "Passwords differ" gives the red border and VISIBLE.
                    repeatPasswordInputBg = AppCompatResources.getDrawable(repeatPasswordInput.getContext(),
                        ((modelRepeatPasswordErrorGetEmpty) ? (R.drawable.rect_rounded_border) : (R.drawable.rect_rounded_border_red)));
                    repeatPasswordErrorVisibility = ((modelRepeatPasswordErrorGetEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.newPasswordError
                        modelNewPasswordError = model.getNewPasswordError();
                    }
                    updateLiveDataRegistration(1, modelNewPasswordError);
                    if (modelNewPasswordError != null) {
                        modelNewPasswordErrorGet = (java.lang.String) modelNewPasswordError.getValue();
                    }
                    if (modelNewPasswordErrorGet != null) {
                        modelNewPasswordErrorGetEmpty = modelNewPasswordErrorGet.isEmpty();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelNewPasswordErrorGetEmpty) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // Same rule. Only an empty new-password error gives the plain border and
                    // hides newPasswordError, and null counts as non-empty.
                    newPasswordErrorVisibility = ((modelNewPasswordErrorGetEmpty) ? (View.GONE) : (View.VISIBLE));
                    newPasswordInputBg = AppCompatResources.getDrawable(newPasswordInput.getContext(),
                        ((modelNewPasswordErrorGetEmpty) ? (R.drawable.rect_rounded_border) : (R.drawable.rect_rounded_border_red)));
            }

            // Same steps as the other error groups, with local id 2 and bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.oldPasswordError
                        modelOldPasswordError = model.getOldPasswordError();
                    }
                    updateLiveDataRegistration(2, modelOldPasswordError);
                    if (modelOldPasswordError != null) {
                        modelOldPasswordErrorGet = (java.lang.String) modelOldPasswordError.getValue();
                    }
                    if (modelOldPasswordErrorGet != null) {
                        modelOldPasswordErrorGetEmpty = modelOldPasswordErrorGet.isEmpty();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(modelOldPasswordErrorGetEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // Same rule for the old-password error: oldPasswordError and oldPasswordInput.
                    oldPasswordErrorVisibility = ((modelOldPasswordErrorGetEmpty) ? (View.GONE) : (View.VISIBLE));
                    oldPasswordInputBg = AppCompatResources.getDrawable(oldPasswordInput.getContext(),
                        ((modelOldPasswordErrorGetEmpty) ? (R.drawable.rect_rounded_border) : (R.drawable.rect_rounded_border_red)));
            }

            // Local id 3 watches loading, whose value is cast to Boolean.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.loading
                        modelLoading = model.getLoading();
                    }
                    updateLiveDataRegistration(3, modelLoading);
                    // safeUnbox turns a null Boolean into false, so a missing model, LiveData or
                    // value shows the hint icon and hides the loading view.
                    modelLoadingGet = ViewDataBinding.safeUnbox(modelLoading != null ? (java.lang.Boolean) modelLoading.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(modelLoadingGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (model.loading.getValue()) ? View.VISIBLE : View.GONE
                    loadingViewVisibility = ((modelLoadingGet) ? (View.VISIBLE) : (View.GONE));
                    // read (model.loading.getValue()) ? View.GONE : View.VISIBLE
                    hintIconVisibility = ((modelLoadingGet) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // In this class bit 0x20 is set only by the constructor, so the system-bar padding is
        // applied to the root layout on the first pass and not on later ones.
        if ((dirtyFlags & 0x20L) != 0) {
            AppExtensionsKt.applyNavigationBarPadding(this.mboundView0, true);
            AppExtensionsKt.applyStatusBarPadding(this.mboundView0, true);
        }
        // Each write block is gated by the same mask as the group that computed its values. Locals
        // still at their defaults are therefore never applied to a view.
        if ((dirtyFlags & 0x38L) != 0) {
            this.hintIcon.setVisibility(hintIconVisibility);
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        // The old-password error feeds oldPasswordError and oldPasswordInput, the new one
        // newPasswordError and newPasswordInput, and the repeat one repeatPasswordError and
        // repeatPasswordInput.
        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapter.setText(this.oldPasswordError, modelOldPasswordErrorGet);
            this.oldPasswordError.setVisibility(oldPasswordErrorVisibility);
            this.oldPasswordInput.setBackground(oldPasswordInputBg);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapter.setText(this.newPasswordError, modelNewPasswordErrorGet);
            this.newPasswordError.setVisibility(newPasswordErrorVisibility);
            this.newPasswordInput.setBackground(newPasswordInputBg);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapter.setText(this.repeatPasswordError, modelRepeatPasswordErrorGet);
            this.repeatPasswordError.setVisibility(repeatPasswordErrorVisibility);
            this.repeatPasswordInput.setBackground(repeatPasswordInputBg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.repeatPasswordError
        flag 1 (0x2L): model.newPasswordError
        flag 2 (0x4L): model.oldPasswordError
        flag 3 (0x8L): model.loading
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
