/*
 * Click handler for the about-us screen, with one instance per clickable view chosen by the index
 * given at construction. onClick either sends a back press through the activity's
 * OnBackPressedDispatcher or starts an intent built from one of the constant URIs. It uses
 * ACTION_DIAL for the phone number, ACTION_SENDTO for the mailto address and ACTION_VIEW for the
 * two web pages.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import studio.zaldafen.karotech.activities.AboutUsActivity;

/**
 * Index 0 (the header icon) goes back. 1 to 4 are the contact rows in layout order: phone, e-mail,
 * and the Instagram and Twitter pages. The code names no contact targets, so the ones below are
 * placeholders on site.example; replace them with the real ones.
 */
public final class AboutUsClickListener implements View.OnClickListener {
    public static final String PHONE = "tel:+10000000000";
    public static final String MAIL = "mailto:contact@site.example";
    public static final String INSTAGRAM_PAGE = "https://site.example/contact/social-1";
    public static final String TWITTER_PAGE = "https://site.example/contact/social-2";

    public final int index;
    public final AboutUsActivity activity;

    public AboutUsClickListener(AboutUsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // ACTION_DIAL only opens the dialler with the number filled in; it does not place
                // the call.
                this.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(PHONE)));
                return;
            case 2:
                this.activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(MAIL)));
                return;
            case 3:
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(INSTAGRAM_PAGE)));
                return;
            // Every index other than 0 to 3 opens this page, including 4 and any out-of-range
            // value.
            default:
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TWITTER_PAGE)));
        }
    }
}
