/*
 * Kotlin two-argument item callback on the single-post screen that opens PostCommentsActivitry for
 * the post now shown, whatever position was clicked.
 */
package app.callbacks;

import android.content.Intent;

import studio.zaldafen.karotech.activities.PostCommentsActivitry;
import studio.zaldafen.karotech.activities.SinglePostActivity;

public final class SinglePostCommentsOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SinglePostActivity activity;

    public SinglePostCommentsOpener(SinglePostActivity singlePostActivity) {
        super(2);
        this.activity = singlePostActivity;
    }

    @Override
    public Object invoke(Object position, Object view) {
        ((Number) position).intValue();
        Intent intent = new Intent(this.activity, PostCommentsActivitry.class);
        // The id comes from the activity's postId, which SinglePostObserver's default branch keeps
        // in step with the loaded post, or 0 when none is loaded.
        intent.putExtra("POST_ID", String.valueOf(this.activity.postId));
        activity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
