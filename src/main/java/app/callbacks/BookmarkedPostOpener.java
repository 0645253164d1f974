/*
 * Click callback for the bookmarked-posts list. invoke unboxes the post id it receives and starts
 * SinglePostActivity on top of the bookmarks activity.
 */
package app.callbacks;

import android.content.Intent;

import studio.zaldafen.karotech.activities.BookmarkedPostsActivity;
import studio.zaldafen.karotech.activities.SinglePostActivity;

// Opens the clicked bookmarked post by its id.
public final class BookmarkedPostOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BookmarkedPostsActivity activity;

    public BookmarkedPostOpener(BookmarkedPostsActivity bookmarkedPostsActivity) {
        super(1);
        this.activity = bookmarkedPostsActivity;
    }

    @Override
    public Object invoke(Object postId) {
        // The argument must be a Number, so an Integer or a Long both work; any other type throws
        // ClassCastException.
        long id = ((Number) postId).longValue();
        // The id travels as a String under POST_ID, for example 7 becomes "7".
        this.activity.startActivity(new Intent(this.activity, SinglePostActivity.class).putExtra("POST_ID", String.valueOf(id)));
        return kotlin.Unit.INSTANCE;
    }
}
