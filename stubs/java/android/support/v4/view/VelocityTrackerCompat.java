// Stand-in for android.support.v4.view.VelocityTrackerCompat (the old support library, not served),
// which com.sothree.slidinguppanel 3.4.0 calls: the members it uses, on VelocityTracker itself.
package android.support.v4.view;

import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    private VelocityTrackerCompat() {
    }

    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }
}
