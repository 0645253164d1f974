/*
 * One listener type serves two roles, chosen by the constructor that built it. With only an
 * activity it acts as a back button, and with only a fragment it opens a full list activity.
 * Exactly one of activity and fragment is non-null, and onClick tests fragment to decide which
 * role applies.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import profile.ProfilePagerFragment;
import studio.zaldafen.karotech.activities.AllCommentsActivity;
import studio.zaldafen.karotech.activities.AllViewedPostsActivity;

/**
 * Click handler shared by the list screens. On a screen's back button it goes back. On a profile
 * tab's "see all" label it opens the whole paged list: read posts for tab 0, comments for tab 1.
 */
public final class BackOrSeeAllClickListener implements View.OnClickListener {
    public final ComponentActivity activity;
    public final ProfilePagerFragment fragment;

    public BackOrSeeAllClickListener(ComponentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public BackOrSeeAllClickListener(ProfilePagerFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment == null) {
            this.activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // requireArguments throws if the fragment has no arguments. A missing POSITION reads as 0,
        // which opens the read-posts list.
        int position = this.fragment.requireArguments().getInt("POSITION");
        // Any position other than 0, not only 1, opens the comments list.
        Class<?> target = position == 0 ? AllViewedPostsActivity.class : AllCommentsActivity.class;
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), target));
    }
}
