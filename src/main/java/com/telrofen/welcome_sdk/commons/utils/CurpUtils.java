/*
 * Checks whether text matches a regular expression that is compiled once, when the class loads.
 * The pattern text is not a literal. The static block first fills the key arrays and scalars
 * through initNameTable and initKeys. It then calls decode, which computes a length and builds the
 * string one character at a time. Each character is the previous one plus a masked term read from
 * the key arrays. Helper methods are found by reflection through RuntimeLoader and cached in its
 * methodCache under integer keys, so loadClass and getMethod run only on first use. isValid
 * rejects blank input and otherwise matches the uppercased text against the whole pattern.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.util.Strings;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.RuntimeLoader;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Pattern;

public class CurpUtils {

    /**
     * Delta table read by decodeName: each name byte is the previous byte plus the next table
     * entry.
     */
    private static byte[] nameTable;
    private static int nameTableSeed;
    private static int keyOffset;
    /**
     * Key array walked backwards by decode; when it is null, decode falls back to keyShorts.
     */
    private static byte[] keyBytes;
    /**
     * keyIndex, keyOffset and decodeSeed are XORed with one long mask before being used as indices
     * or offsets, and are also passed raw to reflective helpers.
     */
    private static int keyIndex;
    private static int decodeSeed;
    private static short[] keyShorts;
    /**
     * Counters stepped modulo 128 as decode and isValid run.
     */
    private static int loopState;
    private static int loopStateNext;
    private static int checkState;
    private static int checkStateNext;
    /**
     * Assigned only in the static block and shared by every isValid call; each call creates its
     * own Matcher.
     */
    private static Pattern pattern;

    static {
        // These two calls must come before decode, which reads the arrays and scalars they assign.
        initNameTable();
        loopState = 0;
        loopStateNext = 1;
        checkState = 0;
        checkStateNext = 1;
        initKeys();
        AudioTrack.getMinVolume();
        SystemClock.elapsedRealtimeNanos();
        TextUtils.indexOf("", "", 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        int start = -110016300 - (KeyEvent.getMaxKeyCode() >> 16);
        short shift = (short) TextUtils.indexOf("", "");
        long uptimeMillis = SystemClock.uptimeMillis();
        // The ternary reduces uptimeMillis to its sign (-1, 0 or 1), so lengthKey moves at most
        // one away from its constant.
        int lengthKey = -1932828920 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int seed = View.MeasureSpec.getSize(0) + 402010392;
        byte mask = (byte) (-20 - View.resolveSize(0, 0));
        // The validation pattern is stored encoded and decoded at class load.
        Object[] result = new Object[1];
        decode(start, shift, lengthKey, seed, mask, result);
        // If the decoded text is not a valid regex, Pattern.compile throws, and class
        // initialization fails with ExceptionInInitializerError.
        pattern = Pattern.compile(((String) result[0]).intern());
        int i4 = checkStateNext + 73;
        checkState = i4 % 128;
        if ((i4 % 2 != 0)) {
            throw null;
        }
    }

    public static boolean isValid(CharSequence charSequence) {
        int i = checkStateNext + 45;
        checkState = i % 128;
        if ((i % 2 != 0)) {
            Strings.isEmptyOrWhitespace(charSequence.toString());
            throw null;
        }
        // Blank or whitespace-only text returns false without touching the pattern. A null
        // argument fails earlier, with NullPointerException from toString.
        if (!Strings.isEmptyOrWhitespace(charSequence.toString())) {
            checkState = (checkStateNext + 79) % 128;
            // toUpperCase uses the default locale, and matches requires the whole string to fit.
            // Lowercase input therefore passes when its uppercase form matches.
            if (pattern.matcher(charSequence.toString().toUpperCase()).matches()) {
                return true;
            }
        }
        int i2 = checkState + 73;
        checkStateNext = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Sets the scalars and byte array that decode reads; calling it again restores the same
     * values.
     */
    public static void initKeys() {
        keyIndex = -1237315951;
        keyBytes = new byte[]{};
        keyOffset = -1007020028;
        decodeSeed = 1489467053;
    }

    /**
     * Writes the decoded string into result[0] instead of returning it. Any failure leaves result
     * unset and is rethrown unchecked.
     */
    private static void decode(int start, short shift, int lengthKey, int seed, byte mask, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int offset = keyOffset;
            Throwable error;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = offset;
                    args[0] = lengthKey;
                    // After the first lookup, the method is reused from methodCache; the same key
                    // also serves the position lookup further down.
                    Map methodCache = RuntimeLoader.methodCache;
                    Object method = methodCache.get(827391089);
                    if (method == null) {
                        char classKey = (char) (13123 - ExpandableListView.getPackedPositionChild(0L));
                        int classOffset = 3428 - (ViewConfiguration.getEdgeSlop() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class loaded = (Class) RuntimeLoader.loadClass(classKey, classOffset,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = loaded.getMethod("", types);
                        methodCache.put(827391089, method);
                    }
                    // The reflective helper maps (lengthKey, offset) to a length; -1 selects the
                    // keyed path below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int keyed;
                if (length == -1) {
                    keyed = 1;
                } else {
                    keyed = 0;
                }
                // On the keyed path, the length is recomputed from the key arrays, and keyed is
                // later added into the start index.
                if (keyed != 0) {
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        loopState = (loopStateNext + 59) % 128;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        // Each key byte is passed through a second cached helper; the converted
                        // array only decides whether the byte branch below runs.
                        for (int index = 0; index < count; index++) {
                            loopStateNext = (loopState + 61) % 128;
                            byte value = bytes[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Map methodCache = RuntimeLoader.methodCache;
                                Object method = methodCache.get(1227501767);
                                if (method == null) {
                                    method = ((Class) RuntimeLoader.loadClass((char) ((ViewConfiguration.getTouchSlop()
                                            >> 8) + 44463), TextUtils.lastIndexOf("", '0', 0, 0) + 285,
                                            View.resolveSizeAndState(0, 0, 0) + 55)).getMethod("", int.class);
                                    methodCache.put(1227501767, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            decoded[index] = converted;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        loopStateNext = (loopState + 101) % 128;
                        byte[] source = keyBytes;
                        int keyPosition = CurpUtils.keyIndex;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyPosition;
                            args[0] = start;
                            Map methodCache = RuntimeLoader.methodCache;
                            Object method = methodCache.get(827391089);
                            if (method == null) {
                                Class loaded = (Class) RuntimeLoader.loadClass((char) (KeyEvent.getDeadChar(0, 0)
                                        + 13124), ExpandableListView.getPackedPositionGroup(0L) + 3428,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 46);
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = loaded.getMethod("", types);
                                methodCache.put(827391089, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // The length is one masked key byte plus the masked keyOffset, truncated
                        // to a byte. It can therefore be negative, which yields an empty result.
                        length = (byte) ((byte) (int) (source[position] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (keyOffset ^ 0xdfa5b8f9b0ceb9bdL));
                        loopState = (loopStateNext + 29) % 128;
                    } else {
                        // With no byte array, the length comes from keyShorts, indexed by start
                        // plus the masked keyIndex, and is truncated to a short.
                        length = (short) ((short) (int) (keyShorts[start
                                + (int) (CurpUtils.keyIndex ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (keyOffset ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                // A length of zero or less skips all character work, so result[0] receives an
                // empty string.
                if (length > 0) {
                    // Starting index for the backwards walk. Each later character decrements
                    // state.index once.
                    state.index = start + length - 2
                            + (int) (CurpUtils.keyIndex ^ 0xdfa5b8f9b0ceb9bdL) + keyed;
                    int seedValue = CurpUtils.decodeSeed;
                    Object appended;
                    try {
                        // The helper receives the shared state, both seeds and the builder. It
                        // sets state.current for the first character and returns the builder it
                        // appends to.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = seed;
                        args[0] = state;
                        Map methodCache = RuntimeLoader.methodCache;
                        Object method = methodCache.get(760354285);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char classKey = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 4350);
                            int classOffset = 880 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class loaded = (Class) RuntimeLoader.loadClass(classKey, classOffset,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 66);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameResult = new Object[1];
                            // The helper's method name is produced by decodeName rather than
                            // written as a literal.
                            decodeName(zero, zeroCopy, (byte) zeroCopy, nameResult);
                            String methodName = (String) nameResult[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = loaded.getMethod(methodName, types);
                            methodCache.put(760354285, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Every later character is computed relative to the one before, so previous
                    // must track current after each append.
                    state.previous = state.current;
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        loopStateNext = (loopState + 59) % 128;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        // Each element is XORed with the mask; the copy serves only to set
                        // hasBytes.
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xdfa5b8f9b0ceb9bdL);
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // The first character came from the helper, so this loop adds length - 1 more.
                    // Example: a length of 3 gives the first character plus two loop passes.
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            int next = loopStateNext = (loopState + 7) % 128;
                            byte value = (byte) (int) (keyBytes[state.index--]
                                    ^ 0xdfa5b8f9b0ceb9bdL);
                            // Running sum: the key byte plus shift, XORed with mask, is added to
                            // the previous character. If previous is 65 and the term is 2, current
                            // becomes 67.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                            loopState = (next + 19) % 128;
                        } else {
                            // Same step using keyShorts when no byte array is present.
                            short value = (short) (int) (keyShorts[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Reflective calls wrap a helper's exception in InvocationTargetException. Unwrapping
            // rethrows the helper's own exception when one is attached.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves decode without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a name of 1 - 4*third bytes into result[0]. The first byte is 103 - 2*first; each
     * later byte adds nameTable entries starting just after index 3 - 4*second. With third 0, the
     * loop stores one byte and returns before reading the table.
     */
    private static void decodeName(byte first, byte second, short third, Object[] result) {
        int tableIndex = 3 - second * 4;
        int value = 103 - first * 2;
        byte[] table = nameTable;
        int scaled = third * 4;
        byte[] chars = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int position;
        if (table == null) {
            value += tableIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            int nextPosition = position + 1;
            // The loop stops after writing index lastIndex, so chars is filled exactly.
            if (position == lastIndex) {
                // This String constructor sets each char's high byte to 0, so every stored byte
                // becomes one char in the range 0 to 255.
                result[0] = new String(chars, 0);
                return;
            }
            tableIndex++;
            value = table[tableIndex] + value;
            position = nextPosition;
        }
    }

    /**
     * Assigns the table read by decodeName; the static block calls it before anything decodes.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 253;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable propagates as is, even if
     * checked. The RuntimeException return type lets callers write throw sneakyThrow(...) where
     * the compiler requires a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
