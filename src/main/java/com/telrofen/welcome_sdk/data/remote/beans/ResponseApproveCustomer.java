/*
 * Wraps a JSON reply that carries one boolean and two strings. parse reads the response body once,
 * derives its three JSON keys through decodeString and stores the values in a new instance;
 * toString builds its labels the same way. decodeString builds each string one character at a
 * time, calling helper methods that it finds by reflection through LayoutInfo and caches in
 * LayoutInfo.methodCache, then rotates and optionally reverses the characters. buildMethodName
 * supplies the helper names from stringKeyBytes and stringKeySeed, so initStringKeys must run in
 * the static block before any decoding.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseApproveCustomer {

    /**
     * Key bytes read by buildMethodName; assigned only in initStringKeys.
     */
    private static byte[] stringKeyBytes;
    /**
     * Its low bit is the name seed for the (Object, Object) helper; after initStringKeys it is 47,
     * so stringKeySeed & 1 is 1 and the name length passed, nameSeed - 1, is 0.
     */
    private static int stringKeySeed;
    /**
     * Shared counters stepped by the accessors, parse, toString and decodeString; every update
     * reduces modulo 128, so from these starting values they stay within 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Passed unchanged as the second int argument of the per-character helper in decodeString.
     */
    private static int seedValue;
    private boolean flag;
    private String firstValue;
    private String secondValue;

    static {
        stringKeySeed = 0;
        // Must come before any decoding, since buildMethodName reads the key bytes and seed this
        // call sets.
        initStringKeys();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        seedValue = 1270198629;
    }

    /**
     * Returns the parsed boolean; the only side effect is updating stateC from stateD.
     */
    public final boolean isFlag() {
        int d = ResponseApproveCustomer.stateD;
        boolean flag = this.flag;
        stateC = (d + 39) % 128;
        return flag;
    }

    // The customer's uuid and token: the two strings the response carries, in the order parse reads
    // them (keys of four and five characters).
    public final String getUuid() {
        return firstValue;
    }

    public final String getToken() {
        return secondValue;
    }

    /**
     * Consumes the body through string(), so it cannot be read again. Malformed JSON throws
     * JSONException here; the boolean uses getBoolean, which throws when its key is missing or not
     * a boolean, while both strings use optString, which yields an empty string when absent.
     */
    public static ResponseApproveCustomer parse(ResponseBody responseBody) throws IOException, JSONException {
        String string = responseBody.string();
        JSONObject jsonObject = new JSONObject(string);
        // For these arguments getPackedPositionGroup(0L) is 0 and indexOf on an empty string gives
        // -1, so this key has length 7 and offset 111; a positive elapsedRealtimeNanos makes its
        // rotation 4.
        int flagKeyLength = 7 - ExpandableListView.getPackedPositionGroup(0L);
        int flagKeyOffset = TextUtils.indexOf("", '0', 0) + 112;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int flagKeyRotation = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;
        Object[] flagKey = new Object[1];
        decodeString("", flagKeyLength, flagKeyOffset, true, flagKeyRotation, flagKey);
        boolean flag = jsonObject.getBoolean(((String) flagKey[0]).intern());
        int firstKeyLength = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so the offset comes to 112;
        // axisFromString of an unknown name returns -1, making the rotation 1.
        int firstKeyOffset = -16777104 - Color.rgb(0, 0, 0);
        int firstKeyRotation = -MotionEvent.axisFromString("");
        Object[] firstKey = new Object[1];
        decodeString("", firstKeyLength, firstKeyOffset, true, firstKeyRotation, firstKey);
        String firstValue = jsonObject.optString(((String) firstKey[0]).intern());
        // Color.red(0) and PointF.length(0, 0) are both zero, giving a 5-character key with offset
        // 112 and rotation 1, not reversed.
        int secondKeyLength = 5 - Color.red(0);
        float length = PointF.length(0.0F, 0.0F);
        int secondKeyOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 112;
        float length1 = PointF.length(0.0F, 0.0F);
        int secondKeyRotation = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 1;
        Object[] secondKey = new Object[1];
        decodeString("", secondKeyLength, secondKeyOffset, false, secondKeyRotation, secondKey);
        String secondValue = jsonObject.optString(((String) secondKey[0]).intern());
        ResponseApproveCustomer responseApproveCustomer = new ResponseApproveCustomer(flag, firstValue, secondValue);
        stateD = (stateC + 39) % 128;
        return responseApproveCustomer;
    }

    /**
     * Private, so instances come only from parse.
     */
    private ResponseApproveCustomer(boolean flag, String firstValue, String secondValue) {
        this.flag = flag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    // Decodes an obfuscated string literal into out[0].
    private static void decodeString(String encoded, int length, int offset, boolean reverse, int rotation, Object[] out) {
        // length sets the output size, offset is added to each source char before the helper maps
        // it, rotation turns the finished chars left and reverse then flips them. Any failure
        // leaves through rethrow unchecked.
        try {
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // Carries position, shift and the current source char between this method and the
            // reflective helpers.
            Approval state = new Approval();
            char[] result = new char[length];
            state.position = 0;
            Throwable error;
            decode:
            while (true) {
                // This method never increments state.position in the per-character pass; it relies
                // on the (state, state) helper invoked at the end of each pass to move it, and
                // finishes once it reaches length.
                int index = state.position;
                if (index >= length) {
                    // Left rotation by state.shift: with length 7 and shift 4, abcdefg becomes
                    // efgabcd, because the first four chars land from index 3 onward and the rest
                    // move to the front. A shift above length makes arraycopy throw.
                    if (rotation > 0) {
                        stateB = (stateA + 103) % 128;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int tailShift = state.shift;
                        System.arraycopy(copy, 0, result, length - tailShift, tailShift);
                        int headShift = state.shift;
                        System.arraycopy(copy, headShift, result, 0, length - headShift);
                    }
                    // Runs after the rotation, so the example's efgabcd becomes dcbagfe; reversing
                    // first would give cbagfed instead.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.position = 0;
                        int counter = stateB + 15;
                        while (true) {
                            stateA = counter % 128;
                            int position = state.position;
                            if (position >= length) {
                                break;
                            }
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] args = {state, state};
                                // Same cache key as the forward pass, so the helper is resolved
                                // once and reused by both loops and later calls.
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1424251102);
                                if (method == null) {
                                    char classKey = (char) Color.green(0);
                                    int classOffset = 484 - TextUtils.indexOf("", '0');
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class helperClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28);
                                    // With stringKeySeed at 47 this passes seed 1 and length 0,
                                    // producing a one-character name.
                                    byte nameSeed = (byte) (stringKeySeed & 1);
                                    byte nameLength = (byte) (nameSeed - 1);
                                    Object[] name = new Object[1];
                                    buildMethodName(nameSeed, nameLength, (byte) nameLength, name);
                                    method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            counter = stateB + 23;
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Each output char starts as offset plus the source char, which state.current also
                // records; the helper's returned Character then replaces it.
                char ch = result[index] = (char) (offset + (state.current = source[index]));
                int cipherSeed = ResponseApproveCustomer.seedValue;
                Map methodCache;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherSeed;
                    args[0] = (int) ch;
                    methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helperClass = (Class) LayoutInfo.resolveClass((char) (41959
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                Color.rgb(0, 0, 0) + 16779467, 29 - TextUtils.indexOf("", "", 0));
                        // Seed 0 and length 0 also produce a one-character name, different from
                        // the other helper's because the seed changes the start value.
                        byte nameSeed = (byte) 0;
                        byte nameLength = (byte) nameSeed;
                        Object[] name = new Object[1];
                        buildMethodName(nameSeed, nameLength, (byte) nameLength, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = helperClass.getMethod(methodName, parameterTypes);
                        methodCache.put(-1527143316, method);
                    }
                    // Method.invoke wraps helper exceptions in InvocationTargetException; the code
                    // after the loop unwraps one level.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                result[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        Class helperClass = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getJumpTapTimeout()
                                >> 16), 485 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29);
                        byte nameSeed = (byte) (stringKeySeed & 1);
                        byte nameLength = (byte) (nameSeed - 1);
                        Object[] name = new Object[1];
                        buildMethodName(nameSeed, nameLength, (byte) nameLength, name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful position helper call continues the loop; any failure falls
                    // through to the error handling.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Throws the wrapped cause when present, otherwise the caught Throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the key bytes into out[0].
    private static void buildMethodName(int seedFactor, int halfLength, short startIndex, Object[] out) {
        int keyIndex = 3 - startIndex * 2;
        byte[] key = stringKeyBytes;
        int value = 101 - seedFactor * 3;
        int lastIndex = halfLength * 2;
        byte[] bytes = new byte[lastIndex + 1];
        int index = -1;
        if (key == null) {
            // When no key table is set, the start value is negated and shifted by lastIndex.
            value = -value + lastIndex;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // The hibyte constructor sets each char's upper byte to 0, so a negative byte maps
                // to a char from 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            keyIndex++;
            value = -key[keyIndex] + value;
        }
    }

    /**
     * Public and callable again; it reassigns both key fields each time.
     */
    public static void initStringKeys() {
        stringKeyBytes = new byte[]{};
        stringKeySeed = 47;
    }

    /**
     * Reads the same field as getUuid while updating stateC from stateD.
     */
    public final String getFirstValue() {
        int d = ResponseApproveCustomer.stateD;
        int i = d + 61;
        stateC = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        String str = this.firstValue;
        d += 35;
        stateC = d % 128;
        return str;
    }

    /**
     * Reads the same field as getToken while updating stateC from stateD.
     */
    public final String getSecondValue() {
        int d = ResponseApproveCustomer.stateD;
        int i = d + 47;
        stateC = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        String str = this.secondValue;
        d += 39;
        stateC = d % 128;
        if (d % 2 != 0) {
            throw null;
        }
        return str;
    }

    @Override
    public String toString() {
        // Joins three decoded labels with flag, firstValue and secondValue and closes with '}'.
        StringBuilder builder = new StringBuilder();
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume is 1.0, so the length is 32; getPackedPositionForChild sets the child type
        // in the top bit, making the packed value negative and the rotation 21.
        int flagLabelLength = 33 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int flagLabelOffset = 108 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int flagLabelRotation = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22;
        Object[] flagLabel = new Object[1];
        decodeString("", flagLabelLength, flagLabelOffset, true, flagLabelRotation, flagLabel);
        StringBuilder append = builder.append(((String) flagLabel[0]).intern()).append(flag);
        // lastIndexOf on an empty string gives -1, so the length is 5; getMirror('0') returns '0',
        // 48, since digits have no mirror, making the offset 103.
        int firstLabelLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
        int firstLabelOffset = 151 - AndroidCharacter.getMirror('0');
        int firstLabelRotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
        Object[] firstLabel = new Object[1];
        decodeString("", firstLabelLength, firstLabelOffset, true, firstLabelRotation, firstLabel);
        StringBuilder append2 = append.append(((String) firstLabel[0]).intern()).append(firstValue);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction makes the length 6; getDefaultSize(0, 0) sees an unspecified
        // spec and returns 0, so the offset is 104; getMinVolume is 0.0, so the rotation is 6,
        // which equals the length and leaves the order unchanged.
        int secondLabelLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5;
        int secondLabelOffset = 104 - View.getDefaultSize(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        int secondLabelRotation = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] secondLabel = new Object[1];
        decodeString("", secondLabelLength, secondLabelOffset, true, secondLabelRotation, secondLabel);
        String str = append2.append(((String) secondLabel[0]).intern()).append(secondValue).append('}').toString();
        int i = stateC + 61;
        stateD = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * The cast to T is erased, so the throwable is thrown as it is without wrapping; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
