/*
 * Robolectric tests that drive the signed-in user's profile screens against the API served by the
 * ApiStandIn rule. A @Before step logs in first, so every test starts with a session. Each test
 * builds an activity, waits for its background loads with ApiStandIn.waitFor, and clicks views
 * through the generated bindings. It then checks one of three things: the next started Intent, the
 * view model's LiveData, or the server's state read back with AccountSteps.get. The tall screen
 * set on the class gives the lists room to lay out several rows, so view holders exist to be
 * clicked.
 */
package studio.zaldafen.karotech.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.binding.LoadingPanelBinding;
import app.binding.ProfileEditBinding;
import app.binding.TabbedPagerBindingImpl;
import app.prefs.SessionStore;
import profile.ProfilePagerFragment;
import studio.zaldafen.karotech.R;
import testsupport.ApiStandIn;

/** Jobs 29-34 for ali: my profile, all read posts, all my comments, edit profile, avatar, password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class ProfileJobsTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    @Before
    public void logIn() {
        // Asserting the result makes a failed login stop the test here, not in a later and less
        // clear check.
        assertEquals("ok", AccountSteps.logIn("ali", "ali12345"));
    }

    /**
     * Finds a pager page by its fragment tag, "f" followed by the position; the result is null
     * until that page has been attached.
     */
    private static ProfilePagerFragment page(ProfileActivity activity, int position) {
        return (ProfilePagerFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static int count(ProfilePagerFragment page) {
        // Returns -1 while the page or its adapter is still null, so wait conditions such as == 2
        // or > 0 stay false instead of throwing.
        return page == null || page.adapter == null ? -1 : page.adapter.getItemCount();
    }

    @Test
    public void profileShowsHeaderTabsAndOpensAReadPost() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TabbedPagerBindingImpl binding = (TabbedPagerBindingImpl) activity.binding;
        assertEquals("علی رضایی", binding.fullNameText.getText().toString());
        assertTrue(binding.membershipText.getText().toString().contains("برند نمونه"));

        ApiStandIn.waitFor(() -> count(page(activity, 0)) == 2);
        // Two reads: no "see all" link.
        assertEquals(View.GONE, page(activity, 0).binding.seeAllText.getVisibility());
        RecyclerView posts = page(activity, 0).binding.itemList;
        // findViewHolderForAdapterPosition gives null until the row is laid out, so the click has
        // to wait for it.
        ApiStandIn.waitFor(() -> posts.findViewHolderForAdapterPosition(0) != null);
        posts.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity takes the recorded intent off Robolectric's queue, so each call
        // sees only the next start.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SinglePostActivity.class.getName(), opened.getComponent().getClassName());
        // The post id travels as a string extra, so it is compared with "3", not with an int.
        assertEquals("3", opened.getStringExtra("POST_ID"));

        // Clicking the tab must move the pager to page 1, whose fragment then loads the comments.
        binding.commentsTab.performClick();
        ApiStandIn.waitFor(() -> count(page(activity, 1)) > 0);
        assertEquals(1, binding.pager.getCurrentItem());
        // Comparing with Boolean.FALSE also fails when busy was never set, so this proves the flag
        // was cleared after the loads.
        assertEquals(Boolean.FALSE, activity.getViewModel().getBusy().getValue());
    }

    @Test
    @Config(qualifiers = "w400dp-h300dp")
    public void moreThanTenReadsLinkToTheWholePagedList() {
        // After this step the full list holds 31 items, more than the ten the profile tab shows.
        AccountSteps.read(1, 31);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The profile tab stops at ten rows even though more exist, which is why the see-all link
        // must appear.
        ApiStandIn.waitFor(() -> count(page(profile, 0)) == 10);
        LoadingPanelBinding tab = (LoadingPanelBinding) page(profile, 0).binding;
        assertEquals(View.VISIBLE, tab.seeAllText.getVisibility());
        tab.seeAllText.performClick();
        Intent all = shadowOf(profile).getNextStartedActivity();
        assertEquals(AllViewedPostsActivity.class.getName(), all.getComponent().getClassName());

        // Building from the captured intent hands the new activity whatever extras the link put in
        // it.
        AllViewedPostsActivity activity = Robolectric.buildActivity(AllViewedPostsActivity.class, all).setup().get();
        // The first page brings 25 items; the scroll to the bottom loads the next page, which adds
        // the remaining 6 for 31 (25 + 6) and marks the end.
        ApiStandIn.waitFor(() -> activity.mAdapter.getItemCount() == 25);
        RecyclerView list = activity.binding.listView;
        // scrollBy does nothing before children exist, so the scroll waits for layout.
        ApiStandIn.waitFor(() -> list.getChildCount() > 0);
        list.scrollBy(0, 100_000);
        ApiStandIn.waitFor(() -> activity.mAdapter.getItemCount() == 31);
        assertTrue(activity.getViewModel().endReached);
    }

    @Test
    public void allMyCommentsListsEveryComment() throws Exception {
        // The expected count comes from the server, so nothing is hard-coded; the assert after the
        // wait keeps a 0 == 0 match from passing.
        int mine = AccountSteps.get("profile/my-comments").getJSONArray("data").length();
        AllCommentsActivity activity = Robolectric.buildActivity(AllCommentsActivity.class).setup().get();
        ApiStandIn.waitFor(() -> activity.mAdapter.getItemCount() == mine);
        assertTrue(mine > 0);
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editProfileSavesNameAndInterests() throws Exception {
        // Brands and games each start with one entry from the saved profile.
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        ProfileEditBinding binding = (ProfileEditBinding) activity.binding;
        ApiStandIn.waitFor(() -> activity.brandsAdapter.getItemCount() == 1 && activity.gamesAdapter.getItemCount() == 1);
        assertEquals("علی", binding.firstNameInput.getText().toString());

        // An empty family name stops the save with its field error.
        binding.familyInput.setText("");
        // The check button is the save action; with a blank family name it sets the field error
        // instead.
        binding.checkButton.performClick();
        assertEquals(activity.getString(R.string.empty_family), activity.getViewModel().getFamilyNameError().getValue());
        // Boolean.TRUE.equals lets an unset (null) flag pass too; the assert fails only if a save
        // began.
        assertFalse(Boolean.TRUE.equals(activity.getViewModel().getSaving().getValue()));

        binding.firstNameInput.setText("رضا");
        binding.familyInput.setText("رضایی");
        // The text is split on the Arabic comma into two brands, which are added after the
        // existing one: 1 + 2 = 3, the count seen when the screen is reopened.
        binding.brandInput.setText("الف،ب");
        ApiStandIn.waitFor(() -> binding.gameList.getChildCount() == 1);
        // Deleting the only game row must empty the games adapter, and the save must then send an
        // empty games array.
        binding.gameList.getChildAt(0).findViewById(R.id.delete).performClick();
        ApiStandIn.waitFor(() -> activity.gamesAdapter.getItemCount() == 0);
        binding.checkButton.performClick();
        // The success message shows that the save round trip finished before the server is read
        // back.
        ApiStandIn.waitFor(() -> "تغییرات انجام شد".equals(AccountSteps.lastMessage()));

        JSONObject saved = AccountSteps.get("profile").getJSONObject("data");
        assertEquals("رضا رضایی", saved.getString("full_name"));
        assertEquals("[\"برند نمونه\",\"الف\",\"ب\"]", saved.getJSONObject("bio_detail").getJSONArray("brands").toString());
        assertEquals(0, saved.getJSONObject("bio_detail").getJSONArray("games").length());

        // Saving again with the fields unchanged stores and sends each interest once.
        binding.checkButton.performClick();
        // Waiting for saving to return to false ensures the second save has finished before the
        // server is read again.
        ApiStandIn.waitFor(() -> Boolean.FALSE.equals(activity.getViewModel().getSaving().getValue()));
        saved = AccountSteps.get("profile").getJSONObject("data");
        // Still three brands rather than six, so a repeat save neither re-adds the input's brands
        // nor duplicates stored ones.
        assertEquals("[\"برند نمونه\",\"الف\",\"ب\"]", saved.getJSONObject("bio_detail").getJSONArray("brands").toString());

        EditProfileActivity reopened = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // A fresh activity must load the saved name and all three brands from the server, not from
        // the first activity's state.
        ApiStandIn.waitFor(() -> reopened.brandsAdapter.getItemCount() == 3);
        assertEquals("رضا", ((ProfileEditBinding) reopened.binding).firstNameInput.getText().toString());
    }

    @Test
    public void pickedImageBecomesTheAvatar() throws Exception {
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The old avatar is kept so the test can prove the stored value changed.
        String before = SessionStore.INSTANCE.getAvatar();
        // Tapping the avatar frame starts a content picker for a result, which the shadow records.
        activity.binding.avatarFrame.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // The picker result needs a real file Uri, so a small file is written to the cache
        // directory.
        File image = new File(activity.getCacheDir(), "picked.png");
        Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        // Hands the recorded request a RESULT_OK answer carrying the file's Uri, as if the user
        // had picked it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The upload has finished once the stored avatar holds an uploads path from the server.
        ApiStandIn.waitFor(() -> SessionStore.INSTANCE.getAvatar().contains("/uploads/"));
        assertFalse(before.equals(SessionStore.INSTANCE.getAvatar()));
        // The app's stored avatar must match the one the server returns for the profile.
        assertEquals(SessionStore.INSTANCE.getAvatar(), AccountSteps.get("profile").getJSONObject("data").getString("avatar"));
    }

    @Test
    public void changedPasswordLogsIn() {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Field checks: a short new password is refused before any request.
        activity.binding.oldPasswordInput.setText("ali12345");
        activity.binding.newPasswordInput.setText("short");
        activity.binding.repeatPasswordInput.setText("short");
        activity.binding.checkButton.performClick();
        // A short new password sets the new-password field error, which uses the wrong_password
        // string.
        assertEquals(activity.getString(R.string.wrong_password), activity.getViewModel().getNewPasswordError().getValue());
        assertEquals(Boolean.FALSE, activity.getViewModel().getLoading().getValue());

        // A wrong old password: the server's message is shown.
        activity.binding.oldPasswordInput.setText("wrong-password");
        activity.binding.newPasswordInput.setText("newpass123");
        activity.binding.repeatPasswordInput.setText("newpass123");
        activity.binding.checkButton.performClick();
        // Waits for the server's reply message; the screen must stay open because the change
        // failed.
        ApiStandIn.waitFor(() -> AccountSteps.lastMessage() != null);
        assertFalse(activity.isFinishing());

        activity.binding.oldPasswordInput.setText("ali12345");
        activity.binding.checkButton.performClick();
        // Success both finishes the activity and shows the confirmation toast checked next.
        ApiStandIn.waitFor(activity::isFinishing);
        assertEquals("رمز عبور شما با موفقیت تغییر کرد", ShadowToast.getTextOfLatestToast());
        // The old password must now fail and the new one succeed, proving the server stored the
        // change; the old one is tried first.
        assertFalse("ok".equals(AccountSteps.logIn("ali", "ali12345")));
        assertEquals("ok", AccountSteps.logIn("ali", "newpass123"));
    }
}
