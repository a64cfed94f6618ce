/*
 * Holds a map from ImageType to string values read from a JSON response body, with lookup by type,
 * access to the whole map and a text form. parse reads the body once, keeps only the types whose
 * key is present, and wraps them in a new instance. toString gets its prefix from decodeText,
 * which turns encodedChars into characters through methods found by reflection, named by
 * decodeName and cached in LayoutInfo.methodCache. The static block must fill stringTable before
 * any of that runs, and most methods also step the shared static counters.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.ImageType;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keep tells the code shrinker not to remove or rename this class or its members.
 */
@Keep
public class ResponseGetImages {
    /**
     * Stays null when the no-argument constructor is used, so every reader here checks for null or
     * passes null on.
     */
    private Map<ImageType, String> images;

    /**
     * Stores the caller's map reference without copying it, so later changes to that map show
     * through this instance.
     */
    public ResponseGetImages(Map<ImageType, String> images) {
        this.images = images;
    }

    public ResponseGetImages() {
    }

    // Decodes a string from encodedChars; each step goes through methods resolved reflectively and cached in LayoutInfo.
    private static void decodeText(int i, int i2, char c, Object[] objArr) {
        // Works in two passes over state.position. The first fills values from encodedChars, and
        // the second narrows each value to a char and puts the String in objArr[0]. Nothing in
        // this method increments state.position, so both loops depend on the reflective call given
        // (state, state) to advance it.
        try {
            DecodeState state = new DecodeState();
            // One slot for each output character, so i2 is the length of the decoded text.
            long[] values = new long[i2];
            state.position = 0;
            Throwable error;
            // Any Throwable from a lookup or an invoke sets error and breaks out, and the code
            // after the loop rethrows it.
            while (true) {
                int index = state.position;
                if (index >= i2) {
                    char[] cArr = new char[i2];
                    state.position = 0;
                    while (true) {
                        int charIndex = state.position;
                        if (charIndex >= i2) {
                            String str = new String(cArr);
                            readCursor = (writeCursor + 67) % 128;
                            objArr[0] = str;
                            return;
                        }
                        int step = readCursor + 101;
                        writeCursor = step % 128;
                        if (step % 2 == 0) {
                            // The cast keeps only the low 16 bits of each long, so a value of 65
                            // becomes the char with code 65.
                            cArr[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = LayoutInfo.methodCache;
                                // The same cache key is used at all three sites that call the
                                // two-Object method, so whichever site runs first fills it for the
                                // others.
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    char classKey = (char) TextUtils.indexOf("", "");
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class owner = (Class) LayoutInfo.loadClass(classKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2171,
                                            79 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    decodeName(b, b1, (byte) b1, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            int unused = 90 / 0;
                            continue;
                        }
                        // Does the same as the branch above, but on a cache miss it builds the
                        // class lookup arguments from different platform calls.
                        cArr[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = {state, state};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) LayoutInfo.loadClass(classKey,
                                        2172 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        79 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) b1, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                writeCursor = (readCursor + 31) % 128;
                // Reads from offset i plus the current position, so indices i through i + i2 - 1
                // must exist in encodedChars.
                char encoded = encodedChars[i + index];
                Map methodCache;
                Long converted;
                try {
                    Object[] args = {(int) encoded};
                    methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-764543712);
                    if (method == null) {
                        char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                        int classIndex = 2089 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float length = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) LayoutInfo.loadClass(classKey, classIndex,
                                30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte b = (byte) 3;
                        byte b1 = (byte) (b - 3);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        methodCache.put(-764543712, method);
                    }
                    // The invoked method must return a Long. Any other type throws
                    // ClassCastException inside this try, which then follows the same error path
                    // as a failed lookup.
                    converted = (Long) ((Method) method).invoke(null, args);
                    converted.longValue();
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Each character's second step combines four inputs: the converted value, its
                // position, keyMask and the character c.
                long position = state.position;
                long mask = keyMask;
                long decoded;
                try {
                    // The arguments are filled in the same order as parameterTypes below: three
                    // longs, then an int.
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = mask;
                    args[1] = position;
                    args[0] = converted;
                    // Reuses the cache map fetched in the first step of this iteration.
                    Object method = methodCache.get(1338015595);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) LayoutInfo.loadClass((char) (41958
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                2251 - (ViewConfiguration.getScrollBarSize() >> 8),
                                29 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte b = (byte) 2;
                        byte b1 = (byte) (b - 2);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        String name = (String) nameOut[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = owner.getMethod(name, parameterTypes);
                        methodCache.put(1338015595, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                values[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = methodCache.get(-1823624623);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.loadClass((char) (Color.rgb(0, 0, 0) + 16777216),
                                2172 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                ImageFormat.getBitsPerPixel(0) + 80);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is unwrapped to surface the target's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged, checked or not, without declaring it.
            throw rethrow(thrown);
        }
    }

    // Builds a short name from stringTable, used for the reflective method lookups.
    private static void decodeName(int i, byte b, int i2, Object[] objArr) {
        // Builds i2 * 3 + 1 bytes. The first byte is i + 97, and each later byte subtracts the
        // next stringTable entry, reading from index b * 2 + 4. Every call in this class passes i2
        // as 0, so the result is one byte and the loop returns before reading stringTable.
        byte[] bArr2 = stringTable;
        int i3 = i + 97;
        int i4 = i2 * 3;
        int i5 = (b * 2) + 4;
        byte[] bArr = new byte[(i4 + 1)];
        int i6;
        // When there is no table, the start value is lowered by the start index and the read index
        // moves forward by one.
        if (bArr2 == null) {
            i3 += -i5;
            i5++;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            bArr[i6] = (byte) i3;
            int i7 = i6 + 1;
            if (i6 == i4) {
                // With a high byte of 0, each byte becomes a char whose value is that byte's
                // unsigned value, from 0 to 255.
                objArr[0] = new String(bArr, 0);
                return;
            } else {
                i3 += -bArr2[i5];
                i5++;
                i6 = i7;
            }
        }
    }

    /**
     * Returns null both when no map is held and when the map has no entry for imageType.
     */
    public String getImage(ImageType imageType) {
        nextSlot = (slotIndex + 23) % 128;
        String str = null;
        if (this.images != null) {
            str = this.images.get(imageType);
            slotIndex = (nextSlot + 1) % 128;
        }
        return str;
    }

    /**
     * Returns the stored map itself, not a copy, so callers can change this instance's contents
     * through it.
     */
    public Map<ImageType, String> getImages() {
        int i = nextSlot + 37;
        int i1 = i % 128;
        slotIndex = i1;
        if (i % 2 != 0) {
            throw null;
        }
        Map<ImageType, String> map = this.images;
        i1 += 45;
        nextSlot = i1 % 128;
        if (i1 % 2 == 0) {
            int unused = 35 / 0;
        }
        return map;
    }

    @Override
    public String toString() {
        // The result is the decoded prefix, followed by the map's own toString, followed by a
        // closing brace.
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        // The offset is 0, because Gravity.getAbsoluteGravity(0, 0) is 0. The length is 25, plus
        // an extra 0 whenever the maximum fling velocity is below 65536. The character is 0,
        // because normalizeMetaState(0) returns 0.
        decodeText(Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25, (char) KeyEvent.normalizeMetaState(0), objArr);
        // intern returns the pooled instance of the decoded text.
        sb.append(((String) objArr[0]).intern());
        sb.append(this.images);
        sb.append('}');
        String sb2 = sb.toString();
        slotIndex = (nextSlot + 65) % 128;
        return sb2;
    }

    public static ResponseGetImages parse(ResponseBody responseBody) throws IOException, JSONException {
        HashMap<ImageType, String> hashMap = new HashMap<>();
        // ResponseBody.string() reads the whole body and closes it, so each body can be parsed
        // only once. Text that is not a JSON object throws JSONException.
        JSONObject jSONObject = new JSONObject(responseBody.string());
        for (ImageType imageType : ImageType.values()) {
            slotIndex = (nextSlot + 21) % 128;
            // Each key is the type's toString. A missing key yields the null fallback and is
            // skipped. For example, a body with one matching key and two unknown keys gives a
            // one-entry map.
            String optString = jSONObject.optString(imageType.toString(), null);
            if (optString != null) {
                nextSlot = (slotIndex + 55) % 128;
                hashMap.put(imageType, optString);
            }
        }
        return new ResponseGetImages(hashMap);
    }

    /**
     * Must run before decodeName, so that the method finds a non-null table.
     */
    public static void initStringTable() {
        stringTable = new byte[]{};
        stringKeyOffset = 136;
    }

    /**
     * The caller's T is inferred as an unchecked type, which lets the compiler accept throwing any
     * Throwable. The method never returns, and its RuntimeException return type lets callers write
     * "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Static initialization runs in source order, so this call happens before the field
        // initializers below.
        initStringTable();
    }

    /**
     * This field and stringKeyOffset have no initializers. An initializer here would run after the
     * static block and overwrite the values initStringTable set.
     */
    private static byte[] stringTable;
    private static int stringKeyOffset;
    /**
     * Every update takes the value % 128, and the values start at 0 or 1 with only positive
     * constants added, so readCursor and writeCursor stay between 0 and 127.
     */
    private static int readCursor = 0;
    private static int writeCursor = 1;
    /**
     * slotIndex and nextSlot are shared by all instances and follow the same 0 to 127 range.
     */
    private static int slotIndex = 0;
    private static int nextSlot = 1;
    /**
     * Source characters for decodeText. Each call reads i2 characters starting at offset i.
     */
    private static char[] encodedChars = {};
    /**
     * Passed as the third argument of the second step for each character in decodeText.
     */
    private static long keyMask = 3435039758745297413L;
}
