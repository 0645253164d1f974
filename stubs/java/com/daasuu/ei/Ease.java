// Stand-in for com.daasuu.ei.Ease (EasingInterpolator library, not served), which ShineButton
// names: the one easing curve it uses.
package com.daasuu.ei;

public enum Ease {
    /** Quartic ease-out: fast at first, slowing to a stop. */
    QUART_OUT;

    float apply(float t) {
        float rest = 1f - t;
        return 1f - rest * rest * rest * rest;
    }
}
