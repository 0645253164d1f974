/*
 * Base activity that shows message dialogs through MessageDialog, using the app's bold and regular
 * fonts. showErrorMessage uses colorBrick and the given title, showing null as an empty title.
 * showInfoMessage uses colorAccent with an empty title.
 */
package app.callbacks;

import android.graphics.Typeface;

import studio.zaldafen.karotech.R;

public class MessageBaseActivity extends androidx.appcompat.app.AppCompatActivity {
    public final void showErrorMessage(String title, String message) {
        MessageDialog messageDialog = new MessageDialog(15);
        String shownTitle = title == null ? "" : title;
        // Both fonts are loaded on every call. getFont can return null when a font can't be
        // loaded, and checkNotNull then throws before any dialog appears.
        Typeface boldTypeface = androidx.core.content.res.ResourcesCompat.getFont(this, R.font.vazir_bold);
        kotlin.jvm.internal.Intrinsics.checkNotNull(boldTypeface);
        Typeface regularTypeface = androidx.core.content.res.ResourcesCompat.getFont(this, R.font.vazir_regular);
        kotlin.jvm.internal.Intrinsics.checkNotNull(regularTypeface);
        messageDialog.show(this, shownTitle, message, R.color.colorBrick, boldTypeface, regularTypeface);
    }

    public final void showInfoMessage(String title, String message) {
        MessageDialog messageDialog = new MessageDialog(15);
        Typeface boldTypeface = androidx.core.content.res.ResourcesCompat.getFont(this, R.font.vazir_bold);
        kotlin.jvm.internal.Intrinsics.checkNotNull(boldTypeface);
        Typeface regularTypeface = androidx.core.content.res.ResourcesCompat.getFont(this, R.font.vazir_regular);
        kotlin.jvm.internal.Intrinsics.checkNotNull(regularTypeface);
        messageDialog.show(this, "", message, R.color.colorAccent, boldTypeface, regularTypeface);
    }
}
