/*
 * Static drawing helpers for trimming paths, measuring matrix scale, resizing bitmaps, saving
 * layers and closing quietly. The path and matrix helpers borrow per-thread scratch objects from
 * the SwitchingThreadLocal fields instead of allocating, so they reset what they borrow and must
 * not keep it past return.
 */
package graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import adapters.DotVisibilityTask;
import adapters.FunctionAdapter;

import java.io.Closeable;

import threading.SwitchingThreadLocal;

public abstract class CanvasUtils {

    /**
     * The casts below show what each slot holds: slot 1 a PathMeasure, slots 2 and 3 Paths, and
     * slot 4 a float array of at least four entries.
     */
    public static final SwitchingThreadLocal measureThreadLocal = new SwitchingThreadLocal(1);
    public static final SwitchingThreadLocal pathThreadLocal = new SwitchingThreadLocal(2);
    public static final SwitchingThreadLocal tempPathThreadLocal = new SwitchingThreadLocal(3);
    public static final SwitchingThreadLocal pointsThreadLocal = new SwitchingThreadLocal(4);
    /**
     * The square root of 2 divided by 2 is about 0.7071, so the point (SQRT_HALF, SQRT_HALF) lies
     * at distance 1 from the origin.
     */
    public static final float SQRT_HALF = (float) (Math.sqrt(2) / 2d);


    // Cuts the path down to the part between startValue and endValue (fractions of its length), shifted by offset.
    public static void trimPath(Path path, float startValue, float endValue, float offset) {

        DotVisibilityTask caller = FunctionAdapter.instance;
        float distToEnd;
        float distToStart;

        PathMeasure pathMeasure = (PathMeasure) measureThreadLocal.get();
        Path pathPart = (Path) pathThreadLocal.get();
        Path remainder = (Path) tempPathThreadLocal.get();

        pathMeasure.setPath(path, false);
        float totalLength = pathMeasure.getLength();


        // A full-range trim, 0 to 1 or 1 to 0, or a path shorter than one unit leaves the path
        // untouched.
        if ((startValue == 1 && endValue == 0) || (totalLength < 1) || ((Math.abs((endValue - startValue) - 1)) < 0.01)) {

            return;
        }

        distToEnd = startValue * totalLength;
        distToStart = endValue * totalLength;

        // Sorting the two ends lets the trim work even when startValue exceeds endValue.
        float distToEndCopy = Math.min(distToEnd, distToStart);
        distToStart = Math.max(distToEnd, distToStart);
        distToEnd = distToEndCopy;

        // Example: with length 100, start 0.2, end 0.6 and offset 0.5, the ends are 20 and 60, and
        // the shift makes them 70 and 110.
        float offsetToEnd = offset * totalLength;
        float offsetX = distToEnd + offsetToEnd;
        float offsetY = distToStart + offsetToEnd;

        // When both ends pass the path's length, both are reduced together by totalLength, while a
        // negative end is reduced on its own.
        if (offsetX >= totalLength && offsetY >= totalLength) {

            offsetX = EncryptContinuation.floorMod(offsetX, totalLength);
            offsetY = EncryptContinuation.floorMod(offsetY, totalLength);
        }

        if (offsetX < 0) {

            offsetX = EncryptContinuation.floorMod(offsetX, totalLength);
        }
        if (offsetY < 0) {

            offsetY = EncryptContinuation.floorMod(offsetY, totalLength);
        }

        // Equal ends mean a zero-length trim, so the path is emptied.
        if (offsetX == offsetY) {

            path.reset();

            return;
        }

        // If wrapping put the start after the end, for example 90 and 20, the start becomes -10 so
        // the segment runs across the path's end.
        if (offsetX >= offsetY) {
            offsetX -= totalLength;
        }

        pathPart.reset();
        // PathMeasure clamps the range to 0 through the length, so 70..110 yields only 70..100,
        // and -10..20 yields only 0..20. The missing piece is added below.
        pathMeasure.getSegment(offsetX, offsetY, pathPart, true);

        // The trimmed part wraps around the end of the path, so the rest is taken from the other end.
        if (offsetY > totalLength) {

            remainder.reset();

            // In the example this adds 0..10, so the trimmed path is 70..100 plus 0..10.
            pathMeasure.getSegment(0, offsetY % totalLength, remainder, true);
            pathPart.addPath(remainder);

        } else {
            if (offsetX < 0) {
                remainder.reset();

                // For -10..20 this adds 90..100.
                pathMeasure.getSegment(offsetX + totalLength, totalLength, remainder, true);
                pathPart.addPath(remainder);
            }
        }

        // The caller's path is overwritten with a copy of the scratch result.
        path.set(pathPart);

    }

    /**
     * A null is skipped and runtime exceptions propagate, while checked exceptions from close are
     * swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    // Length of a unit vector after it is mapped through the matrix.
    public static float getMatrixScale(Matrix matrix) {
        float[] pointsScale = (float[]) pointsThreadLocal.get();
        pointsScale[0] = 0;
        pointsScale[1] = 0;
        pointsScale[2] = pointsScale[3] = SQRT_HALF;
        matrix.mapPoints(pointsScale);
        // Translation cancels in the difference. For example, a scale of 2 on x and 1 on y maps
        // the vector to (1.414, 0.707), whose length is about 1.58.
        return (float) Math.hypot(pointsScale[2] - pointsScale[0], pointsScale[3] - pointsScale[1]);
    }

    /**
     * Returns the input unchanged when the sizes match. Otherwise the input is recycled, so
     * callers must use only the returned bitmap.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int scaledWidth, int scaledHeight) {
        if (bitmap.getWidth() == scaledWidth && bitmap.getHeight() == scaledHeight) {
            return bitmap;
        } else {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
            bitmap.recycle();
            return scaledBitmap;
        }
    }

    public static void saveLayer(Canvas canvas, Paint paint, RectF layer) {

        DotVisibilityTask caller = FunctionAdapter.instance;

        // The layer stays until the caller restores the canvas, and the save count is discarded.
        canvas.saveLayer(layer, paint);
    }


}
