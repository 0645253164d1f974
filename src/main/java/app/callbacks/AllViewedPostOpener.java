/*
 * Click callback for a list of viewed posts. invoke receives the clicked post id as a boxed number
 * and starts SinglePostActivity from the held activity with that id.
 */
package app.callbacks;

import android.content.Intent;

import studio.zaldafen.karotech.activities.AllViewedPostsActivity;
import studio.zaldafen.karotech.activities.SinglePostActivity;

// Opens the clicked post by its id.
public final class AllViewedPostOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AllViewedPostsActivity activity;

    public AllViewedPostOpener(AllViewedPostsActivity allViewedPostsActivity) {
        super(1);
        this.activity = allViewedPostsActivity;
    }

    @Override
    public Object invoke(Object postId) {
        long id = ((Number) postId).longValue();
        // The id is sent as a decimal String under POST_ID, so 42 becomes "42"; the opened screen
        // reads a string, not a long.
        this.activity.startActivity(new Intent(this.activity, SinglePostActivity.class).putExtra("POST_ID", String.valueOf(id)));
        return kotlin.Unit.INSTANCE;
    }
}
