/*
 * Static helpers that attach listeners to a RecyclerView. One watches scrolling for the end of a
 * list; the other taps each row as it is attached to the window.
 */
package extensions;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Paging for lists: runs the action each time the user scrolls down to the last rows. Also row
 * taps: runs an action with the tapped row's position and view.
 */
public final class RecyclerViewExtensions {

    /**
     * The action runs when the last visible row is within threshold rows of the end. defaultsMask
     * tells which arguments the caller left at their defaults; it is not read.
     */
    public static void addOnEndReachedListener(RecyclerView recyclerView, final int threshold, final Function0<?> action, int defaultsMask) {
        // Each call adds another listener and nothing here removes one, so two calls on one list
        // make the action run twice for each trigger.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                // Only downward scrolls count, and only when a LinearLayoutManager is in use; any
                // other layout manager never triggers. For example, with 20 items and a threshold
                // of 3, the action runs once the last visible position is 16 or higher.
                if (dy > 0 && layoutManager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1 - threshold) {
                    // The action runs again on each later downward scroll event while the list is
                    // still in range, so it must cope with repeated calls.
                    action.invoke();
                }
            }
        });
    }

    /** Each row the list shows runs action(position, row view) when tapped. */
    public static void addOnItemClickListener(final RecyclerView recyclerView, final Function2<? super Integer, ? super View, ?> action) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // This sets the row's only click listener, so it replaces any listener the row
                // already had. It is set again each time the row is attached.
                view.setOnClickListener(row -> {
                    // The position is looked up at tap time because recycled rows move between
                    // positions.
                    int position = recyclerView.getChildAdapterPosition(row);
                    // NO_POSITION means the row is being removed or its data has changed, so the
                    // tap is dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        action.invoke(position, row);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }
}
