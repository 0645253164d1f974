/*
 * Function0 that runs when the category post list needs more rows; it asks the view model for the
 * next page unless reachedEnd is set.
 */
package app.callbacks;

import studio.zaldafen.karotech.activities.CategoryPostsActivity;
import app.viewmodel.CategoryViewModel;

public final class CategoryPostsLoadMoreAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CategoryPostsActivity activity;

    public CategoryPostsLoadMoreAction(CategoryPostsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        CategoryViewModel viewModel = activity.getViewModel();
        if (!viewModel.reachedEnd) {
            viewModel.loadCategoryPage();
        }
        return kotlin.Unit.INSTANCE;
    }
}
