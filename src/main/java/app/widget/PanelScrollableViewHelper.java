/*
 * Reports how far the panel's scrollable view is from its edge, as the sliding panel library asks.
 * The answer depends on the view's type and on which way the panel slides.
 */
package app.widget;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.ScrollableViewHelper;

/**
 * Tells the sheet's sliding panel how far its scrollable view is scrolled: from the top while the
 * panel slides up, from the bottom while it slides down. The panel drags only at 0. Handles the
 * sheets' scroll view and AndroidX lists (the library's own helper knows only the old support list).
 */
public final class PanelScrollableViewHelper extends ScrollableViewHelper {
    @Override
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) scrollableView;
            if (isSlidingUp) {
                return scrollView.getScrollY();
            }
            View child = scrollView.getChildAt(0);
            // For example, a child bottom of 2000, a height of 800 and scrollY 1200 give 0, which
            // means scrolled to the very bottom. With no child, the result is 0.
            return child == null ? 0 : child.getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
        }
        if (scrollableView instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) scrollableView;
            int offset = list.computeVerticalScrollOffset();
            // For example, a range of 3000, an extent of 1000 and an offset of 2000 give 0 when
            // sliding down, because the list is at its end.
            return isSlidingUp ? offset : list.computeVerticalScrollRange() - list.computeVerticalScrollExtent() - offset;
        }
        // Any other kind of view always reports 0.
        return 0;
    }
}
