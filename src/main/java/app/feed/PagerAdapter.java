/*
 * Supplies a two-page ViewPager2 of ProfilePagerFragment instances, each told its page index
 * through the POSITION argument. Each fragment also gets a TabSelectionCallback, which passes that
 * page's index to onPageChange when the fragment reports loaded data.
 */
package app.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.functions.Function1;

import profile.ProfilePagerFragment;

public final class PagerAdapter extends FragmentStateAdapter {
    public final Function1<Integer, kotlin.Unit> onPageChange;

    public PagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Function1<? super Integer, kotlin.Unit> onPageChange) {
        super(fragmentManager, lifecycle);
        // May be null. TabSelectionCallback checks it before invoking, so the pager works without
        // a page-change listener.
        this.onPageChange = (Function1<Integer, kotlin.Unit>) onPageChange;
    }

    @Override
    public final int getItemCount() {
        // Fixed at two, so createFragment only ever receives positions 0 and 1.
        return 2;
    }

    /** Page 0 lists the read posts and page 1 the user's comments; each reports its first load. */
    @Override
    public final Fragment createFragment(int position) {
        ProfilePagerFragment fragment = new ProfilePagerFragment();
        Bundle arguments = new Bundle();
        // The index travels in the arguments Bundle, so it is still there if the fragment is
        // re-created from saved state.
        arguments.putInt("POSITION", position);
        fragment.setArguments(arguments);
        // Set directly on the fragment after construction. The callback keeps a reference to this
        // adapter to reach onPageChange.
        fragment.listener = new TabSelectionCallback(this, position);
        return fragment;
    }
}
