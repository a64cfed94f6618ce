/*
 * Parses a JSON response body into a string, a boolean, an int and a double, and formats those
 * values back out in toString. The JSON keys and the toString prefixes are not written as literals
 * in the code. Each one is built at run time by decode, which passes every character through a
 * method found by reflection and cached in ReflectionCache.methods, then rotates the result and
 * can reverse it. decodeName supplies the reflected method names from nameTable, which the static
 * initializer sets up before anything else runs. The static counters are changed as a side effect
 * by decode, fromBody, the accessors and toString, and all instances share them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCompareId {
    private static byte[] nameTable;
    private static int nameTableSeed;
    private static int decodeCounter;
    /**
     * Static, so every instance and both decoding paths read and write the same counter pair.
     */
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Passed as the second int argument to the reflected per-character method in decode.
     */
    private static int charKey;
    private boolean flag;
    private int count;
    private String label;
    /**
     * The no-arg constructor sets this to -1.0 rather than 0.
     */
    private double score;

    static {
        // Runs first so nameTable exists before any decodeName call can read it.
        initNameTable();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        charKey = 1270198650;
    }

    public ResponseCompareId() {
        this.label = null;
        this.flag = false;
        this.count = 0;
        this.score = -1.0D;
    }

    /**
     * Used only by fromBody, which passes the four values read from the JSON.
     */
    private ResponseCompareId(String label, boolean flag, int count, double score) {
        this.label = label;
        this.flag = flag;
        this.count = count;
        this.score = score;
    }

    // Decodes an obfuscated string literal and stores the result in out[0].
    private static void decode(String encoded, int length, int offset, boolean reverse, int rotation, Object[] out) {
        try {
            int step = decodeCounter + 11;
            decodeState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            Object source;
            // A null input stays null through the char[] cast below.
            if (encoded != null) {
                source = encoded.toCharArray();
                decodeCounter = (decodeState + 31) % 128;
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            DecodeState state = new DecodeState();
            // The output is sized by the length argument, not by the length of the input.
            char[] output = new char[length];
            state.index = 0;
            Throwable error;
            // Labelled so that a reflective failure inside the reversal loop can leave both loops
            // and reach the shared error handling.
            decodeLoop: while (true) {
                int index = state.index;
                if (index >= length) {
                    // Rotates left by rotation places. For example, length 5, shift 2 and "abcde":
                    // copy[0..2) "ab" moves to output[3..5), copy[2..5) "cde" moves to
                    // output[0..3), and the result is "cdeab". A rotation larger than length makes
                    // arraycopy throw IndexOutOfBoundsException.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int headLength = state.shift;
                        System.arraycopy(copy, 0, output, length - headLength, headLength);
                        int tailStart = state.shift;
                        System.arraycopy(copy, tailStart, output, 0, length - tailStart);
                    }
                    if (reverse) {
                        int reverseStep = decodeCounter + 13;
                        decodeState = reverseStep % 128;
                        char[] reversed;
                        if (reverseStep % 2 == 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        // This loop has no increment of its own. state.index changes only through
                        // the reflected call below, so that call must advance it or the loop never
                        // ends.
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                output = reversed;
                                break;
                            }
                            reversed[position] = output[length - position - 1];
                            try {
                                Object[] args = {state, state};
                                Map cache = ReflectionCache.methods;
                                // The Method is looked up once and cached under a fixed int key.
                                // Later calls reuse the cached object and skip loadClass and
                                // getMethod.
                                Object method = cache.get(1424251102);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                            + 1), 485 - TextUtils.indexOf("", "", 0), TextUtils.indexOf("", "", 0) + 29);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decodeLoop;
                            }
                        }
                    }
                    out[0] = new String(output);
                    return;
                }
                // The slot first holds the shifted input char, which is also saved in
                // state.current. It is overwritten with the decoded char once the reflected call
                // returns.
                char encodedChar = output[index] = (char) (offset + (state.current = input[index]));
                int key = charKey;
                Map methods;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encodedChar;
                    methods = ReflectionCache.methods;
                    Object method = methods.get(-1527143316);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.loadClass((char) (41960
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0', 0, 0) + 2252, TextUtils.lastIndexOf("", '0', 0) + 30);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methods.put(-1527143316, method);
                    }
                    // The reflected result is unboxed as Character. Any failure, including a wrong
                    // return type, goes to the catch below.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                output[index] = decodedChar;
                try {
                    Object[] args = {state, state};
                    Object method = methods.get(1424251102);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectionCache.loadClass((char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                485 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                KeyEvent.getDeadChar(0, 0) + 29);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Goes to the next character. The outer loop, like the reversal loop, depends
                    // on the reflected call to advance state.index.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reflective calls wrap failures in InvocationTargetException, so the cause is
            // rethrown when there is one. Callers then see the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows checked Throwables unchanged without declaring them on decode.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflected method name from the name table and stores it in out[0].
    private static void decodeName(short seed, short lengthFactor, short offsetFactor, Object[] out) {
        // The name length is 1 - lengthFactor * 3. Every caller in this class passes lengthFactor
        // 0, which gives a one-byte name, so the loop returns after the first write without
        // reading the table.
        int value = seed * 3 + 98;
        int position = 3 - offsetFactor * 2;
        byte[] table = nameTable;
        int length = 1 - lengthFactor * 3;
        byte[] bytes = new byte[length];
        int written;
        // With no table, the starting value is derived from the length and the position instead of
        // from seed.
        if (table == null) {
            value = length + -position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) builds each char from hibyte 0 and the unsigned byte.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous one minus the next table entry.
            value += -table[position];
            written = next;
        }
    }

    /**
     * body.string() consumes the response, so a body can be passed here only once. Each key is
     * decoded from its length, offset, reverse flag and rotation, then interned before lookup. A
     * missing key gives the org.json defaults: an empty string, false, 0 and NaN.
     */
    public static ResponseCompareId fromBody(ResponseBody body) throws IOException, JSONException {
        String content = body.string();
        JSONObject object = new JSONObject(content);
        int labelLength = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
        float complexToFloat = TypedValue.complexToFloat(0);
        int labelOffset = 128 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int labelRotation = 7 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] labelKey = new Object[1];
        decode("", labelLength, labelOffset, true, labelRotation, labelKey);
        String label = object.optString(((String) labelKey[0]).intern());
        int flagLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 13;
        int flagOffset = -16777087 - Color.rgb(0, 0, 0);
        int flagRotation = 12 - Color.red(0);
        Object[] flagKey = new Object[1];
        decode("", flagLength, flagOffset, false, flagRotation, flagKey);
        boolean flag = object.optBoolean(((String) flagKey[0]).intern());
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int countLength = 9 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
        int countOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 134;
        int countRotation = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] countKey = new Object[1];
        decode("", countLength, countOffset, true, countRotation, countKey);
        int count = object.optInt(((String) countKey[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int scoreLength = 26 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int scoreOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 130;
        int scoreRotation = 18 - Gravity.getAbsoluteGravity(0, 0);
        Object[] scoreKey = new Object[1];
        decode("", scoreLength, scoreOffset, false, scoreRotation, scoreKey);
        double score = object.optDouble(((String) scoreKey[0]).intern());
        // Only the decoded JSON values go into the instance. The no-arg defaults, such as score
        // -1.0, are not used here.
        ResponseCompareId id = new ResponseCompareId(label, flag, count, score);
        flowCounter = (flowState + 91) % 128;
        return id;
    }

    /**
     * Resets the table to empty. The one-byte names requested by callers never index into it.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 128;
    }

    /**
     * Returns flag and, as a side effect, updates flowState from flowCounter.
     */
    public final boolean isFlag() {
        int step = flowCounter + 13;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return flag;
    }

    /**
     * Returns the stored score and advances both static counters.
     */
    public final double getScore() {
        int step = flowState + 77;
        int next = step % 128;
        flowCounter = next;
        int parity = step % 2;
        double score = this.score;
        if (parity != 0) {
            int trap = 48 / 0;
        }
        next += 55;
        flowState = next % 128;
        return score;
    }

    @Override
    public String toString() {
        // Builds decoded prefix + label + quote, then decoded prefix + flag, decoded prefix +
        // count, decoded prefix + score, and a closing brace. Each prefix is decoded again on
        // every call.
        StringBuilder builder = new StringBuilder();
        int labelLength = AndroidCharacter.getMirror('0') - 20;
        int labelOffset = 126 - TextUtils.getOffsetAfter("", 0);
        int labelRotation = TextUtils.indexOf("", "", 0, 0) + 16;
        Object[] labelPrefix = new Object[1];
        decode("", labelLength, labelOffset, false, labelRotation, labelPrefix);
        StringBuilder withLabel = builder.append(((String) labelPrefix[0]).intern()).append(label).append('\'');
        float minVolume = AudioTrack.getMinVolume();
        int flagLength = 16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int flagOffset = TextUtils.indexOf("", '0', 0) + 119;
        int flagRotation = TextUtils.indexOf("", '0', 0, 0) + 17;
        Object[] flagPrefix = new Object[1];
        decode("", flagLength, flagOffset, false, flagRotation, flagPrefix);
        StringBuilder withFlag = withLabel.append(((String) flagPrefix[0]).intern()).append(flag);
        int countLength = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int countOffset = 117 - TextUtils.lastIndexOf("", '0', 0, 0);
        int countRotation = 10 - android.os.Process.getGidForName("");
        Object[] countPrefix = new Object[1];
        decode("", countLength, countOffset, false, countRotation, countPrefix);
        StringBuilder withCount = withFlag.append(((String) countPrefix[0]).intern()).append(count);
        int scoreLength = 28 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int scoreOffset = MotionEvent.axisFromString("") + 125;
        int scoreRotation = 5 - TextUtils.indexOf("", "", 0, 0);
        Object[] scorePrefix = new Object[1];
        decode("", scoreLength, scoreOffset, true, scoreRotation, scorePrefix);
        String result = withCount.append(((String) scorePrefix[0]).intern()).append(score).append('}').toString();
        int step = flowState + 115;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 94 / 0;
        }
        return result;
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as it is. The RuntimeException return
     * type lets callers write throw sneakyThrow(...) and satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
