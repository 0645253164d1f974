/*
 * Adapts the EventSender interface to ChangePasswordActivity.showErrorMessage. Resource-based
 * errors are turned into strings before they are shown, and plain messages are shown with a null
 * title.
 */
package app.callbacks;

import app.events.EventSender;

import studio.zaldafen.karotech.activities.ChangePasswordActivity;

public final class ChangePasswordMessageCallback implements EventSender {
   public final ChangePasswordActivity activity;

   public ChangePasswordMessageCallback(ChangePasswordActivity activity) {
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
