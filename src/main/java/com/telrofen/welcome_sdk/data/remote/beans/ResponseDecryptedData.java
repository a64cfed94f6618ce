/*
 * Reads a JSON response body, takes one required string value under a key built at run time, and
 * keeps it in label for toString. decode gets a char buffer from StreamDecodeState.prepare, using
 * streamKey XOR a constant and a seed. It then rewrites each char after the first four through a
 * cached reflected method that is given the mixed char, its position and streamKey. It returns
 * only the chars after those four slots. decodeName builds the reflected method names from
 * nameTable, which the static initializer sets up before the counters.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.StreamDecodeState;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringHelpers;

public class ResponseDecryptedData {
    private static byte[] nameTable;
    private static int nameTableSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Used twice: XORed with a constant for prepare, and passed whole to each per-character call.
     */
    private static long streamKey;
    private String label;

    static {
        initNameTable();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        streamKey = -5383927557251714302L;
    }

    private ResponseDecryptedData(String label) {
        this.label = label;
    }

    /**
     * getString throws JSONException when the decoded key is missing, unlike the opt methods.
     */
    public static ResponseDecryptedData fromBody(ResponseBody body) throws IOException, JSONException {
        String content = body.string();
        JSONObject object = new JSONObject(content);
        int seed = -1 - android.os.Process.getGidForName("");
        Object[] key = new Object[1];
        decode("", seed, key);
        String value = object.getString(((String) key[0]).intern());
        ResponseDecryptedData data = new ResponseDecryptedData(value);
        int step = flowCounter + 85;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 96 / 0;
        }
        return data;
    }

    // Decodes an obfuscated string literal and stores the result in out[0].
    private static void decode(String encoded, int seed, Object[] out) {
        try {
            Object source;
            if (encoded != null) {
                decodeState = (decodeCounter + 75) % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            StreamDecodeState state = new StreamDecodeState();
            // The first four chars of the prepared buffer act as key material. Each later char is
            // XORed with one of them in turn, index % 4.
            char[] output = StreamDecodeState.prepare(streamKey ^ 0x302514204edeeaaaL, input, seed);
            // Decoding starts after the four key slots.
            state.index = 4;
            while (true) {
                int index = state.index;
                if (index >= output.length) {
                    break;
                }
                decodeCounter = (decodeState + 89) % 128;
                // The position is relative to the payload. For example, index 6 gets position 2
                // and is mixed with output[2].
                int position = state.position = index - 4;
                long mixed = output[index] ^ output[index % 4];
                long positionValue = position;
                long key = streamKey;
                Throwable error;
                step: {
                    Map methods;
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = positionValue;
                        args[0] = mixed;
                        methods = ReflectionCache.methods;
                        // Cached under a fixed int key, so loadClass and getMethod run only on the
                        // first miss.
                        Object method = methods.get(691594898);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0)
                                    + 53943), AndroidCharacter.getMirror('0') + 703, TextUtils.indexOf("", '0') + 66);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod(methodName, parameterTypes);
                            methods.put(691594898, method);
                        }
                        // A result that is not a Character fails the cast and goes to the catch.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    output[index] = decodedChar;
                    try {
                        Object[] args = {state, state};
                        Object method = methods.get(-252687825);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) (-1
                                    - android.os.Process.getGidForName("")), 3208 - TextUtils.indexOf("", "", 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 31);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(-252687825, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The loop has no increment of its own, so the reflected call on state
                        // must advance state.index.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Unwraps InvocationTargetException so the caller sees the underlying exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four key slots from the result.
            out[0] = new String(output, 4, output.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflected method name from the name table and stores it in out[0].
    private static void decodeName(short seed, byte lengthFactor, byte offsetFactor, Object[] out) {
        // The name length is 1 - 2 * lengthFactor. Both callers pass lengthFactor 0, so one byte
        // is written and the method returns before reading the table.
        int value = offsetFactor + 115;
        byte[] table = nameTable;
        int doubled = lengthFactor * 2;
        int position = seed + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int written = -1;
        // With no table, the start value is moved by last, which is zero when lengthFactor is 0.
        if (table == null) {
            value = last + value;
        }
        while (true) {
            position++;
            written++;
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte adds the next table entry to the running value.
            value += table[position];
        }
    }

    public static void initNameTable() {
        nameTable = new byte[]{};
        // Resets the table to empty. The one-byte names requested by callers never index into it.
        nameTableSeed = 230;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The seed comes from the calling thread's priority, so the decoded prefix depends on it.
        int seed = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] prefix = new Object[1];
        decode("", seed, prefix);
        // The decoded prefix builder, label and an empty string are handed to
        // StringHelpers.appendAndBuild, which produces the result.
        String result = StringHelpers.appendAndBuild(builder.append(((String) prefix[0]).intern()), label, "");
        flowCounter = (flowState + 29) % 128;
        return result;
    }

    /**
     * The erased cast rethrows any Throwable unchanged. The return type lets decode write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
