/*
 * LiveData observer for TagPostsActivity whose action code picks its job: push a new post list
 * into the activity's adapter, or stop the pull-to-refresh spinner. The list branch keeps the
 * previous size in the activity's lastItemCount field for the next update.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import studio.zaldafen.karotech.activities.TagPostsActivity;

public final class TagPostsObserver implements Observer {
   // 0 observes the post list, any other value the refreshing state
   public final int action;
   public final TagPostsActivity activity;

   public TagPostsObserver(TagPostsActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.action) {
      case 0:
         List list = (List)value;
         if (list != null) {
            ListAdapter listAdapter = this.activity.adapter;
            listAdapter.submitList(list);
            RecyclerView.Adapter recyclerAdapter = this.activity.adapter;
            // This redraws 25 rows starting at the old count; for example, growing from 25 to 50
            // items covers positions 25 to 49.
            recyclerAdapter.notifyItemRangeChanged(this.activity.lastItemCount, 25);
            this.activity.lastItemCount = list.size();
         }
         return;
      default:
         Boolean refreshing = (Boolean)value;
         // Only false stops the spinner, and a null value would throw on unboxing.
         if (!refreshing) {
            this.activity.binding.refreshLayout.setRefreshing(false);
         }
      }
   }
}
