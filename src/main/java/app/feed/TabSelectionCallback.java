/*
 * Passes a profile page's data-loaded event on to the pager adapter's onPageChange, along with the
 * page index the callback was created with.
 */
package app.feed;

import kotlin.jvm.functions.Function1;

import profile.ProfilePagerFragment;

public final class TabSelectionCallback implements ProfilePagerFragment.DataLoadedListener {
    public final int position;
    public final PagerAdapter adapter;

    public TabSelectionCallback(PagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onDataLoaded() {
        Function1<Integer, kotlin.Unit> pageChangeCallback = this.adapter.onPageChange;
        // A null onPageChange makes the event a no-op.
        if (pageChangeCallback != null) {
            pageChangeCallback.invoke(Integer.valueOf(this.position));
        }
    }
}
