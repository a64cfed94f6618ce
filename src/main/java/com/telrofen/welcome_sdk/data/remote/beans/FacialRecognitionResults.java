/*
 * Holds the outcome of a facial recognition response: an overall entry kept by the base class and
 * a flag saying whether the user already exists. parse reads both from a JSON object, using keys
 * produced at run time by decrypt, which calls reflective helpers whose names come from
 * decodeString and whose Method objects are cached in a shared map. The static counters flowState,
 * flowSeed, decryptState and decryptSeed are advanced by parse, isExistingUser, toString and
 * decrypt, and they choose between branches. Instances also pass through a Parcel: writeToParcel
 * writes the overall entry and then the flag, and CREATOR reads them back in that same order.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.lang.reflect.Method;
import java.util.Map;

import android.util.Pair;

import org.json.JSONObject;

@Keep
public class FacialRecognitionResults extends BaseResults implements Parcelable {

    /**
     * Byte table read by decodeString, which steps through it one byte per output character; set
     * by initDecodeTable.
     */
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    /**
     * Counters for decrypt, kept in the range 0 to 127 by the modulo on each update; their parity
     * picks a branch.
     */
    private static int decryptState;
    private static int decryptSeed;
    /**
     * Counters for parse, isExistingUser and toString, updated modulo 128 like the decrypt pair.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Each of these three keys is XORed with the same 64-bit mask in decrypt before it is mixed
     * into an output character.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
        // Runs before any decodeString call, so the table is set whenever a reflective name is
        // built.
        initDecodeTable();
        decryptState = 0;
        decryptSeed = 1;
        flowState = 0;
        flowSeed = 1;
        longKey = -3092611259333762310L;
        intKey = 1281107730;
        charKey = '\ua2fa';
    }

    /**
     * Comes from the JSON response in parse or from the Parcel in CREATOR.
     */
    private boolean mExistingUser;

    /**
     * Private, so instances come only from parse or CREATOR; resultEntry goes to the base class
     * and may be null when the response has no result object.
     */
    private FacialRecognitionResults(Pair resultEntry, boolean existingUser) {
        super(resultEntry);
        mExistingUser = existingUser;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decrypt(int shift, String keyText, String dataText, String seedText, char xorKey,
            Object[] out) {
        // Every failure inside, including checked ones from reflection, is passed to sneakyThrow
        // and leaves unchanged.
        try {
            int step = (decryptState + 23) % 128;
            decryptSeed = step;
            Object seedObject;
            // A null seed stays null and fails at seed.length below, which the outer catch
            // rethrows.
            if (seedText != null) {
                step += 91;
                decryptState = step % 128;
                seedObject = seedText.toCharArray();
                decryptState = (decryptSeed + 93) % 128;
            } else {
                seedObject = seedText;
            }
            char[] seed = (char[]) seedObject;
            Object dataObject;
            if (dataText != null) {
                int branch = decryptSeed + 35;
                decryptState = branch % 128;
                if (branch % 2 != 0) {
                    dataObject = dataText.toCharArray();
                    int unused = 88 / 0;
                } else {
                    dataObject = dataText.toCharArray();
                }
            } else {
                dataObject = dataText;
            }
            char[] data = (char[]) dataObject;
            Object keyObject;
            if (keyText != null) {
                int branch = decryptSeed + 109;
                decryptState = branch % 128;
                if (branch % 2 != 0) {
                    keyText.toCharArray();
                    throw null;
                }
                keyObject = keyText.toCharArray();
            } else {
                keyObject = keyText;
            }
            char[] keySource = (char[]) keyObject;
            // Shared state object: the reflective helpers read its position and leave a value in
            // it that becomes the next key character.
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            int keyLength = keySource.length;
            char[] key = new char[keyLength];
            int seedLength = seed.length;
            char[] table = new char[seedLength];
            // The key and seed are copied, so changes made while decoding never touch the caller's
            // arrays.
            System.arraycopy(keySource, 0, key, 0, keyLength);
            System.arraycopy(seed, 0, table, 0, seedLength);
            key[0] ^= xorKey;
            // Adding the shift to index 2 means the seed must hold at least three characters;
            // every caller here passes four.
            table[2] += (char) shift;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.position = 0;
            // Characters are produced strictly in order, because each step writes back into table
            // and key and later steps read those changes.
            while (state.position < dataLength) {
                decryptState = (decryptSeed + 3) % 128;
                Throwable failure;
                invocation: {
                    Map methodCache;
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        methodCache = LayoutInfo.methodCache;
                        // Each reflective method is looked up once under a fixed integer key in
                        // LayoutInfo.methodCache and reused on later calls and later strings.
                        Object method = methodCache.get(2098027967);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.resolveClass((char) (20883
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    1460 - ExpandableListView.getPackedPositionGroup(0L),
                                    34 - Gravity.getAbsoluteGravity(0, 0));
                            byte nameBase = (byte) 1;
                            byte nameOffset = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            decodeString(nameBase, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], Object.class);
                            methodCache.put(2098027967, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] keyArgs = {state};
                        Object keyMethod = methodCache.get(445522824);
                        if (keyMethod == null) {
                            Class type = (Class) LayoutInfo.resolveClass((char) (52231 - Color.red(0)),
                                    1427 - TextUtils.indexOf("", ""), (ViewConfiguration.getEdgeSlop() >> 16) + 33);
                            byte nameBase = (byte) 0;
                            byte nameOffset = (byte) nameBase;
                            Object[] name = new Object[1];
                            decodeString(nameBase, nameOffset, (byte) nameOffset, name);
                            keyMethod = type.getMethod((String) name[0], Object.class);
                            methodCache.put(445522824, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // The key index wraps every four characters, so the key needs at least four
                    // entries once four or more characters are decoded.
                    int keyProduct = key[state.position % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = methodCache.get(353839383);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) LayoutInfo.resolveClass((char) (1
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    TextUtils.getTrimmedLength("") + 96,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 56);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = type.getMethod("", parameterTypes);
                            methodCache.put(353839383, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    int mixedProduct = key[keyIndex] * 32718;
                    char mixedChar = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixedChar;
                        args[0] = mixedProduct;
                        Object method = methodCache.get(-1751775216);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) LayoutInfo.resolveClass((char) ((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) - 1),
                                    3238 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    30 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte nameOffset = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString((byte) 54, nameOffset, (byte) nameOffset, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methodCache.put(-1751775216, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // The mixed character replaces a table entry and the helper's value replaces a
                    // key entry, which is what makes each output character depend on all earlier
                    // ones.
                    table[keyIndex] = charValue;
                    char current = key[keyIndex] = state.value;
                    int position = state.position;
                    // The current key character, the data character and the three masked static
                    // keys are XORed together and cut to a char.
                    result[position] = (char) (int) (current ^ data[position] ^ (longKey ^ 0xd514d671eb09a2faL)
                            ^ (int) (intKey ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (charKey ^ 0xd514d671eb09a2faL));
                    state.position = position + 1;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so its cause is rethrown in place of the wrapper when
                // one exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // out[0] is set only after every character is decoded; on failure it keeps its old
            // content and the exception propagates.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflection name from the byte table and stores it in out[0].
    private static void decodeString(short base, byte offset, int length, Object[] out) {
        // value starts at 120 minus base, index at 4 minus twice offset, and the output holds 1
        // minus three times length bytes.
        int value = 120 - base;
        int index = 4 - offset * 2;
        byte[] table = decodeTable;
        int scaled = length * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        // Without a table, the starting value is negated and shifted by last, and reading starts
        // one byte later.
        if (table == null) {
            value = -value + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // Each byte written is the running value, and the next value is that value minus the next
        // table byte. With length 0, last is 0, so one byte is written, the loop stops at once and
        // the table is never read.
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // This String constructor puts each byte in the low eight bits of a character with
                // a zero high byte, so every character is in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value = -table[index] + value;
            index++;
            position = next;
        }
    }

    /**
     * Public and called from the static initializer; calling it again only resets the table and
     * seed to the same values.
     */
    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 248;
    }

    /**
     * Reads the nested result object under one decoded key and the existing-user flag under
     * another, then builds the bean from both.
     */
    public static FacialRecognitionResults parse(JSONObject jSONObject) {
        flowState = (flowSeed + 121) % 128;
        int shift = -1781589385 - Color.rgb(0, 0, 0);
        char xorKey = (char) KeyEvent.getDeadChar(0, 0);
        Object[] objArr = new Object[1];
        decrypt(shift, "", "", "\0\0\0\0", xorKey, objArr);
        // optJSONObject returns null when the key is absent or its value is not an object, and
        // then resultEntry stays null.
        JSONObject entryObject = jSONObject.optJSONObject(((String) objArr[0]).intern());
        Pair resultEntry = null;
        if (entryObject != null) {
            int branch = flowState + 123;
            flowSeed = branch % 128;
            // The parity of the updated counter decides between the two branches; the returning
            // path stores the parsed Pair.
            if (branch % 2 == 0) {
                Pair unused = (Pair) JSONUtils.invokeParseResult(new Object[]{entryObject},
                        1484221854, -1484221854, (int) System.currentTimeMillis());
                throw null;
            }
            // JSONUtils.invokeParseResult turns the nested object into the overall Pair that the
            // base class stores.
            resultEntry = (Pair) JSONUtils.invokeParseResult(new Object[]{entryObject}, 1484221854, -1484221854,
                    (int) System.currentTimeMillis());
        }
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        float length = PointF.length(0.0F, 0.0F);
        char keyChar = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] objArr2 = new Object[1];
        decrypt(offsetAfter, "", "", "\0\0\0\0", keyChar, objArr2);
        // optBoolean gives false when the key is absent, so a response without the flag is read as
        // a new user.
        boolean existingUser = jSONObject.optBoolean(((String) objArr2[0]).intern());
        return new FacialRecognitionResults(resultEntry, existingUser);
    }

    public boolean isExistingUser() {
        // Advances the shared flow counters as well as reading the flag; the parity of the result
        // decides between the two paths.
        int step = flowSeed = (flowState + 43) % 128;
        boolean existingUser = this.mExistingUser;
        int branch = step + 59;
        flowState = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return existingUser;
    }

    @Override
    public String toString() {
        // Joins a decoded label, the flag, a second decoded label, the base class's overall score
        // and a closing brace.
        StringBuilder sb = new StringBuilder();
        int shift = -736805598 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char keyChar = (char) (9085 - TextUtils.indexOf("", "", 0));
        Object[] objArr = new Object[1];
        decrypt(shift, "", "", "\0\0\0\0", keyChar, objArr);
        StringBuilder withUser = sb.append(((String) objArr[0]).intern()).append(mExistingUser);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime is subtracted by 1, so this shift is 0 when the clock is
        // positive.
        int scoreShift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char scoreKeyChar = (char) (52036 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] objArr2 = new Object[1];
        decrypt(scoreShift, "", "", "\0\0\0\0", scoreKeyChar, objArr2);
        String text = withUser.append(((String) objArr2[0]).intern()).append(getOverallScore()).append('}')
                .toString();
        // Only the counter is updated here; the text built above is returned as it is.
        flowSeed = (flowState + 29) % 128;
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Kept as the overall entry (score text and status, if any) and the existing-user flag, so the
    // results page's arguments bring the results back when the page is recreated.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker int of 1 or 0 goes first, and the two values are written only when it is 1,
        // which is exactly what createFromParcel expects.
        Pair overall = getOverallScoreAndResultStatus();
        dest.writeInt(overall != null ? 1 : 0);
        if (overall != null) {
            // writeValue records a type tag with each value, so readValue can rebuild it without
            // knowing its type in advance.
            dest.writeValue(overall.first);
            dest.writeValue(overall.second);
        }
        // Written last, so it is read after the optional pair on the other side.
        dest.writeInt(mExistingUser ? 1 : 0);
    }

    public static final Creator<FacialRecognitionResults> CREATOR = new Creator<FacialRecognitionResults>() {
        @Override
        public FacialRecognitionResults createFromParcel(Parcel in) {
            ClassLoader loader = FacialRecognitionResults.class.getClassLoader();
            // Java evaluates the arguments from left to right, so the first readValue gets the
            // first value and the second gets the second; the class loader lets custom types be
            // rebuilt.
            Pair overall = in.readInt() != 0 ? new Pair(in.readValue(loader), in.readValue(loader)) : null;
            // This readInt runs after the pair is read, which matches the order used in
            // writeToParcel.
            return new FacialRecognitionResults(overall, in.readInt() != 0);
        }

        @Override
        public FacialRecognitionResults[] newArray(int size) {
            return new FacialRecognitionResults[size];
        }
    };

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable leaves
        // unchanged; callers write throw sneakyThrow(...) because the method never returns
        // normally.
        throw (T) thrown;
    }
}
