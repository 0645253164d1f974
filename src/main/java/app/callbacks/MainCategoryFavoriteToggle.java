/*
 * Function3 that handles a tap on a category's favourite button in MainActivity, receiving the
 * category id, the requested state and the button. A logged-out user gets the category sheet
 * hidden and a login sheet with login and register actions. A logged-in user gets a please-wait
 * toast while favoriteSaving is set. Otherwise a FavoriteRequest starts, and HomeViewModel's
 * reload, error and failure actions handle its outcome.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.sackcentury.shinebuttonlib.ShineButton;

import java.util.Objects;

import app.api.FavoriteRequest;
import bottomsheet.BaseSheetDialog;
import bottomsheet.LoginSheetDialog;
import app.prefs.BoolPrefs;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import studio.zaldafen.karotech.activities.MainActivity;
import app.viewmodel.HomeFavoriteToggleErrorAction;
import app.viewmodel.HomeViewModel;
import app.viewmodel.ReloadAction;
import app.viewmodel.HomeFavoriteToggleFailureAction;

public final class MainCategoryFavoriteToggle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final MainActivity activity;

    public MainCategoryFavoriteToggle(MainActivity mainActivity) {
        super(3);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object categoryId, Object favorite, Object button) {
        long id = ((Number) categoryId).longValue();
        boolean add = (Boolean) favorite;
        View view = (View) button;
        SecurePrefs securePrefs = SessionStore.securePrefs;
        // True only when the preference store exists and holds IS_LOGGED_IN (encrypted first when
        // useEncryptedKeys is set), and BoolPrefs.readBoolean reads it as true.
        boolean loggedIn = securePrefs != null
                && securePrefs.prefs.contains(securePrefs.useEncryptedKeys ? securePrefs.encrypt("IS_LOGGED_IN", securePrefs.keyCipher) : "IS_LOGGED_IN")
                && BoolPrefs.readBoolean(securePrefs.prefs, securePrefs.useEncryptedKeys ? securePrefs.encrypt("IS_LOGGED_IN", securePrefs.keyCipher) : "IS_LOGGED_IN", "", securePrefs);
        if (!loggedIn) {
            BaseSheetDialog sheetDialog = this.activity.categorySheet;
            if (sheetDialog != null) {
                sheetDialog.hidePanel();
            }
            MainActivity activity = this.activity;
            new LoginSheetDialog(activity, new MainOpenLoginAction(activity), new MainOpenRegisterAction(activity)).show();
        } else if (Objects.equals(this.activity.getViewModel().getFavoriteSaving().getValue(), Boolean.TRUE)) {
            // The button is then set to !add, which restores the state it had before this tap.
            Toast.makeText(this.activity, "لطفا کمی منتظر بمانید تا تغییرات ثبت شود", Toast.LENGTH_SHORT).show();
            ((ShineButton) view).setChecked(!add);
        } else {
            HomeViewModel viewModel = this.activity.getViewModel();
            // favoriteSaving is raised before the request, so taps made before it is cleared get
            // the toast rather than a second request.
            if (!Objects.equals(viewModel.getFavoriteSaving().getValue(), Boolean.TRUE)) {
                viewModel.getFavoriteSaving().setValue(Boolean.TRUE);
                new FavoriteRequest(new ReloadAction(viewModel), new HomeFavoriteToggleErrorAction(viewModel), new HomeFavoriteToggleFailureAction(viewModel)).setFavorite(id, add);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
