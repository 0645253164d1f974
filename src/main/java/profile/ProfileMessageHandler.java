/*
 * Shows the ViewModel's events as messages on the hosting ProfileActivity. Error events resolve
 * two string resource ids through the fragment's resources, and plain messages pass their text as
 * is with a null title.
 */
package profile;

import kotlin.jvm.internal.Intrinsics;

import app.events.EventSender;

import studio.zaldafen.karotech.activities.ProfileActivity;

import app.callbacks.MessageBaseActivity;

public final class ProfileMessageHandler implements EventSender {
    public final ProfilePagerFragment fragment;

    public ProfileMessageHandler(ProfilePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showError(int titleRes, int messageRes) {
        // The cast requires the fragment to be attached to a ProfileActivity, otherwise
        // requireActivity or the cast throws.
        MessageBaseActivity activity = (ProfileActivity) this.fragment.requireActivity();
        String title = this.fragment.getResources().getString(titleRes);
        String message = this.fragment.getResources().getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(message, "getString(message)");
        activity.showErrorMessage(title, message);
    }

    @Override
    public void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((ProfileActivity) this.fragment.requireActivity()).showErrorMessage(null, message);
    }
}
