package app.callbacks;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import studio.zaldafen.karotech.activities.ProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import app.binding.TabbedPagerBinding;

public final class ProfilePageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final ProfileActivity activity;

    public ProfilePageChangeListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // currentPage is stored before anything else so that ProfileTabLoadedAction sees the page
        // even when no branch below runs.
        this.activity.currentPage = position;
        // refreshSelectedPage requests one refresh of the selected page's item. It is reset right
        // away so that later swipes do not repeat it.
        if (this.activity.refreshSelectedPage) {
            RecyclerView.Adapter pagerAdapter = this.activity.mAdapter;
            if (pagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            pagerAdapter.notifyItemRangeChanged(position, 1, null);
            this.activity.refreshSelectedPage = false;
        }
        // Only pages 0 and 1 update the busy flag and the indicator: 0 sets the flag true and
        // moves to readArticles, 1 sets it false and moves to myComments.
        if (position != 0) {
            if (position == 1) {
                this.activity.getViewModel().getBusy().setValue(Boolean.FALSE);
                ProfileActivity profileActivity = this.activity;
                TabbedPagerBinding tabbedPagerBinding = profileActivity.binding;
                if (tabbedPagerBinding != null) {
                    TextView textView = tabbedPagerBinding.commentsTab;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.myComments");
                    ProfileActivity.moveIndicatorTo(profileActivity, textView);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return;
        }
        this.activity.getViewModel().getBusy().setValue(Boolean.TRUE);
        ProfileActivity profileActivity2 = this.activity;
        TabbedPagerBinding tabbedPagerBinding2 = profileActivity2.binding;
        if (tabbedPagerBinding2 != null) {
            TextView textView2 = tabbedPagerBinding2.readPostsTab;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.readArticles");
            ProfileActivity.moveIndicatorTo(profileActivity2, textView2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
