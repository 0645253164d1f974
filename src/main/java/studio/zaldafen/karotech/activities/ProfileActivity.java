/*
 * Runs the profile screen. The view model is created lazily and bound to the layout. A
 * PagerAdapter holds the two tab pages, and ProfileTabLoadedAction reports back as they load.
 * ProfilePageChangeListener follows page swipes, while ProfileClickHandler, with indexes 0 to 2,
 * handles back and the two tab titles. The public fields are the shared state these helpers read
 * and set, and moveIndicatorTo slides the marker under the chosen title.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.binding.TabbedPagerBinding;
import app.callbacks.MessageBaseActivity;
import app.callbacks.ProfileClickHandler;
import app.callbacks.ProfileTabLoadedAction;
import app.callbacks.ProfilePageChangeListener;
import app.feed.PagerAdapter;
import app.viewmodel.BusyViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import studio.zaldafen.karotech.R;

/**
 * The user's profile: header (avatar, name, interests) and two tabs, read posts and my comments,
 * each a ProfilePagerFragment in the pager. The selected tab's title is coloured by the view
 * model's busy flag and an indicator moves under it.
 */
public final class ProfileActivity extends MessageBaseActivity {

    /**
     * The view model is created on the first getViewModel call from this activity's
     * ViewModelStore, so every helper that calls it gets the same BusyViewModel.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BusyViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    public TabbedPagerBinding binding;
    public PagerAdapter mAdapter;
    public int currentPage;
    // Set by ProfileTabLoadedAction as the tabs load; refreshSelectedPage asks the page listener to
    // refresh the shown page once, which awaitingFirstLoad allows a single time.
    public boolean refreshSelectedPage;
    public boolean postsLoaded;
    public boolean commentsLoaded;
    /**
     * This starts true so the first refresh request is allowed, and is cleared after that single
     * use.
     */
    public boolean awaitingFirstLoad = true;

    public final BusyViewModel getViewModel() {
        return (BusyViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        // The fragment manager and lifecycle passed in tie the pager's fragments to this activity.
        mAdapter = new PagerAdapter(getSupportFragmentManager(), getLifecycle(), new ProfileTabLoadedAction(this));
        binding.pager.setAdapter(mAdapter);
        // The callback is registered after setAdapter, so it sees page changes from the first
        // swipe on.
        binding.pager.registerOnPageChangeCallback(new ProfilePageChangeListener(this));
        // Index 0 is back, 1 the read-posts title, 2 the comments title.
        binding.backButton.setOnClickListener(new ProfileClickHandler(this, 0));
        binding.readPostsTab.setOnClickListener(new ProfileClickHandler(this, 1));
        binding.commentsTab.setOnClickListener(new ProfileClickHandler(this, 2));
    }

    /** Slides the indicator under the given tab title. */
    public static void moveIndicatorTo(ProfileActivity activity, TextView tab) {
        View indicator = activity.binding.selectedIndicator;
        // The offset is measured from the indicator's laid-out left. For example, a tab at left
        // 300 and the indicator at 40 give a translation of 260 px, animated over 200 ms. Both
        // values are read at call time, so the call only has an effect once the views have been
        // laid out.
        indicator.animate().translationX(tab.getLeft() - indicator.getLeft()).setDuration(200).start();
    }
}
