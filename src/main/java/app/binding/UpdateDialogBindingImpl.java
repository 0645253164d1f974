/*
 * Fills an update prompt from stored preferences: the title, the update button text, the cancel
 * button text and the cancel visibility. Which title and update-button keys are read depends on
 * whether the stored update is optional. No setter exists and the only bit is the first-bind 0x1,
 * so executeBindings does its work once. Within that pass it sets local bits that choose which
 * keys to read, either the optional pair or the forced pair. It then swaps the matching values
 * into the title and update button. Each preference read falls back to "" when securePrefs is
 * null, the key is missing or decryption yields null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.eventloop.AppExtensionsKt;

import app.prefs.BoolPrefs;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;

import studio.zaldafen.karotech.R;

public class UpdateDialogBindingImpl extends UpdateDialogTextBinding {
  // Widgets
  public final LinearLayout contentLayout;
  // State
  public long dirtyFlags = -1L;
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // The view with the title id lands in slot 4 and is passed as textView6.
    viewsWithIds.put(R.id.title, 4);
  }

  public UpdateDialogBindingImpl(
      final DataBindingComponent component, final View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 5, null, viewsWithIds));
  }

  private UpdateDialogBindingImpl(
      final DataBindingComponent component, final View rootView, final Object[] bindings) {
    // Slots: 0 is contentLayout, 1 titleText, 2 updateButtonView, 3 cancelButtonView.
    super(
        component,
        rootView,
        0,
        (TextView) bindings[3],
        (TextView) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[2]);
    cancelButtonView.setTag(null);
    titleText.setTag(null);
    contentLayout = (LinearLayout) bindings[0];
    contentLayout.setTag(null);
    updateButtonView.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The single bit 0x1 marks the first bind; no method sets this field's bits again, so any
      // later pass changes nothing.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String cancelUpdateButton;

    if ((dirtyFlags & 0x1L) != 0) {
        SessionStore sessionStore = SessionStore.INSTANCE;
        // A null stored value leaves "", so cancelButtonView gets an empty string.
        cancelUpdateButton = "";
        // read sessionStore.getString("CANCEL_UPDATE_BUTTON", "")
        String storedCancelButton = sessionStore.getString("CANCEL_UPDATE_BUTTON", "");
        if (storedCancelButton != null) {
            cancelUpdateButton = storedCancelButton;
        }
        // These local bits affect only this pass. Optional sets 0x4 to read OPTIONAL_UPDATE_BUTTON
        // and 0x40 to read OPTIONAL_UPDATE_TITLE; forced sets 0x2 to read FORCE_UPDATE_BUTTON and
        // 0x20 to read FORCE_UPDATE_TITLE.
        if ((dirtyFlags & 0x1L) != 0) {
            if (sessionStore.isUpdateOptional()) {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x2L;
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
        }
    } else {
        cancelUpdateButton = null;
    }

    String updateButton;
    if ((dirtyFlags & 0x4L) != 0) {
        String key = "OPTIONAL_UPDATE_BUTTON";
        updateButton = "";
        SecurePrefs securePrefs = SessionStore.securePrefs;
        String stored;
        // With securePrefs null, stored stays null and updateButton keeps its "" default; a
        // missing key gives "" directly.
        if (securePrefs == null) {
            stored = null;
        } else if (securePrefs.prefs.contains(securePrefs.useEncryptedKeys ? securePrefs.encrypt("OPTIONAL_UPDATE_BUTTON", securePrefs.keyCipher) : "OPTIONAL_UPDATE_BUTTON")) {
            // When keys are encrypted, the lookup and the read both use the encrypted key name,
            // and the stored value is passed through decrypt either way.
            stored = securePrefs.decrypt(securePrefs.prefs.getString(securePrefs.useEncryptedKeys ? securePrefs.encrypt("OPTIONAL_UPDATE_BUTTON", securePrefs.keyCipher) : key, ""));
        } else {
            stored = "";
        }
        if (stored != null) {
            updateButton = stored;
        }
    } else {
        updateButton = null;
    }

    String updateTitle;
    // The same pattern reads the forced title, and it is skipped when the update is optional.
    if ((dirtyFlags & 0x20L) != 0) {
        String key = "FORCE_UPDATE_TITLE";
        updateTitle = "";
        SecurePrefs securePrefs = SessionStore.securePrefs;
        String stored;
        if (securePrefs == null) {
            stored = null;
        } else if (securePrefs.prefs.contains(securePrefs.useEncryptedKeys ? securePrefs.encrypt("FORCE_UPDATE_TITLE", securePrefs.keyCipher) : "FORCE_UPDATE_TITLE")) {
            stored = securePrefs.decrypt(securePrefs.prefs.getString(securePrefs.useEncryptedKeys ? securePrefs.encrypt("FORCE_UPDATE_TITLE", securePrefs.keyCipher) : key, ""));
        } else {
            stored = "";
        }
        if (stored != null) {
            updateTitle = stored;
        }
    } else {
        updateTitle = null;
    }

    String forceUpdateButton;
    if ((dirtyFlags & 0x2L) != 0) {
        String key = "FORCE_UPDATE_BUTTON";
        forceUpdateButton = "";
        SecurePrefs securePrefs = SessionStore.securePrefs;
        String stored;
        if (securePrefs == null) {
            stored = null;
        } else if (securePrefs.prefs.contains(securePrefs.useEncryptedKeys ? securePrefs.encrypt("FORCE_UPDATE_BUTTON", securePrefs.keyCipher) : "FORCE_UPDATE_BUTTON")) {
            stored = securePrefs.decrypt(securePrefs.prefs.getString(securePrefs.useEncryptedKeys ? securePrefs.encrypt("FORCE_UPDATE_BUTTON", securePrefs.keyCipher) : key, ""));
        } else {
            stored = "";
        }
        if (stored != null) {
            forceUpdateButton = stored;
        }
    } else {
        forceUpdateButton = null;
    }

    String optionalUpdateTitle;
    if ((dirtyFlags & 0x40L) != 0) {
        String key = "OPTIONAL_UPDATE_TITLE";
        optionalUpdateTitle = "";
        SecurePrefs securePrefs = SessionStore.securePrefs;
        String stored;
        if (securePrefs == null) {
            stored = null;
        } else if (securePrefs.prefs.contains(securePrefs.useEncryptedKeys ? securePrefs.encrypt("OPTIONAL_UPDATE_TITLE", securePrefs.keyCipher) : "OPTIONAL_UPDATE_TITLE")) {
            stored = securePrefs.decrypt(securePrefs.prefs.getString(securePrefs.useEncryptedKeys ? securePrefs.encrypt("OPTIONAL_UPDATE_TITLE", securePrefs.keyCipher) : key, ""));
        } else {
            stored = "";
        }
        if (stored != null) {
            optionalUpdateTitle = stored;
        }
    } else {
        optionalUpdateTitle = null;
    }

    // Trace for optional: updateButton comes from OPTIONAL_UPDATE_BUTTON, and updateTitle, which
    // is still null because the forced title was not read, becomes optionalUpdateTitle. Trace for
    // forced: updateButton becomes forceUpdateButton and updateTitle keeps the FORCE_UPDATE_TITLE
    // value.
    if ((dirtyFlags & 0x1L) != 0) {
        SessionStore sessionStore = SessionStore.INSTANCE;
        if (!sessionStore.isUpdateOptional()) {
            updateButton = forceUpdateButton;
        }
        if (sessionStore.isUpdateOptional()) {
            updateTitle = optionalUpdateTitle;
        }
    } else {
        updateTitle = null;
        updateButton = null;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      // Reads IS_UPDATE_OPTIONAL straight from prefs rather than through isUpdateOptional. With no
      // securePrefs or no stored key, cancelButtonView is GONE.
      SecurePrefs securePrefs = SessionStore.securePrefs;
      // the cancel button is shown only when IS_UPDATE_OPTIONAL is stored and set
      this.cancelButtonView.setVisibility(!(securePrefs == null
              || !securePrefs.prefs.contains(securePrefs.useEncryptedKeys ? securePrefs.encrypt("IS_UPDATE_OPTIONAL", securePrefs.keyCipher) : "IS_UPDATE_OPTIONAL") ? false
              : BoolPrefs.readBoolean(securePrefs.prefs, securePrefs.useEncryptedKeys ? securePrefs.encrypt("IS_UPDATE_OPTIONAL", securePrefs.keyCipher) : "IS_UPDATE_OPTIONAL", "", securePrefs)) ? View.GONE : View.VISIBLE);
      // When visible, cancelButtonView shows the CANCEL_UPDATE_BUTTON value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButtonView, cancelUpdateButton);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, updateTitle);
      // The padding is applied in the same single pass.
      AppExtensionsKt.applyNavigationBarPadding(
          this.contentLayout, Boolean.TRUE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateButtonView, updateButton);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(
      final int fieldId, final Object observable, final int fieldVariableId) {
    // Nothing observable is registered, so field changes are ignored.
    return false;
  }
}
