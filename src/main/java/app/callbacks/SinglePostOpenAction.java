/*
 * Kotlin one-argument callback that opens another SinglePostActivity for a post picked on the
 * single-post screen, sending its id as a decimal string under POST_ID.
 */
package app.callbacks;

import android.content.Intent;

import studio.zaldafen.karotech.activities.SinglePostActivity;

public final class SinglePostOpenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SinglePostActivity activity;

    public SinglePostOpenAction(SinglePostActivity singlePostActivity) {
        super(1);
        this.activity = singlePostActivity;
    }

    @Override
    public Object invoke(Object postId) {
        long id = ((Number) postId).longValue();
        Intent intent = new Intent(this.activity, SinglePostActivity.class);
        // For example a boxed 7L becomes the extra text "7".
        intent.putExtra("POST_ID", String.valueOf(id));
        activity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
