/*
 * Runs the scale animation of a page indicator. update stores the two colors, a base radius and a
 * scale fraction, then swaps four property holders into the existing animator. On each frame,
 * applyAnimatedValues reads four animated ints by name, copies them into one reused
 * ScaleAnimationValue and hands it to the listener. getValueAnimator goes through createAnimator
 * to buildAnimator for a fresh 350 ms animator. Property names come from decodeString, which calls
 * helper methods found by reflection and cached in a map shared through LayoutInfo. The static
 * branchState and branchCounter fields are rewritten modulo 128 on many paths, and two methods
 * test them before going on.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ScaleAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

import listeners.AnimationUpdateDispatcher;

public class ScaleAnimation extends ColorAnimation {
    /**
     * One instance is mutated and passed to the listener on every frame, so a listener that keeps
     * the reference sees later frames overwrite it.
     */
    private ScaleAnimationValue animationValue = new ScaleAnimationValue();
    /**
     * Scale factor applied to baseRadius in createRadiusHolder. It is compared with != in
     * hasChanged, so a NaN fraction always counts as a change.
     */
    float fraction;
    int baseRadius;

    /**
     * Byte deltas read by decodeName after its first byte. initNameTable sets this to an empty
     * array.
     */
    private static byte[] nameTable = null;
    private static int nameMask;
    private static int decodeKey;
    private static int decodeCounter;
    private static int decodeState;
    /**
     * branchState and branchCounter are each kept in 0..127 by the % 128 on every write.
     * buildAnimator and createRadiusHolder read them to pick a path.
     */
    private static int branchCounter;
    private static int branchState;

    static {
        nameMask = 0;
        // nameMask is zeroed first and then overwritten inside initNameTable, so the value that
        // stays is the one set there.
        initNameTable();
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        initDecodeKey();
        // The results of these platform calls are discarded. Only the static field writes around
        // them have an effect.
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getScrollBarSize();
        View.combineMeasuredStates(0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getEdgeSlop();
        branchState = (branchCounter + 71) % 128;
    }

    /**
     * The listener goes to ColorAnimation and is read back as super.listener on each frame.
     */
    public ScaleAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    @NonNull
    public final ScaleAnimation update(int position, int progress, int baseRadius, float fraction) {
        branchState = (branchCounter + 57) % 128;
        // Nothing is stored unless the animator exists and at least one input differs. Repeated
        // calls with the same arguments leave the holders alone.
        if (animator != null && hasChanged(position, progress, baseRadius, fraction)) {
            branchState = (branchCounter + 97) % 128;
            super.color = position;
            super.colorReverse = progress;
            this.baseRadius = baseRadius;
            this.fraction = fraction;
            // setValues replaces all holders on the animator, so both color holders and both
            // radius holders are rebuilt together even if only one input changed.
            PropertyValuesHolder[] aaStyle = {this.createColorHolder(false), this.createColorHolder(true), this.createRadiusHolder(false), this.createRadiusHolder(true)};
            ((ValueAnimator) this.animator).setValues(aaStyle);
        }
        return this;
    }

    /**
     * Delegates to getValueAnimator, so every call returns a newly built animator rather than a
     * cached one.
     */
    @Override
    @NonNull
    public final Animator getAnimator() {
        branchState = (branchCounter + 27) % 128;
        ValueAnimator valueAnimator = this.getValueAnimator();
        branchState = (branchCounter + 31) % 128;
        return valueAnimator;
    }

    /**
     * The three int arguments are ignored by createAnimator; only the first array element, this
     * animation, reaches buildAnimator.
     */
    @Override
    @NonNull
    public final ValueAnimator getValueAnimator() {
        return (ValueAnimator) createAnimator(new Object[]{this}, -2116448830, 2116448830, System.identityHashCode(this));
    }

    /**
     * Builds an animator with no property holders. They are added later by update through
     * setValues.
     */
    private static Object buildAnimator(Object[] args) {
        ScaleAnimation animation = (ScaleAnimation) args[0];
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new AnimationUpdateDispatcher(animation, 8));
        // The animator is returned only when branchCounter + 13 is odd. On the even case a
        // NullPointerException is thrown instead.
        int next = branchCounter + 13;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return valueAnimator;
    }

    /**
     * Checks color, colorReverse, baseRadius and fraction in that order and returns at the first
     * difference. Some of the true branches also rewrite a branch counter.
     */
    private boolean hasChanged(int position, int progress, int baseRadius, float fraction) {
        if (super.color != position) {
            branchCounter = (branchState + 121) % 128;
            return true;
        }
        if (super.colorReverse != progress) {
            return true;
        }
        if (this.baseRadius != baseRadius) {
            branchState = (branchCounter + 115) % 128;
            return true;
        }
        return this.fraction != fraction;
    }

    /**
     * Per-frame handler reached through onAnimationUpdate. Each name is decoded, interned, and
     * used to fetch one holder's current value.
     */
    private void applyAnimatedValues(@NonNull ValueAnimator animation) {
        branchState = (branchCounter + 81) % 128;

        int colorShift = TextUtils.getCapsMode("", 0, 0) + 5;
        int colorOffset = TextUtils.getTrimmedLength("") + 168;
        int colorLength = 15 - Color.alpha(0);
        Object[] colorName = new Object[1];
        decodeString(colorShift, colorOffset, "", true, colorLength, colorName);
        // The cast unboxes the animated value, so the holder with this name must produce an
        // Integer. A missing name gives null and fails here.
        int color = (int) animation.getAnimatedValue(((String) colorName[0]).intern());

        int colorReverseShift = 23 - View.MeasureSpec.getMode(0);
        int colorReverseOffset = 169 - TextUtils.indexOf("", "", 0);
        int colorReverseLength = ImageFormat.getBitsPerPixel(0) + 24;
        Object[] colorReverseName = new Object[1];
        decodeString(colorReverseShift, colorReverseOffset, "", true, colorReverseLength, colorReverseName);
        int colorReverse = (int) animation.getAnimatedValue(((String) colorReverseName[0]).intern());

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int radiusShift = 3 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int radiusOffset = 167 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int radiusLength = TextUtils.getOffsetBefore("", 0) + 15;
        Object[] radiusName = new Object[1];
        decodeString(radiusShift, radiusOffset, "", false, radiusLength, radiusName);
        int radius = (int) animation.getAnimatedValue(((String) radiusName[0]).intern());

        float maxVolume = AudioTrack.getMaxVolume();
        int radiusReverseShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6;
        int radiusReverseOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 168;
        int radiusReverseLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23;
        Object[] radiusReverseName = new Object[1];
        decodeString(radiusReverseShift, radiusReverseOffset, "", false, radiusReverseLength, radiusReverseName);
        int radiusReverse = (int) animation.getAnimatedValue(((String) radiusReverseName[0]).intern());

        // All four values are written even when no listener is set. Only the dispatch below
        // depends on the listener.
        animationValue.setColor(color);
        animationValue.setColorReverse(colorReverse);
        animationValue.setRadius(radius);
        animationValue.setRadiusReverse(radiusReverse);
        ValueController.UpdateListener updateListener = super.listener;
        if (updateListener != null) {
            updateListener.onValueUpdated(animationValue);
            branchCounter = (branchState + 5) % 128;
        }
    }

    /**
     * Returns an int holder between baseRadius and its scaled size. It continues only when
     * branchState + 97 is even.
     */
    @NonNull
    public PropertyValuesHolder createRadiusHolder(boolean isReverse) {
        int state = branchState;
        int next = state + 97;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String intern;
        int intValue;
        int endValue;
        // The reverse holder shrinks and the forward holder grows. With baseRadius 15 and fraction
        // 0.5, forward runs from 7 to 15 and reverse from 15 to 7, because the int cast truncates
        // 7.5.
        if (isReverse) {
            state += 49;
            branchCounter = state % 128;
            int shift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 7;
            int offset = (android.os.Process.myTid() >> 22) + 168;
            int length = TextUtils.lastIndexOf("", '0', 0) + 24;
            Object[] name = new Object[1];
            decodeString(shift, offset, "", false, length, name);
            intern = ((String) name[0]).intern();
            // Start is the full radius; end is the scaled radius.
            intValue = this.baseRadius;
            endValue = (int) (intValue * this.fraction);
        } else {
            int shift = View.MeasureSpec.getMode(0) + 2;
            int offset = TextUtils.getCapsMode("", 0, 0) + 167;
            int length = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] name = new Object[1];
            decodeString(shift, offset, "", false, length, name);
            intern = ((String) name[0]).intern();
            // End is the full radius; start is the scaled radius, so the two holders mirror each
            // other.
            endValue = this.baseRadius;
            intValue = (int) (endValue * this.fraction);
            branchState = (branchCounter + 3) % 128;
        }
        // IntEvaluator keeps the interpolated values as Integer, which the int casts in
        // applyAnimatedValues rely on.
        PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt(intern, intValue, endValue);
        ofInt.setEvaluator(new IntEvaluator());
        return ofInt;
    }

    /**
     * Static entry point that forwards a frame from the given animator to the instance handler.
     */
    public static void onAnimationUpdate(ScaleAnimation scaleAnimation, ValueAnimator valueAnimator) {
        scaleAnimation.applyAnimatedValues(valueAnimator);
    }

    /**
     * Only objArr is used; i, i2 and i3 do not affect the result.
     */
    public static Object createAnimator(Object[] objArr, int i, int i2, int i3) {
        return buildAnimator(objArr);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int shift, int offset, String encoded, boolean reverse, int length, Object[] result) {
        // The position lives in state.OverlayImagePainter and is never incremented here. The loop
        // advances only because the reflectively invoked method is passed state and changes it.
        try {
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            Approval state = new Approval();
            char[] decoded = new char[length];
            state.OverlayImagePainter = 0;
            Throwable error;
            decodeLoop:
            while (true) {
                int index = state.OverlayImagePainter;
                if (index >= length) {
                    // After every character is built, a positive shift rotates the array left by
                    // shift. With length 5 and shift 2, the order a b c d e becomes c d e a b. The
                    // rotation needs shift to be at most length, or arraycopy throws.
                    if (shift > 0) {
                        decodeCounter = (decodeState + 89) % 128;
                        state.CipherOutputStream = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int rotation = state.CipherOutputStream;
                        System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                        int rotationRest = state.CipherOutputStream;
                        System.arraycopy(copy, rotationRest, decoded, 0, length - rotationRest);
                    }
                    // Reversal runs after rotation, so the final order is rotated and then
                    // mirrored.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.OverlayImagePainter = 0;
                        while (true) {
                            int position = state.OverlayImagePainter;
                            if (position >= length) {
                                decoded = reversed;
                                break;
                            }
                            decodeState = (decodeCounter + 81) % 128;
                            reversed[position] = decoded[length - position - 1];
                            try {
                                Object[] advanceArgs = {state, state};
                                // Methods are looked up by reflection once per integer key and
                                // stored in the shared map. Later calls, from here or any other
                                // caller using the same key, reuse the cached Method.
                                Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                Object advance = methodCache.get(1424251102);
                                if (advance == null) {
                                    Class helperClass = (Class) LayoutInfo.CipherOutputStream((char) View.combineMeasuredStates(0,
                                            0), Color.rgb(0, 0, 0) + 16777701,
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 29);
                                    byte nameIndex = (byte) 0;
                                    byte nameLength = (byte) nameIndex;
                                    Object[] nameResult = new Object[1];
                                    decodeName(nameIndex, nameLength, (byte) nameLength, nameResult);
                                    advance = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                    methodCache.put(1424251102, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decodeLoop;
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                decodeState = (decodeCounter + 71) % 128;
                // Each character starts as offset plus the source character. It is then replaced
                // by the value the cached mix method returns for that character and decodeKey.
                char shifted = decoded[index] = (char) (offset + (state.cancel = source[index]));
                int key = ScaleAnimation.decodeKey;
                Map methodCache;
                char charValue;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = key;
                    mixArgs[0] = (int) shifted;
                    methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                    Object mix = methodCache.get(-1527143316);
                    if (mix == null) {
                        char classKey = (char) (Color.alpha(0) + 41959);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class helperClass = (Class) LayoutInfo.CipherOutputStream(classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2250,
                                View.resolveSizeAndState(0, 0, 0) + 29);
                        byte nameIndex = (byte) (nameMask & 3);
                        byte nameLength = (byte) (nameIndex - 1);
                        Object[] nameResult = new Object[1];
                        decodeName(nameIndex, nameLength, (byte) nameLength, nameResult);
                        String methodName = (String) nameResult[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        mix = helperClass.getMethod(methodName, parameterTypes);
                        methodCache.put(-1527143316, mix);
                    }
                    // The reflective call must return a Character, since the result is unboxed
                    // from that type.
                    charValue = (Character) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] advanceArgs = {state, state};
                    Object advance = methodCache.get(1424251102);
                    if (advance == null) {
                        char classKey = (char) (android.os.Process.getGidForName("") + 1);
                        int classOffset = 485 - Color.red(0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class helperClass = (Class) LayoutInfo.CipherOutputStream(classKey, classOffset,
                                29 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte nameIndex = (byte) 0;
                        byte nameLength = (byte) nameIndex;
                        Object[] nameResult = new Object[1];
                        decodeName(nameIndex, nameLength, (byte) nameLength, nameResult);
                        advance = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                        methodCache.put(1424251102, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // Continues only after the advance call succeeds. Any throwable from lookup or
                    // invocation leaves the loop with error set.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // InvocationTargetException wraps the real exception, so its cause is thrown when
            // present and the raw throwable otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves as an unchecked throw through rethrow, which
            // matches the method's empty throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the name table and stores it in result[0].
    private static void decodeName(byte start, short tableOffset, byte size, Object[] result) {
        // The first byte is start * 3 + 98. Each later byte adds the next table entry, read from
        // index 3 - tableOffset * 3 plus one per step.
        int current = start * 3 + 98;
        int position = 3 - tableOffset * 3;
        byte[] table = nameTable;
        // size * 2 + 1 bytes are produced. When size is 0, the single first byte is returned and
        // the table is never read.
        int length = size * 2 + 1;
        byte[] bytes = new byte[length];
        int count;
        // When the table is null, the first byte becomes length + position instead.
        if (table == null) {
            current = length + position;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) current;
            position++;
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char is the
                // byte's unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            current += table[position];
            count = next;
        }
    }

    /**
     * Also sets nameMask, which later selects a name index through nameMask & 3. Calling this
     * again resets both fields.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameMask = 237;
    }

    /**
     * Sets the key passed to the mix method for every character decodeString builds.
     */
    public static void initDecodeKey() {
        decodeKey = 1270198586;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones too, leave without a throws
     * declaration. The RuntimeException return type lets callers write throw rethrow(e) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
