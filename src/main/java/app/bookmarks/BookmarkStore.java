/*
 * Reads bookmarked posts from an ObjectBox box of BookmarkTable rows. The box field is assigned by
 * a callback that the static initializer registers with BoxStoreHolder.follow, and both lookups
 * read that field, so they expect it to be set. isBookmarked looks a row up by postId, and
 * getBookmarks converts every stored row into a Post.
 */
package app.bookmarks;

import java.util.ArrayList;
import java.util.List;

import app.model.Post;
import app.store.BoxStoreHolder;
import io.objectbox.Box;
import studio.zaldafen.core.database.entities.BookmarkTable;
import studio.zaldafen.core.database.entities.BookmarkTableInfo;

/**
 * Bookmarked posts, kept in the local ObjectBox BookmarkTable. Callers add a bookmark with
 * box.put and remove it by its stored id.
 */
public final class BookmarkStore {
    public static final BookmarkStore INSTANCE = new BookmarkStore();

    /** The box of the store opened last by ObjectBoxSetup. */
    public static Box<BookmarkTable> box;

    static {
        BoxStoreHolder.follow(() -> box = BoxStoreHolder.store.boxFor(BookmarkTable.class));
    }

    private BookmarkStore() {
    }

    public static boolean isBookmarked(long postId) {
        // findFirst gives null when no row has the postId, so any match counts as bookmarked;
        // several rows with the same postId still give true.
        return box.query().equal(BookmarkTableInfo.postIdProperty, postId).build().findFirst() != null;
    }

    /**
     * The bookmarks in the order they were stored, as posts. A bookmark keeps only the id, image,
     * title, author, date and category; the other text fields are empty.
     */
    public static List<Post> getBookmarks() {
        List<Post> posts = new ArrayList<>();
        for (BookmarkTable bookmark : box.getAll()) {
            // A row whose postId is null becomes a post with id 0.
            Long postId = bookmark.getPostId();
            posts.add(new Post(postId != null ? postId : 0L, bookmark.getTitle(), "", "", bookmark.getImageUrl(), "",
                    0L, bookmark.getAuthor(), "", 0L, bookmark.getCategory(), false, bookmark.getDate()));
        }
        return posts;
    }
}
