/*
 * Holds an immutable region entry (label, code, emoji) and offers static lookups that scan a list
 * for a matching code, either returning null or returning a caller-supplied fallback. toString
 * assembles the three values with separator text produced at runtime by decodeChars. decodeChars
 * maps each input character through a method loaded by reflection and cached in
 * LayoutInfo.methodCache. It can then rotate and reverse the output. decodeBytes builds the method
 * names for those lookups. The static counters are rewritten by most methods, kept in 0..127 by %
 * 128, and shared by every instance.
 */
package com.telrofen.welcome_sdk.data.local;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.StringHelpers;

@Keep
public class Region {
    private static int phaseA;
    private static int stateIndex;
    private static int stateOther;
    private static int seedValue;
    private static int phaseB;
    private static byte[] initData;
    private static int initValue;
    /**
     * Matched exactly, case-sensitive, by both findByIsoCode overloads.
     */
    private final String code;
    private final String emoji;
    private final String label;

    static {
        initStatics();
        phaseA = 0;
        phaseB = 1;
        stateIndex = 0;
        stateOther = 1;
        // Passed as the second int argument to the reflected per-character method in decodeChars,
        // for every character.
        seedValue = 1270198779;
    }

    public static void initStatics() {
        initData = new byte[]{};
        initValue = 221;
    }

    /**
     * Linear scan that returns the first region whose code equals str, so with duplicate codes the
     * earlier entry wins; an empty list or no match yields null, and a null str throws
     * NullPointerException on the first element.
     */
    public static Region findByIsoCode(List<Region> list, String str) {
        int i = stateIndex + 89;
        stateOther = i % 128;
        if (i % 2 == 0) {
            Iterator<Region> it = list.iterator();
            int i2 = 86 / 0;
        }
        for (Region region : list) {
            if (str.equals(region.code)) {
                return region;
            }
            stateOther = (stateIndex + 79) % 128;
        }
        return null;
    }

    /**
     * Same first-match scan, but falls back to the given region instead of null; the fallback is
     * returned as-is even when it is null.
     */
    public static Region findByIsoCode(List<Region> list, String str, Region region) {
        Iterator<Region> it = list.iterator();
        while (it.hasNext()) {
            stateOther = (stateIndex + 77) % 128;
            Region next = it.next();
            if (str.equals(next.code)) {
                int i = stateOther + 55;
                stateIndex = i % 128;
                if (i % 2 != 0) {
                    int i2 = 59 / 0;
                }
                return next;
            }
        }
        return region;
    }

    /**
     * Parameter order is label, code, emoji, which differs from the order in which the fields are
     * declared.
     */
    public Region(String str, String str2, String str3) {
        this.label = str;
        this.code = str2;
        this.emoji = str3;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeChars(String encoded, int length, int offset, boolean reverse, int rotation, Object[] result) {
        try {
            Object source;
            // A null input leaves source null; the cast below then gives a null array.
            if (encoded != null) {
                int i = phaseA + 57;
                phaseB = i % 128;
                if (i % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            Approval state = new Approval();
            // Output length comes from the length argument, not from the input's length.
            char[] output = new char[length];
            state.position = 0;
            Throwable error;
            decode:
            while (true) {
                int index = state.position;
                if (index >= length) {
                    // Rotates the output left by rotation places: the first shift characters move
                    // to the end. For example, "abcde" with shift 2 becomes "cdeab". Both copies
                    // read from the snapshot so the source is not overwritten mid-move.
                    if (rotation > 0) {
                        phaseB = (phaseA + 69) % 128;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int shift = state.shift;
                        System.arraycopy(copy, 0, output, length - shift, shift);
                        int shift2 = state.shift;
                        System.arraycopy(copy, shift2, output, 0, length - shift2);
                    }
                    // Reversal runs after rotation, so for "cdeab" the final result would be
                    // "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (true) {
                            int pos = state.position;
                            if (pos >= length) {
                                output = reversed;
                                break;
                            }
                            reversed[pos] = output[length - pos - 1];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = LayoutInfo.methodCache;
                                // Reflected methods are looked up once per integer key and reused
                                // from the shared cache, so later calls skip class loading and
                                // name building.
                                Object method = methodCache.get(1424251102);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getTouchSlop()
                                            >> 8), 485 - (KeyEvent.getMaxKeyCode() >> 16),
                                            29 - View.combineMeasuredStates(0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, (byte) (b1 - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                // Each character is the input character plus offset, truncated to 16 bits. For
                // example, input 97 with offset 253 gives 350. That value is then replaced by the
                // reflected call's result.
                char c = output[index] = (char) (offset + (state.current = input[index]));
                int seed = seedValue;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) LayoutInfo.loadClass((char) (41959
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                2251 - TextUtils.getOffsetBefore("", 0), KeyEvent.getDeadChar(0, 0) + 29);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) -b1, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        // The method is resolved with two int parameters, matching the boxed
                        // character code and seed passed in args.
                        method = type.getMethod(methodName, parameterTypes);
                        methodCache.put(-1527143316, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The reflected method's Character result is written over the intermediate value
                // stored above.
                output[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        Class type = (Class) LayoutInfo.loadClass((char) Color.argb(0, 0, 0, 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 485,
                                29 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflection wraps failures in an exception whose cause is the real error, so the
            // cause is rethrown when present and the wrapper otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without declaring it, so callers see
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills a buffer of b * 4 + 1 bytes, where each byte after the first is the running keyOffset
     * minus the next initData entry. It starts reading just past index modifier + 4. With b = 0
     * the buffer holds one byte, (seed * 3) + 98 truncated to a byte.
     */
    private static void decodeBytes(byte b, int seed, short modifier, Object[] array) {
        int position = modifier + 4;
        byte[] modData = new byte[(b * 4) + 1];
        int keyOffset = (seed * 3) + 98;
        byte[] data = initData;
        if (data == null) {
            keyOffset = position - modData.length;
        }
        int i = 0;
        while (true) {
            modData[i] = (byte) keyOffset;
            i++;
            if (i == modData.length) {
                // This String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a char in the 0..255 range.
                array[0] = new String(modData, 0);
                return;
            } else {
                position++;
                keyOffset -= data[position];
            }
        }
    }

    /**
     * Returns the ISO-style code matched by findByIsoCode.
     */
    public String getCode() {
        int i = stateOther + 41;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return this.code;
        }
        String obj = this.code;
        int i2 = 91 / 0;
        return obj;
    }

    public String getEmoji() {
        int i = stateOther + 61;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            String obj = this.emoji;
            int i2 = stateIndex + 19;
            stateOther = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 8 / 0;
            }
            return obj;
        }
        throw null;
    }

    public String getLabel() {
        stateIndex = (stateOther + 87) % 128;
        String obj = this.label;
        int i = stateIndex + 39;
        stateOther = i % 128;
        if (i % 2 == 0) {
            int i2 = 12 / 0;
        }
        return obj;
    }

    @Override
    @NonNull
    public String toString() {
        // The text has the form decoded-prefix, label and a quote, then decoded separator, code
        // and a quote, then decoded separator and the emoji. Each decoded part is interned, so
        // repeated calls share the same String instances.
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        decodeChars("", 15 - (elapsedRealtimeNanos > 0L ? 1 : (elapsedRealtimeNanos == 0L ? 0 : -1)), 253 - TextUtils.getOffsetBefore("", 0), true, 9 - (ViewConfiguration.getLongPressTimeout() >> 16), objArr);
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(this.label).append('\'');
        Object[] objArr2 = new Object[1];
        long uptimeMillis = SystemClock.uptimeMillis();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodeChars("", 7 + (uptimeMillis > 0L ? 1 : (uptimeMillis == 0L ? 0 : -1)), 230 + (ViewConfiguration.getEdgeSlop() >> 16), false, 2 + (zoomControlsTimeout > 0L ? 1 : (zoomControlsTimeout == 0L ? 0 : -1)), objArr2);
        StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(this.code).append('\'');
        Object[] objArr3 = new Object[1];
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodeChars("", 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 234 + (globalActionKeyTimeout > 0L ? 1 : (globalActionKeyTimeout == 0L ? 0 : -1)), false, 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), objArr3);
        // The emoji and an empty string are handed to StringHelpers.appendPair together with the
        // builder, and its String result is what toString returns.
        String appendPair = StringHelpers.appendPair(append2.append(((String) objArr3[0]).intern()), this.emoji, "");
        int i = stateIndex + 3;
        stateOther = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return appendPair;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
