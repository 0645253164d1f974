/*
 * Serves NotificationSettingActivity in two roles. As a switch listener, it copies the new checked
 * state into one of two LiveData settings on the view model, chosen by the action code. As a
 * LiveData observer, it reacts to a Boolean save result by going back and showing a long toast.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.suke.widget.SwitchButton;

import studio.zaldafen.karotech.activities.NotificationSettingActivity;

public final class NotificationSettingListener implements Observer, SwitchButton.OnCheckedChangeListener {
   // 1 updates the secondary setting, any other value the primary one
   public final int action;
   public final NotificationSettingActivity activity;

   public NotificationSettingListener(NotificationSettingActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public void onCheckedChanged(SwitchButton button, boolean checked) {
      switch(this.action) {
      case 1:
         this.activity.getViewModel().getSecondarySetting().setValue(checked);
         return;
      default:
         this.activity.getViewModel().getPrimarySetting().setValue(checked);
      }
   }

   // Closes the screen once the settings are saved
   @Override
   public void onChanged(Object value) {
      ComponentActivity componentActivity = this.activity;
      // The value is unboxed, so a null would throw NullPointerException, and false does nothing.
      Boolean saved = (Boolean)value;
      if (saved) {
         // The toast uses componentActivity as its context after the back press has been
         // dispatched.
         componentActivity.getOnBackPressedDispatcher().onBackPressed();
         Toast.makeText(componentActivity, "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f", Toast.LENGTH_LONG).show();
      }
   }
}
