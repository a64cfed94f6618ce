/*
 * Packs and unpacks key material held in strings. mixWithChecksum Base64-encodes two byte arrays
 * and joins them around a separator. It then inserts a marker at a random position and appends
 * that position as two digits. decodeSegmentA, decodeSegmentB and decodeKey read those trailing
 * digits back to strip or read the marker. getSecretKeyInfo pairs a random index below 99 with key
 * bytes taken from SecretsHolder at that index. Algorithm names, charset names and separators are
 * rebuilt at run time by decodeString, which needs charKey and nameTable set by the static block
 * before any call.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

public class EncryptHelper {
    /**
     * Delta table read by decodeName; set to an empty array by initStatics before first use.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * Second argument passed to the reflective per-character transform in decodeString; assigned
     * by initCharKey.
     */
    private static int charKey;
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * The flow counters are always reduced mod 128, so they stay in 0..127; several branches below
     * pick a path by their parity.
     */
    private static int flowCounter;
    private static int flowToggle;
    private final int MAX_PAD_LENGTH;
    private String tag;
    private String suffix;

    static {
        // Runs first so nameTable and charKey are in place before any decodeString or decodeName
        // call.
        initStatics();
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        initCharKey();
        MotionEvent.axisFromString("");
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        flowToggle = (flowCounter + 13) % 128;
    }

    // Picks a handler through an opaque arithmetic check on the three keys
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        Object result;
        if ((~(~first | third) | notSecond) * 301
                + ((~(notSecond | third) | ~(~third | first)) * -301 + (~(first | second | third) * -301
                        + (second * 302 + first * -300))) != 1) {
            char fill = (Character) args[0];
            int count = ((Number) args[1]).intValue();
            // A zero or negative count yields an empty string rather than a negative-size array.
            if (count <= 0) {
                result = "";
            } else {
                char[] chars = new char[count];
                while (--count >= 0) {
                    flowCounter = (flowToggle + 23) % 128;
                    chars[count] = fill;
                }
                result = new String(chars);
                flowCounter = (flowToggle + 37) % 128;
            }
        } else {
            result = createSecretKeyInfo(args);
        }
        return result;
    }

    /**
     * Reverses mixWithChecksum and returns the head bytes. The last two characters give the
     * insertion index; the two marker characters there and the trailing digits are cut out. For
     * example, with an input ending in "07", the payload is input[0..7] plus input[9..length-2].
     * The payload is then split on the decoded separator and part 0 is Base64-decoded. The marker
     * is assumed to be exactly two characters wide.
     */
    public static byte[] decodeSegmentA(String encoded) {
        int markerIndex = Integer.valueOf(encoded.substring(encoded.length() - 2)).intValue();
        String payload = new StringBuilder().append(encoded.substring(0, markerIndex))
                .append(encoded.substring(markerIndex + 2, encoded.length() - 2)).toString();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        int offset = 238 - TextUtils.getOffsetBefore("", 0);
        int rotation = View.MeasureSpec.getSize(0) + 1;
        Object[] out = new Object[1];
        decodeString("", length, offset, true, rotation, out);
        byte[] bytes = Base64.decode(payload.split(((String) out[0]).intern())[0], 0);
        flowCounter = (flowToggle + 123) % 128;
        return bytes;
    }

    /**
     * Same unpacking as decodeSegmentA, but returns part 1 of the split, which is the tail bytes
     * appended after the separator.
     */
    public static byte[] decodeSegmentB(String encoded) {
        int markerIndex = Integer.valueOf(encoded.substring(encoded.length() - 2)).intValue();
        String payload = new StringBuilder().append(encoded.substring(0, markerIndex))
                .append(encoded.substring(markerIndex + 2, encoded.length() - 2)).toString();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        int offset = 238 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int rotation = -ExpandableListView.getPackedPositionChild(0L);
        Object[] out = new Object[1];
        decodeString("", length, offset, true, rotation, out);
        byte[] bytes = Base64.decode(payload.split(((String) out[0]).intern())[1], 0);
        flowToggle = (flowCounter + 107) % 128;
        return bytes;
    }

    /**
     * Output layout: Base64(head), separator, Base64(tail), with marker inserted at a random index
     * below min(99, length). The index is then appended as two digits. For example, with joined
     * length 50 and index "07": joined[0..7] + marker + joined[7..] + "07". The digits must stay
     * two wide because the decoders read exactly the last two characters back.
     */
    public final String mixWithChecksum(byte[] tail, byte[] head, String marker) throws NoSuchAlgorithmException {
        StringBuilder builder = new StringBuilder().append(Base64.encodeToString(head, 0));
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 237;
        int rotation = KeyEvent.keyCodeFromString("") + 1;
        Object[] out = new Object[1];
        decodeString("", length, offset, true, rotation, out);
        String joined = builder.append(((String) out[0]).intern()).append(Base64.encodeToString(tail, 0)).toString();
        String position = randomNumberString(Math.min(99, joined.length()));
        String before = joined.substring(0, Integer.valueOf(position).intValue());
        String after = joined.substring(Integer.valueOf(position).intValue());
        String result = new StringBuilder().append(before).append(marker).append(after).append(position).toString();
        flowToggle = (flowCounter + 27) % 128;
        return result;
    }

    /**
     * Fills 16 bytes from a SecureRandom built by a decoded algorithm name. getInstance throws
     * NoSuchAlgorithmException if the platform lacks that algorithm.
     */
    public static byte[] generateRandomBytes() throws NoSuchAlgorithmException {
        flowToggle = (flowCounter + 57) % 128;
        byte[] bytes = new byte[16];
        int length = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 272;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int rotation = 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString("", length, offset, true, rotation, out);
        SecureRandom.getInstance(((String) out[0]).intern()).nextBytes(bytes);
        flowToggle = (flowCounter + 13) % 128;
        return bytes;
    }

    /**
     * Routes through dispatch with keys summing to 1, which selects createSecretKeyInfo; the
     * identity hash only fills the unused third key.
     */
    public final SecretKeyInfo getSecretKeyInfo() throws NoSuchAlgorithmException {
        return (SecretKeyInfo) dispatch(new Object[]{this}, -82080106, 82080107,
                System.identityHashCode(this));
    }

    /**
     * Left-pads value to len characters. A null value returns null. An empty pad is replaced by a
     * decoded default chosen by counter parity. No padding happens when value is already len long
     * or longer. A one-char pad with up to 8192 missing goes to padWithChar. Otherwise pad is cut
     * to fit or repeated cyclically: value "x", len 6, pad "ab" gives missing 5 and "ababax".
     */
    private String padString(String value, int len, String pad) {
        flowCounter = (flowToggle + 45) % 128;
        if (value == null) {
            return null;
        }
        boolean empty = TextUtils.isEmpty(pad);
        int index = 0;
        if (empty) {
            int flow = flowToggle + 69;
            flowCounter = flow % 128;
            Object decoded;
            if (flow % 2 != 0) {
                int length = KeyEvent.getDeadChar(1, 1);
                int offset = 4813 - TextUtils.getOffsetBefore("", 0);
                int rotation = 0 / (ViewConfiguration.getMinimumFlingVelocity() * 54);
                Object[] out = new Object[1];
                decodeString("", length, offset, false, rotation, out);
                decoded = out[0];
            } else {
                int length = KeyEvent.getDeadChar(0, 0) + 1;
                int offset = TextUtils.getOffsetBefore("", 0) + 212;
                int rotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
                Object[] out = new Object[1];
                decodeString("", length, offset, true, rotation, out);
                decoded = out[0];
            }
            pad = ((String) decoded).intern();
        }
        int padLength = pad.length();
        int missing = len - value.length();
        if (missing <= 0) {
            return value;
        }
        if (padLength == 1 && missing <= 8192) {
            return padWithChar(value, len, pad.charAt(0));
        }
        if (missing == padLength) {
            int flow = flowToggle + 59;
            flowCounter = flow % 128;
            if (flow % 2 != 0) {
                pad.concat(value);
                throw null;
            }
            return pad.concat(value);
        }
        if (missing < padLength) {
            return pad.substring(0, missing).concat(value);
        }
        // Longer gaps are filled by cycling the pad characters with index % padLength.
        char[] padded = new char[missing];
        char[] padChars = pad.toCharArray();
        for (; index < missing; index++) {
            padded[index] = padChars[index % padLength];
        }
        return new String(padded).concat(value);
    }

    /**
     * Returns a random number in 0..max-1, left-padded to two characters with a decoded pad. With
     * max at most 99 the value never exceeds two digits, so the result is always exactly two
     * characters.
     */
    private String randomNumberString(int max) throws NoSuchAlgorithmException {
        flowCounter = (flowToggle + 125) % 128;
        int length = View.getDefaultSize(0, 0) + 10;
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 272;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int rotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
        Object[] out = new Object[1];
        decodeString("", length, offset, true, rotation, out);
        String number = String.valueOf(SecureRandom.getInstance(((String) out[0]).intern()).nextInt(max));
        int padLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
        int padOffset = 228 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int padRotation = 1 - TextUtils.getTrimmedLength("");
        Object[] padOut = new Object[1];
        decodeString("", padLength, padOffset, true, padRotation, padOut);
        String padded = padString(number, 2, ((String) padOut[0]).intern());
        flowCounter = (flowToggle + 75) % 128;
        return padded;
    }

    /**
     * Draws the two-digit index, loads the key bytes stored under it, and keeps both in a
     * SecretKeyInfo. Any failure, checked or not, is rethrown unchanged through sneakyThrow.
     */
    private static Object createSecretKeyInfo(Object[] args) {
        try {
            String number = ((EncryptHelper) args[0]).randomNumberString(99);
            byte[] keyBytes = deriveKeyBytes(Integer.valueOf(number).intValue());
            SecretKeyInfo info = new SecretKeyInfo(number, keyBytes);
            int flow = flowToggle + 89;
            flowCounter = flow % 128;
            if (flow % 2 != 0) {
                int unused = 79 / 0;
            }
            return info;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initCharKey() {
        charKey = 1270198738;
    }

    /**
     * Takes the first 16 characters of the secret stored at index and encodes them with a decoded
     * charset name. substring throws if the stored string is shorter than 16.
     */
    private static byte[] deriveKeyBytes(int index) {
        flowToggle = (flowCounter + 51) % 128;
        String secret = SecretsHolder.getString(index).substring(0, 16);
        int length = android.os.Process.getGidForName("") + 6;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset = 249 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int rotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
        Object[] out = new Object[1];
        decodeString("", length, offset, false, rotation, out);
        byte[] bytes = secret.getBytes(Charset.forName(((String) out[0]).intern()));
        flowToggle = (flowCounter + 83) % 128;
        return bytes;
    }

    /**
     * Char-only counterpart of padString. Gaps over 8192 go back to padString with a one-char
     * string; it then takes its cyclic path, so the two methods do not bounce between each other.
     * Smaller gaps get a run of pad built through dispatch, with keys summing to 0.
     */
    private String padWithChar(String value, int len, char pad) {
        if (value == null) {
            int flow = flowCounter + 37;
            flowToggle = flow % 128;
            if (flow % 2 == 0) {
                int unused = 99 / 0;
            }
            return null;
        }
        int missing = len - value.length();
        if (missing <= 0) {
            flowToggle = (flowCounter + 53) % 128;
            return value;
        }
        if (missing > 8192) {
            flowCounter = (flowToggle + 17) % 128;
            return padString(value, len, String.valueOf(pad));
        }
        return ((String) dispatch(new Object[]{Character.valueOf(pad), Integer.valueOf(missing)}, 188063412,
                -188063412, missing)).concat(value);
    }

    /**
     * Builds count copies of fill via the same dispatch branch that padWithChar uses.
     */
    private static String repeatChar(char fill, int count) {
        return (String) dispatch(new Object[]{Character.valueOf(fill), Integer.valueOf(count)}, 188063412,
                -188063412, count);
    }

    public EncryptHelper() {
        // 8192 is the same limit padString and padWithChar hard-code for the char-repeat path.
        MAX_PAD_LENGTH = 8192;
        int length = 1 - ExpandableListView.getPackedPositionType(0L);
        int offset = Color.argb(0, 0, 0, 0) + 212;
        int rotation = 1 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out = new Object[1];
        decodeString("", length, offset, true, rotation, out);
        // tag holds a decoded string built when the helper is constructed.
        tag = ((String) out[0]).intern();
        suffix = "";
    }

    // Rebuilds a protected string; each char goes through reflectively resolved transform and step helpers
    private static void decodeString(String source, int length, int offset, boolean reverse, int rotation,
            Object[] out) {
        try {
            Object sourceChars;
            if (source != null) {
                int flow = decodeCounter + 105;
                decodeToggle = flow % 128;
                if (flow % 2 == 0) {
                    source.toCharArray();
                    throw null;
                }
                sourceChars = source.toCharArray();
            } else {
                sourceChars = source;
            }
            char[] encoded = (char[]) sourceChars;
            Approval cursor = new Approval();
            char[] decoded = new char[length];
            cursor.index = 0;
            Throwable failure;
            outer: while (true) {
                int position = cursor.index;
                if (position >= length) {
                    // Left rotation by cursor.rotation: with length 5 and rotation 2, "abcde"
                    // becomes "cdeab". The rotation must not exceed length, or arraycopy throws.
                    if (rotation > 0) {
                        decodeToggle = (decodeCounter + 111) % 128;
                        cursor.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int shift = cursor.rotation;
                        System.arraycopy(copy, 0, decoded, length - shift, shift);
                        int restShift = cursor.rotation;
                        System.arraycopy(copy, restShift, decoded, 0, length - restShift);
                    }
                    if (reverse) {
                        int flow = decodeToggle + 91;
                        decodeCounter = flow % 128;
                        char[] reversed;
                        if (flow % 2 != 0) {
                            reversed = new char[length];
                            cursor.index = 1;
                        } else {
                            reversed = new char[length];
                            cursor.index = 0;
                        }
                        while (true) {
                            int reverseIndex = cursor.index;
                            if (reverseIndex >= length) {
                                decoded = reversed;
                                break;
                            }
                            reversed[reverseIndex] = decoded[length - reverseIndex - 1];
                            try {
                                Object[] stepArgs = {cursor, cursor};
                                Map methodCache = LayoutInfo.methodCache;
                                // Resolved Method objects are cached in LayoutInfo.methodCache
                                // under fixed integer keys, so reflection lookup runs only on the
                                // first miss.
                                Object step = methodCache.get(1424251102);
                                if (step == null) {
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (-1
                                            - ImageFormat.getBitsPerPixel(0)), (KeyEvent.getMaxKeyCode() >> 16) + 485,
                                            28 - android.os.Process.getGidForName(""));
                                    byte zero = (byte) 0;
                                    byte nameKey = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, nameKey, (byte) nameKey, nameOut);
                                    step = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(1424251102, step);
                                }
                                ((Method) step).invoke(null, stepArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break outer;
                            }
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                char shifted = decoded[position] = (char) (offset + (cursor.container = encoded[position]));
                int key = charKey;
                Map methodCache;
                char transformed;
                try {
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = key;
                    transformArgs[0] = (int) shifted;
                    methodCache = LayoutInfo.methodCache;
                    Object transform = methodCache.get(-1527143316);
                    if (transform == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) (41959
                                - (android.os.Process.myPid() >> 22)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 2251, View.getDefaultSize(0, 0) + 29);
                        byte zero = (byte) 0;
                        byte nameKey = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, nameKey, (byte) (nameKey + 1), nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        transform = owner.getMethod(methodName, parameterTypes);
                        methodCache.put(-1527143316, transform);
                    }
                    transformed = (Character) ((Method) transform).invoke(null, transformArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[position] = transformed;
                try {
                    Object[] stepArgs = {cursor, cursor};
                    Object step = methodCache.get(1424251102);
                    if (step == null) {
                        char classKey = (char) View.MeasureSpec.getSize(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) LayoutInfo.resolveClass(classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 484,
                                (KeyEvent.getMaxKeyCode() >> 16) + 29);
                        byte zero = (byte) 0;
                        byte nameKey = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, nameKey, (byte) nameKey, nameOut);
                        step = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(1424251102, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflective calls wrap errors in InvocationTargetException, so the underlying cause
            // is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the delta table
    private static void decodeName(int start, int count, byte seed, Object[] out) {
        int last = count * 3;
        int value = seed * 3 + 98;
        byte[] table = nameTable;
        int tableIndex = 3 - start * 3;
        byte[] nameBytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = tableIndex + -last;
        } else {
            position = 0;
        }
        while (true) {
            nameBytes[position] = (byte) value;
            tableIndex++;
            if (position == last) {
                out[0] = new String(nameBytes, 0);
                return;
            }
            byte delta = table[tableIndex];
            position++;
            value += -delta;
        }
    }

    /**
     * The trailing two digits give the marker position. The two characters at that position are
     * parsed as the key index passed to deriveKeyBytes. With an input ending in "07", the
     * characters at 7 and 8 name the index.
     */
    public static byte[] decodeKey(String encoded) {
        flowCounter = (flowToggle + 29) % 128;
        int markerIndex = Integer.valueOf(encoded.substring(encoded.length() - 2)).intValue();
        byte[] bytes = deriveKeyBytes(Integer.valueOf(encoded.substring(markerIndex, markerIndex + 2)).intValue());
        flowCounter = (flowToggle + 21) % 128;
        return bytes;
    }

    public static void initStatics() {
        nameTable = new byte[]{};
        nameSeed = 196;
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable, including checked ones, is
     * thrown without a throws clause. The RuntimeException return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
