/*
 * Works out a square crop region around a face from its two eye positions, can cut that region out
 * of a source bitmap, and sorts the region into a FaceProcessingState by checking its bounds and
 * size. The constructor computes all of the geometry once and, when cropping is enabled, makes the
 * cropped bitmap straight away. getFaceState reaches evaluateFace through dispatch, while
 * getCroppedBitmap, getSaveLayer and recycle read or free what the constructor stored. Log
 * messages come from decryptString, which builds text one character at a time through methods
 * looked up by reflection and kept in the shared LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import j00.e_2;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

public class MagicCrop {
    /**
     * Taken from the constructor argument; when false, no cropped bitmap is created and
     * getCroppedBitmap logs a warning and returns null.
     */
    private boolean shouldCrop;
    private float rightEyeX;
    private float rightEyeY;
    private float leftEyeX;
    private float leftEyeY;
    private float cropWidth;
    private float cropHeight;
    private int bitmapWidth;
    private int bitmapHeight;
    private float cropX;
    private float cropY;
    /**
     * The eye deltas are right eye minus left eye, so their signs depend on the landmark order,
     * but eyeDistance does not.
     */
    private float eyeDeltaX;
    private float eyeDeltaY;
    private float eyeDistance;
    /**
     * Integer copy of the crop region, computed once in the constructor; getSaveLayer hands out
     * this same instance.
     */
    private Rect cropRect;
    private Bitmap croppedBitmap;
    /**
     * True only when the constructor received a non-null bitmap; otherwise bitmapWidth and
     * bitmapHeight stay 0.
     */
    private boolean hasBitmap;
    /**
     * Minimum crop width in pixels; the constructor never lets it fall below 270.
     */
    private float minSize;

    /**
     * Corner of a unit-sized square anchored on the right eye, before it is widened into the final
     * crop.
     */
    private float cropLeft;
    private float cropTop;
    private float unit;
    private float faceScale;

    private static int stringKey = 0;
    private static int xorKey = 1270198618;
    // Control-flow counters; their values only steer which branch variant runs.
    private static int stateB = 1;
    private static int stateA = 0;
    private static int nextState = 0;
    private static int stateBase = 1;

    /**
     * Read by decodeString and set by initStrings.
     */
    private static byte[] stringTable = null;

    static {
        // Runs once when the class loads, so the table is set before any name or message is built.
        initStrings();
    }

    /**
     * The three int arguments are ignored; args[0] must be a MagicCrop, or the cast in
     * evaluateFace throws ClassCastException.
     */
    public static Object dispatch(Object[] args, int key, int checkKey, int hash) {
        return evaluateFace(args);
    }

    /**
     * Checks run in a fixed order: a region off the image gives FACE_TOO_CLOSE, then a region
     * narrower than minSize gives INSUFFICIENT_FACE_SIZE, and only otherwise is FACE_DETECTED
     * returned.
     */
    private static Object evaluateFace(Object[] args) {
        MagicCrop crop = (MagicCrop) args[0];
        // A missing bitmap is only logged; evaluation goes on with bitmap dimensions of 0.
        if (!crop.hasBitmap) {
            Object[] message = new Object[1];
            decryptString("", (KeyEvent.getMaxKeyCode() >> 16) + 63, 150 - MotionEvent.axisFromString(""), true, Color.red(0) + 26, message);
            e_2.a.w(((String) message[0]).intern(), new Object[0]);
        }

        float cropX = crop.cropX;
        if (!(cropX < 0.0F)) {
            float cropY = crop.cropY;
            if (!(cropY < 0.0F)) {
                int step = stateB + 79;
                stateA = step % 128;
                // A right or bottom edge that exactly equals the bitmap size still counts as
                // inside.
                if ((step % 2 != 0 ? !(cropX - crop.cropWidth > crop.bitmapWidth)
                        : !(cropX + crop.cropWidth > crop.bitmapWidth))
                        && !(cropY + crop.cropHeight > crop.bitmapHeight)) {
                    // With the default floor of 270, cropWidth = 1.2 × unit is too small when unit
                    // < 225, which means an eye distance below about 86.6 px (225 × 0.3849).
                    if (crop.cropWidth < crop.minSize) {
                        Object[] message = new Object[1];
                        decryptString("", 12 - View.combineMeasuredStates(0, 0), 150 - View.MeasureSpec.getSize(0), true, (ViewConfiguration.getScrollBarSize() >> 8) + 5, message);
                        e_2.a.d(((String) message[0]).intern(), new Object[0]);
                        FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE;
                        int nextStep = stateB + 17;
                        stateA = nextStep % 128;
                        if (nextStep % 2 != 0) {
                            throw null;
                        }
                        return state;
                    }
                    return FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
                }
            }
        }
        // Reached when cropX or cropY is negative or the region runs past the right or bottom
        // edge, so this result takes precedence over the size check.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] message = new Object[1];
        decryptString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14, 153 - View.combineMeasuredStates(0, 0), false, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 13, message);
        e_2.a.d(((String) message[0]).intern(), new Object[0]);
        return FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE;
    }

    public final FaceProcessingUtils.FaceProcessingState getFaceState() {
        // The identity hash and keys are passed along, but dispatch only uses the argument array.
        return (FaceProcessingUtils.FaceProcessingState) dispatch(new Object[]{this}, 1545811428, -1545811428, System.identityHashCode(this));
    }

    /**
     * All fields are derived here from the eye landmarks, so a new instance is needed for each
     * frame or landmark set.
     */
    public MagicCrop(FaceProcessingUtils.FaceLandmarksState faceLandmarksState, Bitmap bitmap, boolean shouldCrop, float minFaceSize) {
        this.rightEyeX = faceLandmarksState.rightEye.x;
        this.rightEyeY = faceLandmarksState.rightEye.y;
        this.leftEyeX = faceLandmarksState.leftEye.x;
        this.leftEyeY = faceLandmarksState.leftEye.y;
        this.eyeDeltaX = this.rightEyeX - this.leftEyeX;
        this.eyeDeltaY = this.rightEyeY - this.leftEyeY;
        // Euclidean distance between the eyes, which stays positive whichever eye is listed first.
        this.eyeDistance = (float) Math.sqrt((this.eyeDeltaY * this.eyeDeltaY) + (this.eyeDeltaX * this.eyeDeltaX));
        // Scales the face from the eye distance, e.g. an eye distance of 384.9 gives unit 1000.
        this.faceScale = this.eyeDistance / 0.3849f;
        this.unit = this.faceScale;
        // With the right eye at (500, 600) and unit 1000: cropLeft = 500 − 307.5 = 192.5 and
        // cropTop = 600 − 397 = 203.
        this.cropLeft = this.rightEyeX - (this.unit * 0.3075f);
        this.cropTop = this.rightEyeY - (this.unit * 0.397f);
        // The crop is a square 1.2 times the unit, e.g. 1200 × 1200.
        this.cropWidth = this.unit * 1.2f;
        this.cropHeight = this.unit * 1.2f;
        // Moves the origin back by half the extra size (0.1 × unit) so the enlarged square stays
        // centred on the unit square: 192.5 − 100 = 92.5 and 203 − 100 = 103.
        this.cropX = this.cropLeft - ((this.cropWidth - this.unit) / 2.0f);
        this.cropY = this.cropTop - ((this.cropHeight - this.unit) / 2.0f);
        // The casts truncate toward zero, so the example gives Rect(92, 103, 1292, 1303).
        this.cropRect = new Rect((int) this.cropX, (int) this.cropY, (int) (this.cropX + this.cropWidth), (int) (this.cropY + this.cropHeight));
        this.shouldCrop = shouldCrop;
        if (bitmap != null) {
            this.hasBitmap = true;
            this.bitmapWidth = bitmap.getWidth();
            this.bitmapHeight = bitmap.getHeight();
            if (shouldCrop) {
                // Uses the same truncated values, so a cropX of −0.5 reaches cropBitmap as left 0.
                this.croppedBitmap = cropBitmap(bitmap, (int) this.cropX, (int) this.cropY, (int) this.cropWidth, (int) this.cropHeight);
            }
        }
        // Whatever minFaceSize is passed, 270 is the lowest value kept.
        this.minSize = Math.max(minFaceSize, 270.0f);
    }

    // Decodes an obfuscated string into out[0] using reflectively resolved helper methods.
    private static void decryptString(String encoded, int length, int offset, boolean reverse, int rotation, Object[] out) {
        // Each source character is shifted by offset and passed, together with xorKey, to a
        // reflectively found method whose char result is stored. A second cached method then moves
        // cipherState forward. The finished array may be rotated and reversed before it is written
        // into out[0].
        try {
            nextState = (stateBase + 119) % 128;
            char[] source = encoded != null ? encoded.toCharArray() : null;
            Approval cipherState = new Approval();
            char[] result = new char[length];
            cipherState.position = 0;
            Throwable failure;
            decode:
            while (true) {
                // Nothing in this loop increments the index; the loop ends only because the
                // advance method moves cipherState.position forward.
                int index = cipherState.position;
                if (index >= length) {
                    // Rotates left by rotation places, e.g. length 5 and rotation 2 turn abcde
                    // into cdeab; a rotation larger than length makes System.arraycopy throw.
                    if (rotation > 0) {
                        nextState = (stateBase + 21) % 128;
                        cipherState.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int shift = cipherState.shift;
                        System.arraycopy(copy, 0, result, length - shift, shift);
                        int shiftAgain = cipherState.shift;
                        System.arraycopy(copy, shiftAgain, result, 0, length - shiftAgain);
                        nextState = (stateBase + 1) % 128;
                    }
                    // Reverses into a fresh array, again stepping through the advance method
                    // rather than a local counter.
                    if (reverse) {
                        nextState = (stateBase + 9) % 128;
                        char[] reversed = new char[length];
                        cipherState.position = 0;
                        while (true) {
                            int position = cipherState.position;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] advanceArgs = {cipherState, cipherState};
                                // Methods are cached under fixed int keys in a map shared through
                                // LayoutInfo, so each reflective lookup happens only on first use.
                                Map methodCache = LayoutInfo.methodCache;
                                Object advance = methodCache.get(1424251102);
                                if (advance == null) {
                                    long elapsed = SystemClock.elapsedRealtimeNanos();
                                    Class holder = (Class) LayoutInfo.resolveClass((char) (1
                                            - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 485, 29 - Color.blue(0));
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    decodeString(zero, one, (byte) (one - 1), name);
                                    advance = holder.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1424251102, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Keeps the raw source character in cipherState.current and stores the
                // offset-shifted value before it is transformed.
                char shifted = result[index] = (char) (offset + (cipherState.current = source[index]));
                int key = MagicCrop.xorKey;
                Map methodCache;
                char decoded;
                try {
                    Object[] xorArgs = new Object[2];
                    xorArgs[1] = key;
                    xorArgs[0] = (int) shifted;
                    methodCache = LayoutInfo.methodCache;
                    Object xorMethod = methodCache.get(-1527143316);
                    if (xorMethod == null) {
                        Class holder = (Class) LayoutInfo.resolveClass((char) (41959
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                2250 - TextUtils.lastIndexOf("", '0'), MotionEvent.axisFromString("") + 30);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, same, (byte) same, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        xorMethod = holder.getMethod(methodName, parameterTypes);
                        methodCache.put(-1527143316, xorMethod);
                    }
                    // The boxed Character result is unboxed to a char; a failure here ends the
                    // loop with failure set.
                    decoded = (Character) ((Method) xorMethod).invoke(null, xorArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                result[index] = decoded;
                try {
                    Object[] advanceArgs = {cipherState, cipherState};
                    Object advance = methodCache.get(1424251102);
                    if (advance == null) {
                        Class holder = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24), Color.blue(0) + 485, (ViewConfiguration.getTouchSlop() >> 8) + 29);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeString(zero, one, (byte) (one - 1), name);
                        advance = holder.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1424251102, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows whatever was caught unchanged, without declaring checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short method name from the string table, used for reflective lookup.
    private static void decodeString(int length, short start, byte tableOffset, Object[] out) {
        // Produces length × 4 + 1 bytes. The first byte is 101 − 3 × start, and each later byte is
        // the previous one minus the next table entry, reading from index 4 − 2 × tableOffset. For
        // example, length 0 returns a single byte of 101 − 3 × start.
        int tableIndex = 4 - tableOffset * 2;
        int lastIndex = length * 4;
        int value = 101 - start * 3;
        byte[] table = stringTable;
        byte[] bytes = new byte[lastIndex + 1];
        fill:
        {
            int delta;
            int nextIndex;
            // With no table, every step subtracts lastIndex instead of a table entry.
            if (table == null) {
                delta = lastIndex;
                nextIndex = 0;
            } else {
                int current = 0;
                bytes[current] = (byte) value;
                nextIndex = current + 1;
                if (current == lastIndex) {
                    break fill;
                }
                delta = table[tableIndex];
            }
            while (true) {
                tableIndex++;
                value += -delta;
                int current = nextIndex;
                bytes[current] = (byte) value;
                nextIndex = current + 1;
                if (current == lastIndex) {
                    break;
                }
                delta = table[tableIndex];
            }
        }
        // The hibyte constructor with 0 maps each byte to a char equal to its unsigned value.
        out[0] = new String(bytes, 0);
    }

    /**
     * Returns a new bitmap only when the whole rectangle lies inside the source; otherwise it logs
     * and returns null.
     */
    private static Bitmap cropBitmap(Bitmap bitmap, int left, int top, int width, int height) {
        int state = MagicCrop.stateA;
        stateB = (state + 115) % 128;
        // All four edges must be inside: left ≥ 0, top ≥ 0, left + width ≤ source width and top +
        // height ≤ source height.
        if (left >= 0) {
            int step = state + 59;
            stateB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (top >= 0) {
                state += 83;
                stateB = state % 128;
                int right = left + width;
                if (right <= bitmap.getWidth()) {
                    int bottom = top + height;
                    if (bottom <= bitmap.getHeight()) {
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, height, bitmap.getConfig());
                        // After the bounds checks, x is always 0 and the visible width and height
                        // equal the requested size; the min/abs terms only matter for regions that
                        // stick out.
                        int x = Math.abs(Math.min(0, left));
                        int visibleWidth = width - Math.abs(Math.min(0, bitmap.getWidth() - right));
                        int visibleHeight = height - Math.abs(Math.min(0, bitmap.getHeight() - bottom));
                        if (visibleWidth > 0) {
                            MagicCrop.stateA = (stateB + 19) % 128;
                            if (visibleHeight > 0) {
                                int croppedWidth = bitmapCreateBitmap.getWidth();
                                int[] pixels = new int[bitmapCreateBitmap.getHeight() * croppedWidth];
                                // Pre-fills the pixel buffer so that any pixel not copied from the
                                // source keeps this constant colour value.
                                Arrays.fill(pixels, -2147483647);
                                // Copies the source area into the buffer with a stride equal to
                                // the crop width, then writes the whole buffer into the new
                                // bitmap.
                                bitmap.getPixels(pixels, x, bitmapCreateBitmap.getWidth(), left, top, visibleWidth, visibleHeight);
                                bitmapCreateBitmap.setPixels(pixels, 0, bitmapCreateBitmap.getWidth(), 0, 0, bitmapCreateBitmap.getWidth(), bitmapCreateBitmap.getHeight());
                            }
                        }
                        return bitmapCreateBitmap;
                    }
                }
            }
        }
        // Out-of-bounds path: a message is logged and null is returned, so croppedBitmap stays
        // null.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] message = new Object[1];
        decryptString("", 15 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), KeyEvent.keyCodeFromString("") + 154, false, 1 - (ViewConfiguration.getScrollBarSize() >> 8), message);
        e_2.a.d(((String) message[0]).intern(), new Object[0]);
        return null;
    }

    /**
     * Called from the static initializer; calling it again resets the table and stringKey.
     */
    public static void initStrings() {
        stringTable = new byte[]{};
        stringKey = 160;
    }

    /**
     * Only returns what the constructor produced; it never crops on demand.
     */
    public final Bitmap getCroppedBitmap() {
        if (this.shouldCrop) {
            if (!this.hasBitmap) {
                stateA = (stateB + 105) % 128;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] message = new Object[1];
                decryptString("", 55 - TextUtils.getTrimmedLength(""), Color.green(0) + 151, true, 3 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), message);
                e_2.a.w(((String) message[0]).intern(), new Object[0]);
                stateA = (stateB + 45) % 128;
            }
        } else {
            float length = PointF.length(0.0F, 0.0F);
            Object[] message = new Object[1];
            decryptString("", ExpandableListView.getPackedPositionType(0L) + 70, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 152, false, (ViewConfiguration.getPressedStateDuration() >> 16) + 46, message);
            e_2.a.w(((String) message[0]).intern(), new Object[0]);
        }
        // Null when cropping was disabled, no bitmap was given, or cropBitmap rejected the region.
        Bitmap bitmap = this.croppedBitmap;
        int step = stateA + 91;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return bitmap;
    }

    /**
     * Generic erasure lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type exists only so callers can write throw sneakyThrow(e), and it
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Returns the stored Rect itself, so a caller that changes it also changes what later calls
     * see.
     */
    public final Rect getSaveLayer() {
        int state = MagicCrop.stateB;
        Rect rect = this.cropRect;
        int step = state + 65;
        stateA = step % 128;
        if (step % 2 != 0) {
            int trap = 99 / 0;
        }
        return rect;
    }

    /**
     * Recycles the cropped bitmap if it exists and is not already recycled; the field is not
     * cleared, so getCroppedBitmap afterwards returns the recycled bitmap.
     */
    public final void recycle() {
        int step = (stateA + 97) % 128;
        stateB = step;
        Bitmap bitmap = this.croppedBitmap;
        if (bitmap != null) {
            step += 97;
            stateA = step % 128;
            if (step % 2 != 0) {
                boolean recycled = bitmap.isRecycled();
                int trap = 90 / 0;
                if (recycled) {
                    return;
                }
            } else if (bitmap.isRecycled()) {
                return;
            }
            int nextStep = stateA + 11;
            stateB = nextStep % 128;
            if (nextStep % 2 == 0) {
                this.croppedBitmap.recycle();
                int trap = 24 / 0;
            } else {
                this.croppedBitmap.recycle();
            }
        }
    }
}
