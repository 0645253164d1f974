package app.binding.adapters;

import android.widget.TextView;

/**
 * The app's binding adapters for text: plain text, and text whose Latin digits are shown as
 * Persian digits (as TextView.setPersianDigits in AppExtensions does for a view's current text).
 */
public final class TextBindingAdapter {

    private static final char[] PERSIAN_DIGITS = {
            '\u06f0', '\u06f1', '\u06f2', '\u06f3', '\u06f4',
            '\u06f5', '\u06f6', '\u06f7', '\u06f8', '\u06f9'};

    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** Sets the text with 0-9 replaced by the Persian digits; blank text is set as it is. */
    public static void ensurePersianNumbers(TextView view, CharSequence text) {
        if (text == null || text.toString().trim().isEmpty()) {
            view.setText(text);
            return;
        }
        StringBuilder persian = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            persian.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS[c - '0'] : c);
        }
        view.setText(persian.toString());
    }
}
