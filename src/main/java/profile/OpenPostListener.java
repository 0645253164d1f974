/*
 * Opens SinglePostActivity for a post id received from the posts list, passing the id as the
 * string extra POST_ID and returning Unit as Function1 requires.
 */
package profile;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import studio.zaldafen.karotech.activities.SinglePostActivity;

import kotlin.Unit;

public final class OpenPostListener extends Lambda implements Function1 {
    public final ProfilePagerFragment fragment;

    public OpenPostListener(ProfilePagerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        long postId = ((Number) obj).longValue();
        // requireContext throws if the fragment is not attached when this runs.
        Intent intent = new Intent(this.fragment.requireContext(), SinglePostActivity.class);
        intent.putExtra("POST_ID", String.valueOf(postId));
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
