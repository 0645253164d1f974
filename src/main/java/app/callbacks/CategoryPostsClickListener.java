/*
 * One click handler shared by several views of the category posts screen, with the index fixed at
 * construction choosing the action: 0 goes back, 1 opens the category sheet, and any other value
 * reloads the category from its first page.
 */
package app.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;

import bottomsheet.CategorySheetDialog;
import studio.zaldafen.karotech.activities.CategoryPostsActivity;
import app.viewmodel.CategoryViewModel;

public final class CategoryPostsClickListener implements View.OnClickListener {
    public final int index;
    public final CategoryPostsActivity activity;

    public CategoryPostsClickListener(CategoryPostsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            ComponentActivity activity = this.activity;
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back behaviour.
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else if (index == 1) {
            CategoryPostsActivity activity2 = this.activity;
            activity2.getViewModel().syncIfLoggedIn();
            // A new sheet is built on every click and kept on the activity, where
            // CategoryPostsObserver index 1 finds it to pass in category lists.
            activity2.categorySheet = new CategorySheetDialog(activity2, new CategoryPostsCategoryFavoriteToggle(activity2), new CategoryPostsOpenCategoryAction(activity2));
            CategorySheetDialog categorySheetDialog = activity2.categorySheet;
            if (categorySheetDialog != null) {
                categorySheetDialog.show();
            }
        } else {
            CategoryPostsActivity activity3 = this.activity;
            CategoryViewModel viewModel = activity3.getViewModel();
            // Page is set to 1 before loading, so the load starts from the first page whatever
            // page was reached earlier.
            viewModel.page = 1;
            viewModel.loadCategoryPage();
        }
    }
}
