/*
 * Click handler for the home screen's buttons, with the index fixed at construction choosing the
 * action: 0 opens settings, 1 opens the category sheet, 2 opens login or profile according to the
 * stored session flag, 3 bookmarks, 4 search, and any other index refreshes the home rows. Only
 * index 1 and the default call into the view model; the rest only start activities.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import bottomsheet.CategorySheetDialog;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import studio.zaldafen.karotech.activities.BookmarkedPostsActivity;
import studio.zaldafen.karotech.activities.LoginActivity;
import studio.zaldafen.karotech.activities.MainActivity;
import studio.zaldafen.karotech.activities.ProfileActivity;
import studio.zaldafen.karotech.activities.SearchActivity;
import studio.zaldafen.karotech.activities.SettingActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Activity activity = this.activity;
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            case 1:
                MainActivity activity2 = this.activity;
                activity2.getViewModel().loadUserData();
                MainCategoryFavoriteToggle favoriteToggle = new MainCategoryFavoriteToggle(activity2);
                MainOpenCategoryAction openCategoryAction = new MainOpenCategoryAction(activity2);
                // The sheet is kept on the activity, where MainActivityObserver index 2 finds it
                // to pass in category lists; user data is requested before it opens.
                activity2.categorySheet = new CategorySheetDialog(activity2, favoriteToggle, openCategoryAction);
                CategorySheetDialog categorySheetDialog = activity2.categorySheet;
                if (categorySheetDialog != null) {
                    categorySheetDialog.show();
                    return;
                }
                return;
            case 2:
                Activity activity3 = this.activity;
                SecurePrefs securePrefs = SessionStore.securePrefs;
                // The IS_LOGGED_IN key is encrypted with keyCipher when useEncryptedKeys is set.
                // With no SecurePrefs or no such key, the user counts as logged out; otherwise the
                // stored value is decrypted and parsed, and anything but "true" in any letter case
                // counts as logged out.
                boolean notLoggedIn = securePrefs != null && securePrefs.prefs.contains(securePrefs.useEncryptedKeys ? securePrefs.encrypt("IS_LOGGED_IN", securePrefs.keyCipher) : "IS_LOGGED_IN")
                        ? !Boolean.parseBoolean(securePrefs.decrypt(securePrefs.prefs.getString(securePrefs.useEncryptedKeys ? securePrefs.encrypt("IS_LOGGED_IN", securePrefs.keyCipher)
                        : "IS_LOGGED_IN", ""))) : true;
                Intent intent;
                if (notLoggedIn) {
                    intent = new Intent(activity3, LoginActivity.class);
                    // Every login screen opened from here gets CREATE_NEW set to true.
                    intent.putExtra("CREATE_NEW", true);
                } else {
                    intent = new Intent(activity3, ProfileActivity.class);
                }
                activity3.startActivity(intent);
                return;
            case 3:
                Activity activity4 = this.activity;
                activity4.startActivity(new Intent(activity4, BookmarkedPostsActivity.class));
                return;
            case 4:
                Activity activity5 = this.activity;
                activity5.startActivity(new Intent(activity5, SearchActivity.class));
                return;
            default:
                MainActivity activity6 = this.activity;
                activity6.getViewModel().refreshHomeRows(Boolean.FALSE);
                return;
        }
    }
}
