package app.callbacks;

import app.viewmodel.PagingViewModel;
import studio.zaldafen.karotech.activities.AllViewedPostsActivity;

// Loads the next page of viewed posts until the end of the list is reached.
public final class AllViewedPostsLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AllViewedPostsActivity activity;

    public AllViewedPostsLoader(AllViewedPostsActivity allViewedPostsActivity) {
        super(0);
        this.activity = allViewedPostsActivity;
    }

    /**
     * Takes no argument. Once endReached is set, further calls do nothing, so calls after the last
     * page start no more loads.
     */
    @Override
    public Object invoke() {
        PagingViewModel viewModel = activity.getViewModel();
        if (!viewModel.endReached) {
            viewModel.loadNextPage();
        }
        return kotlin.Unit.INSTANCE;
    }
}
