package app.callbacks;

import studio.zaldafen.karotech.activities.CategoryPostsActivity;
import app.viewmodel.CategoryViewModel;

public final class CategoryPostsRefreshAction extends ib.j_2 implements hb.a_2 {
    public final CategoryPostsActivity activity;

    public CategoryPostsRefreshAction(CategoryPostsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        CategoryPostsActivity categoryPostsActivity = this.activity;
        CategoryViewModel viewModel = categoryPostsActivity.getViewModel();
        if (!viewModel.reachedEnd) {
            viewModel.loadCategoryPage();
        }
        return xa.l_2.a;
    }
}
