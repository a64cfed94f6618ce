/*
 * Parses an HTTP response body as a JSON object and keeps one integer from it, read under a key
 * that decodeString builds at run time. decodeString makes each character by calling helper
 * methods that it finds by reflection through LayoutInfo.resolveClass. Each found Method is cached
 * in LayoutInfo.methodCache under a fixed integer key, and decodeName supplies the method names
 * from nameBytes. toString uses the same decoding to build a prefix for the stored value. The
 * static counters change on parse, getValue and toString, but no returned value depends on them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddToQueue {

    /**
     * Byte table that decodeName reads, starting at an offset computed from its arguments;
     * initEncodedBytes sets it.
     */
    private static byte[] nameBytes;
    /**
     * Source of the byte arguments passed to decodeName each time a helper method name is needed.
     */
    private static int nameSeed;
    /**
     * The counters below are written and read only among themselves and never change what a method
     * returns.
     */
    private static int decodeCounter;
    private static int decodeCounterBase;
    private static int callCounter;
    private static int callCounterMirror;
    /**
     * Table indexed as encodedChars[i + index] by decodeString, so a caller's start offset plus
     * length must fit inside it.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument to the per-character helper in decodeString.
     */
    private static long decodeKey;
    private int value;

    static {
        nameSeed = 0;
        // Must run before any decodeName call, because decodeName reads nameBytes.
        initEncodedBytes();
        decodeCounter = 0;
        decodeCounterBase = 1;
        callCounter = 0;
        callCounterMirror = 1;
        encodedChars = new char[]{};
        decodeKey = -2510405103567499804L;
    }

    /**
     * Private, so instances come only from parse.
     */
    private ResponseAddToQueue(int count) {
        this.value = count;
    }

    public static ResponseAddToQueue parse(ResponseBody body) throws IOException, JSONException {
        // Reads the whole body into a string, which consumes it; malformed JSON makes the next
        // line throw JSONException.
        String response = body.string();
        JSONObject object = new JSONObject(response);
        int i = 41 - (byte) KeyEvent.getModifierMetaStateMask();
        // For any pid below 2^22 the shift gives 0, so the decoded key is 20 characters long.
        int i1 = 20 - (android.os.Process.myPid() >> 22);
        // Color.green takes bits 8 to 15 of the colour, so for 0 this char is 0.
        char c = (char) Color.green(0);
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        // getInt throws JSONException when the key is missing or its value cannot be read as an
        // int.
        int count = object.getInt(((String) objArr[0]).intern());

        ResponseAddToQueue responseAddToQueue = new ResponseAddToQueue(count);
        callCounterMirror = (callCounter + 5) % 128;
        return responseAddToQueue;
    }

    // Decodes a string from the encoded character table, resolving the helpers reflectively
    private static void decodeString(int i, int i1, char c, Object[] os) {
        // Any Throwable raised inside is rethrown unchanged through sneakyThrow, so checked
        // exceptions escape without being declared.
        try {
            IndexHolder holder = new IndexHolder();
            // Holds one computed long per output character until the second loop narrows them to
            // chars.
            long[] ls = new long[i1];
            holder.index = 0;
            Throwable e;
            // This loop never increments holder.index itself, so it ends only when the reflective
            // (holder, holder) call moves holder.index to i1 or beyond.
            while (true) {
                int index = holder.index;
                if (index >= i1) {
                    // Reached once every position has a value; each long is cast to char, which
                    // keeps its low 16 bits.
                    char[] cs = new char[i1];
                    holder.index = 0;
                    while (true) {
                        int charIndex = holder.index;
                        if (charIndex >= i1) {
                            os[0] = new String(cs);
                            return;
                        }
                        decodeCounter = (decodeCounterBase + 87) % 128;
                        cs[charIndex] = (char) (int) ls[charIndex];
                        try {
                            Object[] os1 = {holder, holder};
                            Map cache = LayoutInfo.methodCache;
                            // On a cache miss the class and method are resolved once and stored,
                            // so later calls reuse the same Method.
                            Object o = cache.get(-1823624623);
                            if (o == null) {
                                char c1 = (char) View.getDefaultSize(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The sign of the zoom timeout gives -1, 0 or 1, so the second
                                // argument is 2172, 2173 or 2174.
                                Class c2 = (Class) LayoutInfo.resolveClass(c1,
                                        2173 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        79 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                int i2 = nameSeed;
                                byte b = (byte) i2;
                                Object[] os2 = new Object[1];
                                decodeName(b, (byte) (b + 3), (byte) i2, os2);
                                o = c2.getMethod((String) os2[0], Object.class, Object.class);
                                cache.put(-1823624623, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        decodeCounter = (decodeCounterBase + 79) % 128;
                    }
                    // Reached only when the inner loop exits on an exception, so control goes to
                    // the rethrow below.
                    break;
                }
                char c1 = encodedChars[i + index];
                Map cache;
                Long l;
                try {
                    // The encoded char is boxed as an int to match the helper's int parameter.
                    Object[] os1 = {(int) c1};
                    cache = LayoutInfo.methodCache;
                    Object o = cache.get(-764543712);
                    if (o == null) {
                        Class c2 = (Class) LayoutInfo.resolveClass((char) View.MeasureSpec.getMode(0),
                                TextUtils.indexOf("", "", 0, 0) + 2089,
                                ExpandableListView.getPackedPositionChild(0L) + 31);
                        byte b = (byte) nameSeed;
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) b1, os2);
                        o = c2.getMethod((String) os2[0], int.class);
                        cache.put(-764543712, o);
                    }
                    l = (Long) ((Method) o).invoke(null, os1);
                    // Unboxing here throws NullPointerException if the helper returns null.
                    l.longValue();
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                long l1 = holder.index;
                long key = decodeKey;
                long longValue;
                try {
                    // Arguments are, in order, the Long from the previous helper, the current
                    // index, decodeKey and the char c as an int.
                    Object[] os1 = new Object[4];
                    os1[3] = (int) c;
                    os1[2] = key;
                    os1[1] = l1;
                    os1[0] = l;
                    // Reuses the cache reference fetched in the previous try block.
                    Object o = cache.get(1338015595);
                    if (o == null) {
                        Class c2 = (Class) LayoutInfo.resolveClass((char) ((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 41959), 2251 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29);
                        int i2 = nameSeed;
                        byte b = (byte) i2;
                        Object[] os2 = new Object[1];
                        decodeName(b, (byte) (b + 1), (byte) i2, os2);
                        String s = (String) os2[0];
                        Class[] cs = new Class[4];
                        Class<Long> c3 = long.class;
                        cs[0] = c3;
                        cs[1] = c3;
                        cs[2] = c3;
                        cs[3] = int.class;
                        o = c2.getMethod(s, cs);
                        cache.put(1338015595, o);
                    }
                    longValue = (Long) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                ls[index] = longValue;
                try {
                    Object[] os1 = {holder, holder};
                    Object o = cache.get(-1823624623);
                    if (o == null) {
                        Class c2 = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2172,
                                (android.os.Process.myTid() >> 22) + 79);
                        int i2 = nameSeed;
                        byte b = (byte) i2;
                        Object[] os2 = new Object[1];
                        decodeName(b, (byte) (b + 3), (byte) i2, os2);
                        o = c2.getMethod((String) os2[0], Object.class, Object.class);
                        cache.put(-1823624623, o);
                    }
                    ((Method) o).invoke(null, os1);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown where present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void initEncodedBytes() {
        nameBytes = new byte[]{};
        nameSeed = 0;
    }

    /**
     * Writes a start byte of 100 - b1, then adds successive nameBytes entries from offset 4 - b*4
     * to produce 1 - b2*3 bytes in all.
     */
    private static void decodeName(byte b, byte b1, byte b2, Object[] os) {
        byte[] bs = nameBytes;
        int i = 100 - b1;
        int i1 = 4 - b * 4;
        int i2 = 1 - b2 * 3;
        byte[] bs1 = new byte[i2];
        int i3;
        // When nameBytes is null the start offset and start value are shifted before the loop.
        if (bs == null) {
            int i4 = i1;
            i4++;
            i3 = 0;
            i = i1 + i2;
            i1 = i4;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            bs1[i3] = (byte) i;
            // The loop stops right after writing the last byte, so it reads one table entry fewer
            // than the output length.
            if (i4 == i2) {
                // This String constructor puts each byte in the low 8 bits of a char, with the
                // high byte set to 0.
                os[0] = new String(bs1, 0);
                return;
            }
            byte b3 = bs[i1];
            i1++;
            i3 = i4;
            i += b3;
        }
    }

    /**
     * Returns the integer stored by parse; the counter update does not affect it.
     */
    public final int getValue() {
        int counter = callCounterMirror;
        int i = this.value;
        callCounter = (counter + 23) % 128;
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // For a positive elapsed time since boot, the comparison gives 1, so the start offset is
        // 0.
        int i = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        // normalizeMetaState(0) returns 0, so the decoded length is 42.
        int i1 = 42 - KeyEvent.normalizeMetaState(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the char key is 53266.
        char c = (char) (53266 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        Object[] objArr = new Object[1];
        decodeString(i, i1, c, objArr);
        String str = sb.append(((String) objArr[0]).intern()).append(this.value).append('}').toString();
        callCounterMirror = (callCounter + 11) % 128;
        return str;
    }

    /**
     * The cast to T is erased at run time, so the throwable is rethrown as is; the
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
