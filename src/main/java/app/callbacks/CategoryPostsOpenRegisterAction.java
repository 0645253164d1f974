package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import studio.zaldafen.karotech.activities.CategoryPostsActivity;
import studio.zaldafen.karotech.activities.RegisterActivity;

public final class CategoryPostsOpenRegisterAction extends ib.j_2 implements hb.a_2 {
   public final CategoryPostsActivity activity;

   public CategoryPostsOpenRegisterAction(CategoryPostsActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object a() {
      Activity context = this.activity;
      Intent intent = new Intent(this.activity, RegisterActivity.class);
      intent.putExtra("CREATE_NEW", true);
      context.startActivity(intent);
      return xa.l_2.a;
   }
}
