/*
 * Robolectric tests of the search screen against the ApiStandIn rule. The screen's firstList holds
 * the query field in row 0, a result count in row 1 and post rows after that, while secondList
 * shows recent searches. open() must run first in every test, because the helpers read the
 * activity it sets. search() types into the row-0 field and fires the keyboard's search action.
 * rows() counts the view model's list, so off-screen rows are counted as well.
 */
package studio.zaldafen.karotech.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.content.SearchHistoryStore;
import app.model.History;
import app.model.Post;
import app.search.PairViewHolder;
import app.search.PostViewHolder;
import app.search.SearchTextWatcher;
import app.search.SearchViewHolder;
import testsupport.ApiStandIn;

/** Jobs 20-22 on the search screen against the API stand-in (31 posts hold the word "درباره"). */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public ApiStandIn api = new ApiStandIn();

    /**
     * Null until open() runs; every helper depends on it.
     */
    private SearchActivity activity;

    private void open() {
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private EditText queryField() {
        // The field lives inside row 0's view holder, which exists only after the list has been
        // laid out.
        ApiStandIn.waitFor(() -> activity.binding.firstList.findViewHolderForAdapterPosition(0) != null);
        return ((SearchViewHolder) activity.binding.firstList.findViewHolderForAdapterPosition(0)).binding.input;
    }

    /** Types the query and presses the keyboard's search key. */
    private void search(String query) {
        EditText field = queryField();
        field.setText(query);
        // onEditorAction runs the field's editor action listener, the same path a real search key
        // press takes.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private int rows() {
        // Counts the view model's rows, not the laid-out children, so rows outside the screen are
        // included.
        return activity.getViewModel().getQuery().size();
    }

    @Test
    public void job20_searchFromKeyboardShowsCountAndPostsThenPagesAndHidesKeyboard() {
        open();
        EditText field = queryField();
        field.requestFocus();
        // Robolectric's activity reports the focus it is given.
        shadowOf(activity).setCurrentFocus(field);
        // The keyboard is shown first so that the later check proves the search hid it.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, 0);

        search("درباره");
        // The query row, the "N results" row and the first 25 posts.
        ApiStandIn.waitFor(() -> rows() == 27 && activity.binding.firstList.findViewHolderForAdapterPosition(1) != null);
        // Row 0 keeps the query that was typed.
        assertEquals("درباره", activity.getViewModel().getQuery().get(0).getText());
        TextView count = ((PairViewHolder) activity.binding.firstList.findViewHolderForAdapterPosition(1)).binding.resultText;
        // The count row shows its number in Persian digits on its first binding.
        assertEquals("۳۱ نتیجه برای «درباره»", count.getText().toString());
        // Row 2 is the first post result.
        assertTrue(activity.getViewModel().getQuery().get(2).content instanceof Post);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // The list's end reached: the other 6 come, told to the list as 6 new rows, and nothing
        // more is asked for.
        int[] inserted = new int[1];
        // Counting inserted items tells an appended range apart from a full refresh, which would
        // leave the count at 0.
        activity.searchAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        activity.binding.firstList.scrollBy(0, 100_000);
        ApiStandIn.waitFor(() -> rows() == 33);
        // 27 + 6 = 33 rows, and exactly 6 were announced as inserted, so the new page was appended
        // as a range.
        assertEquals(6, inserted[0]);
        assertEquals(2, activity.getViewModel().page);
        activity.binding.firstList.scrollBy(0, 100_000);
        // Running the main looper's pending work gives a further load the chance to start; page
        // stays 2 because all 31 results are already shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, activity.getViewModel().page);
    }

    @Test
    public void secondSearchOfEqualSizeShowsItsOwnRowsAndTypingKeepsTheField() {
        open();
        search("آموزش");
        ApiStandIn.waitFor(() -> rows() == 7);
        // "بازی" also finds 5 posts: the same row count.
        search("بازی");
        // The row count equals the previous search's (2 + 5 = 7), so the wait also checks that row
        // 1's pair starts with the new query.
        ApiStandIn.waitFor(() -> rows() == 7 && ((kotlin.Pair<?, ?>) activity.getViewModel().getQuery().get(1).content).getFirst().equals("بازی"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView count = ((PairViewHolder) activity.binding.firstList.findViewHolderForAdapterPosition(1)).binding.resultText;
        // A rebound row keeps its Latin digits: the Persian ones are set on a row's first binding only.
        assertEquals("5 نتیجه برای «بازی»", count.getText().toString());
        PostViewHolder first = (PostViewHolder) activity.binding.firstList.findViewHolderForAdapterPosition(2);
        // The first post row must be bound to the view model's current post, not one left over
        // from the previous search.
        assertEquals(activity.getViewModel().getQuery().get(2).content, first.binding.mPost);

        // Typing rebinds the query row in place: the same field keeps the focus.
        EditText field = queryField();
        field.requestFocus();
        field.setText("بازی‌ها");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The same EditText instance comes back, so the query row was rebound in place rather than
        // recreated.
        assertEquals(field, queryField());
        assertTrue(field.hasFocus());
        // Each rebinding of the row leaves the field one query watcher.
        field.setText("بازی‌های");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only watchers of type SearchTextWatcher are counted, so other watchers on the field do
        // not affect the result.
        long watchers = shadowOf(field).getWatchers().stream().filter(w -> w instanceof SearchTextWatcher).count();
        assertEquals(1, watchers);
    }

    @Test
    public void job21_recentSearchesShownWithoutDuplicatesAndUsableAgain() {
        open();
        // One term is searched twice; each wait lets a search finish before the next one starts.
        for (String term : new String[]{"درباره", "گوشی", "درباره"}) {
            search(term);
            ApiStandIn.waitFor(() -> rows() > 1 && !activity.getViewModel().getSearching().getValue());
        }
        // Three searches with one repeat leave two history entries, with the repeated term first;
        // History is compared with equals.
        assertEquals(java.util.Arrays.asList(new History("درباره"), new History("گوشی")), SearchHistoryStore.getHistory());

        // An emptied query row shows the recent searches; a tap on one searches it again.
        queryField().setText("");
        // Emptying the field must show the recent list with its two entries laid out.
        ApiStandIn.waitFor(() -> activity.binding.secondList.getVisibility() == View.VISIBLE
                && activity.binding.secondList.getChildCount() == 2);
        // The second child is the second history entry.
        View recent = activity.binding.secondList.getChildAt(1);
        assertEquals("گوشی", ((TextView) recent).getText().toString());
        recent.performClick();
        ApiStandIn.waitFor(() -> rows() > 2 && "گوشی".equals(activity.getViewModel().getQuery().get(0).getText()));
        // Searching again from a recent entry hides the recent list.
        assertEquals(View.GONE, activity.binding.secondList.getVisibility());
        // Reusing an entry adds no new history item, so the size stays 2.
        assertEquals(2, SearchHistoryStore.getHistory().size());
    }

    @Test
    public void job22_tappedResultOpensThePost() {
        open();
        search("گوشی");
        ApiStandIn.waitFor(() -> rows() > 2 && activity.binding.firstList.findViewHolderForAdapterPosition(2) != null);
        // The post is captured before the click so its id can be compared with the started intent.
        Post post = (Post) activity.getViewModel().getQuery().get(2).content;
        activity.binding.firstList.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SinglePostActivity.class.getName(), opened.getComponent().getClassName());
        // The id is sent as a string extra built from the post's numeric id.
        assertEquals(String.valueOf(post.id), opened.getStringExtra("POST_ID"));
    }

    @Test
    public void blankQuerySendsNothing() {
        open();
        // A query of spaces only is treated as blank.
        search("   ");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Searching never turned on, only the query row exists, and nothing was added to history.
        assertFalse(activity.getViewModel().getSearching().getValue());
        assertEquals(1, rows());
        assertTrue(SearchHistoryStore.getHistory().isEmpty());
    }
}
