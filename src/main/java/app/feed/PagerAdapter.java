package app.feed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import hb.l_2;

public final class PagerAdapter extends FragmentStateAdapter {
    public final l_2<Integer, xa.l_2> onPageChange;

    public PagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, l_2<? super Integer, xa.l_2> onPageChange) {
        super(fragmentManager, lifecycle);
        this.onPageChange = (l_2<Integer, xa.l_2>) onPageChange;
    }

    @Override
    public final int getItemCount() {
        // The page count is fixed at two, so valid page positions are 0 and 1.
        return 2;
    }
}
