/*
 * Binds the settings screen without a view model. On its first pass it reads the logged-in flag
 * from SessionStore.securePrefs, shows or hides the account and notification sections, and applies
 * system-bar padding to the root and content layouts. Only bit 0x1 exists, and only the
 * constructor sets it; no setter or observed field in this class sets it again. The login state is
 * therefore read on that pass. The id-to-index map must stay in step with the casts passed to
 * AbstractSettingsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.eventloop.AppExtensionsKt;
import app.prefs.BoolPrefs;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;

import studio.zaldafen.karotech.R;

public class SettingsBindingImpl extends AbstractSettingsBinding  {

    /**
     * Indexes 6 to 34 are looked up by view id. Indexes 0 to 5 are the tagged layouts and titles
     * whose padding and visibility this class sets.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.editProfile, 8);
        sViewsWithIds.put(R.id.editIcon, 9);
        sViewsWithIds.put(R.id.editText, 10);
        sViewsWithIds.put(R.id.editBack, 11);
        sViewsWithIds.put(R.id.chagnePassword, 12);
        sViewsWithIds.put(R.id.passwordIcon, 13);
        sViewsWithIds.put(R.id.passwordText, 14);
        sViewsWithIds.put(R.id.passBack, 15);
        sViewsWithIds.put(R.id.logout, 16);
        sViewsWithIds.put(R.id.logoutIcon, 17);
        sViewsWithIds.put(R.id.logoutText, 18);
        sViewsWithIds.put(R.id.vitrinSetting, 19);
        sViewsWithIds.put(R.id.vitrinIcon, 20);
        sViewsWithIds.put(R.id.vitrinText, 21);
        sViewsWithIds.put(R.id.vitrinBack, 22);
        sViewsWithIds.put(R.id.notifSetting, 23);
        sViewsWithIds.put(R.id.notifIcon, 24);
        sViewsWithIds.put(R.id.notifText, 25);
        sViewsWithIds.put(R.id.notifBack, 26);
        sViewsWithIds.put(R.id.aboutUs, 27);
        sViewsWithIds.put(R.id.infoIcon, 28);
        sViewsWithIds.put(R.id.infoText, 29);
        sViewsWithIds.put(R.id.infoBack, 30);
        sViewsWithIds.put(R.id.privacy, 31);
        sViewsWithIds.put(R.id.rulesIcon, 32);
        sViewsWithIds.put(R.id.rulesText, 33);
        sViewsWithIds.put(R.id.rulesBack, 34);
    }
    /**
     * These are the six views bound by tag. rootLayout and contentLayout receive padding; the
     * other four are hidden when the logged-in flag reads false.
     */
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView accountTitle;
    public final android.widget.LinearLayout accountRows;
    public final android.widget.TextView notifTitle;
    public final android.widget.LinearLayout notifRows;

    public SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    // Java does not allow statements before super(), so the mapped views are passed through this constructor
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Each cast index must match the id map above: for example,
        // aboutUs is index 27 and is passed first as aboutUsRow.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Index 0 is the root view itself.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.accountTitle = (android.widget.TextView) bindings[2];
        this.accountTitle.setTag(null);
        this.accountRows = (android.widget.LinearLayout) bindings[3];
        this.accountRows.setTag(null);
        this.notifTitle = (android.widget.TextView) bindings[4];
        this.notifTitle.setTag(null);
        this.notifRows = (android.widget.LinearLayout) bindings[5];
        this.notifRows.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Marks the single bit, so the next executeBindings reads the login state and
                // applies the padding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observed fields, so no change event is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 is View.VISIBLE, which is kept when the flag reads true.
        int loggedInVisibility = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                    java.lang.String ctxSecurePrefsIsLoggedIn = "IS_LOGGED_IN";
                    SecurePrefs ctxSecurePrefs = SessionStore.securePrefs;
                    boolean ctxSecurePrefsReadBoolean;
                    // the stored key is transformed first when the prefs are set up to do so
                    if (ctxSecurePrefs == null || !ctxSecurePrefs.prefs.contains(ctxSecurePrefs.useEncryptedKeys ? ctxSecurePrefs.encrypt("IS_LOGGED_IN", ctxSecurePrefs.keyCipher) : "IS_LOGGED_IN")) {
                        ctxSecurePrefsReadBoolean = false;
                    } else {
                        // Reached only when the key exists. The key is built the same way as in
                        // the contains check, so both calls look at the same entry.
                        ctxSecurePrefsReadBoolean = BoolPrefs.readBoolean(ctxSecurePrefs.prefs, ctxSecurePrefs.useEncryptedKeys ? ctxSecurePrefs.encrypt("IS_LOGGED_IN", ctxSecurePrefs.keyCipher) : ctxSecurePrefsIsLoggedIn, "", ctxSecurePrefs);
                    }
            if((dirtyFlags & 0x1L) != 0) {
                if(ctxSecurePrefsReadBoolean) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }
            // For example, true leaves loggedInVisibility at 0 (VISIBLE), while false or a missing
            // entry makes it GONE.
            if (!ctxSecurePrefsReadBoolean) {
                loggedInVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            Boolean padding = Boolean.TRUE;
            // Runs once, on the first pass, together with the visibility updates below.
            AppExtensionsKt.applyStatusBarPadding(this.rootLayout, padding);
            AppExtensionsKt.applyNavigationBarPadding(this.contentLayout, padding);
            // All four views share one value, so the account and notification sections appear or
            // disappear together.
            this.accountTitle.setVisibility(loggedInVisibility);
            this.accountRows.setVisibility(loggedInVisibility);
            this.notifTitle.setVisibility(loggedInVisibility);
            this.notifRows.setVisibility(loggedInVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
