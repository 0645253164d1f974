/*
 * Robolectric tests of the settings screens against the ApiStandIn rule: notification switches,
 * home section switches, the settings hub, the privacy link, the about screen and log out. A
 * @Before step logs in, so every test starts with a session. SessionStore is app-wide state that
 * the tests seed before building an activity and read after acting on it. Each test then checks
 * the started Intent, the activity's finishing state, or the server's saved settings read back
 * with AccountSteps.get.
 */
package studio.zaldafen.karotech.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.ContactBinding;
import app.binding.SettingsBinding;
import app.binding.SettingsBindingImpl;
import app.binding.SwitchSettingsBinding;
import app.prefs.SessionStore;
import testsupport.ApiStandIn;

/** Jobs 35-40: notification settings, home sections, the settings hub, privacy, about, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    @Before
    public void logIn() {
        assertEquals("ok", AccountSteps.logIn("ali", "ali12345"));
    }

    /**
     * Takes the next recorded start off Robolectric's queue, so consecutive calls match
     * consecutive clicks.
     */
    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void notificationSwitchesAreSavedOnServerAndInApp() throws Exception {
        // Seeding both flags fixes the switches' starting state no matter what earlier code
        // stored.
        SessionStore.INSTANCE.putBoolean("UPDATE_NOTIF", true);
        SessionStore.INSTANCE.putBoolean("NEWS_NOTIF", false);
        NotificationSettingActivity activity = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        SettingsBinding binding = (SettingsBinding) activity.binding;
        assertTrue(binding.updateSwitch.isChecked());
        assertFalse(binding.newsSwitch.isChecked());

        binding.newsSwitch.toggle(false);
        binding.checkButton.performClick();
        // A successful save finishes the screen, so waiting on isFinishing waits for the request
        // to complete.
        ApiStandIn.waitFor(activity::isFinishing);
        assertEquals("تنظیمات ذخیره شد", ShadowToast.getTextOfLatestToast());
        // The change is stored locally and on the server, which keeps the flags as 1 for on.
        assertTrue(SessionStore.INSTANCE.getBoolean("NEWS_NOTIF", false));
        JSONObject setting = AccountSteps.get("profile").getJSONObject("data").getJSONObject("setting");
        assertEquals(1, setting.getInt("news_notif"));
        assertEquals(1, setting.getInt("update_notif"));
    }

    @Test
    public void refusedNotificationSaveKeepsTheScreenAndTheFlags() {
        SessionStore.INSTANCE.setToken("expired");
        NotificationSettingActivity activity = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        ((SettingsBinding) activity.binding).newsSwitch.toggle(false);
        activity.binding.checkButton.performClick();
        ApiStandIn.waitFor(() -> AccountSteps.lastMessage() != null);
        assertFalse(activity.isFinishing());
        // A refused save leaves the local flag unchanged and clears the saving flag so the user
        // can try again.
        assertFalse(SessionStore.INSTANCE.getBoolean("NEWS_NOTIF", false));
        assertEquals(Boolean.FALSE, activity.getViewModel().getSaving().getValue());
    }

    @Test
    public void homeSectionSwitchesAreKeptAcrossReopening() {
        VitrinSettingActivity first = Robolectric.buildActivity(VitrinSettingActivity.class).setup().get();
        first.binding.authorChoiceSwitch.toggle(false);
        first.binding.weekTrendsSwitch.toggle(false);
        // There is no save step: leaving with back must still keep the switch changes.
        first.binding.backButton.performClick();
        assertTrue(first.isFinishing());

        // A second activity reads the switches back from SessionStore, the only place they could
        // persist.
        SwitchSettingsBinding again = Robolectric.buildActivity(VitrinSettingActivity.class).setup().get().binding;
        assertTrue(again.authorChoiceSwitch.isChecked());
        assertTrue(again.weekTrendsSwitch.isChecked());
        assertFalse(again.newReportsSwitch.isChecked());
        assertTrue(SessionStore.INSTANCE.getBoolean("SHOW_AUTHOR_CHOICE", false));
        assertTrue(SessionStore.INSTANCE.getBoolean("SHOW_WEEK_TRENDS", false));
    }

    @Test
    public void hubShowsAccountRowsOnlyWhenLoggedInAndOpensEachScreen() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingsBindingImpl binding = (SettingsBindingImpl) activity.binding;
        assertEquals(View.VISIBLE, binding.accountRows.getVisibility());
        binding.editProfileRow.performClick();
        assertEquals(EditProfileActivity.class.getName(), started(activity).getComponent().getClassName());
        binding.changePasswordRow.performClick();
        assertEquals(ChangePasswordActivity.class.getName(), started(activity).getComponent().getClassName());
        binding.vitrinSettingRow.performClick();
        assertEquals(VitrinSettingActivity.class.getName(), started(activity).getComponent().getClassName());
        binding.notifRow.performClick();
        assertEquals(NotificationSettingActivity.class.getName(), started(activity).getComponent().getClassName());
        binding.aboutUsRow.performClick();
        assertEquals(AboutUsActivity.class.getName(), started(activity).getComponent().getClassName());

        // Clearing the secure prefs removes the session, so a newly built hub sees the user as
        // logged out.
        SessionStore.securePrefs.prefs.edit().clear().commit();
        SettingsBindingImpl loggedOut = (SettingsBindingImpl) Robolectric.buildActivity(SettingActivity.class).setup().get().binding;
        // Logged out, both the account rows and the notification rows are hidden.
        assertEquals(View.GONE, loggedOut.accountRows.getVisibility());
        assertEquals(View.GONE, loggedOut.notifRows.getVisibility());
    }

    @Test
    public void privacyPolicyOpensItsLink() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.binding.privacyRow.performClick();
        Intent view = started(activity);
        // The privacy row opens its page with a plain view intent.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://site.example/privacy-policy/", view.getDataString());
    }

    @Test
    public void aboutUsRowsOpenTheirContacts() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ContactBinding binding = activity.binding;
        binding.dialLayout.performClick();
        // Each contact row starts its own intent: dial for the phone, sendto with a mailto address
        // for mail, and view intents for the two social links.
        assertEquals(Intent.ACTION_DIAL, started(activity).getAction());
        binding.mailLayout.performClick();
        Intent mail = started(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@site.example", mail.getDataString());
        binding.instagramLayout.performClick();
        assertEquals(Intent.ACTION_VIEW, started(activity).getAction());
        binding.twitterLayout.performClick();
        assertEquals(Intent.ACTION_VIEW, started(activity).getAction());
        binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logOutClearsTheSessionAndStartsAFreshHome() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logging out takes effect at once: the session and token are cleared without any wait.
        activity.binding.logoutRow.performClick();
        assertFalse(SessionStore.INSTANCE.isLoggedIn());
        assertEquals("", SessionStore.INSTANCE.getToken());
        Intent home = started(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Exactly these two flags start the home screen in a new task that replaces the old one,
        // so back cannot return to the logged-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(activity.isFinishing());
    }
}
