/*
 * Exercises BookmarkStore, SearchHistoryStore and ContentRepository through their static members,
 * one behaviour per test: bookmark lookup by post id, a five-entry search history without
 * duplicates, and per-section interests where replacing an entry that is already present removes
 * it.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.bookmarks.BookmarkStore;
import app.content.SearchHistoryStore;
import app.data.ContentRepository;
import app.model.Bio;
import app.model.History;
import app.model.Post;
import studio.zaldafen.core.database.entities.BookmarkTable;
import studio.zaldafen.core.database.entities.BookmarkTableInfo;

/** The local stores, each on the store the Application opened for this test. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoresTest {

    @Test
    public void bookmarkAddedAndRemovedByPostId() {
        // Assumes an empty bookmark store at the start of the test.
        assertFalse(BookmarkStore.isBookmarked(42L));
        // Stored and removed as the post screen does.
        BookmarkStore.box.put(new BookmarkTable(0L, 42L, "cover.png", "Title", "Author", "1402/01/01", "News", 1, null));
        assertTrue(BookmarkStore.isBookmarked(42L));
        assertFalse(BookmarkStore.isBookmarked(7L));
        List<Post> posts = BookmarkStore.getBookmarks();
        assertEquals(1, posts.size());
        // The returned Post takes its id from the post id and its image from the stored cover.
        assertEquals(42L, posts.get(0).id);
        assertEquals("Title", posts.get(0).title);
        assertEquals("cover.png", posts.get(0).image);

        // Removal goes by row id, so the row is first found by its post id.
        BookmarkTable stored = BookmarkStore.box.query().equal(BookmarkTableInfo.postIdProperty, 42L).build().findFirst();
        BookmarkStore.box.remove(stored.getId());
        assertFalse(BookmarkStore.isBookmarked(42L));
        assertTrue(BookmarkStore.getBookmarks().isEmpty());
    }

    @Test
    public void recentSearchesKeepFiveWithoutDuplicatesDroppingTheOldest() {
        // Six adds with c repeated leave a, b, c, d, e: the second c neither adds a copy nor moves
        // c to the end.
        for (String term : new String[]{"a", "b", "c", "d", "e", "c"}) {
            SearchHistoryStore.addHistory(term);
        }
        assertEquals(history("a", "b", "c", "d", "e"), SearchHistoryStore.getHistory());
        // A sixth distinct term pushes out the oldest, a.
        SearchHistoryStore.addHistory("f");
        assertEquals(history("b", "c", "d", "e", "f"), SearchHistoryStore.getHistory());
    }

    @Test
    public void interestsReplacedPerSection() {
        ContentRepository.add(1L, "x");
        ContentRepository.add(1L, "y");
        ContentRepository.add(2L, "x");
        // x was present in section 1, so replace removes it there and leaves section 2's x alone.
        ContentRepository.replace(1L, "x");
        assertEquals(Arrays.asList(new Bio(1L, "y")), ContentRepository.getItems(1L));
        assertEquals(Arrays.asList(new Bio(2L, "x")), ContentRepository.getItems(2L));
        ContentRepository.replace(1L, "y");
        assertFalse(ContentRepository.hasInterest(1L));
        assertTrue(ContentRepository.hasInterest(2L));
    }

    /**
     * Builds the expected list; the comparison relies on History's equality.
     */
    private static List<History> history(String... terms) {
        History[] history = new History[terms.length];
        for (int i = 0; i < terms.length; i++) {
            history[i] = new History(terms[i]);
        }
        return Arrays.asList(history);
    }
}
