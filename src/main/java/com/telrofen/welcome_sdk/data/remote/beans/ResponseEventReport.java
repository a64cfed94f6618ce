/*
 * Copies an HTTP response body into a file under a cache directory and wraps that file as an event
 * report. create builds the file name by passing a string from decode and a builder seeded from
 * the public key to g_2.j. It then streams the body to disk with writeBody and wraps the file only
 * if the copy succeeded. decode and decodeString read static key fields and a seed array set by
 * the static initializer and init, and decode looks up its helper methods reflectively through
 * LayoutInfo.methodCache. Several methods also update the static counter fields as a side effect.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.remote.RemoteUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

public class ResponseEventReport {
    /**
     * decode stores values derived from counterA into counterB; neither value feeds into the
     * decoded output.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Table of increments read by decodeString; init resets it to an empty array.
     */
    private static byte[] seedBytes = null;
    private static int seedOffset = 0;
    /**
     * Key characters used in each round of decode: charKeyC and charKeyB are XORed with a long
     * mask and narrowed to a char, while charKeyA and charKeyD go straight to the reflective round
     * method.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    static {
        // init runs first, so seedBytes and seedOffset are set before the counters and keys are
        // assigned below.
        init();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        charKeyA = 34563;
        charKeyB = 2847;
        charKeyC = 65072;
        charKeyD = 49985;
    }

    /**
     * Destination of the copied body, set once by the private constructor, which only create
     * calls.
     */
    private File file;

    /**
     * Returns the file that create wrote the body to, and updates stateB from stateA along the
     * way.
     */
    public final File getFile() {
        int m = stateA + 97;
        stateB = m % 128;
        int isc = m % 2;
        File eventFile = file;
        if (isc != 0) {
            return eventFile;
        } else {
            int i = 74 / 0;
            return eventFile;
        }
    }

    /**
     * If writeBody returns false, create throws an IOException naming the target file through
     * rethrow, so callers get a checked exception that the signature does not declare.
     */
    public static ResponseEventReport create(ResponseBody body, String publicKey, File cacheDir) {
        StringBuilder builder = RemoteUtils.newBuilderWith(publicKey);
        String fileName;
        Object[] out = new Object[1];
        // Color.blue(0) is 0, so the decoded name is requested with length 15.
        decode("", 15 - Color.blue(0), out);
        fileName = g_2.j((String) out[0], builder);
        File eventFile = new File(cacheDir, fileName);
        // writeBody reports I/O failures by returning false instead of throwing, and this check
        // turns that result back into an exception.
        if (!writeBody(body, eventFile)) {
            throw rethrow(new IOException("The event report could not be written to " + eventFile));
        }
        ResponseEventReport reportResponse = new ResponseEventReport(eventFile);
        int m = stateA + 1;
        stateB = m % 128;
        if (m % 2 != 0) {
            return reportResponse;
        }
        int i = 15 / 0;
        return reportResponse;
    }

    private ResponseEventReport(File file) {
        this.file = file;
    }

    /**
     * Decodes pairs of chars in 16 rounds; the round and advance functions are resolved reflectively.
     */
    private static void decode(String str, int length, Object[] out) {
        try {
            char[] charArray;
            if (str != null) {
                charArray = str.toCharArray();
                counterB = (counterA + 27) % 128;
            } else {
                charArray = null;
            }
            // The loop body never changes state.index itself; only the reflective call at the end
            // of each pair receives the state.
            DecodeState state = new DecodeState();
            char[] result = new char[charArray.length];
            state.index = 0;
            char[] pair = new char[2];
            // Each pass reads charArray[index] and charArray[index + 1], so the input length has
            // to be even.
            while (state.index < charArray.length) {
                pair[0] = charArray[state.index];
                pair[1] = charArray[state.index + 1];
                counterB = (counterA + 117) % 128;
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the first
                // round uses 58224 and the second 17721, giving each round its own mixing term.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    // By Java precedence this is (left + sum) ^ ((left << 4) + keyTerm), where
                    // keyTerm is the low 16 bits of charKeyC XOR the long mask.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (charKeyC ^ 0x8b3dd43dc87da944L);
                    int shifted = left >>> 5;
                    char key = charKeyA;
                    Map methodCache;
                    try {
                        Object[] args = {(int) right, mixed, shifted, (int) key};
                        methodCache = LayoutInfo.methodCache;
                        // The round method is resolved once, cached under this fixed key in
                        // LayoutInfo.methodCache, and reused; the second half-round reads the same
                        // key, so both halves call the same method.
                        Object method = methodCache.get(693029573);
                        if (method == null) {
                            // View.combineMeasuredStates(0, 0) and Color.alpha(0) are both 0 here,
                            // so they leave the constants passed to LayoutInfo.resolveClass
                            // unchanged.
                            Class roundClass = (Class) LayoutInfo.resolveClass((char) (View.combineMeasuredStates(0, 0) + 31626), 686 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.alpha(0) + 65);
                            Object[] name = new Object[1];
                            // decodeString supplies the method name that getMethod looks up.
                            decodeString((short) 0, (byte) 0, (byte) 0, name);
                            method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            methodCache.put(693029573, method);
                        }
                        // The new right half is mixed in the next step to produce the new left
                        // half, so the two updates must run in this order.
                        pair[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException, and rethrowing the cause exposes the
                        // underlying error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char newRight = pair[1];
                    char oldLeft = pair[0];
                    // Same mixing as the left half, but applied to the updated right char and
                    // using charKeyB.
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (charKeyB ^ 0x8b3dd43dc87da944L);
                    int shiftedRight = newRight >>> 5;
                    char keyRight = charKeyD;
                    try {
                        Object[] args = {(int) oldLeft, mixedRight, shiftedRight, (int) keyRight};
                        Object method = methodCache.get(693029573);
                        if (method == null) {
                            Class roundClass = (Class) LayoutInfo.resolveClass((char) (31626 - ExpandableListView.getPackedPositionGroup(0L)), TextUtils.indexOf("", "", 0) + 686, KeyEvent.keyCodeFromString("") + 65);
                            Object[] name = new Object[1];
                            decodeString((short) 0, (byte) 0, (byte) 0, name);
                            method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            methodCache.put(693029573, method);
                        }
                        pair[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sum -= 40503;
                }
                // Both halves are written back to the positions they were read from, so result
                // keeps the input's length and layout.
                int pos = state.index;
                result[pos] = pair[0];
                result[pos + 1] = pair[1];
                try {
                    Object[] args = new Object[]{state, state};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1611344572);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // TypedValue.complexToFloat(0) is 0.0, so the comparison adds 0 to the
                        // char argument.
                        method = ((Class) LayoutInfo.resolveClass((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 31652), (ViewConfiguration.getPressedStateDuration() >> 16) + 339, View.resolveSizeAndState(0, 0, 0) + 78)).getMethod("", Object.class, Object.class);
                        methodCache.put(1611344572, method);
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
            // length sets how many decoded chars form the string, so it must not exceed the input
            // length.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // Any failure, including one from reflection, is rethrown unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds count = 1 + 3 * size bytes, starting at value 109 - 3 * shift and adding successive
     * seedBytes entries from index 4 + 3 * start; a null table shifts the start index by one and
     * value by count. With all arguments 0, count is 1, so one byte is written and the loop stops
     * before reading seedBytes. The String(byte[], int) constructor puts 0 in each char's high
     * byte, so each byte becomes one char.
     */
    private static void decodeString(short start, byte size, byte shift, Object[] out) {
        byte[] seed = seedBytes;
        int seedIndex = 4 + (start * 3);
        int count = 1 + (size * 3);
        byte[] bytes = new byte[count];
        int pos = 0;
        int value = 109 - (shift * 3);
        if (seed == null) {
            seedIndex = 1 + seedIndex;
            value += count;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == count) {
                break;
            }
            value += seed[seedIndex];
            pos = next;
            seedIndex++;
        }
        out[0] = new String(bytes, 0);
    }

    /**
     * Copies the response body into the given file and reports whether the copy succeeded.
     */
    private static boolean writeBody(ResponseBody body, File eventFile) {
        InputStream input = null;
        OutputStream output = null;
        try {
            // The body is copied in 4096-byte chunks until read returns -1 at the end of the
            // stream.
            final byte[] buffer = new byte[4096];
            input = body.byteStream();
            output = new FileOutputStream(eventFile);

            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        } catch (IOException e) {
            try {
                if (input != null) {
                    input.close();
                }
                if (output == null) {
                    return false;
                }
                output.close();
            } catch (IOException closeError) {
                return false;
            }
            stateB = (stateA + 93) % 128;
            return false;
        } catch (RuntimeException | Error e) {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    int m = stateB + 125;
                    stateA = m % 128;
                    if (m % 2 != 0) {
                        output.close();
                        throw null;
                    }
                    output.close();
                    stateA = (stateB + 109) % 128;
                }
            } catch (IOException closeError) {
                return false;
            }
            throw e;
        }
        // On success, true is returned only if both streams close without error.
        try {
            input.close();
            output.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Resets seedBytes to an empty array and seedOffset to 137; the static initializer calls it
     * before assigning the keys.
     */
    public static void init() {
        seedBytes = new byte[]{};
        seedOffset = 137;
    }

    @Override
    public String toString() {
        // Returns a decoded prefix followed by the file's path.
        StringBuilder builder = new StringBuilder();
        String prefix;
        Object[] out = new Object[1];
        decode("", 32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), out);
        // Interning lets repeated calls share one String instance for the prefix.
        prefix = ((String) out[0]).intern();
        String obj = builder.append(prefix).append(file).append("").toString();
        stateA = (stateB + 61) % 128;
        return obj;
    }

    /**
     * Rethrows any throwable unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, leaves
        // unchanged without a throws clause; the RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
