/*
 * Turns a JSON HTTP response body into an object holding two doubles, several booleans, a nullable
 * Boolean and an integer score, and renders those values back as text in toString. The JSON keys
 * and toString labels are not literals: each is built at run time by one of two private decoders,
 * which write the text into a one-element Object array. Both decoders look up helper methods by
 * reflection through LayoutInfo.resolveClass, and store them in the shared LayoutInfo.methodCache
 * under fixed integer keys, so each lookup runs only while its key is absent. Most accessors also
 * step the static counters callCounter and callCounterAlt, which all instances share. setScore is
 * the one call that sets the ready flag.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.FeistelState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.SplitPairState;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are built by fromResponse, by the Throwable constructor, or empty; apart from the
 * constructors, only setRatio and setScore change an instance's fields.
 */
public class ResponseAddFace {
    /**
     * Byte steps that buildMethodName adds to its running value from index start + 5 onward;
     * initStatics assigns it.
     */
    private static byte[] lookupBytes;
    private static int buildSeed;
    // Counters updated on many calls; some methods throw depending on their parity
    private static int decodeCounter;
    /**
     * Written by both decoders inside their loops; every update takes the remainder mod 128, so it
     * stays within 0 to 127.
     */
    private static int decodeCounterAlt;
    /**
     * callCounter and callCounterAlt are written by the accessors, fromResponse and toString,
     * always as a sum mod 128, so both stay within 0 to 127.
     */
    private static int callCounter;
    private static int callCounterAlt;
    /**
     * Passed through the cached reflective char helper to give classType, the row width used to
     * index the decoded keyChars table.
     */
    private static char keyChar;
    /**
     * Substitution table read as row * classType + column; each decode works on a transformed copy
     * and leaves this array as it is.
     */
    private static char[] keyChars;
    /**
     * Subkeys for the int[] decoder; the block loop reads e_key[0] to e_key[17], so at least 18
     * entries are needed whenever text is not empty.
     */
    private static int[] keyInts;
    /**
     * Stays -1 only on the no-argument constructor; fromResponse stores optDouble's result, which
     * is NaN when the key is absent.
     */
    private double ratio = -1;
    private double offset = 0;
    private boolean active;
    /**
     * Defaults to true here and in fromResponse, which passes true as optBoolean's fallback.
     */
    private boolean enabled = true;
    /**
     * False until setScore runs; neither constructor that sets fields ever sets it.
     */
    private boolean ready;
    private int score;
    /**
     * Three states: null when fromResponse finds no such key, otherwise the parsed value.
     */
    private Boolean verified;
    private boolean trusted;

    static {
        // Assigns lookupBytes, which buildMethodName reads whenever a decoder has to look up a
        // method.
        initStatics();
        decodeCounter = 0;
        decodeCounterAlt = 1;
        callCounter = 0;
        callCounterAlt = 1;
        keyChar = '\uf35e';
        keyChars = new char[]{};
        keyInts = new int[]{};
    }

    public ResponseAddFace() {
    }

    public ResponseAddFace(Throwable throwable) {
        // The score comes from ErrorUtils.decodeAndCall with the throwable, two fixed keys and the
        // current time truncated to int; ready stays false.
        score = (int) ErrorUtils.decodeAndCall(new Object[]{throwable}, -167512038, 167512038, (int) System.currentTimeMillis());
    }

    /**
     * Only fromResponse calls this; score stays 0 and ready stays false.
     */
    private ResponseAddFace(double ratio, double offset, boolean active, boolean enabled, Boolean verified, boolean isTrusted) {
        this.ratio = ratio;
        this.offset = offset;
        this.active = active;
        this.enabled = enabled;
        this.verified = verified;
        this.trusted = isTrusted;
    }

    // Picks the field to read from the arithmetic of the three keys
    public static Object dispatchField(Object[] args, int first, int second, int third) {
        Object result;
        // An expression equal to exactly 1 reads enabled directly; any other value hands the call
        // to readVerified. Both branches return a Boolean, which callers cast.
        if ((~(first | third) | ~second) * 529 + ((~(~third | first) | ~(first | second)) * 529 + (second * 530 + (first * 530 + 1058))) != 1) {
            result = readVerified(args);
        } else {
            // args[0] must be a ResponseAddFace, or the cast throws ClassCastException.
            ResponseAddFace instance = (ResponseAddFace) args[0];
            int counter = callCounterAlt;
            callCounter = (counter + 111) % 128;
            boolean enabled = instance.enabled;
            // Overwrites the value stored two lines earlier, so only counter + 29 remains in
            // callCounter.
            callCounter = (counter + 29) % 128;
            result = enabled;
        }
        return result;
    }

    /**
     * body.string() reads the whole OkHttp body, which can be read only once, so the caller must
     * not read it again. Malformed JSON throws JSONException.
     */
    public static ResponseAddFace fromResponse(ResponseBody body) throws IOException, JSONException {

        JSONObject json = new JSONObject(body.string());

        // Each key is decoded into its own one-element array and interned before lookup. With
        // getCapsMode("", 0, 0) at 0 and a key repeat delay under 65536 ms, this call gets shift
        // 65 and length 10.
        Object[] ratioKey = new Object[1];
        stringOf("", (byte) (TextUtils.getCapsMode("", 0, 0) + 65), 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16), ratioKey);
        // optDouble never throws for a missing or non-numeric value; it yields NaN instead.
        double ratio = json.optDouble(((String) ratioKey[0]).intern());
        Object[] offsetKey = new Object[1];
        stringOf(new int[]{}, 10 - (ViewConfiguration.getLongPressTimeout() >> 16), offsetKey);
        double offset = json.optDouble(((String) offsetKey[0]).intern());
        Object[] activeKey = new Object[1];
        stringOf(new int[]{}, TextUtils.lastIndexOf("", '0') + 10, activeKey);
        boolean active = json.optBoolean(((String) activeKey[0]).intern());
        Object[] enabledKey = new Object[1];
        stringOf("", (byte) (TextUtils.indexOf("", "", 0, 0) + 62), 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16), enabledKey);
        // Unlike the other booleans, a missing key here gives true.
        boolean enabled = json.optBoolean(((String) enabledKey[0]).intern(), true);
        Object[] verifiedKey = new Object[1];
        stringOf(new int[]{}, View.resolveSize(0, 0) + 11, verifiedKey);
        Boolean verified = null;
        // Checking has() first keeps a missing key from reaching getBoolean, which throws
        // JSONException when the key is absent; verified then stays null.
        if (json.has(((String) verifiedKey[0]).intern())) {
            // The parity of the stepped counter decides which length the key below is decoded
            // with.
            int counter = callCounter + 15;
            callCounterAlt = counter % 128;
            Object[] verifiedName = new Object[1];
            if (counter % 2 == 0) {
                // convertQuartSecToDecDegrees(1) is positive, so this branch shifts 10 right by 1
                // and decodes 5 characters.
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                stringOf(new int[]{}, 10 >>> (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), verifiedName);
            } else {
                // convertQuartSecToDecDegrees(0) is 0, so this branch decodes 11 characters, the
                // same count passed to the has() key above.
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                stringOf(new int[]{}, 11 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), verifiedName);
            }
            // getBoolean also accepts the strings "true" and "false"; any other value throws
            // JSONException out of fromResponse.
            verified = json.getBoolean(((String) verifiedName[0]).intern());
            callCounterAlt = (callCounter + 73) % 128;
        }
        Object[] trustedKey = new Object[1];
        stringOf("", (byte) (Gravity.getAbsoluteGravity(0, 0) + 110), 13 - Drawable.resolveOpacity(0, 0), trustedKey);
        boolean isTrusted = json.optBoolean(((String) trustedKey[0]).intern());

        // score and ready are not in the JSON and keep their defaults, 0 and false.
        return new ResponseAddFace(ratio, offset, active, enabled, verified, isTrusted);
    }

    public final double getRatio() {
        // Steps callCounter from callCounterAlt by 59 mod 128 before reading the field.
        int counter = callCounterAlt + 59;
        callCounter = counter % 128;
        double ratio;
        if (counter % 2 != 0) {
            ratio = this.ratio;
            int unused = 98 / 0;
        } else {
            ratio = this.ratio;
        }
        return ratio;
    }

    public final void setRatio(double ratio) {
        // The remainder of counter + 107 goes to callCounterAlt and, after the write below, the
        // remainder of that plus 17 goes to callCounter.
        int counter = callCounter + 107;
        int next = counter % 128;
        callCounterAlt = next;
        if (counter % 2 == 0) {
            this.ratio = ratio;
            throw null;
        }
        this.ratio = ratio;
        next += 17;
        callCounter = next % 128;
    }

    public final boolean isActive() {
        // Steps callCounterAlt by 29 from callCounter before the field is read.
        int counter = callCounter + 29;
        callCounterAlt = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return active;
    }

    public final boolean isEnabled() {
        // Goes through dispatchField with this instance and its identity hash code as the third
        // key; the Boolean it gets back is unboxed into the return value.
        return (Boolean) dispatchField(new Object[]{this}, -1673166125, 1673166126, System.identityHashCode(this));
    }

    public final boolean isReady() {
        // callCounterAlt gets counter mod 128, and callCounter then gets that plus 61, mod 128.
        int counter = callCounter + 41;
        int next = counter % 128;
        callCounterAlt = next;
        int parity = counter % 2;
        // True only once setScore has run on this instance.
        boolean ready = this.ready;
        if (parity == 0) {
            int unused = 93 / 0;
        }
        next += 61;
        callCounter = next % 128;
        return ready;
    }

    public final void setScore(int score) {
        // callCounter and the local counter both get callCounterAlt + 29 mod 128; callCounterAlt
        // then takes that plus 61, mod 128.
        int counter = callCounter = (callCounterAlt + 29) % 128;
        this.score = score;
        // Sets ready, so isReady reports whether a score has ever been set this way.
        ready = true;
        callCounterAlt = (counter + 61) % 128;
    }

    public final int getScore() {
        // Steps callCounterAlt from callCounter by 59 mod 128 before reading the field.
        int counter = callCounter + 59;
        callCounterAlt = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        // Gives 0 unless the Throwable constructor or setScore supplied a value.
        return score;
    }

    public final Boolean getVerifiedFlag() {
        // Collapses the three states of verified into two: null and false both give false, and
        // only a stored true gives true.
        Boolean verified = this.verified;
        boolean flag;
        if (verified != null) {
            int counter = callCounterAlt + 9;
            callCounter = counter % 128;
            if (counter % 2 != 0) {
                verified.booleanValue();
                throw null;
            }
            if (verified) {
                callCounter = (callCounterAlt + 23) % 128;
                flag = true;
            } else {
                callCounter = (callCounterAlt + 123) % 128;
                flag = false;
            }
        } else {
            // A null verified takes the same counter step, 123, as a stored false.
            callCounter = (callCounterAlt + 123) % 128;
            flag = false;
        }
        return flag;
    }

    public final Boolean getVerified() {
        // Same route as isEnabled but with its own key pair; the result is returned boxed, so a
        // null verified can come back unchanged.
        return (Boolean) dispatchField(new Object[]{this}, 1206779454, -1206779454, System.identityHashCode(this));
    }

    private static Object readVerified(Object[] args) {
        // Called only from dispatchField, with the instance in args[0].
        ResponseAddFace instance = (ResponseAddFace) args[0];
        int counter = callCounterAlt + 99;
        callCounter = counter % 128;
        int parity = counter % 2;
        // Read without unboxing, so a null value is returned as null.
        Boolean verified = instance.verified;
        if (parity != 0) {
            int unused = 7 / 0;
        }
        return verified;
    }

    public final boolean isTrusted() {
        // callCounter and the local counter get callCounterAlt + 113 mod 128, and callCounterAlt
        // then takes that plus 125.
        int counter = callCounter = (callCounterAlt + 113) % 128;
        boolean trusted = this.trusted;
        callCounterAlt = (counter + 125) % 128;
        return trusted;
    }

    @Override
    public String toString() {
        // Appends a decoded label before each of the seven field values and closes with '}'. Each
        // label's shift or length is a constant adjusted by the sign or value of a system call.
        StringBuilder builder = new StringBuilder();

        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] ratioLabel = new Object[1];
        // With a positive uptime the shift is 102; getModifierMetaStateMask has low byte 0xFF, so
        // the byte cast gives -1 and the length is 26 + 1 = 27.
        stringOf("", (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 101), 26 - (byte) KeyEvent.getModifierMetaStateMask(), ratioLabel);
        builder.append(((String) ratioLabel[0]).intern()).append(ratio);

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] offsetLabel = new Object[1];
        stringOf(new int[]{}, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13, offsetLabel);
        builder.append(((String) offsetLabel[0]).intern()).append(offset);

        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] activeLabel = new Object[1];
        // PointF.length(0, 0) is 0, so its sign is 0 and the length is 12.
        stringOf(new int[]{}, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12, activeLabel);
        builder.append(((String) activeLabel[0]).intern()).append(active);

        Object[] enabledLabel = new Object[1];
        stringOf("", (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 97), TextUtils.lastIndexOf("", '0', 0, 0) + 12, enabledLabel);
        builder.append(((String) enabledLabel[0]).intern()).append(enabled);

        Object[] readyLabel = new Object[1];
        // getPackedPositionChild(0L) gives -1, because 0L packs a group and not a child, so the
        // length is 9 + 1 = 10.
        stringOf(new int[]{}, 9 - ExpandableListView.getPackedPositionChild(0L), readyLabel);
        builder.append(((String) readyLabel[0]).intern()).append(ready);

        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] scoreLabel = new Object[1];
        stringOf("", (byte) (22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), android.os.Process.getGidForName("") + 13, scoreLabel);
        builder.append(((String) scoreLabel[0]).intern()).append(score);

        byte verifiedShift = (byte) (12 - TextUtils.getOffsetBefore("", 0));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] verifiedLabel = new Object[1];
        stringOf("", verifiedShift, 15 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), verifiedLabel);
        // verified is appended as a Boolean, so an absent key prints as null.
        builder.append(((String) verifiedLabel[0]).intern()).append(verified);

        byte trustedShift = (byte) (63 - Gravity.getAbsoluteGravity(0, 0));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] trustedLabel = new Object[1];
        stringOf("", trustedShift, 17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), trustedLabel);
        String result = builder.append(((String) trustedLabel[0]).intern()).append(trusted).append('}').toString();

        // Steps callCounter only once the whole string has been built.
        callCounter = (callCounterAlt + 21) % 128;
        return result;
    }

    /**
     * Decodes an obfuscated string by substituting character pairs through a key table
     * and then XOR-ing every character; the result is stored in output[0].
     */
    private static void stringOf(String text, byte shift, int length, Object[] output) {
        // Any Throwable, including one from a reflective helper, leaves through rethrow, so
        // checked exceptions propagate without being declared.
        try {
            // Characters are read from intArr by index up to length, so text must have at least
            // length characters.
            char[] intArr = text != null ? text.toCharArray() : null;
            // Shared state for the reflective helpers: they read and write its index, pair
            // characters, rows and columns, which this method reads back after each call.
            SplitPairState getIndexes = new SplitPairState();
            char[] table = keyChars;
            Throwable failure;
            decode: {
                // Each table entry goes through the reflective char helper cached under
                // 1555887860; on a cache miss the owner class is resolved and its method is looked
                // up by a name from buildMethodName.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        decodeCounterAlt = (decodeCounter + 111) % 128;
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1555887860);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) LayoutInfo.resolveClass((char) (31627
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 686,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 65);
                                byte low = (byte) -1;
                                byte zero = (byte) (low + 1);
                                Object[] name = new Object[1];
                                buildMethodName(low, zero, (byte) (zero | 0xd), name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(1555887860, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failing helper call exits the labeled block and reaches the
                            // cause-unwrapping code after it, skipping the output write.
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                // keyChar goes through the same cached helper as the table entries; the result,
                // classType, is the table's row width.
                char seed = keyChar;
                char classType;
                try {
                    Object[] args = {(int) seed};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1555887860);
                    if (method == null) {
                        char ownerKey = (char) (MotionEvent.axisFromString("") + 31627);
                        int ownerIndex = Color.rgb(0, 0, 0) + 16777902;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) LayoutInfo.resolveClass(ownerKey, ownerIndex,
                                66 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte low = (byte) -1;
                        byte zero = (byte) (low + 1);
                        Object[] name = new Object[1];
                        buildMethodName(low, zero, (byte) (zero | 0xd), name);
                        method = owner.getMethod((String) name[0], int.class);
                        methodCache.put(1555887860, method);
                    }
                    classType = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] t = new char[length];
                int pairedLength;
                // An odd length leaves the last character unpaired, and it is only shifted back.
                // For length 5, pairedLength is 4 and t[4] = intArr[4] - shift.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    t[pairedLength] = (char) (intArr[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // Pairs are taken two at a time at getIndexes.index, which starts at 0 and grows
                // by 2 per pass.
                if (pairedLength > 1) {
                    getIndexes.index = 0;
                    int counter = decodeCounterAlt + 57;
                    while (true) {
                        decodeCounter = counter % 128;
                        int position = getIndexes.index;
                        if (position >= pairedLength) {
                            break;
                        }
                        char first = intArr[position];
                        getIndexes.first = first;
                        char second = intArr[position + 1];
                        getIndexes.second = second;
                        // Two equal characters are not looked up; each is just shifted back.
                        if (first == second) {
                            t[position] = (char) (first - shift);
                            position++;
                            t[position] = (char) (second - shift);
                        } else {
                            Map methodCache;
                            int firstPosition;
                            try {
                                // A helper cached under -1754146101 gets the shared state and
                                // classType; after it returns, firstRow, secondRow, firstColumn
                                // and secondColumn are read from that state object.
                                Object[] args = {getIndexes, getIndexes, (int) classType, getIndexes, getIndexes,
                                        (int) classType, getIndexes, getIndexes, (int) classType, getIndexes, getIndexes,
                                        (int) classType, getIndexes};
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1754146101);
                                if (method == null) {
                                    char ownerKey = (char) (51699 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class owner = (Class) LayoutInfo.resolveClass(ownerKey,
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2897,
                                            77 - AndroidCharacter.getMirror('0'));
                                    byte low = (byte) -1;
                                    byte zero = (byte) (low + 1);
                                    Object[] name = new Object[1];
                                    buildMethodName(low, zero, (byte) (zero | 9), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    methodCache.put(-1754146101, method);
                                }
                                firstPosition = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int secondColumn = getIndexes.secondColumn;
                            // Three cases follow: a result equal to secondColumn, the same row for
                            // both characters, and any other pair.
                            if (firstPosition == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {getIndexes, getIndexes, (int) classType, (int) classType, getIndexes,
                                            getIndexes, (int) classType, (int) classType, getIndexes, (int) classType,
                                            getIndexes};
                                    Object method = methodCache.get(550220432);
                                    if (method == null) {
                                        Class owner = (Class) LayoutInfo.resolveClass((char) Drawable.resolveOpacity(0, 0),
                                                ExpandableListView.getPackedPositionType(0L) + 2119,
                                                53 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                        byte low = (byte) -1;
                                        byte zero = (byte) (low + 1);
                                        Object[] name = new Object[1];
                                        buildMethodName(low, zero, (byte) (zero | 0xa), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        methodCache.put(550220432, method);
                                    }
                                    // A second helper, cached under 550220432, supplies the table
                                    // index of the first character; the second index is computed
                                    // below from secondRow and secondColumn.
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = getIndexes.secondRow * classType + getIndexes.secondColumn;
                                int pairIndex = getIndexes.index;
                                t[pairIndex] = table[firstIndex];
                                t[pairIndex + 1] = table[secondIndex];
                            } else {
                                int firstRow = getIndexes.firstRow;
                                int secondRow = getIndexes.secondRow;
                                if (firstRow == secondRow) {
                                    // Both columns are replaced by g_2.b results, which are also
                                    // stored back into the state before the lookup in the shared
                                    // row.
                                    int firstColumn = getIndexes.firstColumn = g_2.b(getIndexes.firstColumn,
                                            classType, 1, classType);
                                    int shiftedSecondColumn = getIndexes.secondColumn = g_2.b(secondColumn, classType, 1,
                                            classType);
                                    int pairIndex = getIndexes.index;
                                    t[pairIndex] = table[firstRow * classType + firstColumn];
                                    t[pairIndex + 1] = table[secondRow * classType + shiftedSecondColumn];
                                    decodeCounter = (decodeCounterAlt + 41) % 128;
                                } else {
                                    // Different rows and columns: each character takes the other's
                                    // column within its own row. With classType 5, row 1 column 2
                                    // and row 3 column 4 give table[9] and table[17].
                                    int secondIndex = secondRow * classType + getIndexes.firstColumn;
                                    int pairIndex = getIndexes.index;
                                    t[pairIndex] = table[firstRow * classType + secondColumn];
                                    t[pairIndex + 1] = table[secondIndex];
                                }
                            }
                        }
                        getIndexes.index += 2;
                        counter = decodeCounterAlt + 113;
                    }
                }
                // The XOR covers every position, including the unpaired last character.
                for (int x = 0; x < length; x++) {
                    t[x] ^= 0x359a;
                }
                output[0] = new String(t);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown in its place when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes an obfuscated string with a 16-round Feistel network over the key array;
     * the first length characters are stored in output[0].
     */
    private static void stringOf(int[] text, int length, Object[] output) {
        // Decodes pairs of ints as 64-bit blocks, each with a left and a right 32-bit half, and
        // emits four chars per block.
        try {
            FeistelState blockIndices = new FeistelState();
            char[] hexStrArr_2dim = new char[4];
            // Each int yields two chars, so the buffer holds 2 * text.length characters and output
            // keeps only the first length of them.
            char[] finalChar = new char[text.length * 2];
            int[] keys = keyInts;
            Throwable failure;
            decode: {
                // This first decoding pass through the helper cached under 346812283 supplies only
                // keyCount; the keys actually used come from the second pass below.
                if (keys != null) {
                    decodeCounterAlt = (decodeCounter + 125) % 128;
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass((char) (53942
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        750 - TextUtils.indexOf("", '0', 0, 0),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 65);
                                byte low = (byte) -1;
                                byte zero = (byte) (low + 1);
                                Object[] name = new Object[1];
                                buildMethodName(low, zero, zero, name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedKeys[index] = decodedKey;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] e_key = new int[keyCount];
                // keyInts is decoded again into a new array, and its first keyCount entries are
                // copied into e_key.
                int[] sourceKeys = keyInts;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decodedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                char ownerKey = (char) (53942 - TextUtils.indexOf("", "", 0));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) LayoutInfo.resolveClass(ownerKey,
                                        752 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        65 - View.getDefaultSize(0, 0));
                                byte low = (byte) -1;
                                byte zero = (byte) (low + 1);
                                Object[] name = new Object[1];
                                buildMethodName(low, zero, zero, name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedSource[index] = decodedKey;
                    }
                    decodeCounterAlt = (decodeCounter + 115) % 128;
                    sourceKeys = decodedSource;
                }
                System.arraycopy(sourceKeys, 0, e_key, 0, keyCount);
                blockIndices.index = 0;
                blocks: while (true) {
                    int position = blockIndices.index;
                    // Each block reads text[position] and text[position + 1], so text needs an
                    // even length.
                    if (position < text.length) {
                        int word = text[position];
                        // The int is split into unsigned 16-bit halves; rebuilding it as (high <<
                        // 16) + low restores the same 32 bits.
                        char leftHigh = hexStrArr_2dim[0] = (char) (word >> 16);
                        char leftLow = hexStrArr_2dim[1] = (char) word;
                        char rightHigh = hexStrArr_2dim[2] = (char) (text[position + 1] >> 16);
                        position++;
                        char rightLow = hexStrArr_2dim[3] = (char) text[position];
                        blockIndices.left = (leftHigh << 16) + leftLow;
                        blockIndices.right = (rightHigh << 16) + rightLow;
                        // Called on e_key both before the rounds and after the block output, for
                        // every block.
                        FeistelState.swapKeyOrder(e_key);
                        for (int n = 0; n < 16; n++) {
                            // Each of the 16 rounds XORs left with e_key[n] and runs roundFunction
                            // on it; the helper cached under 1128742273 gives the new right half,
                            // and left takes the old right.
                            int mixed = FeistelState.roundFunction(blockIndices.left ^= e_key[n]);
                            int next;
                            try {
                                Object[] args = {blockIndices, mixed, blockIndices, blockIndices};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1128742273);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (View.getDefaultSize(0, 0)
                                            + 51699), ExpandableListView.getPackedPositionType(0L) + 2897,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29);
                                    byte low = (byte) -1;
                                    byte zero = (byte) (low + 1);
                                    Object[] name = new Object[1];
                                    buildMethodName(low, zero, (byte) (zero + 2), name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    methodCache.put(1128742273, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            blockIndices.left = blockIndices.right;
                            blockIndices.right = next;
                        }
                        // After the rounds the halves are swapped, and then XORed with e_key[16]
                        // and e_key[17].
                        int left = blockIndices.left;
                        int right = blockIndices.right;
                        int newRight = left ^ e_key[16];
                        blockIndices.right = newRight;
                        int newLeft = right ^ e_key[17];
                        blockIndices.left = newLeft;
                        hexStrArr_2dim[0] = (char) (newLeft >>> 16);
                        hexStrArr_2dim[1] = (char) newLeft;
                        hexStrArr_2dim[2] = (char) (newRight >>> 16);
                        hexStrArr_2dim[3] = (char) newRight;
                        FeistelState.swapKeyOrder(e_key);
                        int blockIndex = blockIndices.index;
                        // The block at int index p fills chars 2p to 2p + 3; index itself is not
                        // moved here, because position++ changes only a local.
                        finalChar[blockIndex * 2] = hexStrArr_2dim[0];
                        finalChar[blockIndex * 2 + 1] = hexStrArr_2dim[1];
                        finalChar[blockIndex * 2 + 2] = hexStrArr_2dim[2];
                        finalChar[blockIndex * 2 + 3] = hexStrArr_2dim[3];
                        try {
                            // The loop only ends once index reaches text.length, so it depends on
                            // this helper, cached under -446471101, to move blockIndices.index
                            // forward; the shown code never increments it.
                            Object[] args = {blockIndices, blockIndices};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-446471101);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                        >> 8), KeyEvent.normalizeMetaState(0) + 3147, 31 - View.MeasureSpec.getMode(0));
                                byte low = (byte) -1;
                                byte zero = (byte) (low + 1);
                                Object[] name = new Object[1];
                                buildMethodName(low, zero, (byte) (zero + 3), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length characters are kept, so length must not exceed 2 *
                    // text.length.
                    output[0] = new String(finalChar, 0, length);
                    return;
                }
            }
            // A helper's exception arrives wrapped in InvocationTargetException, so its cause is
            // rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a method name for reflective lookup from the lookup bytes; the result is stored in out[0].
     */
    private static void buildMethodName(short start, byte count, byte base, Object[] out) {
        // Every shown caller passes count 0, so length is 1 and the loop stores one byte, 108 +
        // base, then returns before reading lookupBytes. With base 13, for example, that byte has
        // value 121.
        int index = start + 4;
        byte[] codeLong = lookupBytes;
        int value = base + 108;
        int length = count * 4 + 1;
        byte[] numKeys = new byte[length];
        int position;
        if (codeLong == null) {
            position = 0;
            // When lookupBytes is null, length is also added to the starting value.
            value = length + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            numKeys[position] = (byte) value;
            if (++position == length) {
                // The deprecated String(byte[], int) constructor makes each char from the high
                // byte 0 and the stored byte, masked to 0 to 255.
                out[0] = new String(numKeys, 0);
                return;
            }
            // Each further byte adds the next lookupBytes entry to the running value, so the bytes
            // are prefix sums of the table from base + 108 on.
            value += codeLong[index];
        }
    }

    /**
     * Called from the static initializer; calling it again resets only lookupBytes and buildSeed,
     * and leaves the counters and key arrays as they are.
     */
    public static void initStatics() {
        lookupBytes = new byte[]{};
        buildSeed = 200;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape unchanged; callers write "throw
        // rethrow(...)" only to satisfy the compiler, since this method never returns.
        throw (T) thrown;
    }
}
