/*
 * Opens SinglePostActivity for a post id received from the comments list, sending it as the string
 * extra POST_ID; the body matches OpenPostListener.
 */
package profile;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import studio.zaldafen.karotech.activities.SinglePostActivity;

import kotlin.Unit;

public final class OpenSecondaryPostListener extends Lambda implements Function1 {
    public final ProfilePagerFragment fragment;

    public OpenSecondaryPostListener(ProfilePagerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        long postId = ((Number) obj).longValue();
        Intent intent = new Intent(this.fragment.requireContext(), SinglePostActivity.class);
        // The long id is sent as text, so 42 becomes "42" and the receiving activity reads a
        // String extra.
        intent.putExtra("POST_ID", String.valueOf(postId));
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
