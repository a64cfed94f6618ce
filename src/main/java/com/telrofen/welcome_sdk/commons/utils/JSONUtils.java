/*
 * Turns org.json values into Java results. parseResult, parseResultEntry and parseEntries pull
 * string fields and a ResultsStatus out of objects and pack them into android.util.Pair values.
 * toMap and parseResultList call each other to convert nested objects and arrays into HashMaps and
 * ArrayLists. Every field name is produced at run time by decodeString, which reads a slice of
 * decodeTable and passes each character through helper methods found by reflection and cached in
 * LayoutInfo.methodCache; decodeBytes builds those helper method names. The static counters are
 * shared and rewritten by the parsing and decoding methods.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import j00.Logs;

import android.util.Pair;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {
    /**
     * Reads three fields, each named by a decodeString call, and nests them as Pair(first,
     * Pair(second, status)). optString gives an empty string for a missing key, and
     * ResultsStatus.valueOf rejects that with IllegalArgumentException. So an absent or unknown
     * status logs the error and returns null rather than a partial pair.
     */
    public static Pair parseResult(JSONObject jsonObject) {
        Pair resultEntry;
        try {
            Object[] firstKeyOut = new Object[1];
            // Each argument is an expression over platform calls. decodeString uses only their
            // integer results, as table offset, character count and key, and writes the string
            // into the one-element array.
            decodeString(AndroidCharacter.getMirror('0') - 48, (ViewConfiguration.getEdgeSlop() >> 16) + 3, (char) (-1 - TextUtils.lastIndexOf("", '0')), firstKeyOut);
            String firstValue = jsonObject.optString(((String) firstKeyOut[0]).intern());
            Object[] secondKeyOut = new Object[1];
            decodeString(TextUtils.getOffsetBefore("", 0) + 3, (android.os.Process.myPid() >> 22) + 5, (char) Color.blue(0), secondKeyOut);
            String secondValue = jsonObject.optString(((String) secondKeyOut[0]).intern());
            Object[] statusKeyOut = new Object[1];
            decodeString(8 - (ViewConfiguration.getJumpTapTimeout() >> 16), 5 - MotionEvent.axisFromString(""), (char) View.combineMeasuredStates(0, 0), statusKeyOut);
            ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(((String) statusKeyOut[0]).intern()));
            resultEntry = new Pair(firstValue, new Pair(secondValue, status));
        } catch (IllegalArgumentException e) {
            Logs.error(e);
            return null;
        }
        // Keeps the shared counter within 0..127 through the modulo. This runs only on the success
        // path, because the catch returns first.
        phaseIndex = (phaseNext + 69) % 128;
        return resultEntry;
    }

    /**
     * Only args is used. check1, check2 and timestamp are accepted and ignored, so callers may
     * pass any values.
     */
    public static Object invokeParseResult(Object[] args, int check1, int check2, int timestamp) {
        return parseResultArgs(args);
    }

    /**
     * Wraps the object in a one-element array because parseResultArgs reads its input from
     * args[0]. The result is a Pair(name, status) or null.
     */
    public static Pair parseResultEntry(JSONObject jsonObject) {
        return (Pair) invokeParseResult(new Object[]{jsonObject}, 1484221854, -1484221854,
                (int) System.currentTimeMillis());
    }

    /**
     * Converts a JSONArray element by element. Nested arrays recurse here and nested objects go to
     * toMap, which calls back here, so any depth of nesting becomes Lists and Maps. Other values,
     * including JSONObject.NULL, are added unchanged, and a JSONException from get reaches the
     * caller.
     */
    private static List<Object> parseResultList(JSONArray jsonArray) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            int phase = phaseIndex + 31;
            phaseNext = phase % 128;
            if (phase % 2 == 0) {
                jsonArray.get(i);
                throw null;
            }
            Object value = jsonArray.get(i);
            if (value instanceof JSONArray) {
                value = parseResultList((JSONArray) value);
                phaseIndex = (phaseNext + 1) % 128;
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        phaseIndex = (phaseNext + 27) % 128;
        return list;
    }

    /**
     * Casts args[0] to JSONObject; a different type throws ClassCastException, which the catch
     * does not handle. It then reads a name field and a status field whose keys come from
     * decodeString.
     */
    private static Object parseResultArgs(Object[] args) {
        Pair resultEntry;
        JSONObject jsonObject = (JSONObject) args[0];
        try {
            int nameOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3;
            int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 5;
            float pointLength = PointF.length(0.0f, 0.0f);
            // PointF.length(0, 0) is the length of a zero vector, 0. The sign chain therefore
            // takes its middle branch and nameKey is char 0; a negative input would become -1 and
            // wrap to 0xFFFF.
            char nameKey = (char) (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1);
            Object[] nameOut = new Object[1];
            decodeString(nameOffset, nameLength, nameKey, nameOut);
            String name = jsonObject.optString(((String) nameOut[0]).intern());
            float minVolume = AudioTrack.getMinVolume();
            // Applies the same sign-to-int idiom to AudioTrack.getMinVolume and adds 8 to form the
            // table offset.
            int statusOffset = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 8;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int statusLength = 7 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char statusKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            Object[] statusOut = new Object[1];
            decodeString(statusOffset, statusLength, statusKey, statusOut);
            // An empty or unrecognized status string makes valueOf throw IllegalArgumentException,
            // which turns the whole result into null.
            ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(((String) statusOut[0]).intern()));
            resultEntry = new Pair(name, status);
        } catch (IllegalArgumentException e) {
            Logs.error(e);
            return null;
        }
        phaseIndex = (phaseNext + 45) % 128;
        return resultEntry;
    }

    /**
     * Copies every key into a HashMap, so JSON key order is not kept. Nested arrays go through
     * parseResultList and nested objects recurse here; values of any other type are stored as get
     * returned them. A JSONException propagates.
     */
    public static Map<String, Object> toMap(JSONObject jsonObject) throws JSONException {
        HashMap hashMap = new HashMap();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONArray) {
                value = parseResultList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                int phase = phaseIndex + 5;
                phaseNext = phase % 128;
                if (phase % 2 == 0) {
                    toMap((JSONObject) value);
                    throw null;
                }
                value = toMap((JSONObject) value);
            }
            hashMap.put(key, value);
            phaseIndex = (phaseNext + 59) % 128;
        }
        return hashMap;
    }

    /**
     * Maps each element's key field to Pair(name, status) in insertion order. An element that is
     * not an object (getJSONObject throws JSONException) or has an invalid status skips only that
     * element. If a later element repeats a key, it replaces the value but the entry keeps its
     * first position. A missing key field is stored under the empty string.
     */
    public static LinkedHashMap<String, Pair> parseEntries(JSONArray jsonArray) {
        LinkedHashMap<String, Pair> linkedHashMap = new LinkedHashMap<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Object[] keyOut = new Object[1];
                decodeString(KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 3, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), keyOut);
                String key = jsonObject.optString(((String) keyOut[0]).intern());
                int nameOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] nameOut = new Object[1];
                decodeString(nameOffset, 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) View.getDefaultSize(0, 0), nameOut);
                String name = jsonObject.optString(((String) nameOut[0]).intern());
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                Object[] statusOut = new Object[1];
                decodeString((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 8, 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (android.os.Process.myPid() >> 22), statusOut);
                linkedHashMap.put(key, new Pair(name, ResultsStatus.valueOf(jsonObject.optString(((String) statusOut[0]).intern()))));
            } catch (IllegalArgumentException | JSONException e) {
                Logs.error(e);
                continue;
            }
            // Reached only when the element was stored, because the catch continues past it.
            phaseNext = (phaseIndex + 69) % 128;
        }
        phaseIndex = (phaseNext + 91) % 128;
        return linkedHashMap;
    }

    // Decodes a string from decodeTable through reflectively resolved helper methods cached in LayoutInfo.
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            // The cursor carries the current index. These loops read cursor.position but never
            // increment it themselves, so they end only because the reflective helper called with
            // the cursor moves it forward.
            DecodeCursor cursor = new DecodeCursor();
            // The first pass fills codes with one decoded long per character; the second pass
            // narrows each long to a char.
            long[] codes = new long[length];
            cursor.position = 0;
            Throwable error;
            while (true) {
                int position = cursor.position;
                if (position >= length) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true) {
                        int charPosition = cursor.position;
                        if (charPosition >= length) {
                            String str = new String(chars);
                            int phase = lastPhase + 35;
                            nextPhase = phase % 128;
                            if (phase % 2 == 0) {
                                int unused = 2 / 0;
                                out[0] = str;
                                return;
                            }
                            out[0] = str;
                            return;
                        }
                        int phase = lastPhase + 43;
                        nextPhase = phase % 128;
                        if (phase % 2 == 0) {
                            chars[charPosition] = (char) (int) codes[charPosition];
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    Class helperClass = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16), 2172 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            79 - ExpandableListView.getPackedPositionType(0L));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                                    method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable th) {
                                error = th;
                                break;
                            }
                            throw null;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[charPosition] = (char) (int) codes[charPosition];
                        try {
                            // Uses the same cache key, -1823624623, as the first pass, so
                            // whichever pass runs first resolves and stores the advance method.
                            Object[] advanceArgs = {cursor, cursor};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                Class helperClass = (Class) LayoutInfo.resolveClass((char) (TextUtils.lastIndexOf("", '0',
                                        0, 0) + 1), 2172 - Drawable.resolveOpacity(0, 0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 79);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                                method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                    }
                    // The inner loop exits normally through return, so reaching here means a
                    // helper threw; the outer break then carries error to the rethrow code below.
                    break;
                }
                nextPhase = (lastPhase + 113) % 128;
                // Reads the slice from offset to offset + length - 1, indexed by the cursor's
                // current position.
                char tableChar = decodeTable[offset + position];
                Map methodCache;
                Long code;
                try {
                    Object[] codeArgs = {(int) tableChar};
                    methodCache = LayoutInfo.methodCache;
                    // Looked up once: resolveClass picks the helper class, decodeBytes supplies
                    // the method name, and the Method is stored in the shared cache so later calls
                    // skip the lookup.
                    Object method = methodCache.get(-764543712);
                    if (method == null) {
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class helperClass = (Class) LayoutInfo.resolveClass((char) (-1
                                - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0', 0) + 2090,
                                30 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = helperClass.getMethod((String) nameOut[0], int.class);
                        methodCache.put(-764543712, method);
                    }
                    // invoke returns the helper's boxed Long. A different return type would fail
                    // this cast, and the catch would record that failure as error.
                    code = (Long) ((Method) method).invoke(null, codeArgs);
                    code.longValue();
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                long cursorPosition = cursor.position;
                long keyValue = decodeKey;
                long decoded;
                try {
                    // Fills the arguments to match the (long, long, long, int) signature looked up
                    // below: the table code, the cursor position, decodeKey and the caller's key.
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = keyValue;
                    decodeArgs[1] = cursorPosition;
                    decodeArgs[0] = code;
                    Object method = methodCache.get(1338015595);
                    if (method == null) {
                        Class helperClass = (Class) LayoutInfo.resolveClass((char) (View.MeasureSpec.getMode(0) + 41959),
                                2251 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = helperClass.getMethod(methodName, parameterTypes);
                        methodCache.put(1338015595, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                // Written before the advance call, so position still names this character's slot.
                codes[position] = decoded;
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object method = methodCache.get(-1823624623);
                    if (method == null) {
                        char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                        int classOffset = 2172 - View.combineMeasuredStates(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class helperClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 78);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                        method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // Re-enters the outer loop with the advanced cursor. The break below runs only
                    // when the advance threw.
                    continue;
                } catch (Throwable th) {
                    error = th;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when present to surface the original exception. Otherwise error
            // itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            // rethrow lets checked exceptions leave this method without a throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Builds halfLength*2+1 bytes as a running sum. result[0] is 100 - seed, and each later byte
     * adds the next byte of encodedBytes, starting at index 4 - offset*4, with the sum wrapping on
     * the byte cast. Every call in decodeString passes halfLength 0, so the loop stops after the
     * first byte: the name is one character whose code is 100 - seed, and encodedBytes is not
     * read.
     */
    private static void decodeBytes(short offset, short halfLength, short seed, Object[] out) {
        int value = 100 - seed;
        byte[] source = encodedBytes;
        int lastIndex = halfLength * 2;
        int sourceIndex = 3 - offset * 4;
        byte[] result = new byte[lastIndex + 1];
        int index;
        if (source == null) {
            index = 0;
            value = sourceIndex + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == lastIndex) {
                // The String(byte[], int) constructor builds each char as hibyte << 8 plus the
                // byte's unsigned value. With hibyte 0, every char stays within 0..255.
                out[0] = new String(result, 0);
                return;
            }
            sourceIndex++;
            index++;
            value = source[sourceIndex] + value;
        }
    }

    /**
     * Called from the static initializer so encodedBytes and unusedSeed are set before any
     * decoding.
     */
    public static void init() {
        encodedBytes = new byte[0];
        unusedSeed = 167;
    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler accepts throwing any
     * Throwable unchecked. The cast is erased, so the original object is thrown. The
     * RuntimeException return type only lets callers write throw rethrow(x), so the compiler sees
     * that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each counter is rewritten as (other counter + constant) % 128, which keeps it within 0..127.
     * phaseIndex and phaseNext are shared by the parsing methods; decodeString reads lastPhase and
     * writes nextPhase.
     */
    private static int phaseIndex = 0;
    private static int phaseNext = 1;
    private static int lastPhase = 0;
    private static int nextPhase = 1;
    private static char[] decodeTable = new char[0];
    /**
     * Passed unchanged as the third argument to the per-character decode helper.
     */
    private static long decodeKey = -78164080223806679L;
    /**
     * The byte source for decodeBytes. It starts as null here and is replaced by init from the
     * static block.
     */
    private static byte[] encodedBytes = null;
    private static int unusedSeed = 0;

    static {
        // Static initializers run in textual order, so this runs after the field initializers
        // above and init's empty array replaces the null. If this block were placed above those
        // fields, their initializers would set encodedBytes back to null.
        init();
    }
}
