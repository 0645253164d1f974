/*
 * Static helpers for adding points, clamping, interpolating and wrapping lengths; Utils uses
 * floorMod to wrap trim lengths into range.
 */
package app.util;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import l1.j_2;
import math.MathHelper;

import java.util.List;

public class MathUtils {
    public static final PointF tempPoint = new PointF();


    /**
     * Both arguments are truncated to int, and the quotient is then floored: when the signs differ
     * and the division is inexact, it drops by one. For x -3.5 and y 10: ix is -3, the quotient is
     * 0-1 = -1, and the result is -3+10 = 7. The divisor iy must not be zero.
     */
    public static int floorMod(float x, float y) {
        int ix = (int)x;
        int iy = (int)y;
        int result = ix - iy * ((ix ^ iy) >= 0 || ix % iy == 0 ? ix / iy : (ix / iy) - 1);
        return result;

    }



    @NonNull
    public static PointF addPoints(@NonNull PointF p1, @NonNull PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    public static float clampFloat(float value, float valueMin, float valueMax) {
        return Math.max(valueMin, Math.min(valueMax, value));
    }

    public static int clampInt(int value, int valueMin, int valueMax) {
        return Math.max(valueMin, Math.min(valueMax, value));
    }

    public static float lerpFloat(float a, float b, float t) {
        return MathHelper.lerp(b, a, t, a);
    }

    public static void addKeyPathIfMatches(@NonNull o1.f_2 keyPath, int depth, @NonNull List<o1.f_2> accumulator, @NonNull o1.f_2 currentPartialKeyPath, @NonNull j_2 content) {
        if (keyPath.c(content.i(), depth)) {
            accumulator.add(currentPartialKeyPath.a(content.i()).g(content));
        }

    }
}
