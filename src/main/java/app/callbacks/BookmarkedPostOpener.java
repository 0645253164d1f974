package app.callbacks;

import android.content.Intent;

import studio.zaldafen.karotech.activities.BookmarkedPostsActivity;
import studio.zaldafen.karotech.activities.SinglePostActivity;

// Opens the clicked bookmarked post by its id.
public final class BookmarkedPostOpener extends ib.j_2 implements hb.l_2 {
    public final BookmarkedPostsActivity activity;

    public BookmarkedPostOpener(BookmarkedPostsActivity bookmarkedPostsActivity) {
        super(1);
        this.activity = bookmarkedPostsActivity;
    }

    @Override
    public Object n(Object obj) {
        long longValue = ((Number) obj).longValue();
        this.activity.startActivity(new Intent(this.activity, (Class<?>) SinglePostActivity.class).putExtra("POST_ID", String.valueOf(longValue)));
        return xa.l_2.a;
    }
}
