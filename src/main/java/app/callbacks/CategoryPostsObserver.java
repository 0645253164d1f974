/*
 * Observes three LiveData streams for the category posts screen, with the index fixed at
 * construction choosing which: 0 the post list, 1 the category list, any other the loading flag.
 * Each branch writes into the activity's adapter, category sheet or refresh layout, and null lists
 * are ignored.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.RefreshListBinding;
import bottomsheet.CategorySheetDialog;
import studio.zaldafen.karotech.activities.CategoryPostsActivity;

public final class CategoryPostsObserver implements Observer {
    public final int index;
    public final CategoryPostsActivity activity;

    public CategoryPostsObserver(CategoryPostsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.index) {
            case 0:
                CategoryPostsActivity categoryPostsActivity = this.activity;
                List list = (List) value;
                if (list != null) {
                    ListAdapter listAdapter = categoryPostsActivity.adapter;
                    // A copy: the view model refills one list, which the adapter would take as unchanged.
                    listAdapter.submitList(new ArrayList<>(list));
                    RecyclerView.Adapter adapter = categoryPostsActivity.adapter;
                    // Marks 25 positions from the previous item count as changed; for example
                    // after 25 items and a new list of 50, positions 25 to 49 are notified.
                    adapter.notifyItemRangeChanged(categoryPostsActivity.lastItemCount, 25);
                    // Recorded after notifying, so the next update starts from the current size.
                    categoryPostsActivity.lastItemCount = list.size();
                }
                return;
            case 1:
                CategoryPostsActivity categoryPostsActivity2 = this.activity;
                List list2 = (List) value;
                if (list2 != null) {
                    CategorySheetDialog categorySheetDialog = categoryPostsActivity2.categorySheet;
                    if (categorySheetDialog != null) {
                        // When no sheet has been created yet, the category list is dropped.
                        categorySheetDialog.submitCategories(list2);
                    }
                }
                return;
            default:
                CategoryPostsActivity categoryPostsActivity3 = this.activity;
                Boolean loading = (Boolean) value;
                // Only the end of loading acts: false stops the refresh spinner, while true leaves
                // it running.
                if (!loading) {
                    RefreshListBinding refreshListBinding = categoryPostsActivity3.binding;
                    refreshListBinding.refreshLayout.setRefreshing(false);
                }
                return;
        }
    }
}
