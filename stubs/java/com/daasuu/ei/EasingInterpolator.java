// Stand-in for com.daasuu.ei.EasingInterpolator (EasingInterpolator library, not served), which
// ShineButton gives its animators: the interpolator of an Ease curve.
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        return ease.apply(input);
    }
}
