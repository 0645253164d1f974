/*
 * Kotlin one-argument callback for MainActivity that takes a category id, hides the category
 * sheet, and starts CategoryPostsActivity for that category.
 */
package app.callbacks;

import android.content.Intent;

import bottomsheet.BaseSheetDialog;

import studio.zaldafen.karotech.activities.CategoryPostsActivity;
import studio.zaldafen.karotech.activities.MainActivity;

public final class MainOpenCategoryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final MainActivity activity;

   public MainOpenCategoryAction(MainActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object categoryId) {
      long id = ((Number)categoryId).longValue();
      BaseSheetDialog dialog = this.activity.categorySheet;
      // A null categorySheet skips hiding, and the category still opens.
      if (dialog != null) {
         dialog.hidePanel();
      }

      Intent intent = new Intent(this.activity, CategoryPostsActivity.class);
      // The id is sent as a decimal string, so 42 becomes "42" under CATEGORY_ID, the same form
      // CategoryPostsOpenCategoryAction uses.
      intent.putExtra("CATEGORY_ID", String.valueOf(id));
      activity.startActivity(intent);
      return kotlin.Unit.INSTANCE;
   }
}
