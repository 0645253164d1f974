/*
 * Converts dp to pixels with the system's display metrics, so callers need no Context.
 */
package util;

import android.content.res.Resources;
import android.util.TypedValue;

/** Density-independent sizes in pixels of the device's screen. */
public final class Dimensions {

    private Dimensions() {
    }

    /**
     * The result is not rounded: 10 dp at density 1.5 gives 15.0 px.
     */
    public static float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
