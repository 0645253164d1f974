/*
 * No-argument callback that builds an AppUpdateManager, stores it in MainActivity.updateChecker,
 * and asks it for update info. The returned task gets a MainActivityObserver with action code 5 as
 * its success listener, and that listener runs on the main thread, so the result is handled in
 * that observer.
 */
package app.callbacks;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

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
      // This runs on every call and replaces any earlier updateChecker.
      Context applicationContext = mainActivity.getApplicationContext();
      // The application context is used when available; the activity itself is the fallback only
      // when getApplicationContext returns null.
      mainActivity.updateChecker = AppUpdateManagerFactory.create(applicationContext == null ? mainActivity : applicationContext);
      AppUpdateManager updateChecker = this.activity.updateChecker;
      Task task;
      // The field was just assigned, so this null branch only matters if the factory returns null.
      if (updateChecker == null) {
         task = null;
      } else {
         task = updateChecker.getAppUpdateInfo();
      }

      if (task != null) {
         MainActivity target = this.activity;
         MainActivityObserver handler = new MainActivityObserver(target, 5);
         task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, handler);
      }

      return kotlin.Unit.INSTANCE;
   }
}
