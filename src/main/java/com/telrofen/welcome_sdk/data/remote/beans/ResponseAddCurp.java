/*
 * Turns an HTTP response body into a ResponseAddCurp: parse reads the body as JSON, asks
 * decodeString for three key names, and reads a boolean and two strings under those keys along
 * with a map of the whole object. decodeString shifts each input character, passes it through a
 * static method found by reflection and cached in LayoutInfo.methodCache, then may rotate and
 * reverse the result. buildString supplies the reflective method names from lookupBytes, which the
 * static initializer fills through initLookup. parse, decodeString and the getters all read and
 * rewrite the static counters lastIndex, nextIndex, hintIndex and expiryIndex, each kept in 0..127
 * by modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ResponseAddCurp {
    private boolean valid;
    private String error;
    private String curp;
    /**
     * Map form of the whole JSON object, so it also holds the three values that parse stores in
     * their own fields.
     */
    private Map<String, Object> data;

    /**
     * Stores the arguments as given; the map is kept by reference, so later changes to the
     * caller's map show through getData.
     */
    public ResponseAddCurp(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    // Decodes an obfuscated string into res[0]; each character goes through a reflectively resolved helper.
    private static void decodeString(String str, int len, int shift, boolean flag, int vshift, Object[] res) {
        try {
            // Advances the shared counter from nextIndex and keeps it within 0..127.
            int counter = nextIndex + 63;
            lastIndex = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            int resLength = len;
            char[] cArray = (char[]) (str != null ? str.toCharArray() : str);
            // state carries the loop index, the current character and the rotation; this method
            // never increments state.index itself, so the loop depends on the helper invoked with
            // state to move it forward.
            Approval state = new Approval();
            char[] ret = new char[resLength];
            state.index = 0;
            Throwable failure;
            decode:
            while (true) {
                int i = state.index;
                if (i >= resLength) {
                    // Rotates left by vshift: with resLength 6 and vshift 2, "abcdef" becomes
                    // "cdefab". arraycopy throws if vshift is larger than resLength.
                    if (vshift > 0) {
                        state.rotation = vshift;
                        char[] temp = new char[resLength];
                        System.arraycopy(ret, 0, temp, 0, resLength);
                        System.arraycopy(temp, 0, ret, resLength - state.rotation, state.rotation);
                        System.arraycopy(temp, state.rotation, ret, 0, resLength - state.rotation);
                        nextIndex = (lastIndex + 47) % 128;
                    }
                    // With flag set, the result is also reversed, so "cdefab" becomes "bafedc".
                    if (flag) {
                        char[] reverse = new char[resLength];
                        state.index = 0;
                        while (true) {
                            int i3 = state.index;
                            if (i3 >= resLength) {
                                ret = reverse;
                                break;
                            }
                            reverse[i3] = ret[resLength - i3 - 1];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = LayoutInfo.methodCache;
                                // Reflection runs only while the integer key is missing from the
                                // shared cache; after the first lookup the cached Method is
                                // reused.
                                Object method = methodCache.get(1424251102);
                                if (method == null) {
                                    Class helper = (Class) LayoutInfo.resolveClass((char) Color.blue(0),
                                            TextUtils.indexOf("", "", 0) + 485,
                                            28 - (byte) KeyEvent.getModifierMetaStateMask());
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    buildString(b, b1, (byte) b1, name);
                                    method = helper.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    res[0] = new String(ret);
                    return;
                }
                // Adds shift to the input character, wrapping at 65536 through the char cast, and
                // records the original in state.current.
                char s2 = ret[i] = (char) (shift + (state.current = cArray[i]));
                // The static cancelToken goes to the helper as its second int argument.
                int token = cancelToken;
                Map methodCache;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = token;
                    args[0] = (int) s2;
                    methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class helper = (Class) LayoutInfo.resolveClass((char) (41960
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2250,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29);
                        byte b = (byte) (lookupKey & 7);
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) b1, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = helper.getMethod(methodName, types);
                        methodCache.put(-1527143316, method);
                    }
                    // The helper's Character result replaces the shifted value at index i.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                ret[i] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class helper = (Class) LayoutInfo.resolveClass((char) (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1),
                                485 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                28 - MotionEvent.axisFromString(""));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) b1, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Moves on to the next character; only a thrown error leaves the loop through
                    // the break below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause, when present, is the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes any Throwable, checked ones included, to the caller unchanged and without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 4*count bytes: the first is base*3 + 98, and each later byte adds the
     * next lookupBytes entry after index 3 - 4*offset. For the array size to be positive, count
     * must be zero or negative.
     */
    private static void buildString(byte base, short count, int offset, Object[] res) {
        byte[] vbytes = lookupBytes;
        int scaled = count * 4;
        int gverify = base * 3 + 98;
        int pos = 3 - offset * 4;
        byte[] ret = new byte[1 - scaled];
        int last = 0 - scaled;
        int z;
        if (vbytes == null) {
            gverify = last + pos;
            z = 0;
        } else {
            z = 0;
        }
        while (true) {
            ret[z] = (byte) gverify;
            pos++;
            int next = z + 1;
            if (z == last) {
                // The String(byte[], int) constructor makes each char from the high byte 0 and one
                // byte of ret, so every char lies in 0..255.
                res[0] = new String(ret, 0);
                return;
            }
            gverify += vbytes[pos];
            z = next;
        }
    }

    /**
     * Resets lookupBytes and lookupKey; buildString reads lookupBytes and decodeString masks
     * lookupKey with 7.
     */
    public static void initLookup() {
        lookupBytes = new byte[]{};
        lookupKey = 81;
    }

    private static byte[] lookupBytes = null;
    private static int lookupKey = 0;
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    private static int hintIndex = 0;
    private static int expiryIndex = 1;

    static {
        // Runs after the static field initializers above, which Java executes in textual order, so
        // these values replace the earlier null and 0; moved above them, the initializers would
        // set the fields back.
        initLookup();
    }

    private static int cancelToken = 1270198608;

    public static ResponseAddCurp parse(ResponseBody jsonBody) throws IOException, JSONException {
        // ResponseBody.string() reads the whole body and closes it, so the body cannot be read
        // again.
        String body = jsonBody.string();
        // Throws JSONException when the text is not a JSON object.
        JSONObject jo = new JSONObject(body);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The decodeString arguments are built from platform values through sign expressions,
        // which reduce each to -1, 0 or 1.
        int validLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6;
        int validShift = (ViewConfiguration.getFadingEdgeLength() >> 16) + 162;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int validRotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2;
        Object[] res = new Object[1];
        decodeString("", validLength, validShift, false, validRotation, res);
        // optBoolean returns false when the key is missing or not convertible; intern does not
        // change which key is looked up.
        boolean valid = jo.optBoolean(((String) res[0]).intern());
        int errorLength = TextUtils.lastIndexOf("", '0') + 6;
        int errorShift = TextUtils.indexOf("", "", 0, 0) + 164;
        int errorRotation = 4 - View.combineMeasuredStates(0, 0);
        Object[] res2 = new Object[1];
        decodeString("", errorLength, errorShift, true, errorRotation, res2);
        // optString returns an empty string when the key is missing.
        String error = jo.optString(((String) res2[0]).intern());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int curpLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3;
        int curpShift = 164 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int curpRotation = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4;
        Object[] res3 = new Object[1];
        decodeString("", curpLength, curpShift, true, curpRotation, res3);
        String curp = jo.optString(((String) res3[0]).intern());
        // Converts the full object, so data still holds every key, including ones read into
        // fields.
        Map<String, Object> data = JSONUtils.toMap(jo);
        ResponseAddCurp curpResponse = new ResponseAddCurp(valid, error, curp, data);
        // Updates the shared counter before returning; it has no effect on the returned object.
        hintIndex = (expiryIndex + 125) % 128;
        return curpResponse;
    }


    /**
     * Returns curp and rewrites hintIndex and expiryIndex, which parse and the other getters
     * share.
     */
    public String getCurp() {
        int counter = hintIndex + 103;
        int next = counter % 128;
        expiryIndex = next;
        if (counter % 2 == 0) {
            throw null;
        }
        String curp = this.curp;
        next += 19;
        hintIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 54 / 0;
        }
        return curp;
    }

    public Map<String, Object> getData() {
        // Example: with hintIndex 0, expiryIndex becomes 65 and then hintIndex becomes (65 + 71) %
        // 128 = 8.
        int counter = expiryIndex = (hintIndex + 65) % 128;
        // Returns the stored map itself, so callers can change what this object holds.
        Map<String, Object> data = this.data;
        hintIndex = (counter + 71) % 128;
        return data;
    }

    /**
     * Returns error and rewrites hintIndex from expiryIndex.
     */
    public String getError() {
        int expiry = expiryIndex;
        int counter = expiry + 81;
        hintIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        String error = this.error;
        expiry += 105;
        hintIndex = expiry % 128;
        return error;
    }

    /**
     * Returns valid after setting expiryIndex from hintIndex.
     */
    public boolean isValid() {
        int counter = hintIndex + 77;
        expiryIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        boolean valid = this.valid;
        return valid;
    }

    /**
     * T is inferred as RuntimeException at the call site, and the erased cast rethrows the
     * original object. The return type lets callers write "throw rethrow(e)" so the compiler sees
     * that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
