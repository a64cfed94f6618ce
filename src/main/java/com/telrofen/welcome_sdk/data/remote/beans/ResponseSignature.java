/*
 * Reads a signature string out of a JSON HTTP response and wraps it in an immutable holder. parse
 * reads the whole body, asks decodeText for the JSON key name, and stores the result of optString
 * in a new instance. decodeText builds a string from the static charTable by mapping its chars
 * through reflectively resolved methods cached in LayoutInfo.methodCache, then copying a slice and
 * optionally masking, rotating, reversing and shifting it. decodeKey supplies method names for
 * those lookups from dataTable. The static counters are stepped modulo 128 by most calls, and the
 * static initializer must finish, including initData, before any decoding runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The androidx Keep annotation tells code shrinking to leave this class and its name in place.
 */
@Keep
public class ResponseSignature {
    /**
     * Holds the value read by parse, which is an empty string when the key is absent, because
     * optString returns "" rather than throwing.
     */
    private String mSignature;

    /**
     * Private, so instances are created only through parse.
     */
    private ResponseSignature(String signature) {
        mSignature = signature;
    }

    /**
     * Returns the stored signature and steps stateCounter from stateIndex modulo 128, e.g.
     * stateIndex 0 gives stateCounter 19.
     */
    public String getSignature() {
        String str = mSignature;
        int i = stateIndex;
        stateCounter = (i + 19) % 128;
        return str;
    }

    /**
     * ResponseBody.string() reads and closes the body, so the body cannot be read again after this
     * call. A body that is not a JSON object raises JSONException.
     */
    public static ResponseSignature parse(ResponseBody responseBody) throws IOException, JSONException {
        String str = responseBody.string();
        JSONObject jsonObject = new JSONObject(str);
        Object[] resObject = new Object[1];
        boolean orientationTrue = true;
        decodeText(new int[]{}, orientationTrue, "", resObject);
        // intern returns the canonical copy of the decoded key. optString yields "" for a missing
        // key instead of failing.
        String signature = jsonObject.optString(((String) resObject[0]).intern());
        ResponseSignature responseSignature = new ResponseSignature(signature);
        // Steps stateIndex from stateCounter, e.g. stateCounter 1 gives 10.
        stateIndex = (stateCounter + 9) % 128;
        return responseSignature;
    }

    // Builds a method name from dataTable for the reflective lookups in decodeText.
    private static void decodeKey(int len, short offset, short count, Object[] out) {
        // The read position starts four bytes past offset, and each output byte after the first
        // adds the next table byte to a running value.
        int index = offset + 4;
        int size = count * 4;
        int value = 122 - len * 51;
        byte[] table = dataTable;
        // The result has 1 - count*4 bytes and the loop stops once pos reaches -count*4. With
        // count 0 it writes a single byte without reading the table; with count -1 it writes five
        // bytes and reads four table entries.
        byte[] result = new byte[1 - size];
        int last = 0 - size;
        int pos;
        // With no table loaded, index is also added to the starting value.
        if (table == null) {
            value += index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            index++;
            if (pos == last) {
                // The hibyte constructor with 0 turns each byte into the char with the same code
                // from 0 to 255, so negative bytes map above 127.
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            value = table[index] + value;
        }
    }

    /**
     * The cast to T is unchecked and erased, so a checked Throwable passes through without being
     * declared. The RuntimeException return type lets callers write throw, but the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    private static byte[] dataTable = null;
    /**
     * initData sets this to 179 during class initialization; decodeText reads it when building a
     * method name.
     */
    private static int seedValue;

    /**
     * Public, so calling it again reloads dataTable and resets seedValue.
     */
    public static void initData() {
        dataTable = new byte[]{};
        seedValue = 179;
    }


    /**
     * These four counters are stepped modulo 128 as methods run; decodeText picks branches from
     * the parity of the sums it computes.
     */
    private static int rotationA;
    private static int rotationB;
    private static int stateIndex;
    private static int stateCounter;

    private static char[] charTable;

    static {
        // seedValue is zeroed first, but initData then overwrites it, so it holds 179 once
        // initialization ends.
        seedValue = 0;
        initData();
        rotationA = 0;
        rotationB = 1;
        stateIndex = 0;
        stateCounter = 1;
        charTable = new char[]{};
    }

    // Decodes a slice of charTable described by params (start, length, shift, rotation),
    // optionally masked by the bytes of str and reversed.
    private static void decodeText(int[] params, boolean orientationTrue, String str, Object[] out) {
        try {
            Object raw = str;
            // A non-null str becomes its ISO-8859-1 bytes, one byte per char, and serves as the
            // mask. A null str leaves the mask null and skips masking, while "" gives an empty but
            // non-null mask.
            if (str != null) {
                int next = rotationB + 91;
                rotationA = next % 128;
                if (next % 2 != 0) {
                    raw = str.getBytes("ISO-8859-1");
                    int trap = 15 / 0;
                } else {
                    raw = str.getBytes("ISO-8859-1");
                }
            }
            byte[] mask = (byte[]) raw;
            // The index field of this holder is the loop cursor for masking; a reflectively
            // invoked method advances it.
            PreviewView counter = new PreviewView();
            // params must hold at least four entries, in the order start, length, shift and
            // rotation.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable error;
            decode: {
                // Every char of charTable is mapped through a cached one-int method into a local
                // copy. The static table itself is left unchanged.
                if (table != null) {
                    int next = rotationB + 69;
                    rotationA = next % 128;
                    char[] mapped;
                    int tableLength;
                    if (next % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    }
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = LayoutInfo.methodCache;
                            // Each method is resolved at most once per cache key and then reused
                            // by later calls, here and in other classes that share
                            // LayoutInfo.methodCache.
                            Object method = methodCache.get(-1648292243);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) LayoutInfo.resolveClass((char) ((uptimeMillis < 0L ? -1
                                        : uptimeMillis == 0L ? 0 : 1) + 3930),
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 151,
                                        56 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", int.class);
                                methodCache.put(-1648292243, method);
                            }
                            // Any failure stores the Throwable and leaves the labeled block for
                            // the unwrapping code at the end.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                // arraycopy throws IndexOutOfBoundsException if start + length exceeds the mapped
                // table.
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                // Each char goes through one of two methods, chosen by whether its mask byte is 1.
                // Both get the current char and the previously decoded one, so every output
                // depends on the one before it. The mask must be at least length bytes long.
                if (mask != null) {
                    rotationA = (rotationB + 9) % 128;
                    char[] decoded = new char[length];
                    counter.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = counter.index;
                        if (index >= length) {
                            chars = decoded;
                            break;
                        }
                        rotationA = (rotationB + 53) % 128;
                        if (mask[index] == 1) {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(802804090);
                                if (method == null) {
                                    char key = (char) (View.MeasureSpec.getMode(0) + 51218);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class target = (Class) LayoutInfo.resolveClass(key,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2925,
                                            30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    byte base = (byte) 0;
                                    byte offset = (byte) (base - 1);
                                    Object[] name = new Object[1];
                                    // With count 0, decodeKey returns a one-character method name.
                                    decodeKey(base, offset, (byte) (offset + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = target.getMethod(methodName, types);
                                    methodCache.put(802804090, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[index] = charValue;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1644169121);
                                if (method == null) {
                                    Class target = (Class) LayoutInfo.resolveClass((char) (-1
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            208 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "") + 38);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = target.getMethod("", types);
                                    methodCache.put(1644169121, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[index] = charValue;
                        }
                        // The char just produced becomes the second argument for the next
                        // position; it starts as '\0'.
                        previous = decoded[counter.index];
                        // Advances counter.index.
                        try {
                            Object[] args = {counter, counter};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1436091114);
                            if (method == null) {
                                Class target = (Class) LayoutInfo.resolveClass((char) ((KeyEvent.getMaxKeyCode() >> 16)
                                        + 43922), 2822 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        30 - (ViewConfiguration.getTapTimeout() >> 16));
                                // With seedValue 179, 179 & 5 is 1, so decodeKey receives (1, -1,
                                // 0) and builds a one-character name.
                                byte base = (byte) (seedValue & 5);
                                byte offset = (byte) -base;
                                Object[] name = new Object[1];
                                decodeKey(base, offset, (byte) (offset + 1), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1436091114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                }
                int pos;
                // Rotates left by rotation: length 5, rotation 2 turns "abcde" into "cdeab" by
                // moving the first two chars to the end. rotation must not exceed length.
                if (rotation > 0) {
                    rotationB = (rotationA + 93) % 128;
                    char[] copy = new char[length];
                    pos = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    pos = 0;
                }
                // Reverses the chars, e.g. "abc" becomes "cba"; counter.index simply mirrors pos
                // here.
                if (orientationTrue) {
                    char[] reversed = new char[length];
                    while (true) {
                        counter.index = pos;
                        pos = counter.index;
                        if (pos >= length) {
                            break;
                        }
                        reversed[pos] = chars[length - pos - 1];
                        pos++;
                    }
                    chars = reversed;
                }
                // Subtracts shift from each char, e.g. shift 3 turns 'd' into 'a'. A shift of zero
                // or less leaves the chars as they are.
                if (shift > 0) {
                    int i = 0;
                    while (true) {
                        counter.index = i;
                        i = counter.index;
                        if (i >= length) {
                            break;
                        }
                        chars[i] -= params[2];
                        i++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so getCause rethrows the target's own exception; otherwise the caught Throwable is
            // thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Rethrows unchanged without wrapping or declaring it.
            throw rethrowUnchecked(undeclared);
        }
    }


}
