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
        CategoryPostsActivity categoryPostsActivity = this.activity;
        CategoryViewModel viewModel = categoryPostsActivity.getViewModel();
        if (!viewModel.reachedEnd) {
            viewModel.loadCategoryPage();
        }
        return kotlin.Unit.INSTANCE;
    }
}
