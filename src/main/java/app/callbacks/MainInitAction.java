package app.callbacks;

import android.content.Context;

import studio.zaldafen.karotech.activities.MainActivity;

public final class MainInitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final MainActivity activity;

   public MainInitAction(MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      MainActivity mainActivity = this.activity;
      j4.i_2 component;
      // The shared component is created once and reused afterwards
      synchronized (z6.g_2.class) {
         if (z6.g_2.a == null) {
            Context applicationContext = mainActivity.getApplicationContext();
            // The application context is used when available. The activity itself is used only
            // when that is null.
            z6.l_2 module = new z6.l_2(applicationContext == null ? mainActivity : applicationContext, 0);
            kotlin.LazyKt.v(module, z6.l_2.class);
            z6.g_2.a = new j4.i_2(module);
         }
         component = z6.g_2.a;
      }
      // This runs on every call and replaces any earlier updateChecker. The cast throws if the
      // component yields another type.
      mainActivity.updateChecker = (z6.b_2)((f7.q_2)component.s).a();
      z6.b_2 updateChecker = this.activity.updateChecker;
      i7.i_2 task;
      if (updateChecker == null) {
         task = null;
      } else {
         task = updateChecker.a();
      }

      // A null checker or a null task means no handler is attached, and the action just returns.
      if (task != null) {
         MainActivity target = this.activity;
         MainActivityObserver handler = new MainActivityObserver(target, 5);
         task.a(i7.d_2.a, handler);
      }

      return kotlin.Unit.INSTANCE;
   }
}
