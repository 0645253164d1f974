/*
 * Runnable that sets the copy-link label back to the copy_link string. It reads
 * activity.binding.copyLinkText, so that binding must exist when it runs.
 */
package app.callbacks;

import studio.zaldafen.karotech.R;
import studio.zaldafen.karotech.activities.SinglePostActivity;

/** Puts the copy-link label back after it has shown "link copied" for a while. */
public final class CopyLinkLabelRestorer implements Runnable {
    public final SinglePostActivity activity;

    public CopyLinkLabelRestorer(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.copyLinkText.setText(activity.getString(R.string.copy_link));
    }
}
