/*
 * Runs a page-indicator fill animation. setParams stores a color, a reverse color, a radius and a
 * stroke. When these differ from the stored values and an animator exists, it loads six integer
 * PropertyValuesHolders (forward and reverse for color, radius and stroke) into that animator. Per
 * frame, handleUpdate forwards a ValueAnimator through applyAnimatorValues to updateValues, which
 * reads the six animated values by property name, copies them into one shared FillAnimationValue
 * and hands it to the listener. Property names are built at runtime by decodeString, which maps
 * characters through reflectively resolved helpers cached in LayoutInfo.methodCache. Static phase
 * counters are shared by every instance.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.FillAnimationValue;

import java.lang.reflect.Method;

import listeners.AnimationUpdateDispatcher;

public class FillAnimation extends ColorAnimation {
    /**
     * Static counters shared by all instances, rewritten modulo 128 by most methods; some branches
     * test the parity of a sum taken from them.
     */
    private static int phaseA;
    private static int phaseB;
    private static int phaseC;
    private static int phaseD;

    /**
     * Static entry that lets code outside the class push one animator frame into the private
     * applyAnimatorValues of the given instance.
     */
    public static void handleUpdate(FillAnimation animation, ValueAnimator animator) {
        animation.applyAnimatorValues(animator);
    }

    /**
     * Passed with every shifted character to the first helper in decodeString; fixed once by
     * initKeySeed during static initialisation.
     */
    private static int keySeed;
    /**
     * Set by initEncodedData; decodeBytes walks encodedData, and the low bit of dataOffset chooses
     * the arguments of the first decodeBytes call in decodeString.
     */
    private static byte[] encodedData = null;
    private static int dataOffset = 0;
    /**
     * Last radius and stroke accepted by setParams; createRadiusHolder and createStrokeHolder read
     * this.radius, so setParams must assign it before building holders.
     */
    private int radius;
    private int stroke;
    /**
     * One FillAnimationValue reused on every frame; a listener that keeps the reference will see
     * it overwritten by later frames.
     */
    private FillAnimationValue fillValue;

    static {
        // initEncodedData runs first so encodedData is set before any decodeBytes call, and
        // initKeySeed runs before any instance can decode a name.
        initEncodedData();
        phaseA = 0;
        phaseB = 1;
        phaseC = 0;
        phaseD = 1;
        initKeySeed();

        // These framework calls have their results discarded and change no field of this class.
        KeyEvent.normalizeMetaState(0);
        TextUtils.lastIndexOf("", '0');
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.getOffsetAfter("", 0);
        Color.argb(0, 0, 0, 0);
        TypedValue.complexToFraction(0, 0f, 0f);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getEdgeSlop();
        int counter = phaseD + 25;
        phaseC = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string into result[0] with the help of reflectively resolved methods.
    private static void decodeString(int shift, int offset, String source, boolean reverse, int length, Object[] result) {
        try {
            char[] input;
            // With a null source the input array stays null, so any positive length makes the
            // first input[index] read fail; callers must pass at least length characters.
            if (source != null) {
                phaseB = (phaseA + 125) % 128;
                input = source.toCharArray();
                phaseA = (phaseB + 65) % 128;
            } else {
                input = null;
            }
            // The Approval object carries the loop index and current character and is handed to
            // the second helper as both arguments; the loop body never increments state.index
            // itself, so progress depends on that helper advancing it.
            Approval state = new Approval();
            char[] output = new char[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                // Each character starts as input plus offset, e.g. offset 92 and input 'A' (65)
                // give 157, and is then replaced by the first helper's result for (shifted,
                // keySeed).
                char shifted = output[index] = (char) (offset + (state.current = input[index]));
                int seed = keySeed;
                try {
                    Object[] args = {Integer.valueOf(shifted), Integer.valueOf(seed)};
                    // Resolved Methods are cached under fixed integer keys, so class resolution
                    // and name building run only on the first miss for each key.
                    Object method = LayoutInfo.methodCache.get(-1527143316);
                    if (method == null) {
                        Class helper = (Class) LayoutInfo.resolveClass((char) (View.resolveSize(0, 0) + 41959),
                                2250 - TextUtils.indexOf("", '0'), (ViewConfiguration.getJumpTapTimeout() >> 16) + 29);
                        byte first = (byte) (dataOffset & 1);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, second, name);
                        method = helper.getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                        LayoutInfo.methodCache.put(-1527143316, method);
                    }

                    output[index] = (Character) ((Method) method).invoke(null, args);
                    args = new Object[]{state, state};
                    method = LayoutInfo.methodCache.get(1424251102);
                    if (method == null) {
                        char keyChar = (char) KeyEvent.normalizeMetaState(0);
                        int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 485;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class helper = (Class) LayoutInfo.resolveClass(keyChar, classOffset,
                                30 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(1424251102, method);
                    }

                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException;
                    // rethrowing the cause surfaces the real failure rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Rotates left by shift: for "abcde" with shift 2, "ab" is copied to positions 3..4
            // and "cde" to 0..2, giving "cdeab"; shift must not exceed length or arraycopy throws.
            if (shift > 0) {
                phaseB = (phaseA + 17) % 128;
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, output, 0, length - state.shift);
            }

            // Reversal fills a fresh array back to front; as in the first loop, state.index only
            // moves through the reflectively invoked helper.
            if (reverse) {
                phaseB = (phaseA + 65) % 128;
                char[] reversed = new char[length];
                state.index = 0;
                phaseA = (phaseB + 125) % 128;
                while (state.index < length) {
                    reversed[state.index] = output[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = LayoutInfo.methodCache.get(1424251102);
                        if (method == null) {
                            char keyChar = (char) KeyEvent.keyCodeFromString("");
                            int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 485;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class helper = (Class) LayoutInfo.resolveClass(keyChar, classOffset,
                                    30 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            method = helper.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(1424251102, method);
                        }

                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                output = reversed;
            }

            result[0] = new String(output);
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables, including those from reflection, escape a method
            // that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The superclass keeps the listener that updateValues later reads as animation.listener;
     * creating fillValue here means updateValues never sees it null.
     */
    public FillAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
        this.fillValue = new FillAnimationValue();
    }

    @NonNull
    private PropertyValuesHolder createRadiusHolder(boolean reverse) {
        int counter = phaseD + 3;
        phaseC = counter % 128;
        if (counter % 2 != 0) {
            int divided = 71 / 0;
        }
        int from;
        int to;
        String name;
        if (!reverse) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] result = new Object[1];
            FillAnimation.decodeString(View.combineMeasuredStates(0, 0) + 11, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 92, "", false,
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17, result);
            name = ((String) result[0]).intern();
            from = this.radius;
            to = from / 2;
            phaseD = (phaseC + 99) % 128;
        } else {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 92;
            Object[] result = new Object[1];
            FillAnimation.decodeString(View.combineMeasuredStates(0, 0) + 11, offset, "", false, 24 - (ViewConfiguration.getFadingEdgeLength() >> 16), result);
            name = ((String) result[0]).intern();
            to = this.radius;
            from = to / 2;
        }

        // IntEvaluator keeps the interpolated values integral, which matters because updateValues
        // casts each animated value to Integer.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(name, new int[]{from, to});
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    @NonNull
    private PropertyValuesHolder createStrokeHolder(boolean reverse) {
        phaseD = (phaseC + 33) % 128;
        int from = 0;
        int to;
        String name;
        if (!reverse) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] result = new Object[1];
            // The forward name is built with reversal enabled and the reverse name without it, so
            // the two directions produce different property keys.
            FillAnimation.decodeString(3 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 92 - ExpandableListView.getPackedPositionChild(0L), "", true,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 16, result);
            name = ((String) result[0]).intern();
            to = this.radius;
        } else {
            Object[] result = new Object[1];
            FillAnimation.decodeString(TextUtils.indexOf("", '0', 0, 0) + 18, 93 - ImageFormat.getBitsPerPixel(0), "", false,
                    24 - (ViewConfiguration.getLongPressTimeout() >> 16), result);
            name = ((String) result[0]).intern();
            from = this.radius;
            phaseC = (phaseD + 13) % 128;
            to = 0;
        }

        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(name, new int[]{from, to});
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    /**
     * Packs this instance and the animator into an Object[] in the order updateValues unpacks
     * them: FillAnimation first, ValueAnimator second.
     */
    private void applyAnimatorValues(@NonNull ValueAnimator animator) {
        FillAnimation.updateValues(new Object[]{this, animator}, 2111935018, -2111935018, System.identityHashCode(this));
    }

    /**
     * Six names are rebuilt on every frame, and each animated value is cast to Integer. A name
     * with no matching holder makes getAnimatedValue return null, and unboxing it then throws.
     */
    public static Object updateValues(Object[] args, int key, int negatedKey, int identityHash) {
        FillAnimation animation = (FillAnimation) args[0];
        ValueAnimator animator = (ValueAnimator) args[1];
        phaseC = (phaseD + 53) % 128;

        Object[] colorName = new Object[1];
        FillAnimation.decodeString(TextUtils.indexOf("", "") + 11, View.getDefaultSize(0, 0) + 92, "", true,
                15 - KeyEvent.keyCodeFromString(""), colorName);
        int color = ((Integer) animator.getAnimatedValue(((String) colorName[0]).intern())).intValue();

        Object[] colorReverseName = new Object[1];
        FillAnimation.decodeString(Color.rgb(0, 0, 0) + 16777233, 93 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", true,
                TextUtils.getCapsMode("", 0, 0) + 23, colorReverseName);
        int colorReverse = ((Integer) animator.getAnimatedValue(((String) colorReverseName[0]).intern())).intValue();

        Object[] radiusName = new Object[1];
        FillAnimation.decodeString(11 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 92 - TextUtils.getOffsetBefore("", 0), "", false,
                Color.red(0) + 16, radiusName);
        int radius = ((Integer) animator.getAnimatedValue(((String) radiusName[0]).intern())).intValue();

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] radiusReverseName = new Object[1];
        FillAnimation.decodeString(12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (KeyEvent.getMaxKeyCode() >> 16) + 93, "", false,
                24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), radiusReverseName);
        int radiusReverse = ((Integer) animator.getAnimatedValue(((String) radiusReverseName[0]).intern())).intValue();

        int strokeShift = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        int strokeOffset = 93 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] strokeName = new Object[1];
        FillAnimation.decodeString(strokeShift, strokeOffset, "", true,
                17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), strokeName);
        int stroke = ((Integer) animator.getAnimatedValue(((String) strokeName[0]).intern())).intValue();

        int strokeReverseShift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] strokeReverseName = new Object[1];
        FillAnimation.decodeString(strokeReverseShift, 94 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), "", false,
                24 - View.combineMeasuredStates(0, 0), strokeReverseName);
        int strokeReverse = ((Integer) animator.getAnimatedValue(((String) strokeReverseName[0]).intern())).intValue();

        // All six fields are written before the listener call, so the listener receives a complete
        // frame rather than a mix of old and new values.
        animation.fillValue.setColor(color);
        animation.fillValue.setColorReverse(colorReverse);
        animation.fillValue.setRadius(radius);
        animation.fillValue.setRadiusReverse(radiusReverse);
        animation.fillValue.setStroke(stroke);
        animation.fillValue.setStrokeReverse(strokeReverse);
        // Without a listener the frame values are still stored in fillValue, but nobody is
        // notified.
        ValueController.UpdateListener listener = animation.listener;
        if (listener != null) {
            phaseC = (phaseD + 23) % 128;
            listener.onValueUpdated(animation.fillValue);
        }

        return null;
    }

    @Override
    @NonNull
    public final Animator getAnimator() {
        int counter = phaseD + 55;
        phaseC = counter % 128;
        if (counter % 2 != 0) {
            this.getValueAnimator();
            throw null;
        }
        ValueAnimator valueAnimator = this.getValueAnimator();
        phaseC = (phaseD + 89) % 128;
        return valueAnimator;
    }

    @Override
    @NonNull
    public final ValueAnimator getValueAnimator() {
        // Each call builds a fresh 350 ms accelerate-decelerate animator with an update dispatcher
        // bound to this instance; it has no holders until setParams calls setValues.
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new AnimationUpdateDispatcher(this, 7));
        int counter = phaseC + 71;
        phaseD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return valueAnimator;
    }

    /**
     * Compares the four arguments with the stored fields in the order color, reverse color,
     * radius, stroke, and returns at the first difference; setParams rebuilds holders only when
     * this returns true.
     */
    private boolean valuesChanged(int newColor, int newColorReverse, int newRadius, int newStroke) {
        if (this.color != newColor) {
            phaseC = (phaseD + 19) % 128;
            return true;
        }

        if (this.colorReverse != newColorReverse) {
            phaseC = (phaseD + 15) % 128;
            return true;
        }

        if (this.radius != newRadius) {
            phaseD = (phaseC + 33) % 128;
            return true;
        }

        if (this.stroke != newStroke) {
            int counter = phaseD + 23;
            phaseC = counter % 128;
            return counter % 2 == 0;
        }

        return false;
    }

    // Builds a method name from the encoded byte table into result[0].
    private static void decodeBytes(short base, short start, int size, Object[] result) {
        // The output holds 1 - 3 * size bytes, so size must be zero or negative for a positive
        // array length.
        int length = 1 - size * 3;
        int position = 3 - start * 4;
        // The first byte is base * 3 + 98. Each later byte adds the next encodedData entry,
        // starting at index 4 - 4 * start because position is incremented before each read.
        int value = base * 3 + 98;
        byte[] data = encodedData;
        byte[] bytes = new byte[length];
        int index;
        // With no table the starting value is shifted by length. In that case the loop only works
        // for length 1, which returns before any table read.
        if (data == null) {
            index = 0;
            value = length + value;
        } else {
            index = 0;
        }

        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (++index == length) {
                // The String(byte[], int) constructor with high byte 0 maps each byte b to the
                // char (b & 0xff), with no charset decoding.
                result[0] = new String(bytes, 0);
                return;
            }
            value += data[position];
        }
    }

    /**
     * Fixed seed used by every decodeString call; it must be set before the first name is decoded.
     */
    public static void initKeySeed() {
        keySeed = 1270198646;
    }

    /**
     * Replaces the byte table and offset read by decodeBytes and decodeString.
     */
    public static void initEncodedData() {
        encodedData = new byte[]{};
        dataOffset = 151;
    }

    @NonNull
    public final FillAnimation setParams(int color, int colorReverse, int radius, int stroke) {
        if (this.animator != null) {
            phaseC = (phaseD + 59) % 128;
            if (this.valuesChanged(color, colorReverse, radius, stroke)) {
                phaseD = (phaseC + 41) % 128;
                // Fields are assigned before the holders are built because createRadiusHolder and
                // createStrokeHolder read this.radius.
                this.color = color;
                this.colorReverse = colorReverse;
                this.radius = radius;
                this.stroke = stroke;
                // Holders are ordered forward then reverse for color, radius and stroke;
                // updateValues looks them up by name, not by position.
                PropertyValuesHolder[] holders = new PropertyValuesHolder[6];
                holders[0] = this.createColorHolder(false);
                holders[1] = this.createColorHolder(true);
                holders[2] = this.createRadiusHolder(false);
                holders[3] = this.createRadiusHolder(true);
                holders[4] = this.createStrokeHolder(false);
                holders[5] = this.createStrokeHolder(true);

                ((ValueAnimator) this.animator).setValues(holders);
            }
        }

        return this;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
