/*
 * Connects the register form's fields, error labels, submit label and spinner to seven LiveData
 * values of an AccountViewModel. The constructor maps twenty views by slot, hands the base class
 * its ten, tags the root with this binding and queues a first pass. onFieldChange and setViewModel
 * record what changed as bits in mDirtyFlags. executeBindings swaps those bits for zero under the
 * lock, recomputes each section whose mask matches, re-registers that section's LiveData, and then
 * writes only the matching views. A section's registration id, its bit, its onFieldChange case and
 * its two masks must all agree.
 */
package app.binding;

import android.content.Context;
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

import app.binding.adapters.TextBindingAdapter;
import app.eventloop.AppExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;
import app.viewmodel.AccountViewModel;

import studio.zaldafen.karotech.R;

/**
 * Binds seven LiveData values of AccountViewModel to the form. Bits 0x1 to 0x40 mark those values
 * (registration ids 0 to 6), 0x80 marks a new view model and 0x100 marks the first pass.
 */
public class RegisterBindingImpl extends RegisterBinding {

    /**
     * Slots 16 to 19 hold views that take no bound values here; they are only handed to the base
     * class.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root layout; the first pass gives it status-bar padding.
     */
    public final LinearLayout registerForm;
    /**
     * Slot 1; the first pass gives it navigation-bar padding.
     */
    public final LinearLayout noticeLayout;
    /**
     * Each error label sits one slot after its input: family 2 and 3, first name 4 and 5, password
     * 6 and 7, user name 8 and 9, email 10 and 11, confirm 12 and 13.
     */
    public final TextView emailError;
    public final TextView confirmError;
    /**
     * Slot 14; its text follows the loading value, and it is a different view from the base
     * class's registerButton in slot 18.
     */
    public final TextView submitButton;
    /**
     * Slot 15; only its visibility is bound.
     */
    public final SpinKitView loadingView;
    public final TextView familyError;
    public final TextView firstNameError;
    public final TextView passwordError;
    public final TextView userNameError;
    /**
     * Replaced by 0x100 in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only the four views with ids are listed. Slots 0 to 15 are not in this map, and
        // mapBindings places them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.register, 18);
        sViewsWithIds.put(R.id.login, 19);
    }

    /**
     * mapBindings walks the inflated layout once and returns an array indexed by slot, which the
     * private constructor unpacks.
     */
    public RegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 20 covers slots 0 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData registrations made in executeBindings, ids 0 to 6. A new
        // observed value needs both a higher count and its own bit.
        super(bindingComponent, root, 7,
                ((ImageView) bindings[17]),
                ((EditText) bindings[8]),
                ((EditText) bindings[6]),
                ((TextView) bindings[19]),
                ((EditText) bindings[4]),
                ((EditText) bindings[10]),
                ((EditText) bindings[12]),
                ((FrameLayout) bindings[18]),
                ((TextView) bindings[16]),
                ((EditText) bindings[2]));
        // Clears the tag on each view placed by slots 0 to 15 once it has been mapped; the
        // id-mapped views in slots 16 to 19 are not touched.
        this.userNameInput.setTag(null);
        this.passwordInput.setTag(null);
        // The base class never receives slots 0, 1, 3, 5, 7, 9, 11, 13, 14 and 15, so this class
        // keeps them in its own fields.
        this.registerForm = (LinearLayout) bindings[0];
        this.registerForm.setTag(null);
        this.noticeLayout = (LinearLayout) bindings[1];
        this.noticeLayout.setTag(null);
        this.emailError = (TextView) bindings[11];
        this.emailError.setTag(null);
        this.confirmError = (TextView) bindings[13];
        this.confirmError.setTag(null);
        this.submitButton = (TextView) bindings[14];
        this.submitButton.setTag(null);
        this.loadingView = (SpinKitView) bindings[15];
        this.loadingView.setTag(null);
        this.familyError = (TextView) bindings[3];
        this.familyError.setTag(null);
        this.firstNameError = (TextView) bindings[5];
        this.firstNameError.setTag(null);
        this.passwordError = (TextView) bindings[7];
        this.passwordError.setTag(null);
        this.userNameError = (TextView) bindings[9];
        this.userNameError.setTag(null);
        // These inputs were stored by the base constructor and are reached through its fields;
        // their tags are cleared here along with the rest.
        this.firstNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.confirmInput.setTag(null);
        this.familyInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later; this
        // happens before the first pass is queued.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-pass bit is set. Every section mask includes 0x100, so the first pass
            // computes and applies every field.
            mDirtyFlags = 0x100L;
        }
        // Queues executeBindings instead of running it; until then hasPendingBindings is true
        // because of bit 0x100.
        requestRebind();
    }

    /**
     * Any set bit, including the first-pass bit, means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock, so a bit set by onFieldChange or setViewModel on another thread is
        // seen.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // First-pass example with no view model yet: dirtyFlags is 0x100, every section mask
        // matches, every registration id gets null and every error text stays null. All six inputs
        // get the red border and visible error labels, the spinner is GONE and the button reads
        // R.string.register. A later setViewModel sets 0x80, which again matches every section.
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock means a LiveData change arriving mid-pass sets a new bit and
            // schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        AccountViewModel viewModel = this.mViewModel;
        String userNameErrorText = null;
        Drawable userNameBackground = null;
        // Defaults for skipped sections. They are never applied, because each apply block below
        // uses the same mask as its compute block.
        int userNameErrorVisibility = 0;
        String firstNameErrorText = null;
        Drawable firstNameBackground = null;
        int firstNameErrorVisibility = 0;
        // Applied only when the loading section runs; otherwise the button keeps its last label.
        String submitText = null;
        int loadingVisibility = 0;
        String passwordErrorText = null;
        Drawable passwordBackground = null;
        int passwordErrorVisibility = 0;
        String emailErrorText = null;
        Drawable emailBackground = null;
        int emailErrorVisibility = 0;
        String confirmErrorText = null;
        Drawable confirmBackground = null;
        int confirmErrorVisibility = 0;
        String familyErrorText = null;
        Drawable familyBackground = null;
        int familyErrorVisibility = 0;
        // 0x1ff is the union of all nine bits, so any set bit means at least one section must be
        // recomputed.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is the user-name bit 0x1 plus the view-model bit 0x80 plus the first-pass bit
            // 0x100. The same pattern gives 0x182 for first name, 0x184 for loading, 0x188 for
            // password, 0x190 for email, 0x1a0 for confirm and 0x1c0 for family.
            final long userNameFlags = dirtyFlags & 0x181L;
            // Example: the user-name error changes to an empty string, onFieldChange sets 0x1, and
            // the next pass sees dirtyFlags 0x1. 0x1 & 0x181 is nonzero, so only this section and
            // its apply block run, giving the normal border, a GONE label and empty text; every
            // other mask gives zero.
            if (userNameFlags != 0) {
                LiveData userNameErrorData = null;
                if (viewModel != null) {
                    // The getter is called again every time this section runs rather than cached,
                    // and updateLiveDataRegistration below then points id 0 at whatever it
                    // returned.
                    userNameErrorData = viewModel.getUserNameError();
                }
                // Registration id 0 must match case 0 in onFieldChange and bit 0x1. With no view
                // model, null is registered here and no value is read.
                updateLiveDataRegistration(0, userNameErrorData);
                if (userNameErrorData != null) {
                    // The LiveData is raw-typed, so the getter must hold a String; this cast is
                    // the only run-time check.
                    userNameErrorText = (String) userNameErrorData.getValue();
                }
                // A null text counts as an error: only an empty string hides the message and
                // restores the normal border. With no view model or no value yet, the field shows
                // the red border and a visible error view.
                boolean userNameErrorEmpty = false;
                if (userNameErrorText != null) {
                    userNameErrorEmpty = userNameErrorText.isEmpty();
                }
                if (userNameFlags != 0) {
                    if (userNameErrorEmpty) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE.
                userNameErrorVisibility = userNameErrorEmpty ? View.GONE : View.VISIBLE;
                // The drawable is resolved through the input's own context, so it follows that
                // view's theme.
                Context userNameBackgroundContext = this.userNameInput.getContext();
                userNameBackground = userNameErrorEmpty ? AppCompatResources.getDrawable(userNameBackgroundContext, R.drawable.rect_rounded_border)
                        : AppCompatResources.getDrawable(userNameBackgroundContext, R.drawable.rect_rounded_border_red);
            }
            // Sections read nothing from one another, so they may be reordered as long as each
            // compute mask stays equal to its apply mask.
            final long firstNameFlags = dirtyFlags & 0x182L;
            if (firstNameFlags != 0) {
                LiveData firstNameErrorData = null;
                if (viewModel != null) {
                    firstNameErrorData = viewModel.getFirstNameError();
                }
                // Ids 0 to 6 go to user name, first name, loading, password, email, confirm and
                // family in that order, matching bits 0x1 to 0x40.
                updateLiveDataRegistration(1, firstNameErrorData);
                if (firstNameErrorData != null) {
                    firstNameErrorText = (String) firstNameErrorData.getValue();
                }
                boolean firstNameErrorEmpty = false;
                if (firstNameErrorText != null) {
                    firstNameErrorEmpty = firstNameErrorText.isEmpty();
                }
                if (firstNameFlags != 0) {
                    if (firstNameErrorEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                Context firstNameBackgroundContext = this.firstNameInput.getContext();
                firstNameBackground = firstNameErrorEmpty ? AppCompatResources.getDrawable(firstNameBackgroundContext, R.drawable.rect_rounded_border)
                        : AppCompatResources.getDrawable(firstNameBackgroundContext, R.drawable.rect_rounded_border_red);
                firstNameErrorVisibility = firstNameErrorEmpty ? View.GONE : View.VISIBLE;
            }
            final long loadingFlags = dirtyFlags & 0x184L;
            if (loadingFlags != 0) {
                LiveData loadingData = null;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                }
                // The loading LiveData must hold a Boolean; any other type throws at the cast
                // below.
                updateLiveDataRegistration(2, loadingData);
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // means not loading.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0) {
                    if (loading) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // While loading, the spinner is visible and the button label becomes
                // R.string.empty; otherwise the spinner is gone and the label is
                // R.string.register.
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
                // The label strings come from the button's resources and are read again on every
                // pass that runs this section.
                submitText = loading ? this.submitButton.getResources().getString(R.string.empty)
                        : this.submitButton.getResources().getString(R.string.register);
            }
            final long passwordFlags = dirtyFlags & 0x188L;
            if (passwordFlags != 0) {
                LiveData passwordErrorData = null;
                if (viewModel != null) {
                    passwordErrorData = viewModel.getPasswordError();
                }
                updateLiveDataRegistration(3, passwordErrorData);
                if (passwordErrorData != null) {
                    passwordErrorText = (String) passwordErrorData.getValue();
                }
                boolean passwordErrorEmpty = false;
                if (passwordErrorText != null) {
                    passwordErrorEmpty = passwordErrorText.isEmpty();
                }
                if (passwordFlags != 0) {
                    if (passwordErrorEmpty) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // Same rule as the name field: a null text picks the red border and keeps the
                // error view visible.
                passwordBackground = AppCompatResources.getDrawable(this.passwordInput.getContext(),
                        passwordErrorEmpty ? R.drawable.rect_rounded_border : R.drawable.rect_rounded_border_red);
                passwordErrorVisibility = passwordErrorEmpty ? View.GONE : View.VISIBLE;
            }
            // Example with an email error holding "bad": emailErrorEmpty is false, so the label
            // shows "bad" and stays VISIBLE, and the input gets the red border.
            final long emailFlags = dirtyFlags & 0x190L;
            if (emailFlags != 0) {
                LiveData emailErrorData = null;
                if (viewModel != null) {
                    emailErrorData = viewModel.getEmailError();
                }
                updateLiveDataRegistration(4, emailErrorData);
                if (emailErrorData != null) {
                    emailErrorText = (String) emailErrorData.getValue();
                }
                boolean emailErrorEmpty = false;
                if (emailErrorText != null) {
                    emailErrorEmpty = emailErrorText.isEmpty();
                }
                if (emailFlags != 0) {
                    if (emailErrorEmpty) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                emailErrorVisibility = emailErrorEmpty ? View.GONE : View.VISIBLE;
                Context emailBackgroundContext = this.emailInput.getContext();
                emailBackground = emailErrorEmpty ? AppCompatResources.getDrawable(emailBackgroundContext, R.drawable.rect_rounded_border)
                        : AppCompatResources.getDrawable(emailBackgroundContext, R.drawable.rect_rounded_border_red);
            }
            // The confirm field is fed by getRepeatPasswordError, under id 5 and bit 0x20.
            final long confirmFlags = dirtyFlags & 0x1a0L;
            if (confirmFlags != 0) {
                LiveData confirmErrorData = null;
                if (viewModel != null) {
                    confirmErrorData = viewModel.getRepeatPasswordError();
                }
                updateLiveDataRegistration(5, confirmErrorData);
                if (confirmErrorData != null) {
                    confirmErrorText = (String) confirmErrorData.getValue();
                }
                boolean confirmErrorEmpty = false;
                if (confirmErrorText != null) {
                    confirmErrorEmpty = confirmErrorText.isEmpty();
                }
                if (confirmFlags != 0) {
                    if (confirmErrorEmpty) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000000L;
                    }
                }
                confirmErrorVisibility = confirmErrorEmpty ? View.GONE : View.VISIBLE;
                Context confirmBackgroundContext = this.confirmInput.getContext();
                confirmBackground = confirmErrorEmpty ? AppCompatResources.getDrawable(confirmBackgroundContext, R.drawable.rect_rounded_border)
                        : AppCompatResources.getDrawable(confirmBackgroundContext, R.drawable.rect_rounded_border_red);
            }
            // 0x1c0 is the family bit 0x40 plus the view-model and first-pass bits.
            final long familyFlags = dirtyFlags & 0x1c0L;
            if (familyFlags != 0) {
                LiveData familyErrorData = null;
                if (viewModel != null) {
                    // getFamilyNameError feeds the family field under id 6, the highest id that
                    // the count 7 allows.
                    familyErrorData = viewModel.getFamilyNameError();
                }
                updateLiveDataRegistration(6, familyErrorData);
                if (familyErrorData != null) {
                    familyErrorText = (String) familyErrorData.getValue();
                }
                boolean familyErrorEmpty = false;
                if (familyErrorText != null) {
                    familyErrorEmpty = familyErrorText.isEmpty();
                }
                if (familyFlags != 0) {
                    if (familyErrorEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                Context familyBackgroundContext = this.familyInput.getContext();
                // Choosing the id before one getDrawable call gives the same drawable as the
                // two-call form used for user name and email.
                familyBackground = AppCompatResources.getDrawable(familyBackgroundContext,
                        familyErrorEmpty ? R.drawable.rect_rounded_border : R.drawable.rect_rounded_border_red);
                familyErrorVisibility = familyErrorEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Views are touched only when this pass computed their values, because each apply mask
        // equals its compute mask.
        if ((dirtyFlags & 0x181L) != 0) {
            this.userNameInput.setBackground(userNameBackground);
            TextBindingAdapter.setText(this.userNameError, userNameErrorText);
            this.userNameError.setVisibility(userNameErrorVisibility);
        }
        // Apply blocks touch separate views, so running them in a different order from the compute
        // blocks changes nothing.
        if ((dirtyFlags & 0x188L) != 0) {
            this.passwordInput.setBackground(passwordBackground);
            TextBindingAdapter.setText(this.passwordError, passwordErrorText);
            this.passwordError.setVisibility(passwordErrorVisibility);
        }
        // Bit 0x100 is only set for the first binding pass
        if ((dirtyFlags & 0x100L) != 0) {
            // Neither call reads the view model, so setViewModel (bit 0x80) does not repeat them;
            // they run once per binding.
            AppExtensionsKt.applyStatusBarPadding(this.registerForm, true);
            AppExtensionsKt.applyNavigationBarPadding(this.noticeLayout, true);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextBindingAdapter.setText(this.emailError, emailErrorText);
            this.emailError.setVisibility(emailErrorVisibility);
            // Email, confirm and family set the border after the label, and user name and password
            // set it before; both orders give the same result.
            this.emailInput.setBackground(emailBackground);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextBindingAdapter.setText(this.confirmError, confirmErrorText);
            this.confirmError.setVisibility(confirmErrorVisibility);
            this.confirmInput.setBackground(confirmBackground);
        }
        // The loading value drives both the submit label and the spinner.
        if ((dirtyFlags & 0x184L) != 0) {
            TextBindingAdapter.setText(this.submitButton, submitText);
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextBindingAdapter.setText(this.familyError, familyErrorText);
            this.familyError.setVisibility(familyErrorVisibility);
            this.familyInput.setBackground(familyBackground);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextBindingAdapter.setText(this.firstNameError, firstNameErrorText);
            this.firstNameError.setVisibility(firstNameErrorVisibility);
            this.firstNameInput.setBackground(firstNameBackground);
        }
    }


    /**
     * Each case maps registration id n to bit 1 << n, matching the ids used in executeBindings.
     * Returning true asks for a rebind; false ignores the change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observed value changed
        switch (localFieldId) {
            // A LiveData change arrives with fieldId 0; any other fieldId is refused without
            // setting a bit.
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // ORs rather than assigns, so bits already pending from other changes are
                        // kept.
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                // mDirtyFlags stays untouched and no pass is requested.
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Example: a new email error sets 0x10, and the next pass runs only the
                        // 0x190 section and its apply block.
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            // A new registration id lands here and is ignored until it gets its own case.
            default:
                return false;
        }
    }

    /**
     * Passing null is allowed: the next pass registers null under ids 0 to 6 and shows every field
     * in its error state.
     */
    @Override
    public void setViewModel(AccountViewModel viewModel) {
        // 0x80 is in every section mask, so on the next pass all seven LiveData values are re-read
        // and re-registered against the new object.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Locked like the writes in onFieldChange, so neither overwrites the other's bits.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        // requestRebind only schedules the pass, so several setter calls made before it runs share
        // one pass.
        requestRebind();
    }

}
