/*
 * Click handler for TagPostsActivity whose action code picks between back navigation through the
 * dispatcher and a reload of the posts through TagListViewModel.loadPosts.
 */
package app.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.viewmodel.TagListViewModel;

import studio.zaldafen.karotech.activities.TagPostsActivity;

public final class TagPostsClickListener implements View.OnClickListener {
   // 0 goes back, any other value reloads the posts
   public final int action;
   public final TagPostsActivity activity;

   public TagPostsClickListener(TagPostsActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         ComponentActivity componentActivity = this.activity;
         componentActivity.getOnBackPressedDispatcher().onBackPressed();
         return;
      default:
         // Boolean.TRUE goes in as the first option and null as the second, and the trailing 2 is
         // passed through unchanged; the scroll-driven load calls loadPosts with null, null, 3
         // instead.
         TagListViewModel.loadPosts(this.activity.getViewModel(), Boolean.TRUE, null, 2);
      }
   }
}
