/*
 * Exercises the home feed, its bottom sheets and the category post list against a local API
 * server. Each test launches a screen through Robolectric, waits for the asynchronous load to fill
 * the adapter, then forces a layout so view holders exist for every row before clicking them.
 * Tests needing other data build a second ApiServer from a rewritten copy of the seed file and
 * point the app at it through the api.base system property; the tall screen qualifier lets every
 * feed row be laid out at once.
 */
package studio.zaldafen.karotech.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sackcentury.shinebuttonlib.ShineButton;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import apistub.ApiServer;
import app.binding.PostItemBinding;
import app.holder.CategoryItemViewHolder;
import app.model.Category;
import app.model.DoublePost;
import app.prefs.SessionStore;
import bottomsheet.CategorySheetDialog;
import bottomsheet.LoginSheetDialog;
import bottomsheet.UpdateSheetDialog;
import holders.DoublePostViewHolder;
import studio.zaldafen.karotech.R;
import testsupport.ApiStandIn;

/** The home screen, its sheets and a category's posts, against the API stand-in (jobs 1-9, 28). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h12000dp")
public class HomeScreenTest {
    /**
     * Held as a JUnit rule, so its setup and teardown wrap every test.
     */
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    /**
     * Returns only once the feed has rows and the list has been laid out, so row() can find their
     * view holders.
     */
    private static MainActivity launchHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The feed loads asynchronously; until the adapter has items no row exists to look up.
        ApiStandIn.waitFor(() -> activity.adapter.getItemCount() > 0);
        layOut(activity.binding.recyclerView);
        return activity;
    }

    /** Lets the window lay the list out (its screen is tall enough to hold every row). */
    private static void layOut(View list) {
        list.requestLayout();
        // Idling the main looper runs the layout pass that requestLayout scheduled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Finds the first adapter position whose view type matches; its holder exists only because the
     * whole list was laid out, otherwise findViewHolderForAdapterPosition would return null here.
     */
    private static View row(MainActivity activity, int type) {
        for (int i = 0; i < activity.adapter.getItemCount(); i++) {
            if (activity.adapter.getItemViewType(i) == type) {
                return activity.binding.recyclerView.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Reaching here means no row in the feed has that view type.
        throw new AssertionError("no row of type " + type);
    }

    private static Intent nextStarted(MainActivity activity) {
        // Idles first so a click that posts its navigation has started the activity before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Calls the API server directly over HttpURLConnection, bypassing the app: a body turns the
     * request into a POST and a token adds the bearer header. An error status makes getInputStream
     * throw, failing the test.
     */
    private JSONObject call(String method, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(api.server.baseUrl() + "/wp-json/v1/app/" + method).openConnection();
        if (token != null) {
            c.setRequestProperty("Authorization", "bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            // The whole answer is read as UTF-8 and parsed as a single JSON object.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Stores a session for ali as the login screen does, and returns its token. */
    private String logInAli() throws Exception {
        // The token sits under data.token in the login answer.
        String token = call("login", "user_login=ali&password=ali12345", null).getJSONObject("data").getString("token");
        SessionStore.INSTANCE.putBoolean("IS_LOGGED_IN", true);
        SessionStore.INSTANCE.setToken(token);
        return token;
    }

    private static CategorySheetDialog openCategories(MainActivity activity) {
        // The sheet's adapter may not exist until its data arrives, so the wait checks that it is
        // there and has rows.
        activity.findViewById(R.id.categories).performClick();
        CategorySheetDialog sheet = activity.categorySheet;
        ApiStandIn.waitFor(() -> sheet.adapter != null && sheet.adapter.getItemCount() > 0);
        return sheet;
    }

    @Test
    public void feedShowsEverySectionAndRefreshes() {
        MainActivity activity = launchHome();
        // The row types the seed data must produce; row() fails on any that is missing.
        int[] types = {1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
        for (int type : types) {
            assertNotNull(row(activity, type));
        }
        TextView header = (TextView) row(activity, 2);
        assertEquals("برگزیده\u200cها", header.getText().toString());
        assertNull("no update sheet: the stand-in's latest version is the installed one", ShadowDialog.getLatestDialog());

        // The row count before refreshing; the refresh must rebuild the same count rather than
        // append to it.
        int rows = activity.adapter.getItemCount();
        activity.onRefresh();
        ApiStandIn.waitFor(() -> activity.adapter.getItemCount() == rows);
        // The refresh spinner must have stopped once the reload finished.
        assertFalse(activity.binding.refreshLayout.isRefreshing());
        // Laid out again so the rebuilt rows have holders for row().
        layOut(activity.binding.recyclerView);
        // Row type 14 holds a RecyclerView as its first child; after the refresh its adapter must
        // still hold six posts, not twelve.
        RecyclerView strip = (RecyclerView) ((android.view.ViewGroup) row(activity, 14)).getChildAt(0);
        assertEquals("the strip's six posts, not repeated", 6, strip.getAdapter().getItemCount());
    }

    @Test
    public void failedLoadShowsRetryWhichLoadsTheFeed() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so requests to it fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The first load goes to the closed port, so the screen must fall back to its retry view.
        System.setProperty("api.base", "http://127.0.0.1:" + closedPort);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View retry = activity.findViewById(R.id.retry);
        // On failure it is the retry button's parent that becomes visible, while the list is
        // hidden.
        ApiStandIn.waitFor(() -> ((View) retry.getParent()).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());

        // Pointing back at the working server before the click lets the retry load the feed.
        System.setProperty("api.base", api.server.baseUrl());
        retry.performClick();
        ApiStandIn.waitFor(() -> activity.adapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());
    }

    /**
     * Lets a seed edit throw the checked exceptions JSONObject methods declare.
     */
    private interface DataChange {
        void apply(JSONObject data) throws Exception;
    }

    /** Points the app at a second API stand-in whose seed data the change rewrote. */
    private static ApiServer standInWith(DataChange change) throws Exception {
        // The seed data is read from stubs/api-data.json relative to the working directory.
        JSONObject data = new JSONObject(Files.readString(Path.of("stubs/api-data.json")));
        change.apply(data);
        Path file = Files.createTempFile("api-data", ".json");
        Files.writeString(file, data.toString());
        // Port 0 lets the server take any free port, read back through baseUrl().
        ApiServer server = ApiServer.start(0, file.toString());
        // The file is deleted right after start, so ApiServer.start must already have read it.
        Files.delete(file);
        // From here the app talks to this server until api.base changes again; callers stop it in
        // a finally block.
        System.setProperty("api.base", server.baseUrl());
        return server;
    }

    private UpdateSheetDialog updateSheetFor(int minVersion) throws Exception {
        // Sets the latest version to 5 with the given minimum: the test with minimum 5 expects a
        // sheet that cannot be dismissed, the one with minimum 1 a sheet that can.
        ApiServer server = standInWith(data -> data.getJSONObject("update").put("latest_version", 5).put("min_allowed_version", minVersion));
        try {
            // Only the sheet is needed, so the activity is not kept.
            Robolectric.buildActivity(MainActivity.class).setup();
            ApiStandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateSheetDialog);
            return (UpdateSheetDialog) ShadowDialog.getLatestDialog();
        } finally {
            // Stopped as soon as the sheet is showing; the tests only inspect the sheet after
            // that.
            server.stop();
        }
    }

    @Test
    public void forcedUpdateSheetCannotBeDismissed() throws Exception {
        UpdateSheetDialog sheet = updateSheetFor(5);
        assertTrue(sheet.isShowing());
        sheet.onBackPressed();
        // 300 ms of main-looper time let any delayed dismissal run before the sheet is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertTrue(sheet.isShowing());
        String forced = "نسخه تازه\u200cای لازم است؛ برای ادامه برنامه را به\u200cروز کنید.";
        // findText returns an empty string when no view shows the text, so the equality proves the
        // forced message is on screen.
        assertEquals(forced, findText(sheet, forced));

        // The update button asks the Play Store, absent here: the sheet stays.
        sheet.binding.updateButtonView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(sheet.isShowing());
    }

    @Test
    public void optionalUpdateSheetIsDismissed() throws Exception {
        UpdateSheetDialog sheet = updateSheetFor(1);
        sheet.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertFalse(sheet.isShowing());
    }

    private static String findText(Dialog dialog, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText collects views whose text contains the given text, ignoring case; the
        // first match's full text is returned, so a longer text would fail the equality.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? "" : ((TextView) found.get(0)).getText().toString();
    }

    @Test
    public void rowTapsOpenPostTagAdAndCategory() {
        MainActivity activity = launchHome();

        // Row type 8 must open SinglePostActivity with a POST_ID.
        row(activity, 8).performClick();
        Intent post = nextStarted(activity);
        assertEquals(SinglePostActivity.class.getName(), post.getComponent().getClassName());
        assertNotNull(post.getStringExtra("POST_ID"));

        // Row type 3 holds the tag chips in a RecyclerView; a down and up pair 50 ms apart at the
        // first chip's centre acts as a tap.
        RecyclerView tags = (RecyclerView) ((android.view.ViewGroup) row(activity, 3)).getChildAt(0);
        View chip = tags.getChildAt(0);
        // Coordinates are in the list's own space, taken from the chip's left and top edges plus
        // half its size.
        float x = chip.getLeft() + chip.getWidth() / 2f, y = chip.getTop() + chip.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        tags.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tags.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent tag = nextStarted(activity);
        assertEquals(TagPostsActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("1", tag.getStringExtra("TAG_ID"));
        assertNotNull(tag.getStringExtra("TAG_TITLE"));

        // Row type 11 must open its link with ACTION_VIEW.
        row(activity, 11).performClick();
        Intent ad = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals("https://example.com/", ad.getDataString());

        // Row type 15 must open the post list of category 1.
        row(activity, 15).performClick();
        Intent viewAll = nextStarted(activity);
        assertEquals(CategoryPostsActivity.class.getName(), viewAll.getComponent().getClassName());
        assertEquals("1", viewAll.getStringExtra("CATEGORY_ID"));
    }

    @Test
    public void categoriesSheetListsFavouritesFirstAndStarIsSaved() throws Exception {
        // Logged in before the home screen launches, so the sheet is built for ali.
        String token = logInAli();
        MainActivity activity = launchHome();
        CategorySheetDialog sheet = openCategories(activity);
        java.util.List<Category> items = sheet.adapter.getCurrentList();
        // The first three rows must carry ids 0, 2 and 6; the full category list follows, over
        // thirteen rows in all.
        assertEquals(0L, items.get(0).id);
        assertEquals(2L, items.get(1).id);
        assertEquals(6L, items.get(2).id);
        assertTrue(items.size() > 13);

        // Stars category 3 (a child row): the request adds it and the sheet reloads with it.
        int position = -1;
        // Starts at 3 to skip the leading rows; with no break it keeps the last row with id 3, and
        // if none matches position stays -1 and the holder lookup below fails.
        for (int i = 3; i < items.size(); i++) {
            if (items.get(i).id == 3L) {
                position = i;
            }
        }
        RecyclerView list = sheet.binding.listView;
        layOut(list);
        ((CategoryItemViewHolder) list.findViewHolderForAdapterPosition(position)).binding.likeButton.performClick();
        // After the reload the starred category sits at position 3, right behind the three leading
        // rows.
        ApiStandIn.waitFor(() -> sheet.adapter.getCurrentList().get(3).id == 3L);
        JSONArray favourites = call("category/favorite", null, token).getJSONArray("data");
        // The server itself must now list three favourites for ali, counting the new one.
        assertEquals(3, favourites.length());

        // While a change is being saved, another star is refused and turned back.
        activity.getViewModel().getFavoriteSaving().setValue(true);
        layOut(list);
        // A row two places further down is starred while saving is flagged.
        ShineButton star = ((CategoryItemViewHolder) list.findViewHolderForAdapterPosition(position + 2)).binding.likeButton;
        star.performClick();
        // 200 ms of looper time let the refusal toast and the star's reset take effect.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals("لطفا کمی منتظر بمانید تا تغییرات ثبت شود", ShadowToast.getTextOfLatestToast());
        assertFalse(star.isChecked());
    }

    @Test
    public void starWhileLoggedOutOffersLoginAndRegister() {
        MainActivity activity = launchHome();
        CategorySheetDialog sheet = openCategories(activity);
        RecyclerView list = sheet.binding.listView;
        layOut(list);
        // Picks the first row if it is a child, otherwise the second.
        int position = sheet.adapter.getCurrentList().get(0).isChild ? 0 : 1;
        ((CategoryItemViewHolder) list.findViewHolderForAdapterPosition(position)).binding.likeButton.performClick();
        ApiStandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginSheetDialog);
        LoginSheetDialog login = (LoginSheetDialog) ShadowDialog.getLatestDialog();

        // Login must open LoginActivity with CREATE_NEW true; register must open RegisterActivity.
        login.findViewById(R.id.login).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("CREATE_NEW", false));
        login.findViewById(R.id.register).performClick();
        assertEquals(RegisterActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp")
    public void categoryPostsPageAndNextPage() throws Exception {
        // Every one of the 31 posts in category 1: a full page of 25, then 6.
        ApiServer server = standInWith(data -> {
            JSONArray posts = data.getJSONArray("posts");
            for (int i = 0; i < posts.length(); i++) {
                // Every post's categories are replaced by category 1 alone.
                posts.getJSONObject(i).put("categories", new JSONArray().put(1));
            }
        });
        try {
            Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CategoryPostsActivity.class);
            intent.putExtra("CATEGORY_ID", "1");
            CategoryPostsActivity activity = Robolectric.buildActivity(CategoryPostsActivity.class, intent).setup().get();
            // 26 rows: a first row of type 1 and the first page of 25 posts.
            ApiStandIn.waitFor(() -> activity.adapter.getItemCount() == 26);
            assertEquals(1, activity.adapter.getItemViewType(0));

            RecyclerView list = activity.binding.listView;
            layOut(list);
            list.scrollBy(0, 100000);  // to the list's end, which asks for the next page
            ApiStandIn.waitFor(() -> activity.adapter.getItemCount() > 26);
            // 32 is the type 1 row plus 25 and 6 posts; the short second page sets reachedEnd.
            assertEquals(32, activity.adapter.getItemCount());
            assertTrue(activity.getViewModel().reachedEnd);

            // A refresh starts again from the first page.
            activity.onRefresh();
            // Back to 26 rows means the second page was dropped, and reachedEnd must be cleared.
            ApiStandIn.waitFor(() -> activity.adapter.getItemCount() == 26);
            layOut(list);
            assertFalse(activity.getViewModel().reachedEnd);
        } finally {
            server.stop();
        }
    }

    @Test
    public void pairedPostRowsShowTheFirstPostOnTopAndHideAMissingSecond() throws Exception {
        // Four highlighted posts: the large one, then a full pair and a pair of one.
        ApiServer server = standInWith(data -> data.getJSONArray("home").getJSONObject(1).put("limit", 4));
        try {
            MainActivity activity = launchHome();
            // Type 5 marks a paired row; exactly two are expected.
            java.util.List<Integer> pairs = new java.util.ArrayList<>();
            for (int i = 0; i < activity.adapter.getItemCount(); i++) {
                if (activity.adapter.getItemViewType(i) == 5) {
                    pairs.add(i);
                }
            }
            assertEquals(2, pairs.size());
            DoublePost full = (DoublePost) activity.adapter.getCurrentList().get(pairs.get(0)).content;
            // The holder's binding is cast to PostItemBinding to read both halves of the row.
            PostItemBinding row = (PostItemBinding) ((DoublePostViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(pairs.get(0))).getBinding();
            assertEquals(full.first.title, row.firstTitleView.getText().toString());
            assertEquals(full.second.title, row.secondTitleView.getText().toString());
            // Tapping the first half must open that half's post.
            row.firstLayout.performClick();
            assertEquals(String.valueOf(full.first.id), nextStarted(activity).getStringExtra("POST_ID"));

            DoublePost single = (DoublePost) activity.adapter.getCurrentList().get(pairs.get(1)).content;
            row = (PostItemBinding) ((DoublePostViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(pairs.get(1))).getBinding();
            assertEquals(single.first.title, row.firstTitleView.getText().toString());
            // The second pair holds one post, so its second half is hidden.
            assertEquals(View.GONE, row.secondLayout.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void categoryWithoutPostsShowsItsEmptyText() throws Exception {
        // Adds category 14 with no posts assigned to it.
        ApiServer server = standInWith(data -> data.getJSONArray("categories")
                .put(new JSONObject().put("id", 14).put("parent", 0).put("name", "خالی").put("description", "بی مطلب")));
        try {
            Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CategoryPostsActivity.class);
            intent.putExtra("CATEGORY_ID", "14");
            CategoryPostsActivity activity = Robolectric.buildActivity(CategoryPostsActivity.class, intent).setup().get();
            // An empty category still yields exactly one adapter row.
            ApiStandIn.waitFor(() -> activity.adapter.getItemCount() == 1);
            // Idled again before the empty text's visibility is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, activity.binding.noPostsText.getVisibility());
        } finally {
            server.stop();
        }
    }
}
