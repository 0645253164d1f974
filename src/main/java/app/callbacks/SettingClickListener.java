/*
 * Handles the settings screen's clicks, and the constructor's type picks one fixed action.
 * Navigation cases start a new screen on top of the settings activity without finishing it. The
 * logout case instead wipes the preference store held by SessionStore, then restarts MainActivity
 * in a fresh task and finishes the settings activity.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import studio.zaldafen.karotech.activities.AboutUsActivity;
import studio.zaldafen.karotech.activities.ChangePasswordActivity;
import studio.zaldafen.karotech.activities.EditProfileActivity;
import studio.zaldafen.karotech.activities.MainActivity;
import studio.zaldafen.karotech.activities.NotificationSettingActivity;
import studio.zaldafen.karotech.activities.SettingActivity;
import studio.zaldafen.karotech.activities.VitrinSettingActivity;

/**
 * Type picks the action: 0 goes back. 1–4 and 6 open settings screens. 5 opens the privacy policy
 * as a VIEW intent. Any other value logs out.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int type;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Types 1–4 and 6 use explicit intents for screens in this app. Type 5 uses an implicit
        // VIEW intent, so the system picks the app that opens the link.
        switch (this.type) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                SettingActivity settingActivity2 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingActivity2, "this$0");
                settingActivity2.startActivity(new Intent(settingActivity2, EditProfileActivity.class));
                return;
            case 2:
                SettingActivity settingActivity3 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingActivity3, "this$0");
                settingActivity3.startActivity(new Intent(settingActivity3, ChangePasswordActivity.class));
                return;
            case 3:
                SettingActivity settingActivity4 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingActivity4, "this$0");
                settingActivity4.startActivity(new Intent(settingActivity4, VitrinSettingActivity.class));
                return;
            case 4:
                SettingActivity settingActivity5 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingActivity5, "this$0");
                settingActivity5.startActivity(new Intent(settingActivity5, NotificationSettingActivity.class));
                return;
            case 5:
                SettingActivity settingActivity6 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingActivity6, "this$0");
                // An implicit VIEW intent needs an installed app that handles web links. Without
                // one, startActivity throws ActivityNotFoundException.
                settingActivity6.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/privacy-policy/")));
                return;
            case 6:
                SettingActivity settingActivity7 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingActivity7, "this$0");
                settingActivity7.startActivity(new Intent(settingActivity7, AboutUsActivity.class));
                return;
            default:
                SettingActivity settingActivity8 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingActivity8, "this$0");
                SecurePrefs securePrefs = SessionStore.securePrefs;
                // When SessionStore.securePrefs is null there is nothing to clear and the step is
                // skipped. clear() removes every key, including the TOKEN entry that other
                // requests read.
                if (securePrefs != null) {
                    // commit() writes synchronously, so the preferences are empty before
                    // MainActivity starts.
                    securePrefs.prefs.edit().clear().commit();
                }
                // The holder is read again rather than reusing securePrefs, so this second step
                // gets its own null check.
                SecurePrefs securePrefs2 = SessionStore.securePrefs;
                if (securePrefs2 != null) {
                    securePrefs2.commit();
                }
                // Together these flags discard every activity in the current task, so pressing
                // back in MainActivity cannot return to settings or any screen opened before the
                // logout.
                Intent intent = new Intent(settingActivity8, MainActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                settingActivity8.startActivity(intent);
                // finish() ends this activity explicitly once the restart has been requested.
                settingActivity8.finish();
                return;
        }
    }
}
