/*
 * Signals that a required module is missing, with a caller-supplied message or one decoded at
 * construction time. decode has LongCipherState.prepareBuffer build a char buffer from a masked
 * cipherKey, the input and a shift. Each slot from index 4 onward is replaced by a character from
 * a reflected helper, given the slot mixed with one of the first four slots, its output index and
 * cipherKey. A second reflected helper then receives the state, and the result is the buffer
 * without its first four slots. Helper methods are cached in LayoutInfo.methodCache, and their
 * names come from decodeName over nameTable.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LongCipherState;

import java.lang.reflect.Method;
import java.util.Map;

public class MissingModuleException extends ModuleConfigurationException {

    /**
     * Read by decodeName; it stays null until initKeyTable runs from the static initializer.
     */
    private static byte[] nameTable = null;

    private static int tableTag = 0;

    private static int branchSeed;

    private static int branchState;

    /**
     * Used masked for prepareBuffer and unmasked as the third helper argument for every character.
     */
    private static long cipherKey;

    static {
        initKeyTable();
        branchSeed = 0;
        branchState = 1;
        cipherKey = -1949065728795516146L;
    }

    public MissingModuleException(String message) {
        super(message);
    }

    public MissingModuleException() {
        super(defaultMessage());
    }

    // Decodes the built-in message passed to the superclass.
    private static String defaultMessage() {
        // Forwarded as the shift argument to prepareBuffer.
        int shift = TextUtils.indexOf("", "", 0);
        Object[] result = new Object[1];
        decode("",
                shift, result);
        return ((String) result[0]).intern();
    }

    // Decodes a string through helper methods that are resolved reflectively and cached by id.
    private static void decode(String data, int shift, Object[] out) {
        try {
            int step = branchSeed;
            branchState = (step + 77) % 128;
            Object chars;
            if (data != null) {
                step += 35;
                branchState = step % 128;
                if (step % 2 == 0) {
                    chars = data.toCharArray();
                    int trap = 7 / 0;
                } else {
                    chars = data.toCharArray();
                }
            } else {
                chars = data;
            }
            char[] input = (char[]) chars;
            LongCipherState state = new LongCipherState();
            // The first four buffer slots act as per-position keys; decoded characters start at
            // index 4.
            char[] buffer = LongCipherState.prepareBuffer(MissingModuleException.cipherKey ^ 0x302514204edeeaaaL, input, shift);
            state.cursor = 4;
            // The loop body never advances state.cursor itself, so reaching buffer.length depends
            // on the second helper, which is given the state.
            while (true) {
                int position = state.cursor;
                if (position >= buffer.length) {
                    break;
                }
                branchSeed = (branchState + 67) % 128;
                // For example, position 7 gives outputIndex 3.
                int outputIndex = state.outputIndex = position - 4;
                // For example, position 9 is XORed with buffer[1].
                long mixed = buffer[position] ^ buffer[position % 4];
                long index = outputIndex;
                long key = MissingModuleException.cipherKey;
                Throwable error;
                invokeFailed: {
                    Map methodCache;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(691594898);
                        if (method == null) {
                            char classKey = (char) (53942 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) LayoutInfo.resolveClass(classKey,
                                    752 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 65 - Color.alpha(0));
                            byte base = (byte) 1;
                            byte count = (byte) (base - 1);
                            Object[] name = new Object[1];
                            decodeName(base, count, (byte) count, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = owner.getMethod(methodName, types);
                            methodCache.put(691594898, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invokeFailed;
                    }
                    // Decoding happens in place, so the buffer also serves as the output.
                    buffer[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(-252687825);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) (android.os.Process.getGidForName("")
                                    + 1), 3207 - ExpandableListView.getPackedPositionChild(0L),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 31);
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            Object[] name = new Object[1];
                            decodeName(base, count, (byte) count, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-252687825, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Unwraps InvocationTargetException so callers see the helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // For example, a buffer of length 10 yields a 6-character string.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Allocates 1 - count*4 bytes and stops once written reaches -count*4, so only counts of 0 or
     * below give a valid array. With count 0, one byte is written and the table is not read. When
     * table is null, the first value becomes last plus the start index.
     */
    private static void decodeName(int base, byte count, short start, Object[] out) {
        int index = start * 2 + 4;
        int value = base + 115;
        int scaled = count * 4;
        byte[] table = nameTable;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int written = -1;
        if (table == null) {
            value = last + index;
            index++;
            written = -1;
        }
        while (true) {
            written++;
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    /**
     * Public but called from the static initializer; it replaces nameTable and tableTag.
     */
    public static void initKeyTable() {
        nameTable = new byte[]{};
        tableTag = 10;
    }

    /**
     * At call sites T is inferred as RuntimeException, so checked throwables leave decode without
     * a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
