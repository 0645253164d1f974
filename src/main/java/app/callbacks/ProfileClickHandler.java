/*
 * Handles taps on the profile screen: kind 0 triggers back navigation through the activity's
 * dispatcher, while other kinds move the activity's pager to a fixed page.
 */
package app.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.binding.TabbedPagerBinding;
import studio.zaldafen.karotech.activities.ProfileActivity;

/**
 * Click handler for ProfileActivity views.
 */
public final class ProfileClickHandler implements View.OnClickListener {

    /**
     * kind 0 goes back. Kind 1 and every other value switch the pager to page 0
     * or page 1 with animation.
     */
    public final int kind;
    public final ProfileActivity activity;

    public ProfileClickHandler(ProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ComponentActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Going through the dispatcher lets registered back callbacks run before the
                // default back behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                ProfileActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // binding must be set before any tap reaches here; a null binding throws
                // UninitializedPropertyAccessException.
                TabbedPagerBinding binding = activity.binding;
                if (binding != null) {
                    // Passing true animates the scroll; the pager then reports the new page to its
                    // registered page-change callbacks.
                    binding.pager.setCurrentItem(0, true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Example: kind 2 lands here and selects page 1, as does any value other than 0 or 1,
            // negative ones included.
            default: {
                ProfileActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TabbedPagerBinding binding = activity.binding;
                if (binding != null) {
                    binding.pager.setCurrentItem(1, true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
