/*
 * Feeds literal JSON to the parsers and a digit string to the text adapter, then checks the
 * resulting fields. Robolectric supplies working org.json and TextView classes, which the plain
 * JVM test classpath has only as stubs.
 */
package app.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.binding.adapters.TextBindingAdapter;
import app.comments.CommentParser;
import app.model.Category;
import app.model.Comment;
import app.model.Tag;
import app.tags.TagParser;

/** The parsers the category sheet, the tag strips and the comment lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    @Test
    public void categoryTreeBecomesTitleRowsFollowedByTheirChildren() throws Exception {
        // Two top-level categories, the first with two children; iOS has no children key and Games
        // has no description or favorite, so missing fields are exercised too.
        JSONArray tree = new JSONArray("[{\"id\":1,\"name\":\"Mobile\",\"description\":\"d\",\"favorite\":false,"
                + "\"children\":[{\"id\":11,\"name\":\"Android\",\"favorite\":true,\"children\":[]},{\"id\":12,\"name\":\"iOS\",\"favorite\":false}]},"
                + "{\"id\":2,\"name\":\"Games\",\"children\":[]}]");
        List<Category> rows = CategoryParser.parseList(tree, false, null);
        // Flattened in order: Mobile, Android, iOS, then Games with id 2.
        assertEquals(4, rows.size());
        assertEquals("Mobile", rows.get(0).name);
        assertFalse(rows.get(0).isChild);
        assertTrue(rows.get(1).isChild);
        // Each child's flag comes from its own field: Android true, iOS false.
        assertTrue(rows.get(1).isFavorite);
        assertFalse(rows.get(2).isFavorite);
        assertEquals(2, rows.get(3).id);

        // The favourites list marks every row favourite, whatever the field says.
        List<Category> favourites = CategoryParser.parseList(new JSONArray("[{\"id\":12,\"name\":\"iOS\",\"favorite\":false}]"), true, Boolean.TRUE);
        // The single row comes back both favourite and child.
        assertTrue(favourites.get(0).isFavorite && favourites.get(0).isChild);
        // A null array gives null, not an empty list.
        assertNull(CategoryParser.parseList(null, false, null));
    }

    @Test
    public void tagsAndCommentsKeepTheirFields() throws Exception {
        List<Tag> tags = TagParser.parseTags(new JSONArray("[{\"id\":3,\"title\":\"5G\"}]"), 2, Boolean.TRUE);
        assertEquals(3, tags.get(0).id);
        assertEquals("5G", tags.get(0).title);

        Comment comment = CommentParser.parseComment(new JSONObject("{\"id\":9,\"author\":\"ali\",\"avatar\":\"a.png\",\"date\":\"2026-01-01\","
                + "\"content\":\"hi\",\"post_id\":4,\"post_title\":\"Post four\",\"post_image\":\"p.png\"}"), 1);
        assertEquals("ali", comment.author);
        assertEquals("hi", comment.content);
        assertEquals(4, comment.postId);
        assertEquals("Post four", comment.postTitle);
        assertEquals("p.png", comment.postImage);
        assertEquals(1, comment.type);
    }

    @Test
    public void digitsAreShownInPersian() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TextBindingAdapter.ensurePersianNumbers(view, "page 12");
        // Each ASCII digit becomes its Extended Arabic-Indic form, U+06F0 plus the digit, and the
        // other characters stay, so 12 becomes U+06F1 U+06F2.
        assertEquals("page \u06f1\u06f2", view.getText().toString());
    }
}
