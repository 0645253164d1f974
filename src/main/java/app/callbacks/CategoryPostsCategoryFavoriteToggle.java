/*
 * Function3 that handles a tap on a category's favourite button in CategoryPostsActivity, called
 * with the category id, the requested state and the button. It checks the stored login flag first.
 * A logged-out user gets the category sheet hidden and a login sheet with login and register
 * actions. A logged-in user either gets a please-wait toast while the view model's busy flag is
 * set, or starts a FavoriteRequest whose three callbacks report back to the view model.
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
import studio.zaldafen.karotech.activities.CategoryPostsActivity;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.CategoryFavoriteToggleErrorHandler;
import app.viewmodel.ErrorStateHandler;
import app.viewmodel.ReloadCallback;

public final class CategoryPostsCategoryFavoriteToggle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final CategoryPostsActivity activity;

    public CategoryPostsCategoryFavoriteToggle(CategoryPostsActivity categoryPostsActivity) {
        super(3);
        this.activity = categoryPostsActivity;
    }

    @Override
    public Object invoke(Object categoryId, Object favorite, Object button) {
        long id = ((Number) categoryId).longValue();
        boolean add = (Boolean) favorite;
        View view = (View) button;
        SecurePrefs securePrefs = SessionStore.securePrefs;
        // The flag counts as true only when the preference store exists and holds the IS_LOGGED_IN
        // key (encrypted first when useEncryptedKeys is set). BoolPrefs.readBoolean must also
        // return true for that key.
        boolean loggedIn = securePrefs != null
                && securePrefs.prefs.contains(securePrefs.useEncryptedKeys ? securePrefs.encrypt("IS_LOGGED_IN", securePrefs.keyCipher) : "IS_LOGGED_IN")
                && BoolPrefs.readBoolean(securePrefs.prefs, securePrefs.useEncryptedKeys ? securePrefs.encrypt("IS_LOGGED_IN", securePrefs.keyCipher) : "IS_LOGGED_IN", "", securePrefs);
        if (!loggedIn) {
            // A null categorySheet is skipped, and the login sheet is shown either way.
            BaseSheetDialog sheetDialog = this.activity.categorySheet;
            if (sheetDialog != null) {
                sheetDialog.hidePanel();
            }
            CategoryPostsActivity categoryPostsActivity = this.activity;
            new LoginSheetDialog(categoryPostsActivity, new CategoryPostsOpenLoginAction(categoryPostsActivity), new CategoryPostsOpenRegisterAction(categoryPostsActivity)).show();
        } else if (Objects.equals(this.activity.getViewModel().getBusy().getValue(), Boolean.TRUE)) {
            // Setting the button to !add puts it back to the state it had before the requested
            // change.
            Toast.makeText(this.activity, "لطفا کمی منتظر بمانید تا تغییرات ثبت شود", Toast.LENGTH_SHORT).show();
            ((ShineButton) view).setChecked(!add);
        } else {
            CategoryViewModel viewModel = this.activity.getViewModel();
            // busy is set before the request starts, so taps made before it is cleared get the
            // toast instead of a second request.
            if (!Objects.equals(viewModel.getBusy().getValue(), Boolean.TRUE)) {
                viewModel.getBusy().setValue(Boolean.TRUE);
                new FavoriteRequest(new ReloadCallback(viewModel), new CategoryFavoriteToggleErrorHandler(viewModel), new ErrorStateHandler(viewModel)).setFavorite(id, add);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
