package app.feed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.functions.Function1;

public final class PagerAdapter extends FragmentStateAdapter {
    public final Function1<Integer, kotlin.Unit> onPageChange;

    public PagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Function1<? super Integer, kotlin.Unit> onPageChange) {
        super(fragmentManager, lifecycle);
        this.onPageChange = (Function1<Integer, kotlin.Unit>) onPageChange;
    }

    @Override
    public final int getItemCount() {
        // The page count is fixed at two, so valid page positions are 0 and 1.
        return 2;
    }
}
