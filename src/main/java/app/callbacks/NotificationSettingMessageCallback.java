/*
 * Adapts the EventSender interface to NotificationSettingActivity.showErrorMessage, turning
 * resource ids into strings for errors and passing plain messages through with a null title.
 */
package app.callbacks;

import app.events.EventSender;

import studio.zaldafen.karotech.activities.NotificationSettingActivity;

public final class NotificationSettingMessageCallback implements EventSender {
   public final NotificationSettingActivity activity;

   public NotificationSettingMessageCallback(NotificationSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void showError(int titleRes, int messageRes) {
      this.activity.showErrorMessage(this.activity.getString(titleRes), this.activity.getString(messageRes));
   }

   @Override
   public void showMessage(String message) {
      this.activity.showErrorMessage(null, message);
   }
}
