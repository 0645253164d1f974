/*
 * Non-expandable sheet prompting an app update, with a cancel button and an update button. Whether
 * it can close is fixed at construction from the stored IS_UPDATE_OPTIONAL flag. When that flag is
 * false or absent, keepOpen is TRUE, and back press, outside taps, cancel and a panel collapse all
 * leave it open. The panel is anchored 50 ms after the window attaches.
 */
package bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.UpdateDialogTextBinding;
import app.prefs.SecurePrefs;
import app.prefs.BoolPrefs;
import app.prefs.SessionStore;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import studio.zaldafen.karotech.R;

public final class UpdateSheetDialog extends BaseSheetDialog {
    public UpdateDialogTextBinding binding;
    public final Context context;
    public final Function0<Unit> onUpdate;

    public UpdateSheetDialog(Context context, Function0<Unit> onUpdate) {
        // isUpdateOptional is static so it can run inside the super call. It is read once per
        // dialog, so a later change to the stored flag affects only new dialogs; for example, a
        // stored true gives keepOpen FALSE.
        super(context, false, Boolean.valueOf(!isUpdateOptional()));
        this.context = context;
        this.onUpdate = onUpdate;
    }

    // Reads the stored "IS_UPDATE_OPTIONAL" flag; false when no preferences or no entry exist.
    private static boolean isUpdateOptional() {
        // With useEncryptedKeys set, the key is encrypted with keyCipher. contains and read must
        // use the same key form, or the lookup misses.
        SecurePrefs prefs = SessionStore.securePrefs;
        // A null store or a missing entry returns false before readBoolean is reached, which makes
        // the update mandatory.
        if (prefs == null
                || !prefs.prefs.contains(prefs.useEncryptedKeys ? prefs.encrypt("IS_UPDATE_OPTIONAL", prefs.keyCipher) : "IS_UPDATE_OPTIONAL")) {
            return false;
        }
        return BoolPrefs.readBoolean(prefs.prefs,
                prefs.useEncryptedKeys ? prefs.encrypt("IS_UPDATE_OPTIONAL", prefs.keyCipher) : "IS_UPDATE_OPTIONAL", "", prefs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        new Handler().postDelayed(new AnchorPanelTask(this), 50L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.sheet_update, null, false);
        UpdateDialogTextBinding updateDialogTextBinding = (UpdateDialogTextBinding) inflated;
        this.binding = updateDialogTextBinding;
        View root = updateDialogTextBinding.getRoot();
        setContent(root);
        // cancelButtonView hides the sheet, while updateButtonView triggers onUpdate.
        updateDialogTextBinding.cancelButtonView.setOnClickListener(new UpdateSheetClickListener(this, 0));
        updateDialogTextBinding.updateButtonView.setOnClickListener(new UpdateSheetClickListener(this, 1));
    }
}
