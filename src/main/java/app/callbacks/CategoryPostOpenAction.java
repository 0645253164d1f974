/*
 * Kotlin one-argument callback that opens the single-post screen for a post picked in the category
 * post list, sending the post id as a decimal string under the POST_ID extra and returning Unit.
 */
package app.callbacks;

import android.content.Intent;

import studio.zaldafen.karotech.activities.CategoryPostsActivity;
import studio.zaldafen.karotech.activities.SinglePostActivity;

public final class CategoryPostOpenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CategoryPostsActivity activity;

    public CategoryPostOpenAction(CategoryPostsActivity categoryPostsActivity) {
        super(1);
        this.activity = categoryPostsActivity;
    }

    @Override
    public Object invoke(Object postId) {
        // The argument arrives boxed, so it is read as a Number; for example a boxed 42L becomes
        // the extra text "42".
        long id = ((Number) postId).longValue();
        Intent intent = new Intent(this.activity, SinglePostActivity.class);
        intent.putExtra("POST_ID", String.valueOf(id));
        activity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
