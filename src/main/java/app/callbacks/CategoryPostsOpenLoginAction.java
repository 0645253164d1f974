/*
 * Kotlin no-argument callback that starts LoginActivity from a CategoryPostsActivity with the
 * CREATE_NEW extra set to true, returning Unit and holding nothing but the activity reference.
 */
package app.callbacks;

import android.content.Intent;

import studio.zaldafen.karotech.activities.CategoryPostsActivity;
import studio.zaldafen.karotech.activities.LoginActivity;

public final class CategoryPostsOpenLoginAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final CategoryPostsActivity activity;

   public CategoryPostsOpenLoginAction(CategoryPostsActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      Intent intent = new Intent(this.activity, LoginActivity.class);
      intent.putExtra("CREATE_NEW", true);
      activity.startActivity(intent);
      return kotlin.Unit.INSTANCE;
   }
}
