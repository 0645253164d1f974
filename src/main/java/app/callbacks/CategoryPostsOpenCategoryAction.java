/*
 * Kotlin one-argument callback that takes a category id, hides the activity's category sheet, and
 * opens a new CategoryPostsActivity for that category on top of the current one.
 */
package app.callbacks;

import android.content.Intent;

import bottomsheet.BaseSheetDialog;

import studio.zaldafen.karotech.activities.CategoryPostsActivity;

public final class CategoryPostsOpenCategoryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final CategoryPostsActivity activity;

   public CategoryPostsOpenCategoryAction(CategoryPostsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object categoryId) {
      long id = ((Number)categoryId).longValue();
      // A null categorySheet skips hiding and goes straight to starting the new screen.
      BaseSheetDialog dialog = this.activity.categorySheet;
      if (dialog != null) {
         dialog.hidePanel();
      }

      Intent intent = new Intent(this.activity, CategoryPostsActivity.class);
      // The id goes in as a decimal string rather than a long, so 42 travels as "42" under
      // CATEGORY_ID; a receiver reading it as a long would not find it.
      intent.putExtra("CATEGORY_ID", String.valueOf(id));
      activity.startActivity(intent);
      return kotlin.Unit.INSTANCE;
   }
}
