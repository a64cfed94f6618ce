/*
 * Reads an HTTP response body as text, parses it as a JSON object and takes one array out of it
 * under a key that decodeString builds at run time, turning the array's elements into
 * ResponseVideoSelfieQuestion objects through fromJson. decodeString maps each input character to
 * a long through a method found by reflection, masks it with cipherKey, then narrows the values to
 * chars while a second reflective method steps a shared DecodeState. Both Method objects are
 * looked up only when absent from LayoutInfo.methodCache and then stored there under fixed integer
 * keys. decodeName builds the names of those methods from nameData. Static counters are advanced
 * on every call and pick between branches.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import j00.Logs;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseVideoSelfieQuestions {
    /**
     * Source of the increments that decodeName adds after the first byte of a name; assigned by
     * initNameData.
     */
    private static byte[] nameData = null;
    private static int nameDataMarker = 0;
    // Counters driving the opaque branches of the string decoder.
    private static int cipherCounter;
    private static int cipherCounterNext;
    // Counters driving the opaque branches of parsing and the getter.
    private static int stateCounter;
    private static int stateCounterNext;
    /**
     * Mixed with a fixed constant and then XORed into every value returned by the mix method in
     * decodeString.
     */
    private static long cipherKey;
    /**
     * Set only through the private constructor; getQuestions hands back this same reference.
     */
    private List<ResponseVideoSelfieQuestion> questions;

    static {
        // Runs first so that nameData is assigned before any reflective lookup calls decodeName.
        initNameData();
        cipherCounter = 0;
        cipherCounterNext = 1;
        stateCounter = 0;
        stateCounterNext = 1;
        cipherKey = 8668203302773092937L;
    }

    /**
     * Private, so instances come only from parse.
     */
    private ResponseVideoSelfieQuestions(List<ResponseVideoSelfieQuestion> questions) {
        this.questions = questions;
    }

    /**
     * Consumes the body by reading it fully. An IOException from reading propagates. A
     * JSONException from parsing or lookup is only logged, and the holder then keeps whatever
     * questions were added before the failure, possibly none.
     */
    public static ResponseVideoSelfieQuestions parse(ResponseBody responseBody) throws IOException {
        String string = responseBody.string();
        ArrayList<ResponseVideoSelfieQuestion> arrayList = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(string);
            // TextUtils.indexOf finds nothing in an empty string and returns -1, so the seed is
            // 62562 + 1 = 62563.
            int seed = 62562 - TextUtils.indexOf("", '0');
            Object[] key = new Object[1];
            decodeString("", seed, key);
            // The decoded key is interned before use. getJSONArray throws JSONException when the
            // key is missing or its value is not an array, which sends control to the catch below.
            JSONArray jSONArray = jSONObject.getJSONArray(((String) key[0]).intern());
            stateCounterNext = (stateCounter + 35) % 128;
            int i = 0;
            // Elements must be JSON objects; any other type makes the cast throw
            // ClassCastException, which this method does not catch.
            while (i < jSONArray.length()) {
                int step = stateCounterNext + 9;
                stateCounter = step % 128;
                // The parity of the shared counter decides which of the two append branches runs.
                if (step % 2 != 0) {
                    arrayList.add(ResponseVideoSelfieQuestion.fromJson((JSONObject) jSONArray.get(i)));
                    i += 64;
                } else {
                    arrayList.add(ResponseVideoSelfieQuestion.fromJson((JSONObject) jSONArray.get(i)));
                    i++;
                }
            }
        } catch (JSONException e) {
            Logs.error(e);
        }
        return new ResponseVideoSelfieQuestions(arrayList);
    }

    // Decodes an obfuscated string into result[0]; the helper methods are resolved reflectively and cached.
    private static void decodeString(String encoded, int seed, Object[] result) {
        try {
            int step = (cipherCounter + 65) % 128;
            cipherCounterNext = step;
            char[] chars;
            if (encoded != null) {
                step += 119;
                cipherCounter = step % 128;
                if (step % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                chars = encoded.toCharArray();
            } else {
                // Null input is not handled further: chars.length below then throws
                // NullPointerException, which leaves through rethrow.
                chars = null;
            }
            // DecodeState carries the seed and the current index. Neither loop increments
            // state.index itself; only the reflective advance call, which receives state twice,
            // can move it on.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            // First pass: the character at state.index goes through the mix method, and the masked
            // result is stored at the same index of decoded.
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    // Second pass: every masked long is narrowed to a char, which keeps only its
                    // low 16 bits.
                    char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        int outputIndex = state.index;
                        if (outputIndex >= chars.length) {
                            String value = new String(output);
                            int endStep = cipherCounterNext + 53;
                            cipherCounter = endStep % 128;
                            if (endStep % 2 != 0) {
                                throw null;
                            }
                            // The decoded text goes back to the caller through the one-element
                            // array.
                            result[0] = value;
                            return;
                        }
                        int copyStep = cipherCounterNext + 119;
                        cipherCounter = copyStep % 128;
                        if (copyStep % 2 != 0) {
                            output[outputIndex] = (char) (int) decoded[outputIndex];
                            try {
                                Object[] advanceArgs = {state, state};
                                Map methodCache = LayoutInfo.methodCache;
                                // The three places that resolve this key compute their
                                // resolveClass arguments differently but store under the same
                                // cache key, so whichever runs first fills the entry for the
                                // others.
                                Object advance = methodCache.get(-1341534857);
                                if (advance == null) {
                                    char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 46424);
                                    int classOffset = Color.rgb(0, 0, 0) + 16779496;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class advanceClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                            31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    byte count = (byte) 0;
                                    byte offset = (byte) count;
                                    Object[] nameResult = new Object[1];
                                    decodeName(count, offset, (byte) (offset + 1), nameResult);
                                    // The advance method takes two Object parameters and is
                                    // invoked statically, with state passed for both.
                                    advance = advanceClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                    methodCache.put(-1341534857, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                // Any failure in lookup or invocation leaves both loops with the
                                // throwable kept in error.
                                error = thrown;
                                break;
                            }
                            throw null;
                        }
                        output[outputIndex] = (char) (int) decoded[outputIndex];
                        try {
                            Object[] advanceArgs = {state, state};
                            Map methodCache = LayoutInfo.methodCache;
                            Object advance = methodCache.get(-1341534857);
                            if (advance == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class advanceClass = (Class) LayoutInfo.resolveClass((char) ((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 46423),
                                        2280 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        Color.rgb(0, 0, 0) + 16777246);
                                byte count = (byte) 0;
                                byte offset = (byte) count;
                                Object[] nameResult = new Object[1];
                                decodeName(count, offset, (byte) (offset + 1), nameResult);
                                advance = advanceClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                methodCache.put(-1341534857, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                char current = chars[index];
                Map methodCache;
                long mixed;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = state;
                    mixArgs[1] = state;
                    mixArgs[0] = (int) current;
                    methodCache = LayoutInfo.methodCache;
                    Object mix = methodCache.get(-1413310844);
                    if (mix == null) {
                        Class mixClass = (Class) LayoutInfo.resolveClass((char) (58455 - MotionEvent.axisFromString("")),
                                2309 - TextUtils.lastIndexOf("", '0', 0, 0),
                                57 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte count = (byte) 0;
                        byte offset = (byte) count;
                        Object[] nameResult = new Object[1];
                        decodeName(count, offset, (byte) offset, nameResult);
                        // The mix method takes the character code and state twice, and its result
                        // is unboxed as a Long.
                        mix = mixClass.getMethod((String) nameResult[0], int.class, Object.class, Object.class);
                        methodCache.put(-1413310844, mix);
                    }
                    mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The stored key is first XORed with the fixed constant, so every value gets the
                // same combined mask.
                decoded[index] = mixed ^ (cipherKey ^ 0x69eac8bf1b30c788L);
                try {
                    Object[] advanceArgs = {state, state};
                    Object advance = methodCache.get(-1341534857);
                    if (advance == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char classKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46423);
                        int classOffset = View.resolveSizeAndState(0, 0, 0) + 2280;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class advanceClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                30 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte count = (byte) 0;
                        byte offset = (byte) count;
                        Object[] nameResult = new Object[1];
                        decodeName(count, offset, (byte) (offset + 1), nameResult);
                        advance = advanceClass.getMethod((String) nameResult[0], Object.class, Object.class);
                        methodCache.put(-1341534857, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when present to surface the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Checked throwables leave through rethrow, so decodeString needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a short method name from the encoded name data into result[0].
    private static void decodeName(int count, byte offset, short base, Object[] result) {
        // The first byte is 105 - base. Each later byte adds the next nameData entry to the
        // previous value, so the name is a running sum. When nameData is null, size is added to
        // the start value.
        int value = 105 - base;
        byte[] data = nameData;
        // Every call in this class passes count 0, so size is 1: the loop writes one byte and
        // returns before reading nameData at all.
        int size = count * 3 + 1;
        // position is incremented before each read, so the first entry read is at index 4 - 3 *
        // offset.
        int position = 3 - offset * 3;
        byte[] bytes = new byte[size];
        int written;
        if (data == null) {
            value = size + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            position++;
            if (next == size) {
                // This String constructor sets each char's high byte to the given 0, so every byte
                // becomes a char in the range 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += data[position];
            written = next;
        }
    }

    /**
     * Assigns an empty array, so a call to decodeName with count above 0 would read past its end
     * and throw ArrayIndexOutOfBoundsException.
     */
    public static void initNameData() {
        nameData = new byte[]{};
        nameDataMarker = 220;
    }

    /**
     * The counter updates around the read never change the returned list. Since the list itself is
     * returned, callers that modify it change this object's questions.
     */
    public List<ResponseVideoSelfieQuestion> getQuestions() {
        int i = stateCounterNext = (stateCounter + 75) % 128;
        List<ResponseVideoSelfieQuestion> list = this.questions;
        stateCounter = (i + 125) % 128;
        return list;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
