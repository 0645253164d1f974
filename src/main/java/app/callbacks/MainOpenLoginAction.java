/*
 * Kotlin no-argument callback that starts LoginActivity from MainActivity with the CREATE_NEW
 * extra set to true, returning Unit.
 */
package app.callbacks;

import android.content.Intent;

import studio.zaldafen.karotech.activities.LoginActivity;
import studio.zaldafen.karotech.activities.MainActivity;

public final class MainOpenLoginAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final MainActivity activity;

   public MainOpenLoginAction(MainActivity activity) {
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
