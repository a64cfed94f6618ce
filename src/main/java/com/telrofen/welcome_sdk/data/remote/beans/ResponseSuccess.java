/*
 * Reads a boolean success flag out of a JSON HTTP response and exposes it through a getter, a
 * setter and toString. parse reads the body, gets the JSON key from decodeBlocks and passes the
 * strict getBoolean result to the constructor. toString appends the flag and a closing brace to a
 * prefix that decodeBlocks produces. decodeBlocks decrypts pairs of ints with round keys taken
 * from wordTable, which is first mapped through reflectively resolved methods cached in
 * LayoutInfo.methodCache. decodeString supplies those method names from dataTable. Static cursor
 * counters are stepped modulo 128 by the accessors and by parse.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.CipherBlock;
import com.telrofen.welcome_sdk.LayoutInfo;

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
public class ResponseSuccess {
    private boolean success;

    /**
     * Public, unlike ResponseSignature, so callers may build an instance directly without a
     * response.
     */
    public ResponseSuccess(boolean orientationTrue) {
        success = orientationTrue;
    }


    /**
     * Returns the flag and steps cursor from cursorAlt, e.g. cursorAlt 0 gives cursor 41.
     */
    public boolean isSuccess() {
        int i = cursorAlt;
        boolean value = success;
        cursor = (i + 41) % 128;
        return value;
    }

    /**
     * The flag is assigned before the counters change. Traced from cursorAlt 0: i is 21, so cursor
     * becomes 21 and the odd branch is skipped; next becomes 80, so cursorAlt becomes 80 and the
     * method returns.
     */
    public void setSuccess(boolean orientationTrue) {
        int i = cursorAlt + 21;
        int next = i % 128;
        cursor = next;
        if (i % 2 == 0) {
            this.success = orientationTrue;
            throw null;
        }
        this.success = orientationTrue;
        next += 59;
        cursorAlt = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int[] data = new int[0];
        Object[] out = new Object[1];
        // TextUtils.lastIndexOf on an empty string returns -1, so 24 chars are requested.
        decodeBlocks(data, 23 - TextUtils.lastIndexOf("", '0', 0), out);
        sb.append(((String) out[0]).intern()).append(success).append('}');
        int i = cursor + 63;
        cursorAlt = i % 128;
        if (i % 2 != 0) {
            int trap = 16 / 0;
        }
        return sb.toString();
    }

    /**
     * ResponseBody.string() reads and closes the body, so the body cannot be read again after this
     * call.
     */
    public static ResponseSuccess parse(ResponseBody responseBody) throws IOException, JSONException {
        String str = responseBody.string();
        JSONObject jsonObject = new JSONObject(str);
        Object[] resObject = new Object[1];
        int[] nums = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts from boot and is positive on a running device, so its sign term
        // is 1 and 7 chars are requested.
        decodeBlocks(nums, 8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), resObject);
        // Unlike optString, getBoolean throws JSONException when the key is missing or its value
        // is neither a boolean nor the string "true" or "false".
        boolean result = jsonObject.getBoolean(((String) resObject[0]).intern());
        ResponseSuccess responseSuccess = new ResponseSuccess(result);
        cursorAlt = (cursor + 79) % 128;
        return responseSuccess;
    }

    // Builds a method name from dataTable for the reflective lookups in decodeBlocks.
    private static void decodeString(int start, byte size, byte base, Object[] out) {
        byte[] table = dataTable;
        // The result has 1 - size*3 bytes and the loop stops at pos -size*3. Size 0 gives one byte
        // and reads no table entry; size -1 gives four bytes and reads three entries.
        int count = size * 3;
        int index = 4 - start * 2;
        // The running value starts at 111 - base and drops by each table byte read, the reverse of
        // the additive scheme in ResponseSignature.
        int value = 111 - base;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int pos;
        // With no table, the start value becomes index minus value, and index moves on by one.
        if (table == null) {
            value = index++ + -value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += -delta;
            pos = nextPos;
        }
    }

    /**
     * The cast to T is unchecked and erased, so checked throwables pass through undeclared; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    private static byte[] dataTable = null;
    private static int seedValue = 0;

    public static void initData() {
        dataTable = new byte[]{};
        seedValue = 60;
    }


    private static int rotationA;
    private static int rotationB;
    private static int cursorAlt;
    private static int cursor;


    /**
     * Supplies the round keys for decodeBlocks, which reads keys[16] and keys[17] after the
     * rounds, so it needs at least 18 entries.
     */
    private static int[] wordTable;

    static {
        // initData runs first, so dataTable is set before any decodeString call made while the
        // counters are set.
        initData();
        rotationA = 0;
        rotationB = 1;
        cursorAlt = 0;
        cursor = 1;
        wordTable = new int[]{};
    }

    // Decrypts pairs of ints from blocks with a 16-round Feistel cipher keyed by wordTable
    // and returns the first length chars.
    private static void decodeBlocks(int[] blocks, int length, Object[] out) {
        try {
            // Holds the two 32-bit halves being decrypted and the index of the current int pair,
            // which a reflective call advances.
            CipherBlock block = new CipherBlock();
            char[] quad = new char[4];
            // Each int yields two chars, its high and low 16 bits, so chars has twice as many
            // slots as blocks.
            char[] chars = new char[blocks.length * 2];
            int[] table = wordTable;
            Throwable error;
            decode: {
                // This first mapping pass only fixes tableLength, the size of keys; the keys
                // themselves come from the second pass over wordTable below.
                if (table != null) {
                    rotationB = (rotationA + 21) % 128;
                    int tableLength = table.length;
                    int[] mapped = new int[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        int word = table[j];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                char key = (char) (AndroidCharacter.getMirror('0') + 53894);
                                int position = 751 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class target = (Class) LayoutInfo.resolveClass(key, position,
                                        66 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte base = (byte) 0;
                                byte offset = (byte) base;
                                Object[] name = new Object[1];
                                // All three decodeString calls use size 0, so each name is one
                                // character. Their differing base arguments give different names.
                                decodeString(base, offset, (byte) (offset + 3), name);
                                method = target.getMethod((String) name[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[j] = intValue;
                    }
                    table = mapped;
                }
                int tableLength = table.length;
                int[] keys = new int[tableLength];
                int[] source = wordTable;
                if (source != null) {
                    int next = rotationA + 89;
                    rotationB = next % 128;
                    int[] mappedSource;
                    int j;
                    int sourceLength;
                    if (next % 2 == 0) {
                        sourceLength = source.length;
                        mappedSource = new int[sourceLength];
                        j = 1;
                    } else {
                        sourceLength = source.length;
                        mappedSource = new int[sourceLength];
                        j = 0;
                    }
                    for (; j < sourceLength; j++) {
                        int word = source[j];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Map methodCache = LayoutInfo.methodCache;
                            // Shares cache key 346812283 with the first pass, so the method
                            // resolved there is reused and the lookup below runs only if the cache
                            // lacks it.
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                Class target = (Class) LayoutInfo.resolveClass((char) (53942
                                        - (ViewConfiguration.getTouchSlop() >> 8)),
                                        750 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 65);
                                byte base = (byte) 0;
                                byte offset = (byte) base;
                                Object[] name = new Object[1];
                                decodeString(base, offset, (byte) (offset + 3), name);
                                method = target.getMethod((String) name[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mappedSource[j] = intValue;
                    }
                    source = mappedSource;
                }
                System.arraycopy(source, 0, keys, 0, tableLength);
                block.index = 0;
                rounds: while (true) {
                    // Each pass reads blocks[index] and blocks[index + 1], so blocks needs an even
                    // length. The loop ends, and the first length chars are returned, once
                    // block.index reaches blocks.length; length may not exceed twice
                    // blocks.length.
                    int index = block.index;
                    if (index < blocks.length) {
                        int word = blocks[index];
                        char c0 = quad[0] = (char) (word >> 16);
                        char c1 = quad[1] = (char) word;
                        char c2 = quad[2] = (char) (blocks[index + 1] >> 16);
                        index++;
                        char c3 = quad[3] = (char) blocks[index];
                        // Splitting into 16-bit chars and rejoining rebuilds the word itself, e.g.
                        // 0x12345678 gives c0 0x1234 and c1 0x5678, which combine back to
                        // 0x12345678.
                        block.left = (c0 << 16) + c1;
                        block.right = (c2 << 16) + c3;
                        // reverseKeys is called once before and once after the rounds for each
                        // pair.
                        CipherBlock.reverseKeys(keys);
                        int round = 0;
                        while (round < 16) {
                            // Each round XORs a key into the left half and feeds the mixed value,
                            // with the block, to a reflective method. That method's result becomes
                            // the new right half, while the old right half becomes the left.
                            int mixed = CipherBlock.roundFunction(block.left ^= keys[round]);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1128742273);
                                if (method == null) {
                                    Class target = (Class) LayoutInfo.resolveClass((char) (51699
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            2897 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 29);
                                    byte base = (byte) 0;
                                    byte offset = (byte) base;
                                    Object[] name = new Object[1];
                                    decodeString(base, offset, (byte) (offset + 1), name);
                                    method = target.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    methodCache.put(1128742273, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break rounds;
                            }
                            block.left = block.right;
                            block.right = intValue;
                            round++;
                            rotationA = (rotationB + 15) % 128;
                        }
                        int left = block.left;
                        int right = block.right;
                        // After the rounds, the halves are swapped and XORed with the last two
                        // keys.
                        int newRight = left ^ keys[16];
                        block.right = newRight;
                        int newLeft = right ^ keys[17];
                        block.left = newLeft;
                        // The unsigned shift >>> takes the top 16 bits without sign extension, and
                        // the char cast keeps the low 16.
                        quad[0] = (char) (newLeft >>> 16);
                        quad[1] = (char) newLeft;
                        quad[2] = (char) (newRight >>> 16);
                        quad[3] = (char) newRight;
                        CipherBlock.reverseKeys(keys);
                        int position = block.index;
                        // position*2 is the char offset of int position, so the pair's four chars
                        // fill slots 2i to 2i + 3.
                        chars[position * 2] = quad[0];
                        chars[position * 2 + 1] = quad[1];
                        chars[position * 2 + 2] = quad[2];
                        chars[position * 2 + 3] = quad[3];
                        // Advances block.index to the next pair.
                        try {
                            Object[] args = {block, block};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-446471101);
                            if (method == null) {
                                Class target = (Class) LayoutInfo.resolveClass((char) TextUtils.indexOf("", "", 0),
                                        (android.os.Process.myTid() >> 22) + 3147,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 31);
                                byte base = (byte) 0;
                                byte offset = (byte) base;
                                Object[] name = new Object[1];
                                decodeString(base, offset, (byte) offset, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the top of the loop to decrypt the next pair.
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Unwraps a target exception from InvocationTargetException so the invoked method's
            // own Throwable is rethrown; otherwise the caught Throwable is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
