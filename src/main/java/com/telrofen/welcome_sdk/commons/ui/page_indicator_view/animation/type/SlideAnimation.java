/*
 * Drives a page indicator's slide animation: a 350 ms ValueAnimator moves an integer coordinate
 * from fromValue to toValue, and on each frame the new coordinate is stored in a
 * SlideAnimationValue and passed to the listener. getAnimator builds the animator through the
 * static createAnimator bridge. setValues installs the property holder once the inherited animator
 * exists, and setProgress seeks that animator to a fraction of the inherited duration. The
 * property name shared by the holder and the frame callback is built at runtime by decryptString,
 * which calls helper methods found by reflection and cached in ReflectionCache. All instances
 * share the static flowStep and flowState counters, which most methods rewrite.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SlideAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

import listeners.AnimationUpdateDispatcher;

public class SlideAnimation extends BaseAnimation {

    /**
     * Both ends start at -1, so the first setValues call with any pair other than (-1, -1) counts
     * as a change and installs a holder.
     */
    private int fromValue = -1;
    private int toValue = -1;
    /**
     * One value object is reused for the life of the animation; each frame overwrites its
     * coordinate before it is handed to the listener.
     */
    private SlideAnimationValue value = new SlideAnimationValue();
    private static byte[] methodNameBytes = null;
    private static int methodNameSeed = 0;
    /**
     * The four round keys are set by initRoundKeys and read by decryptString, where each is XORed
     * with a long constant and truncated to a char before use.
     */
    private static char roundKey0;
    private static char roundKey1;
    private static char roundKey2;
    private static char roundKey3;
    private static int decryptFlowStep;
    private static int decryptFlowState;
    /**
     * Updates to flowStep and flowState add a constant and take the result modulo 128, so both
     * always stay in 0..127; they are static, so all instances update the same pair.
     */
    private static int flowStep;
    private static int flowState;

    static {
        // Runs once when the class loads, filling the name bytes and round keys before any
        // decoding can happen.
        initMethodNameBytes();
        decryptFlowStep = 0;
        decryptFlowState = 1;
        flowStep = 0;
        flowState = 1;
        initRoundKeys();
        MotionEvent.axisFromString("");
        // With flowStep just reset to 0, i is 1, so flowState becomes 1 and the odd parity skips
        // the throw.
        int i = flowStep + 1;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Takes the instance from objArr[0] and returns its freshly built animator; the three int
     * parameters are not read here.
     */
    public static Object createAnimator(Object[] objArr, int i, int i2, int i3) {
        SlideAnimation slideAnimation = (SlideAnimation) objArr[0];
        flowStep = (flowState + 43) % 128;
        ValueAnimator valueAnimator = slideAnimation.createValueAnimator();
        flowState = (flowStep + 27) % 128;
        return valueAnimator;
    }

    public SlideAnimation(@NonNull ValueController.UpdateListener updateListener) {
        super(updateListener);
    }

    @Override
    @NonNull
    public final Animator getAnimator() {
        // Wraps this instance in a one-element array to match the bridge's Object[] signature.
        return (Animator) createAnimator(new Object[]{this}, -1110009988, 1110009988, System.identityHashCode(this));
    }

    @NonNull
    private ValueAnimator createValueAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The dispatcher receives this instance, and dispatchUpdate is the public static route
        // back into the private per-frame handler.
        valueAnimator.addUpdateListener(new AnimationUpdateDispatcher(this, 9));
        flowStep = (flowState + 55) % 128;
        return valueAnimator;
    }

    @NonNull
    public final SlideAnimation setValues(int i, int i2) {
        // Does nothing until the inherited animator field has been set; the from and to values are
        // then left unchanged as well.
        if (this.animator != null) {
            flowState = (flowStep + 25) % 128;
            // Rebuilding the holder only when a value differs avoids replacing the animator's
            // values on repeated calls with the same pair.
            if (isValueChanged(i, i2)) {
                this.fromValue = i;
                this.toValue = i2;
                // The holder reads fromValue and toValue, so they must be assigned before it is
                // built.
                PropertyValuesHolder[] propertyValuesHolderArr = {createPropertyHolder()};
                ((ValueAnimator) this.animator).setValues(propertyValuesHolderArr);
                flowState = (flowStep + 5) % 128;
            }
        }
        return this;
    }

    /**
     * Returns true when either end differs from the stored pair, checking the start value first;
     * for example, stored (2, 5) and call (2, 6) is true through the second test.
     */
    private boolean isValueChanged(int i, int i2) {
        int step = (flowState + 73) % 128;
        flowStep = step;
        if (this.fromValue != i) {
            return true;
        }
        if (this.toValue != i2) {
            step += 43;
            flowStep = ((flowState = step % 128) + 61) % 128;
            return true;
        }
        return false;
    }

    private PropertyValuesHolder createPropertyHolder() {
        // Color.green(0) is 0, so the decoded name length is 20, the same length the usual branch
        // of updateCoordinate asks for, which keeps the holder name and the lookup name the same.
        int length = 20 - Color.green(0);
        Object[] objArr = new Object[1];
        decryptString("", length, objArr);
        // Interning gives a canonical instance of the decoded name for both the holder and the
        // getAnimatedValue lookup.
        PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt(((String) objArr[0]).intern(), this.fromValue, this.toValue);
        ofInt.setEvaluator(new IntEvaluator());
        int i = flowState + 97;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return ofInt;
    }

    /**
     * Reads the current integer under the decoded property name, stores it as the coordinate, and
     * notifies the listener if one is set.
     */
    private void updateCoordinate(@NonNull ValueAnimator valueAnimator) {
        int i = flowStep + 31;
        flowState = i % 128;
        if (i % 2 == 0) {
            int length = 34 - (ViewConfiguration.getDoubleTapTimeout() >>> 33);
            Object[] objArr = new Object[1];
            decryptString("", length, objArr);
            int intValue = ((Integer) valueAnimator.getAnimatedValue(((String) objArr[0]).intern())).intValue();
            this.value.setCoordinate(intValue);
            // A null listener still gets the coordinate stored; only the notification is skipped.
            if (this.listener != null) {
                this.listener.onValueUpdated(this.value);
            }
        } else {
            // For any tap timeout below 65536 the shift gives 0, so the requested length is 20.
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20;
            Object[] objArr2 = new Object[1];
            decryptString("", length, objArr2);
            int intValue2 = ((Integer) valueAnimator.getAnimatedValue(((String) objArr2[0]).intern())).intValue();
            this.value.setCoordinate(intValue2);
            if (this.listener != null) {
                this.listener.onValueUpdated(this.value);
            }
        }
        flowState = (flowStep + 7) % 128;
    }

    @Override
    public final BaseAnimation setProgress(float f) {
        flowState = (flowStep + 39) % 128;
        SlideAnimation slideAnimation = setAnimationProgress(f);
        int i = flowStep + 87;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return slideAnimation;
    }

    private SlideAnimation setAnimationProgress(float f) {
        Animator animator = this.animator;
        if (animator != null) {
            // The fraction is scaled by the inherited animationDuration, not by the 350 ms set on
            // the animator; if animationDuration were 350, a progress of 0.5 would seek to 175 ms.
            long playTime = (long) (f * animationDuration);
            // Seeking is skipped until setValues has installed at least one holder, because the
            // animator has no values before then.
            if (((ValueAnimator) animator).getValues() != null) {
                flowState = (flowStep + 33) % 128;
                if (((ValueAnimator) this.animator).getValues().length > 0) {
                    flowState = (flowStep + 79) % 128;
                    ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
                }
            }
        }
        flowState = (flowStep + 65) % 128;
        return this;
    }

    /**
     * Static entry point that lets code outside the class reach the private frame handler.
     */
    public static void dispatchUpdate(SlideAnimation slideAnimation, ValueAnimator valueAnimator) {
        slideAnimation.updateCoordinate(valueAnimator);
    }

    // Decodes a string pair by pair, 16 rounds each, through reflectively resolved cipher methods.
    private static void decryptString(String encrypted, int outputLength, Object[] result) {
        try {
            int step = decryptFlowStep + 105;
            decryptFlowState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            Object source;
            if (encrypted != null) {
                source = encrypted.toCharArray();
                decryptFlowStep = (decryptFlowState + 5) % 128;
            } else {
                source = encrypted;
            }
            char[] input = (char[]) source;
            CharCursor cursor = new CharCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            outer: while (true) {
                int position = cursor.index;
                if (position >= input.length) {
                    break;
                }
                block[0] = input[position];
                position++;
                // Reads the char after the current position, so the input is handled in pairs.
                block[1] = input[position];
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // Mixes the left half with the running sum, the left half shifted left by
                        // four, and roundKey0; the shifted-right value and roundKey1 are passed
                        // separately to the reflected method.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (roundKey0 ^ 0x8b3dd43dc87da944L);
                        int shifted = left >>> 5;
                        char key = roundKey1;
                        Map methodCache;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            methodCache = ReflectionCache.methodCache;
                            // Both halves use the same cache key, so whichever lookup runs first
                            // resolves the method and the other reuses it.
                            Object method = methodCache.get(693029573);
                            if (method == null) {
                                Class cipherClass = (Class) ReflectionCache.resolveClass((char) (31626
                                        - View.MeasureSpec.getSize(0)), 685 - TextUtils.indexOf("", '0', 0),
                                        View.MeasureSpec.getMode(0) + 65);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                String methodName = (String) nameHolder[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = cipherClass.getMethod(methodName, parameterTypes);
                                methodCache.put(693029573, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            // Leaving the round loop with error set skips writing the pair and
                            // jumps to the rethrow that follows the loop.
                            break;
                        }
                        block[1] = charValue;
                        char first = block[0];
                        int mixed2 = charValue + sum
                                ^ (charValue << 4) + (char) (int) (roundKey2 ^ 0x8b3dd43dc87da944L);
                        int shifted2 = charValue >>> 5;
                        char key2 = roundKey3;
                        char charValue2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key2;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) first;
                            Object method = methodCache.get(693029573);
                            if (method == null) {
                                char classKey = (char) (31626 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                int classOffset = KeyEvent.keyCodeFromString("") + 686;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class cipherClass = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                        66 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                String methodName = (String) nameHolder[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = cipherClass.getMethod(methodName, parameterTypes);
                                methodCache.put(693029573, method);
                            }
                            charValue2 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        // Updating block[1] first and then block[0] from the new block[1] means
                        // each round's second step depends on the first step's result.
                        block[0] = charValue2;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int index = cursor.index;
                    // Each finished pair is written at the cursor's index before the cursor is
                    // advanced.
                    output[index] = block[0];
                    output[index + 1] = block[1];
                    try {
                        // The cursor is passed as both arguments to a reflected two-Object method,
                        // which is what moves cursor.index to the next pair; the outer loop stops
                        // when the index reaches the input length.
                        Object[] args = {cursor, cursor};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1611344572);
                        if (method == null) {
                            float distance = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.resolveClass((char) (31652
                                    - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)),
                                    339 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    77 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", Object.class, Object.class);
                            methodCache.put(1611344572, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    decryptFlowState = (decryptFlowStep + 9) % 128;
                    continue outer;
                }
                // Reflection wraps exceptions thrown by the invoked method, so the wrapped cause
                // is rethrown when present and the raw error otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(output, 0, outputLength);
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds count * 3 + 1 bytes, starting from seed * 3 + 109 and subtracting each later source
     * byte from the running value; with count 0, as in both calls, only the starting byte is
     * written and no source byte is read.
     */
    private static void decodeMethodName(short offset, int count, short seed, Object[] result) {
        int last = count * 3;
        byte[] source = methodNameBytes;
        // With offset 0 the reading position starts at 4; each step of offset moves it back by
        // four.
        int sourceIndex = 4 - offset * 4;
        int current = seed * 3 + 109;
        byte[] decoded = new byte[last + 1];
        int index;
        if (source == null) {
            int next = sourceIndex;
            next++;
            index = 0;
            current = -sourceIndex + current;
            sourceIndex = next;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) current;
            if (index == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            byte b = source[sourceIndex];
            sourceIndex++;
            current = -b + current;
        }
    }

    public static void initMethodNameBytes() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 241;
    }

    public static void initRoundKeys() {
        roundKey1 = '\uae08';
        roundKey2 = '\u2986';
        roundKey0 = '\u97a2';
        roundKey3 = '\uba20';
    }

    /**
     * Casting to the inferred type parameter T makes the compiler treat the throw as unchecked, so
     * callers can write throw rethrow(t) without declaring anything.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
