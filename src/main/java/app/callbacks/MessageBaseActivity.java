package app.callbacks;

import android.graphics.Typeface;

import studio.zaldafen.karotech.R;

public class MessageBaseActivity extends e.h_2 {
    /**
     * Error dialog in colorBrick with the Vazir bold and regular fonts. A null title is shown as
     * empty text.
     */
    public final void showErrorMessage(String str, String str2) {
        i2.g_2 messageDialog = new i2.g_2(15);
        String title = str == null ? "" : str;
        Typeface boldTypeface = z.g_2.b(this, R.font.vazir_bold);
        i2.g_2.k(boldTypeface);
        Typeface regularTypeface = z.g_2.b(this, R.font.vazir_regular);
        i2.g_2.k(regularTypeface);
        messageDialog.s(this, title, str2, R.color.colorBrick, boldTypeface, regularTypeface);
    }

    /**
     * Same dialog as showErrorMessage, but in colorAccent and with an empty title.
     */
    public final void showInfoMessage(String str, String str2) {
        i2.g_2 messageDialog = new i2.g_2(15);
        Typeface boldTypeface = z.g_2.b(this, R.font.vazir_bold);
        i2.g_2.k(boldTypeface);
        Typeface regularTypeface = z.g_2.b(this, R.font.vazir_regular);
        i2.g_2.k(regularTypeface);
        messageDialog.s(this, "", str2, R.color.colorAccent, boldTypeface, regularTypeface);
    }
}
