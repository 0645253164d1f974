/*
 * Kotlin no-argument callback that starts RegisterActivity from a CategoryPostsActivity with the
 * CREATE_NEW extra set to true, returning Unit and holding nothing but the activity reference.
 */
package app.callbacks;

import android.content.Intent;

import studio.zaldafen.karotech.activities.CategoryPostsActivity;
import studio.zaldafen.karotech.activities.RegisterActivity;

public final class CategoryPostsOpenRegisterAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final CategoryPostsActivity activity;

   public CategoryPostsOpenRegisterAction(CategoryPostsActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      Intent intent = new Intent(this.activity, RegisterActivity.class);
      intent.putExtra("CREATE_NEW", true);
      activity.startActivity(intent);
      return kotlin.Unit.INSTANCE;
   }
}
