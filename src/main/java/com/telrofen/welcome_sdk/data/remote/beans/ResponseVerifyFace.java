/*
 * Parses a JSON face-verification response into an immutable holder for one double, and builds the
 * strings it needs at run time from a static char array. parse reads the body, decodes a key
 * through decode, and reads that key's double or falls back to -1.0. decode turns each encoded
 * char into a value through three static methods it resolves by reflection, looking them up by
 * names that decodeName builds. The resolved Method objects are cached in LayoutInfo.methodCache,
 * so only the first call through each cache key pays for resolving the class and decoding the
 * name. The static counters are shared by all instances and methods without locking.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ResponseVerifyFace {
    /**
     * Byte deltas that decodeName adds to its running value; initTables sets it to an empty array,
     * so it is never null after class init.
     */
    private static byte[] nameTable = null;
    /**
     * Starts at 0 in the static block and becomes 37 through initTables; decode takes its low two
     * bits (37 & 3 = 1) as a name selector.
     */
    private static int nameSeed;
    private static int stateBase;
    /**
     * Each update stores a sum modulo 128, so this and the other counters stay in 0..127.
     */
    private static int state;
    private static int counterBase;
    private static int counter;
    /**
     * Source for every decode call, which reads chars from offset to offset + length - 1.
     */
    private static char[] encodedChars;
    private static long cipherSeed;
    /**
     * Holds the parsed double, or -1.0 when the response lacks the decoded key.
     */
    private final double confidence;

    static {
        // initTables must run after this assignment because it overwrites nameSeed with 37.
        nameSeed = 0;
        initTables();
        stateBase = 0;
        state = 1;
        counterBase = 0;
        counter = 1;
        encodedChars = new char[]{};
        cipherSeed = -8075743739870089879L;
    }

    public ResponseVerifyFace(double confidence) {
        this.confidence = confidence;
    }

    // Decodes length chars of encodedChars starting at offset; helper methods are resolved reflectively and cached.
    private static void decode(int offset, int length, char key, Object[] result) {
        // Works in two passes over a shared cursor: the first fills decoded with one long per
        // input char, and the second narrows each long to a char and builds the string.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            // Only the reflectively invoked (cursor, cursor) method changes cursor.index; nothing
            // here increments it, so both loops end only through that call.
            cursor.index = 0;
            state = (stateBase + 17) % 128;
            Throwable error;
            while (true) {
                int position = cursor.index;
                // Once the first pass has covered all length positions, control switches to the
                // char-building pass with the index reset to 0.
                if (position >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charPosition = cursor.index;
                        if (charPosition >= length) {
                            // Output goes into result[0] because the method returns void; callers
                            // pass a one-element array and cast it to String.
                            result[0] = new String(chars);
                            return;
                        }
                        state = (stateBase + 5) % 128;
                        chars[charPosition] = (char) (int) decoded[charPosition];
                        try {
                            Object[] arguments = {cursor, cursor};
                            Map cache = LayoutInfo.methodCache;
                            // On a cache miss the class is found through LayoutInfo.resolveClass,
                            // whose arguments come from platform calls made here, and the method
                            // name comes from decodeName.
                            Object method = cache.get(-1823624623);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class target = (Class) LayoutInfo.resolveClass((char) (complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1), 2172 - Drawable.resolveOpacity(0, 0),
                                        79 - TextUtils.indexOf("", "", 0, 0));
                                byte first = (byte) 3;
                                byte second = (byte) (first - 3);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                // The char is read at offset + position, so the caller's offset selects which
                // stretch of encodedChars becomes the string.
                char encoded = ResponseVerifyFace.encodedChars[offset + position];
                Map cache;
                Long stepped;
                try {
                    Object[] arguments = {(int) encoded};
                    cache = LayoutInfo.methodCache;
                    Object method = cache.get(-764543712);
                    if (method == null) {
                        Class target = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), Color.alpha(0) + 2089, 30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], int.class);
                        cache.put(-764543712, method);
                    }
                    // This call's Long result becomes the first argument of the next call.
                    stepped = (Long) ((Method) method).invoke(null, arguments);
                    stepped.longValue();
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                long index = cursor.index;
                long seed = ResponseVerifyFace.cipherSeed;
                long value;
                try {
                    Object[] arguments = new Object[4];
                    arguments[3] = (int) key;
                    arguments[2] = seed;
                    arguments[1] = index;
                    // The second call takes the first call's result, the current index, cipherSeed
                    // and the key, in that order, and its long result is the decoded value for
                    // this position.
                    arguments[0] = stepped;
                    Object method = cache.get(1338015595);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class target = (Class) LayoutInfo.resolveClass((char) (41960
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2250,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 29);
                        byte first = (byte) (nameSeed & 3);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = target.getMethod(methodName, parameterTypes);
                        cache.put(1338015595, method);
                    }
                    value = (Long) ((Method) method).invoke(null, arguments);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                decoded[position] = value;
                try {
                    Object[] arguments = {cursor, cursor};
                    Object method = cache.get(-1823624623);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class target = (Class) LayoutInfo.resolveClass((char) (minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1), 2172 - (KeyEvent.getMaxKeyCode() >> 16),
                                78 - TextUtils.lastIndexOf("", '0'));
                        byte first = (byte) 3;
                        byte second = (byte) (first - 3);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, arguments);
                    // After a successful cursor step, the loop reads the next position; any
                    // exception breaks out to the error handling below.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
            // present to surface the real failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow, so the method declares no
            // exceptions.
            throw rethrow(undeclared);
        }
    }

    // Builds a short method name from nameTable.
    private static void decodeName(byte base, short span, byte start, Object[] result) {
        // Writes out.length bytes, starting from 100 - base and adding table deltas read from
        // index start * 2 + 4 onward.
        int index = start * 2 + 4;
        byte[] table = nameTable;
        int value = 100 - base;
        int scaled = span * 3;
        // With span 0, as every caller passes, the array has one byte, last is 0, and the loop
        // ends after its first write without reading the table.
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (table == null) {
            value += index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The high-byte constructor maps each byte b to the char (b & 0xff).
                result[0] = new String(out, 0);
                return;
            }
            value += table[index];
            index++;
            pos = next;
        }
    }

    /**
     * Public, so a later call resets nameTable to empty and nameSeed to 37.
     */
    public static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 37;
    }

    public static ResponseVerifyFace parse(ResponseBody body) throws IOException, JSONException {
        // ResponseBody.string() consumes the body, so it can be read only once; parse must be the
        // sole reader.
        String content = body.string();
        JSONObject object = new JSONObject(content);
        float length = PointF.length(0.0F, 0.0F);
        int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 32;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is counted from boot and is positive on a running device, so the
        // sign term is 1 and count becomes 10.
        int count = 11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        // TextUtils.indexOf on an empty string returns -1, so the key becomes 54895 + 1 = 54896.
        char key = (char) (54895 - TextUtils.indexOf("", '0'));
        Object[] result = new Object[1];
        decode(offset, count, key, result);
        double confidence;
        // The key check comes first so a missing field gives the -1.0 sentinel instead of the
        // JSONException getDouble would throw.
        if (object.has(((String) result[0]).intern())) {
            counter = (counterBase + 95) % 128;
            int valueOffset = TextUtils.getCapsMode("", 0, 0) + 32;
            int valueCount = TextUtils.lastIndexOf("", '0', 0, 0) + 11;
            char valueKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 54897);
            Object[] valueResult = new Object[1];
            decode(valueOffset, valueCount, valueKey, valueResult);
            // getDouble also accepts numeric strings; a present value that cannot be read as a
            // number still throws JSONException.
            confidence = object.getDouble(((String) valueResult[0]).intern());
        } else {
            confidence = -1.0;
        }
        ResponseVerifyFace face = new ResponseVerifyFace(confidence);
        int next = counterBase + 83;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return face;
    }

    public double getConfidence() {
        int next = counter + 75;
        counterBase = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return confidence;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // lastIndexOf on an empty string yields -1, so offset is -1 - (-1) = 0, and count is 32
        // because getTapTimeout() >> 16 is 0 for its usual small values.
        int offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        int count = 32 - (ViewConfiguration.getTapTimeout() >> 16);
        char key = (char) (TextUtils.getCapsMode("", 0, 0) + 46946);
        Object[] result = new Object[1];
        decode(offset, count, key, result);
        // The decoded prefix comes first, then the raw confidence value, and a closing brace ends
        // the text.
        String text = builder.append(((String) result[0]).intern()).append(confidence).append('}').toString();
        counter = (counterBase + 67) % 128;
        return text;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at compile time, so the throwable propagates unchanged while the
        // compiler treats it as unchecked; the RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
