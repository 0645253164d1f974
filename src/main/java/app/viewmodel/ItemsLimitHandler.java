package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.model.Post;
import java.util.List;

public final class ItemsLimitHandler extends ib.j_2 implements hb.l_2 {

    public final ManageViewModel viewModel;

    public ItemsLimitHandler(ManageViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object n(Object o) {

        List<Post> list = (List<Post>) o;

        // Error is cleared whatever the list size. A list of ten or fewer is published unchanged.
        viewModel.getError().j(Boolean.FALSE);

        // Only the first ten entries are shown
        if (list.size() > 10) {

            // With more than ten entries, refreshing is set and only indices 0 to 9 are published;
            // for example, 25 posts show 10. subList returns a view backed by the original list.
            MutableLiveData<Boolean> refreshingData =
                    (MutableLiveData<Boolean>) viewModel.refreshingLazy.getValue();

            refreshingData.j(Boolean.TRUE);

            viewModel.entries.j(list.subList(0, 10));

        } else {

            viewModel.entries.j(list);
        }

        return xa.l_2.a;
    }
}
