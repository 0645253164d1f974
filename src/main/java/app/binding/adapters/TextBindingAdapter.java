/*
 * Static helpers the bindings call to put text into a TextView. ensurePersianNumbers sets the text
 * and then turns on digit conversion through AppExtensionsKt.setPersianDigits.
 */
package app.binding.adapters;

import android.widget.TextView;

import app.eventloop.AppExtensionsKt;

/**
 * The app's binding adapters for text: plain text, and text whose Latin digits are shown as
 * Persian digits.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** Sets the text with 0-9 replaced by the Persian digits; blank text is set as it is. */
    public static void ensurePersianNumbers(TextView view, CharSequence text) {
        view.setText(text);
        AppExtensionsKt.setPersianDigits(view, true);
    }
}
