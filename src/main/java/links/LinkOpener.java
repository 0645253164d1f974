/*
 * Opens an address with an ACTION_VIEW intent started from the context of the view it holds.
 */
package links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens a link from a view's screen in the app that shows web pages. */
public final class LinkOpener {

    public final View view;

    public LinkOpener(View view) {
        this.view = view;
    }

    /** Does nothing when no installed app can show the link. */
    public void open(String url) {
        // Uri.parse does not check the address, so a malformed address or one with an unknown
        // scheme only fails at the start below, where it finds no app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no browser: the tap is ignored
        }
    }
}
