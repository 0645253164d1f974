package app.callbacks;

import app.viewmodel.MyCommentsViewModel;
import studio.zaldafen.karotech.activities.AllCommentsActivity;

// Loads the next page of comments until the end of the list is reached.
public final class AllCommentsLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AllCommentsActivity activity;

    public AllCommentsLoader(AllCommentsActivity allCommentsActivity) {
        super(0);
        this.activity = allCommentsActivity;
    }

    /**
     * Takes no argument. Once endReached is set, further calls do nothing, so calls after the last
     * page start no more loads.
     */
    @Override
    public Object invoke() {
        MyCommentsViewModel viewModel = activity.getViewModel();
        if (!viewModel.endReached) {
            viewModel.loadNextPage();
        }
        return kotlin.Unit.INSTANCE;
    }
}
