/*
 * Adapts the EventSender interface to TagPostsActivity.showErrorMessage, resolving resource ids to
 * strings for errors and showing plain messages with a null title.
 */
package app.callbacks;

import app.events.EventSender;

import studio.zaldafen.karotech.activities.TagPostsActivity;

public final class TagPostsMessageCallback implements EventSender {
   public final TagPostsActivity activity;

   public TagPostsMessageCallback(TagPostsActivity activity) {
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
