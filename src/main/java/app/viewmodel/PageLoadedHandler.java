package app.viewmodel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback for one page of posts. It clears the loading, refreshing and error flags,
 * appends the page and publishes the whole list.
 */
public final class PageLoadedHandler extends Lambda implements Function1 {
    public final TagListViewModel viewModel;
    public PageLoadedHandler(TagListViewModel viewModelRef) {
        super(1);
        this.viewModel = viewModelRef;
    }

    @Override
    public final Object invoke(Object fetchedItems) {
        List fetchedList = (List) fetchedItems;
        Intrinsics.checkNotNullExpressionValue(fetchedList, "it");
        this.viewModel.getLoadingAll().setValue(false);
        this.viewModel.getRefreshing().setValue(false);
        this.viewModel.getError().setValue(false);
        this.viewModel.posts.addAll(fetchedList);
        this.viewModel.postsState.setValue(this.viewModel.posts);
        // Empty only when no page so far, including this one, had entries.
        if (this.viewModel.posts.isEmpty()) {
            this.viewModel.getEmpty().setValue(true);
        } else if (fetchedList.size() < 25) {
            // A page shorter than 25 entries is the last one
            this.viewModel.endReached = true;
        } else {
            // A full page of 25 moves on to the next page number.
            this.viewModel.page++;
        }
        return Unit.INSTANCE;
    }
}
