/*
 * Drawing helpers that trim a path to part of its length, read a matrix's scale and the display
 * density, resize bitmaps, save canvas layers across API levels and close streams. Scratch paths,
 * the path measure and the float array are kept per thread, so calls reuse them instead of
 * allocating new ones.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;

public final class Utils {

    /**
     * Per-thread scratch objects that the next call on the same thread overwrites, so callers must
     * not keep references to them.
     */
    public static final ThreadLocal<PathMeasure>  threadPathMeasure = new ThreadLocal<PathMeasure>() {
        @Override
        public PathMeasure initialValue() {
            return new PathMeasure();
        }
    };

    public static final ThreadLocal<Path>  threadPath= new ThreadLocal<Path>() {
        @Override
        public Path initialValue() {
            return new Path();
        }
    };

    public static final ThreadLocal<Path> threadTempPath = new ThreadLocal<Path>() {
        @Override
        public Path initialValue() {
            return new Path();
        }
    };

    public static final ThreadLocal<float[]> threadFloats = new ThreadLocal<float[]>() {
        @Override
        public float[] initialValue() {
            return new float[4];
        }
    };

    /**
     * Equals √2/2, so the vector (sqrtHalf, sqrtHalf) has length 1.
     */
    public static final float sqrtHalf = (float)(Math.sqrt((double)2.0F) / (double)2.0F);


    /**
     * -1 marks the density as not yet read; getDensity fills it once from the system resources.
     */
    public static float density = -1.0F;

    /**
     * Trims path in place to the span from startValueF to endValueF, given as fractions of its
     * length and shifted by offsetValueF, wrapping past the end back to the start. The path is
     * left untouched when start is 1 and end is 0, when it is shorter than 1 unit, or when the
     * span covers the whole length within 0.01.
     */
    public static void applyTrimPath(@NonNull Path path, float startValueF, float endValueF, float offsetValueF) {
        PathMeasure pathMeasure = (PathMeasure)threadPathMeasure.get();
        Path path2 = (Path)threadPath.get();
        Path path3 = (Path)threadTempPath.get();
        pathMeasure.setPath(path, false);
        float pathLength = pathMeasure.getLength();
        if (startValueF == 1.0F && endValueF == 0.0F) {
            j1.d_2.a("applyTrimPathIfNeeded");
        } else {
            if (!(pathLength < 1.0F) && !(Math.abs(endValueF - startValueF - 1.0F) < 0.01)) {
                float rawTotalStartLength = startValueF * pathLength;
                float rawTotalEndLength = endValueF * pathLength;
                // Start and end are ordered before the offset is added, so reversed fractions trim
                // the same span.
                float minStartLength = Math.min(rawTotalStartLength, rawTotalEndLength);
                float maxEndLength = Math.max(rawTotalStartLength, rawTotalEndLength);
                float absTotalLength = offsetValueF * pathLength;
                rawTotalStartLength = minStartLength + absTotalLength;
                rawTotalEndLength = maxEndLength + absTotalLength;
                // Both ends are wrapped only when both lie past the length; if only the end does,
                // the span runs over the end and is split below. floorMod truncates to whole
                // units.
                if (rawTotalStartLength >= pathLength && rawTotalEndLength >= pathLength) {
                    rawTotalStartLength = MathUtils.floorMod(rawTotalStartLength, pathLength);
                    rawTotalEndLength = MathUtils.floorMod(rawTotalEndLength, pathLength);
                }

                if (rawTotalStartLength < 0.0F) {
                    rawTotalStartLength = MathUtils.floorMod(rawTotalStartLength, pathLength);
                }

                if (rawTotalEndLength < 0.0F) {
                    rawTotalEndLength = MathUtils.floorMod(rawTotalEndLength, pathLength);
                }

                if (rawTotalStartLength == rawTotalEndLength) {
                    path.reset();
                    j1.d_2.a("applyTrimPathIfNeeded");
                } else {
                    // Example with length 100, start 0.1, end 0.3 and offset -0.2: the lengths are
                    // -10 and 10, and start wraps to 90. Since 90 is not below 10, start becomes
                    // -10 again; the segment call yields 0..10 because PathMeasure clamps a
                    // negative start, and the branch below adds 90..100.
                    if (rawTotalStartLength >= rawTotalEndLength) {
                        rawTotalStartLength -= pathLength;
                    }

                    path2.reset();
                    pathMeasure.getSegment(rawTotalStartLength, rawTotalEndLength, path2, true);
                    // Example with length 100, fractions 0.2 to 0.5 and offset 0.7: the lengths
                    // are 90 and 120, the first segment is clamped to 90..100, and this branch
                    // adds 0..20.
                    if (rawTotalEndLength > pathLength) {
                        path3.reset();
                        pathMeasure.getSegment(0.0F, rawTotalEndLength % pathLength, path3, true);
                        path2.addPath(path3);
                    } else if (rawTotalStartLength < 0.0F) {
                        path3.reset();
                        pathMeasure.getSegment(rawTotalStartLength + pathLength, pathLength, path3, true);
                        path2.addPath(path3);
                    }

                    path.set(path2);
                    j1.d_2.a("applyTrimPathIfNeeded");
                }
            } else {
                j1.d_2.a("applyTrimPathIfNeeded");
            }

        }
    }

    /**
     * A null argument is ignored, checked exceptions from close are swallowed, and runtime
     * exceptions are rethrown.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException re) {
                throw re;
            } catch (Exception ignored) {
            }
        }

    }

    public static float getDensity() {
        if (density == -1.0F) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * Maps the origin and a unit diagonal vector; translation cancels in the difference, so a
     * uniform scale of 2 gives 2. For a non-uniform scale the result is the stretch along that
     * diagonal only.
     */
    public static float getMatrixScale(@NonNull Matrix m) {
        float[] points = (float[])threadFloats.get();
        points[0] = 0.0F;
        points[1] = 0.0F;
        points[2] = sqrtHalf;
        points[3] = sqrtHalf;
        m.mapPoints(points);
        return (float)Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    /**
     * When a resize happens, the input bitmap is recycled, so callers must use only the returned
     * one.
     */
    @NonNull
    public static Bitmap scaleBitmapIfNeeded(@NonNull Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
            return bitmap;
        } else {
            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            bitmap.recycle();
            return newBitmap;
        }
    }

    /**
     * Below API 23 the overload that takes flags is used; from 23 on, flags is ignored.
     */
    public static void  saveLayerCompat(@NonNull Canvas canvas, @NonNull RectF bounds, @NonNull Paint paint, int flags) {
        if (Build.VERSION.SDK_INT < 23) {
            canvas.saveLayer(bounds, paint, flags);
        } else {
            canvas.saveLayer(bounds, paint);
        }

        j1.d_2.a("Utils#saveLayer");
    }

}
