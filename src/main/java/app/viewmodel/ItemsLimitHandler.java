package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.model.Post;
import java.util.List;

public final class ItemsLimitHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ManageViewModel viewModel;

    public ItemsLimitHandler(ManageViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {

        List<Post> list = (List<Post>) o;

        // Cleared whatever the list size. A list of ten or fewer is published unchanged.
        viewModel.getLoadingPosts().setValue(Boolean.FALSE);

        // Only the first ten entries are shown
        if (list.size() > 10) {

            // With more than ten entries, morePosts is set and only indices 0 to 9 are published;
            // for example, 25 posts show 10. subList returns a view backed by the original list.
            ((MutableLiveData<Boolean>) viewModel.morePostsLazy.getValue()).setValue(Boolean.TRUE);

            viewModel.entries.setValue(list.subList(0, 10));

        } else {

            viewModel.entries.setValue(list);
        }

        return kotlin.Unit.INSTANCE;
    }
}
