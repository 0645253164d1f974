/*
 * Builds and shows an AlertDialog from a title, a message, a colour resource and two typefaces.
 * The title becomes a styled custom TextView only when it is non-empty. The message's TextView is
 * found after show and switched to the regular typeface.
 */
package app.callbacks;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/**
 * The message dialog of MessageBaseActivity: a title in the given colour and bold typeface, the
 * message in the regular typeface, and one button that closes it. An empty title is left out.
 */
public final class MessageDialog {
    // Mask of the arguments the caller left at their defaults; every one is, so it is not read.
    public final int defaultsMask;

    public MessageDialog(int defaultsMask) {
        this.defaultsMask = defaultsMask;
    }

    public final void show(Activity activity, String title, String message, int colorRes, Typeface bold, Typeface regular) {
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTypeface(bold);
        titleView.setTextColor(ContextCompat.getColor(activity, colorRes));
        titleView.setTextSize(18);
        // setPadding takes raw pixels, so the on-screen padding varies with screen density.
        titleView.setPadding(48, 36, 48, 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
        if (title != null && !title.isEmpty()) {
            builder.setCustomTitle(titleView);
        }
        AlertDialog dialog = builder.show();
        // The message view is looked up only after show, and the null check skips the typeface
        // when the dialog has no such view.
        TextView messageView = dialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setTypeface(regular);
        }
    }
}
