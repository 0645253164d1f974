/*
 * Covers the single-post screen and the screens it leads to. Each test opens a post through
 * openPost, which waits until either the post id is set or the error state turns on, then acts on
 * the bound views and checks the started intent, toast, clipboard or bookmark store. Paging tests
 * follow the started intent into the next activity and scroll it to the end. Tests that write need
 * a session, which logIn fetches over OkHttp from the same server.
 */
package studio.zaldafen.karotech.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.bookmarks.BookmarkStore;
import app.model.Post;
import app.prefs.SessionStore;
import bottomsheet.LoginSheetDialog;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import studio.zaldafen.karotech.R;
import testsupport.ApiStandIn;

/** Jobs 10-19 and 23: a post, its comments, writing one, its tags and the bookmarks, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PostScreensTest {
    /**
     * Held as a JUnit rule, so its setup and teardown wrap every test.
     */
    @Rule
    public ApiStandIn api = new ApiStandIn();

    /**
     * Builds an intent with one string extra; ids are passed as strings, as the screens read them.
     */
    private static Intent intent(Class<?> screen, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    private static SinglePostActivity openPost(String id) {
        SinglePostActivity activity = Robolectric.buildActivity(SinglePostActivity.class, intent(SinglePostActivity.class, "POST_ID", id)).setup().get();
        // postId stays 0 until a post loads, so the wait ends on success or on the error state,
        // and tests for unknown posts still return.
        ApiStandIn.waitFor(() -> activity.postId != 0 || Boolean.TRUE.equals(activity.getViewModel().getErrorState().getValue()));
        // Idled so the views bound after the load are up to date.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns null when nothing was started, as the logged-out comment test expects.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Logs sara in as the login screen would: the token from POST login kept in the session. */
    private void logIn() throws Exception {
        Request request = new Request.Builder().url(api.server.baseUrl() + "/wp-json/v1/app/login")
                .post(new FormBody.Builder().add("user_login", "sara").add("password", "sara12345").build()).build();
        // A synchronous OkHttp call; try-with-resources closes the response, and the token is read
        // from data.token.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            SessionStore.INSTANCE.setToken(data.getString("token"));
            SessionStore.INSTANCE.putBoolean("IS_LOGGED_IN", true);
        }
    }

    @Test
    public void job10_showsThePostWithItsParts() {
        SinglePostActivity activity = openPost("1");
        Post post = activity.getViewModel().post.getValue();
        // Counts below come from the seed data for post 1: two tags, five comments and at least
        // one related post.
        assertEquals(1L, activity.postId);
        assertEquals(post.title, text(activity.binding.postTitleView));
        assertTrue(text(activity.binding.bodyView).startsWith("نگاهی به گوشی‌های پرچمدار امسال."));
        assertFalse(text(activity.binding.authorNameView).isEmpty());
        assertEquals(View.VISIBLE, activity.binding.scrollView.getVisibility());
        assertEquals(2, activity.tagAdapter.getItemCount());
        assertEquals(5, activity.commentAdapter.getItemCount());
        assertTrue(activity.homeAdapter.getItemCount() > 0);

        // Post 30 is opened because it is the one with a source link.
        SinglePostActivity withSource = openPost("30");
        assertEquals(1, withSource.sourceAdapter.getItemCount());
    }

    @Test
    public void job10_unknownPostShowsTheErrorState() {
        SinglePostActivity activity = openPost("999999");
        // postId stays 0, and both the error text and a dialog are shown.
        assertEquals(0L, activity.postId);
        assertEquals(View.VISIBLE, activity.binding.errorText.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void jobs11and23_bookmarkTogglesAndShowsInTheBookmarks() {
        SinglePostActivity activity = openPost("1");
        // The animation view is the bookmark toggle; the first click stores post 1.
        activity.binding.animationView.performClick();
        assertTrue(BookmarkStore.isBookmarked(1L));

        // Each bookmarks screen is created fresh after the change, so it reflects the store's
        // current content.
        BookmarkedPostsActivity bookmarks = Robolectric.buildActivity(BookmarkedPostsActivity.class).setup().get();
        assertEquals(1, bookmarks.mAdapter.getItemCount());
        assertEquals(View.GONE, bookmarks.binding.noResultsText.getVisibility());

        // A second click removes the bookmark; a fresh screen then has no rows and shows its
        // no-results text.
        activity.binding.animationView.performClick();
        assertFalse(BookmarkStore.isBookmarked(1L));
        BookmarkedPostsActivity empty = Robolectric.buildActivity(BookmarkedPostsActivity.class).setup().get();
        assertEquals(0, empty.mAdapter.getItemCount());
        assertEquals(View.VISIBLE, empty.binding.noResultsText.getVisibility());
    }

    @Test
    public void job11_bookmarkBeforeTheLoadOnlyAsksToWait() {
        // An unknown post never loads, so the bookmark click must leave the store empty and only
        // show the wait toast.
        SinglePostActivity activity = openPost("999999");
        activity.binding.animationView.performClick();
        assertTrue(BookmarkStore.getBookmarks().isEmpty());
        assertEquals("لطفا منتظر بارگذاری اطلاعات باشید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job12_copyLinkFillsTheClipboardAndShowsCopiedForThreeSeconds() {
        SinglePostActivity activity = openPost("1");
        activity.binding.copyLinkText.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip text must equal the post's url, whose path ends in /post/1.
        assertEquals(activity.getViewModel().post.getValue().url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/post/1"));
        assertEquals(activity.getString(R.string.copied_link), text(activity.binding.copyLinkText));
        // Advancing the clock three seconds must restore the copy label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(activity.getString(R.string.copy_link), text(activity.binding.copyLinkText));
    }

    @Test
    public void job13_shareOpensAChooserWithTitleExcerptAndUrl() {
        SinglePostActivity activity = openPost("1");
        Post post = activity.getViewModel().post.getValue();
        activity.binding.shareIcon.performClick();
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text starts with the title, a space, a colon and a newline, contains the
        // excerpt, and ends with the url.
        assertTrue(shared.startsWith(post.title + " :\n"));
        assertTrue(shared.contains(post.shortContent));
        assertTrue(shared.endsWith(post.url));
    }

    @Test
    public void job14_categoryOpensItsPosts() {
        SinglePostActivity activity = openPost("1");
        activity.binding.categoryView.performClick();
        Intent opened = nextStarted(activity);
        assertEquals(CategoryPostsActivity.class.getName(), opened.getComponent().getClassName());
        // Post 1 belongs to category 2 in the seed data.
        assertEquals("2", opened.getStringExtra("CATEGORY_ID"));
    }

    @Test
    public void job15_tagChipOpensTheTagsPostsPagedBy25() {
        // Post 30 has tags; its first chip is tag 1.
        SinglePostActivity activity = openPost("30");
        activity.binding.tagsList.getChildAt(0).performClick();
        Intent opened = nextStarted(activity);
        assertEquals(TagPostsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("TAG_ID"));

        TagPostsActivity tagPosts = Robolectric.buildActivity(TagPostsActivity.class, opened).setup().get();
        // The first page holds 25 posts.
        ApiStandIn.waitFor(() -> tagPosts.adapter.getItemCount() == 25);
        assertEquals(opened.getStringExtra("TAG_TITLE"), text(tagPosts.binding.titleText));
        RecyclerView list = tagPosts.binding.recyclerView;
        // Idled so the list is laid out and can scroll.
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, 100_000);
        // 28 is 25 plus 3: the second page is short, so paging ends there.
        ApiStandIn.waitFor(() -> tagPosts.adapter.getItemCount() == 28);
        // The short page was the last: reaching the end again asks for nothing more.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100_000);
        assertTrue(tagPosts.getViewModel().endReached);
        // The second scroll started no loading-more request and the count stays at 28.
        assertFalse(Boolean.TRUE.equals(tagPosts.getViewModel().getLoadingMore().getValue()));
        assertEquals(28, tagPosts.adapter.getItemCount());
    }

    @Test
    public void job16_sourceOpensItsLink() {
        SinglePostActivity activity = openPost("30");
        // The first source row must open its link with ACTION_VIEW.
        activity.binding.sourcesList.getChildAt(0).performClick();
        Intent opened = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/news/30", opened.getDataString());
    }

    @Test
    public void job17_relatedPostOpensAnotherPostScreen() {
        SinglePostActivity activity = openPost("1");
        // The related-post listener is called directly with id 3 instead of clicking a row.
        activity.homeAdapter.getPostClickListener().openPost(3L);
        Intent opened = nextStarted(activity);
        assertEquals(SinglePostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("POST_ID"));
    }

    @Test
    public void job18_allCommentsOfThePost() {
        SinglePostActivity activity = openPost("1");
        activity.findViewById(R.id.joinComments).performClick();
        Intent opened = nextStarted(activity);
        assertEquals(PostCommentsActivitry.class.getName(), opened.getComponent().getClassName());
        PostCommentsActivitry comments = Robolectric.buildActivity(PostCommentsActivitry.class, opened).setup().get();
        // The comments screen must load six comments for post 1, one more than the post screen
        // shows.
        ApiStandIn.waitFor(() -> comments.adapter.getItemCount() == 6);
    }

    @Test
    public void job19_writingACommentNeedsAnAccount() {
        SinglePostActivity activity = openPost("1");
        // Without a session the click must show LoginSheetDialog and start nothing.
        activity.findViewById(R.id.insertComment).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof LoginSheetDialog);
        assertEquals(null, nextStarted(activity));
    }

    @Test
    public void job19_aSentCommentShowsInThePostsComments() throws Exception {
        // Logged in before the screen opens, so the comment click starts the editor.
        logIn();
        SinglePostActivity activity = openPost("1");
        activity.findViewById(R.id.insertComment).performClick();
        Intent opened = nextStarted(activity);
        assertEquals(InsertCommmentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("POST_ID"));

        InsertCommmentActivity insert = Robolectric.buildActivity(InsertCommmentActivity.class, opened).setup().get();
        // Whitespace only is refused locally with a toast, no sending starts and the screen stays
        // open.
        insert.binding.commentText.setText("   ");
        insert.binding.sendContainer.performClick();
        assertEquals("دیدگاه شما نمیتواند خالی باشد", ShadowToast.getTextOfLatestToast());
        assertFalse(Boolean.TRUE.equals(insert.getViewModel().getSending().getValue()));
        assertFalse(insert.isFinishing());

        insert.binding.commentText.setText("یک دیدگاه تازه");
        insert.binding.sendContainer.performClick();
        // The editor finishing marks a successful send.
        ApiStandIn.waitFor(insert::isFinishing);
        assertEquals(insert.getString(R.string.comment_submitted), ShadowToast.getTextOfLatestToast());

        PostCommentsActivitry comments = Robolectric.buildActivity(PostCommentsActivitry.class, intent(PostCommentsActivitry.class, "POST_ID", "1")).setup().get();
        // Seven comments now, one more than before the send; the new one is then found by its
        // text.
        ApiStandIn.waitFor(() -> comments.adapter.getItemCount() == 7);
        boolean found = false;
        for (int i = 0; i < comments.adapter.getItemCount(); i++) {
            found |= "یک دیدگاه تازه".equals(comments.adapter.getCurrentList().get(i).content);
        }
        assertTrue(found);
    }
}
