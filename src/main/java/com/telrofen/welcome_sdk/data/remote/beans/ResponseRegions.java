/*
 * Parses an HTTP response body holding a JSON object into a list of Region records, one per entry
 * of an array inside it. The array key and the three per-entry field keys are not literals; each
 * is built at runtime by decodeString, which shifts source characters, passes each through a
 * reflectively loaded helper cached in LayoutInfo.methodCache, then may rotate and reverse the
 * buffer. unpackBytes builds the helper method names that decodeString looks up. Static counters
 * are rewritten modulo 128 as calls run and are shared by every call.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.extensions.JSONExtensionsKt;
import com.telrofen.welcome_sdk.data.local.Region;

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

public class ResponseRegions {
    /**
     * Sets the table that unpackBytes reads and the seed; it runs from the static initializer
     * below, before any parse or decode call.
     */
    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 124;
    }
    static {
        initDecodeTable();
    }
    /**
     * Reads the whole body as one string, which consumes it, so the body cannot be read again
     * afterwards. A body that is not a JSON object throws JSONException out of this method, while
     * errors inside a single array entry are only logged.
     */
    public static ResponseRegions parse(final ResponseBody response) throws IOException, JSONException {
        final JSONObject dataContainer = new JSONObject(response.string());
        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        final Object[] keyOut = new Object[1];
        // The first argument gives the source characters, the second the length of the decoded
        // key, and the third the amount added to each character. The fourth argument turns
        // reversal on, and the fifth is the rotation count.
        decodeString("", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7, 245 - (ViewConfiguration.getKeyRepeatDelay() >> 16), false, 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), keyOut);
        JSONArray jSONArray = JSONExtensionsKt.jsonArray(dataContainer, ((String) keyOut[0]).intern());
        final List<Region> regions = new ArrayList<Region>();
        // These counter updates do not feed into the parsed data; the regions list is built the
        // same way whatever they hold.
        stateCounter = (stateFlag + 15) % 128;
        int i = 0;
        // The array length is read again on each pass, so the loop stops after the last index.
        while (i < jSONArray.length()) {
            try {
                final JSONObject object = jSONArray.getJSONObject(i);
                final Object[] firstOut = new Object[1];
                // Each entry decodes its keys anew rather than reusing one from an earlier pass;
                // intern hands back the pooled instance of the resulting key.
                decodeString("", 4 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.getOffsetBefore("", 0) + 239, false, 1 - KeyEvent.normalizeMetaState(0), firstOut);
                final String firstValue = object.getString(((String) firstOut[0]).intern());
                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                final Object[] secondOut = new Object[1];
                decodeString("", 4 - (ViewConfiguration.getFadingEdgeLength() >> 16), (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 240, false, 3 - View.MeasureSpec.makeMeasureSpec(0, 0), secondOut);
                final String secondValue = object.getString(((String) secondOut[0]).intern());
                final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                final Object[] thirdOut = new Object[1];
                decodeString("", TextUtils.getTrimmedLength("") + 5, 243 - KeyEvent.getDeadChar(0, 0), true, 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), thirdOut);
                final String thirdValue = object.getString(((String) thirdOut[0]).intern());
                // The three values are passed to Region in the order they were read, so the order
                // of the three lookups above fixes which field gets which value.
                regions.add(new Region(firstValue, secondValue, thirdValue));
                stateFlag = (stateCounter + 63) % 128;
            }
            catch (IllegalArgumentException e) {
                Logs.error(e);
            }
            catch (JSONException e2) {
                Logs.error(e2);
            }
            // The counter steps outside the try, so a skipped entry still moves the loop forward.
            ++i;
        }
        // The list is handed over as is, so the one the caller gets through getRegions is this
        // same list object.
        final ResponseRegions result = new ResponseRegions(regions);
        final int check = stateFlag + 3;
        stateCounter = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return result;
    }
    
    // Decodes an obfuscated string and stores it in out[0]; the reflected helpers advance winActivity.index.
    private static void decodeString(String whitePending, int recycleHistory, int usersResult, boolean titleFireHttpAllows, int radioView, Object[] out) {
        try {
            Object copies;
            // The source characters come from whitePending; a null argument leaves the source
            // array null.
            if (whitePending != null) {
                final int check = nextState + 47;
                prevState = check % 128;
                if (check % 2 != 0) {
                    whitePending.toCharArray();
                    throw null;
                }
                copies = whitePending.toCharArray();
            } else {
                copies = null;
            }
            final char[] result = (char[])copies;
            final Approval winActivity = new Approval();
            // Output buffer of exactly recycleHistory characters, so the source must hold at least
            // that many.
            final char[] proxyPassed = new char[recycleHistory];
            winActivity.index = 0;
            while (winActivity.index < recycleHistory) {
                final int position = winActivity.index;
                // The source character plus usersResult is cut to 16 bits; for example, 65 plus
                // 240 gives 305.
                final char c = proxyPassed[position] = (char)(usersResult + (winActivity.current = result[position]));
                final int seed = ResponseRegions.seedValue;
                Map methodCache;
                char charValue;
                try {
                    final Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    // Method lookups are cached under fixed integer keys, so the class is loaded
                    // and the method found only on the first call; later calls reuse the cached
                    // Method.
                    methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        final Class<?> helper = (Class<?>) LayoutInfo.loadClass((char) (41959 - Color.green(0)),
                                2252 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                29 - TextUtils.getCapsMode("", 0, 0));
                        final Object[] nameOut = new Object[1];
                        unpackBytes(1, (short) 0, (byte) 0, nameOut);
                        method = helper.getMethod((String) nameOut[0], int.class, int.class);
                        methodCache.put(-1527143316, method);
                    }
                    // The helper's return value replaces the shifted character, using seedValue as
                    // its second argument.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                proxyPassed[position] = charValue;
                try {
                    // The loop has no counter step of its own, so it ends only because this call
                    // moves winActivity.index forward.
                    final Object[] args = {winActivity, winActivity};
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        final Class<?> helper = (Class<?>) LayoutInfo.loadClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                android.os.Process.getGidForName("") + 486, TextUtils.lastIndexOf("", '0') + 30);
                        final Object[] nameOut = new Object[1];
                        unpackBytes(0, (short) 0, (byte) 0, nameOut);
                        method = helper.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by radioView places: with length 5, offset 2 and "abcde", the first two
            // characters move to the end, giving "cdeab". An offset larger than the length makes
            // arraycopy throw.
            if (radioView > 0) {
                winActivity.offset = radioView;
                final char[] fullBlock = new char[recycleHistory];
                System.arraycopy(proxyPassed, 0, fullBlock, 0, recycleHistory);
                System.arraycopy(fullBlock, 0, proxyPassed, recycleHistory - winActivity.offset, winActivity.offset);
                System.arraycopy(fullBlock, winActivity.offset, proxyPassed, 0, recycleHistory - winActivity.offset);
                nextState = (prevState + 19) % 128;
            }
            // Reverses the buffer: "abc" becomes "cba", written into pathLifter and copied back in
            // one step.
            if (!!titleFireHttpAllows) {
                nextState = (prevState + 125) % 128;
                final char[] pathLifter = new char[recycleHistory];
                winActivity.index = 0;
                while (winActivity.index < recycleHistory) {
                    // The index here is again advanced only by the helper call below.
                    pathLifter[winActivity.index] = proxyPassed[recycleHistory - winActivity.index - 1];
                    try {
                        final Object[] args = {winActivity, winActivity};
                        final Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(1424251102);
                        if (method == null) {
                            final Class<?> helper = (Class<?>) LayoutInfo.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    485 - TextUtils.getCapsMode("", 0, 0), 29 - View.resolveSize(0, 0));
                            final Object[] nameOut = new Object[1];
                            unpackBytes(0, (short) 0, (byte) 0, nameOut);
                            method = helper.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(1424251102, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    nextState = (prevState + 59) % 128;
                }
                System.arraycopy(pathLifter, 0, proxyPassed, 0, recycleHistory);
            }
            out[0] = new String(proxyPassed);
        } catch (Throwable thrown) {
            // Checked exceptions from reflection or the helpers pass through without being
            // declared or wrapped.
            throw rethrow(thrown);
        }
    }
    
    // Builds a reflected method name from the decode table and stores it in array[0].
    private static void unpackBytes(final int b, final short i, final byte b2, final Object[] array) {
        // Builds a string of 1 - 3*i bytes: the first byte comes from b, and each later byte adds
        // the next table entry to the previous one, starting at table index 2*b2 + 4. For i = 0
        // only the first byte is produced and the table is not read.
        final byte[] decodeTable = ResponseRegions.decodeTable;
        int sum = b2 * 2 + 4;
        final int n3 = i * 3;
        int i2 = b * 3 + 98;
        final byte[] decodedChars = new byte[1 - n3];
        final int last = 0 - n3;
        int index = -1;
        // With no table, the start value and table index are both moved before the loop.
        if (decodeTable == null) {
            i2 = last + i2;
            sum++;
        }
        while (true) {
            decodedChars[++index] = (byte)i2;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to the char with that low byte and
                // a zero high byte.
                array[0] = new String(decodedChars, 0);
                return;
            }
            i2 += decodeTable[sum];
            ++sum;
        }
    }
    
    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public final List<Region> getRegions() {
        final List<Region> regions = this.regions;
        stateFlag = (stateCounter + 75) % 128;
        return regions;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        final long uptimeMillis = SystemClock.uptimeMillis();
        final Object[] prefixOut = new Object[1];
        decodeString("", 24 - KeyEvent.getDeadChar(0, 0), 240 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), false, uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1, prefixOut);
        sb.append(((String) prefixOut[0]).intern());
        sb.append(this.regions);
        sb.append('}');
        final String s = sb.toString();
        final int check = stateFlag + 109;
        stateCounter = check % 128;
        if (check % 2 != 0) {
            int unused = 80 / 0;
        }
        return s;
    }
    /**
     * Only parse creates instances, always with a list it has just built.
     */
    private ResponseRegions(final List<Region> regions) {
        this.regions = regions;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Read only by unpackBytes; set in initDecodeTable.
     */
    private static byte[] decodeTable;
    
    private static int decodeSeed;
    
    /**
     * Set once by the constructor and returned by getRegions.
     */
    private List<Region> regions;

    /**
     * prevState and nextState are updated in decodeString, each as a sum taken modulo 128.
     */
    private static int prevState;

    private static int nextState;

    /**
     * stateCounter and stateFlag are updated in parse, getRegions and toString, each kept in the
     * range 0 to 127 by the modulo.
     */
    private static int stateCounter;

    private static int stateFlag;

    /**
     * Passed to the first reflected helper along with each character code.
     */
    private static int seedValue;

    static {
        // Static blocks run in the order written, so initDecodeTable has already run when these
        // start values are set.
        ResponseRegions.prevState = 0;
        ResponseRegions.nextState = 1;
        ResponseRegions.stateCounter = 0;
        ResponseRegions.stateFlag = 1;
        ResponseRegions.seedValue = 1270198767;
    }
}
