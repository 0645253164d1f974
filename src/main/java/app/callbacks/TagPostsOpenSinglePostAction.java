/*
 * Kotlin one-argument callback that opens SinglePostActivity for a post id, passing the id as a
 * decimal string under POST_ID, so 1234 becomes "1234".
 */
package app.callbacks;

import android.content.Intent;

import studio.zaldafen.karotech.activities.SinglePostActivity;
import studio.zaldafen.karotech.activities.TagPostsActivity;

public final class TagPostsOpenSinglePostAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final TagPostsActivity activity;

   public TagPostsOpenSinglePostAction(TagPostsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object postId) {
      // Any boxed Number type is accepted, and a non-Number argument throws ClassCastException.
      long id = ((Number)postId).longValue();
      Intent intent = new Intent(this.activity, SinglePostActivity.class);
      intent.putExtra("POST_ID", String.valueOf(id));
      activity.startActivity(intent);
      return kotlin.Unit.INSTANCE;
   }
}
