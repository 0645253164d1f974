package n7;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Paging for lists: runs the action each time the user scrolls down to the last rows.
 */
public final class RecyclerViewExtensions {

    /**
     * The action runs when the last visible row is within threshold rows of the end. defaultsMask
     * tells which arguments the caller left at their defaults; it is not read.
     */
    public static void addOnEndReachedListener(RecyclerView recyclerView, final int threshold, final Function0<?> action, int defaultsMask) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                if (dy > 0 && layoutManager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1 - threshold) {
                    action.invoke();
                }
            }
        });
    }
}
