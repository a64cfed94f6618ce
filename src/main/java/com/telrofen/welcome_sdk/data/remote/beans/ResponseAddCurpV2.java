/*
 * Turns the JSON body of a server response into an object holding a validity flag, an error text,
 * a curp string and a map of the whole response, and exposes them through getters. parse reads the
 * body once, builds each of the three lookup keys at run time with decodeString, and reads them
 * with lenient opt lookups. decodeString finds helper methods by reflection through the shared
 * LayoutInfo.methodCache, and decodeBytes builds the method names it looks up. The static counters
 * flowCounter/flowState and stateA/stateB are shared by every instance, so the values they hold
 * depend on the order of earlier calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairCipherState;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bean to hold response from addCurpV2 request
 */
@Keep
public class ResponseAddCurpV2 {

    private boolean valid;
    private String error;
    private String curp;
    /**
     * Built from the entire response object, so it also carries the three fields read into valid,
     * error and curp.
     */
    private Map<String, Object> data;

    /**
     * Stores the values without checks; null error, curp or data are accepted as given.
     */
    public ResponseAddCurpV2(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    /**
     * Reads the body through ResponseBody.string(), which OkHttp allows only once, so the caller
     * must not read the body before or after this call. Throws JSONException when the content is
     * not a JSON object.
     */
    public static ResponseAddCurpV2 parse(ResponseBody responseBody) throws IOException, JSONException {
        String content = responseBody.string();
        JSONObject jsonObject = new JSONObject(content);
        // Offset and length come from platform calls that are shifted or sign-tested so they
        // reduce to small constants. For example, a thread id below 2^22 shifted right by 22 gives
        // 0, so the offset is 112, and a long-press timeout below 65536 gives a length of 7.
        byte validOffset = (byte) ((android.os.Process.myTid() >> 22) + 112);
        int validLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
        Object[] validKey = new Object[1];
        decodeString("", validOffset, validLength, validKey);
        // optBoolean gives false when the key is missing or not convertible, so an absent field
        // reads as not valid rather than failing.
        boolean valid = jsonObject.optBoolean(((String) validKey[0]).intern());
        byte errorOffset = (byte) (TextUtils.getOffsetAfter("", 0) + 99);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position is mapped to -1, 0 or 1, so the key length is 6, 5 or 4.
        int errorLength = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] errorKey = new Object[1];
        decodeString("", errorOffset, errorLength, errorKey);
        // optString gives an empty string, not null, when the key is missing.
        String error = jsonObject.optString(((String) errorKey[0]).intern());
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume selects an offset of 87, 88 or 89.
        byte curpOffset = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 88);
        int curpLength = 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] curpKey = new Object[1];
        decodeString("", curpOffset, curpLength, curpKey);
        String curp = jsonObject.optString(((String) curpKey[0]).intern());
        Map<String, Object> data = JSONUtils.toMap(jsonObject);
        ResponseAddCurpV2 response = new ResponseAddCurpV2(valid, error, curp, data);
        // Writes flowState from flowCounter plus 119 and leaves flowCounter unchanged; with
        // flowCounter at 0, flowState becomes 119.
        int step = flowCounter + 119;
        flowState = step % 128;
        if (step % 2 == 0) {
            int crash = 87 / 0;
        }
        return response;
    }

    /**
     * Shared step counter read by parse and every getter; only getCurp and getData write it.
     */
    private static int flowCounter = 0;

    private static int flowState = 1;

    public boolean isValid() {
        // Works from one snapshot of flowCounter and writes flowState twice without changing
        // flowCounter. With flowCounter at 0 the steps are 27 and then 47, so flowState ends at
        // 47.
        int counter = flowCounter;
        int step = counter + 27;
        flowState = step % 128;
        int parity = step % 2;
        boolean z = this.valid;
        if (parity == 0) {
            int crash = 15 / 0;
        }
        counter += 47;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return z;
    }

    public String getError() {
        int counter = flowCounter;
        String str = this.error;
        // With flowCounter at 0, flowState becomes 113.
        int step = counter + 113;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return str;
    }

    public String getCurp() {
        // Unlike isValid and getError, this getter also writes flowCounter. Starting from 0,
        // flowState becomes 77 and flowCounter becomes (77 + 57) % 128 = 6, which shifts the steps
        // of later calls.
        int step = flowCounter + 77;
        int next = step % 128;
        flowState = next;
        int parity = step % 2;
        String str = this.curp;
        if (parity == 0) {
            int crash = 2 / 0;
        }
        next += 57;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 46 / 0;
        }
        return str;
    }

    public Map<String, Object> getData() {
        // Both counters move here: from flowCounter 0, flowState becomes 61 and flowCounter
        // becomes (61 + 123) % 128 = 56.
        int step = flowState = (flowCounter + 61) % 128;
        Map<String, Object> map = this.data;
        flowCounter = (step + 123) % 128;
        return map;
    }

    /**
     * Passed to the reflected single-int helper to produce last, which serves as the row width
     * when row and column pairs are turned into indices into keys.
     */
    private static char fallbackKey = '\uf35b';

    // Decodes an obfuscated string of the given length into out[0]
    private static void decodeString(String encoded, byte keyOffset, int length, Object[] out) {
        try {
            // A null input stays null; a non-null string is copied into a char array that the
            // loops index directly.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);

            // Holds the current pair position, the two chars and the row and column fields read
            // after the reflective calls, so one instance is shared across all pairs.
            PairCipherState controller = new PairCipherState();
            char[] keys = ResponseAddCurpV2.keyTable;

            if (keys != null) {
                int klen = keys.length;
                char[] decoded = new char[klen];

                for (int i = 0; i < klen; i++) {
                    stateA = (stateB + 83) % 128;
                    char keyChar = keys[i];
                    char decodedChar;
                    try {
                        Object[] args1 = new Object[]{(int) keyChar};
                        Map cache = LayoutInfo.methodCache;
                        Object charMapper = cache.get(1555887860);

                        if (charMapper == null) {
                            Class targetClass = (Class) LayoutInfo.loadClass(
                                    (char) ((android.os.Process.myTid() >> 22) + 31626),
                                    Color.green(0) + 686,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 65
                            );
                            byte nameOffset = (byte) 0;
                            byte nameStart = (byte) nameOffset;
                            Object[] name = new Object[1];
                            decodeBytes(nameOffset, nameStart, (byte) nameStart, name);
                            charMapper = targetClass.getMethod((String) name[0], int.class);
                            cache.put(1555887860, charMapper);
                        }

                        decodedChar = (Character) ((Method) charMapper).invoke(null, args1);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[i] = decodedChar;
                }

                keys = decoded;
            }

            char offsetKey = fallbackKey;
            char last;
            try {
                Object[] reflArgs2 = new Object[]{(int) offsetKey};
                Map cache = LayoutInfo.methodCache;
                Object refl2 = cache.get(1555887860);

                if (refl2 == null) {
                    Class targetClass = (Class) LayoutInfo.loadClass(
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 31627),
                            686 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 65
                    );
                    byte nameOffset = (byte) 0;
                    byte nameStart = (byte) nameOffset;
                    Object[] name = new Object[1];
                    decodeBytes(nameOffset, nameStart, (byte) nameStart, name);
                    refl2 = targetClass.getMethod((String) name[0], int.class);
                    cache.put(1555887860, refl2);
                }

                last = (Character) ((Method) refl2).invoke(null, reflArgs2);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // For an odd length the last char is decoded alone by subtracting keyOffset, which
            // leaves an even count for the pair loop. For example, length 7 gives stop 6:
            // result[6] is set here and pairs start at 0, 2 and 4.
            char[] result = new char[length];
            int stop;
            if (length % 2 != 0) {
                stop = length - 1;
                result[stop] = (char) (input[stop] - keyOffset);
            } else {
                stop = length;
            }

            // A length below 2 skips pair handling entirely, so only the single trailing char, if
            // any, and the final pass touch the result.
            if (stop > 1) {
                controller.position = 0;
                stateB = (stateA + 95) % 128;

                while (true) {
                    int pos = controller.position;
                    if (pos >= stop) {
                        break;
                    }
                    char c1 = input[pos];
                    controller.firstChar = c1;
                    char c2 = input[pos + 1];
                    controller.secondChar = c2;

                    // Equal chars in a pair bypass the reflective lookups; the parity of stateB +
                    // 65 picks which of the two arithmetic forms is applied to both.
                    if (c1 == c2) {
                        int rot = stateB + 65;
                        stateA = rot % 128;
                        if (rot % 2 != 0) {
                            result[pos] = (char) (c1 >>> keyOffset);
                            pos++;
                            result[pos] = (char) (c2 / keyOffset);
                        } else {
                            result[pos] = (char) (c1 - keyOffset);
                            pos++;
                            result[pos] = (char) (c2 - keyOffset);
                        }
                    } else {
                        Map registry;
                        int index;

                        try {
                            // Thirteen arguments mix the shared controller with last. The returned
                            // index is compared with controller.secondColumn, which is read only
                            // after the call returns.
                            Object[] fnArgs = new Object[13];
                            fnArgs[12] = controller;
                            fnArgs[11] = (int) last;
                            fnArgs[10] = controller;
                            fnArgs[9] = controller;
                            fnArgs[8] = (int) last;
                            fnArgs[7] = controller;
                            fnArgs[6] = controller;
                            fnArgs[5] = (int) last;
                            fnArgs[4] = controller;
                            fnArgs[3] = controller;
                            fnArgs[2] = (int) last;
                            fnArgs[1] = controller;
                            fnArgs[0] = controller;

                            registry = LayoutInfo.methodCache;
                            Object holder = registry.get(-1754146101);

                            if (holder == null) {
                                char classKey = (char) (Color.argb(0, 0, 0, 0) + 51699);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class clazz = (Class) LayoutInfo.loadClass(
                                        classKey,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2896,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 29
                                );
                                // The name arguments come from the length of encodedTable, which
                                // the static block has set before any call can run.
                                byte nameOffset = (byte) encodedTable.length;
                                byte nameStart = (byte) (nameOffset - 4);
                                Object[] name = new Object[1];
                                decodeBytes(nameOffset, nameStart, (byte) nameStart, name);
                                holder = clazz.getMethod((String) name[0], new Class<?>[]{
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class
                                });
                                registry.put(-1754146101, holder);
                            }

                            index = (Integer) ((Method) holder).invoke(null, fnArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        int secondColumn = controller.secondColumn;
                        // Three cases place the pair. A match with the second column uses a second
                        // reflective index. The same row shifts both columns. Otherwise the
                        // columns are swapped across the rows, as in the last branch.
                        if (index == secondColumn) {
                            int direct;
                            try {
                                Object[] ffargs = new Object[11];
                                ffargs[10] = controller;
                                ffargs[9] = (int) last;
                                ffargs[8] = controller;
                                ffargs[7] = (int) last;
                                ffargs[6] = (int) last;
                                ffargs[5] = controller;
                                ffargs[4] = controller;
                                ffargs[3] = (int) last;
                                ffargs[2] = (int) last;
                                ffargs[1] = controller;
                                ffargs[0] = controller;

                                Object holder = registry.get(550220432);

                                if (holder == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class cls = (Class) LayoutInfo.loadClass(
                                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                            2119 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            53 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                    );
                                    byte nameOffset = (byte) 3;
                                    byte nameStart = (byte) (nameOffset - 3);
                                    Object[] name = new Object[1];
                                    decodeBytes(nameOffset, nameStart, (byte) nameStart, name);
                                    holder = cls.getMethod((String) name[0], new Class<?>[]{
                                            Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class
                                    });
                                    registry.put(550220432, holder);
                                }

                                direct = (Integer) ((Method) holder).invoke(null, ffargs);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }

                            // The second char always comes from secondRow * last + secondColumn,
                            // whatever index the helper returned for the first.
                            int linear = controller.secondRow * last + controller.secondColumn;
                            int at = controller.position;
                            result[at] = keys[direct];
                            result[at + 1] = keys[linear];
                        } else {
                            int firstRow = controller.firstRow;
                            int secondRow = controller.secondRow;
                            if (firstRow == secondRow) {
                                stateA = (stateB + 63) % 128;
                                // The columns returned by g_2.b are written back into controller
                                // as well as used as indices, so they persist into the next pair
                                // until overwritten.
                                int newA = controller.firstColumn = g_2.b(controller.firstColumn, last, 1, last);
                                int newB = controller.secondColumn = g_2.b(secondColumn, last, 1, last);
                                int at = controller.position;
                                result[at] = keys[firstRow * last + newA];
                                result[at + 1] = keys[secondRow * last + newB];
                            } else {
                                // With last 5, firstRow 1, firstColumn 2, secondRow 3 and
                                // secondColumn 4, the chars come from keys[9] and keys[17].
                                int new2 = secondRow * last + controller.firstColumn;
                                int at = controller.position;
                                result[at] = keys[firstRow * last + secondColumn];
                                result[at + 1] = keys[new2];
                            }
                        }
                    }

                    // Pairs advance by two, so the loop stops once position reaches the even stop.
                    controller.position += 2;
                }
            }

            // The parity of stateA + 7 picks between masking with 0x7FEE and a 47-char skip, or
            // XOR with 0x359A and a one-char step. If stateA is even on entry, the step is odd and
            // next + 83 is even again, so every char takes the XOR path. For example, from stateA
            // 0: step 7, XOR, stateA 90, then step 97, XOR, and so on.
            int i = 0;
            while (i < length) {
                int step = stateA + 7;
                int next = step % 128;
                stateB = next;
                if (step % 2 == 0) {
                    result[i] &= 0x7FEE;
                    i += 47;
                } else {
                    result[i] ^= 0x359A;
                    i++;
                }
                next += 83;
                stateA = next % 128;
            }

            out[0] = new String(result);
        } catch (Throwable e) {
            // Any failure, including the unwrapped reflective causes, leaves this method through
            // rethrowUnchecked.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without being declared. The
     * method always throws, so the caller's throw of its return value never runs.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }


    /**
     * stateA and stateB are carried between decodeString calls, so the branches taken depend on
     * earlier calls.
     */
    private static int stateA = 0;

    private static int stateB = 1;

    // Builds a string from running sums over encodedTable and stores it in out[0]
    private static void decodeBytes(byte offset, int idxStart, short lenHint, Object[] out) {
        int tableIndex = 4 - idxStart * 4;
        byte[] table = encodedTable;
        int value = 121 - offset;
        int size = 1 - lenHint * 4;
        byte[] buffer = new byte[size];
        int index;

        // A null table shifts the start value by size and the table index by one.
        if (table == null) {
            value = size + value;
            tableIndex++;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            int next = index + 1;
            buffer[index] = (byte) value;
            if (next == size) {
                // The deprecated String(byte[], int hibyte) constructor uses 0 as the high byte,
                // so each char carries exactly the stored byte's 8 bits.
                out[0] = new String(buffer, 0);
                return;
            }
            // Each following byte is the previous value plus the next table entry, a running sum
            // cut to 8 bits when it is stored.
            value += table[tableIndex];
            tableIndex++;
            index = next;
        }
    }

    /**
     * Mapped char by char through the reflected helper on each decodeString call before it is used
     * as the index table.
     */
    private static char[] keyTable = new char[]{};

    /**
     * Stays null until the static block calls initEncodedTable.
     */
    private static byte[] encodedTable = null;

    private static int tableVersion = 0;

    /**
     * Public, so it can be called again; each call replaces encodedTable with a new array and sets
     * tableVersion again.
     */
    public static void initEncodedTable(){
        encodedTable = new byte[]{};
        tableVersion = 18;
    }

    static {
        // Runs when the class loads, after the field initializers above, so encodedTable is
        // non-null before parse can reach decodeString.
        initEncodedTable();
    }
}
