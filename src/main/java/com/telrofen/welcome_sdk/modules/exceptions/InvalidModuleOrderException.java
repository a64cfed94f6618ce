/*
 * Signals an invalid module order, with a caller-supplied message or one decoded at construction
 * time. decode turns key and table strings into working arrays. It then steps through the input
 * one character at a time, calling three helper methods that are looked up by reflection and
 * cached in LayoutInfo.methodCache under fixed integer ids. Each output character is the state's
 * last character XOR the input character XOR three masked static key fields. Helper method names
 * come from decodeName, which reads nameTable; the static initializer fills nameTable through
 * initKeyTable before any constructor can run. Failures from reflected calls are unwrapped and
 * rethrown without a checked-exception declaration.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CharCipherState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

public class InvalidModuleOrderException extends ModuleConfigurationException {

    /**
     * Byte source for decodeName; it stays null until initKeyTable runs.
     */
    private static byte[] nameTable = null;

    private static int tableTag = 0;

    /**
     * branchSeed and branchState are counters kept modulo 128 that decode rewrites as it runs;
     * they are shared by every call.
     */
    private static int branchSeed;

    private static int branchState;

    /**
     * keyPart, keyMask and keyChar are read only in decode's output step, each first XORed with
     * the same long constant.
     */
    private static long keyPart;

    private static int keyMask;

    private static char keyChar;

    static {
        // Must run before the fields below are set, so nameTable exists before any decodeName
        // call.
        initKeyTable();
        branchSeed = 0;
        branchState = 1;
        keyPart = -2632671453094705934L;
        keyMask = -351689990;
        keyChar = '\ua2fa';
    }

    public InvalidModuleOrderException(String message) {
        super(message);
    }

    public InvalidModuleOrderException() {
        // The message is produced before the superclass constructor runs, so the static state
        // above must already be initialised.
        super(defaultMessage());
    }

    // Decodes the built-in message passed to the superclass.
    private static String defaultMessage() {
        // The value comes from platform calls with fixed arguments plus an offset; decode XORs it
        // into key[0].
        char keyXor = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 19908);
        // Added to box[2] in decode.
        int tableShift = Drawable.resolveOpacity(0, 0);
        Object[] result = new Object[1];
        decode("",
                keyXor, "", "", tableShift, result);
        // intern returns the pooled instance, so repeated constructions share one String object.
        return ((String) result[0]).intern();
    }

    // Decodes a string through helper methods that are resolved reflectively and cached by id.
    private static void decode(String data, char keyXor, String keySource, String tableSource, int tableShift, Object[] out) {
        try {
            int step = branchState + 11;
            int next = step % 128;
            branchSeed = next;
            if (step % 2 != 0) {
                throw null;
            }
            Object tableChars;
            // A null tableSource leaves table null, so table.length throws NullPointerException;
            // the outer catch rethrows it.
            if (tableSource != null) {
                next += 55;
                branchState = next % 128;
                tableChars = tableSource.toCharArray();
                branchState = (branchSeed + 115) % 128;
            } else {
                tableChars = tableSource;
            }
            char[] table = (char[]) tableChars;
            char[] keySeed = (char[]) (keySource != null ? keySource.toCharArray() : keySource);
            char[] input = (char[]) (data != null ? data.toCharArray() : data);
            CharCipherState state = new CharCipherState();
            int keyLength = keySeed.length;
            char[] key = new char[keyLength];
            int tableLength = table.length;
            char[] box = new char[tableLength];
            // The loop mutates key and box in place, so it works on these arrays rather than on
            // the arrays taken from the strings.
            System.arraycopy(keySeed, 0, key, 0, keyLength);
            System.arraycopy(table, 0, box, 0, tableLength);
            key[0] ^= keyXor;
            box[2] += (char) tableShift;
            int length = input.length;
            char[] output = new char[length];
            // state is passed to every reflected helper, and position is the index both read and
            // written per character.
            state.position = 0;
            while (state.position < length) {
                Throwable error;
                invokeFailed: {
                    Map methodCache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // Each helper is resolved once under its integer id and reused by later
                        // iterations and later calls.
                        methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(2098027967);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20883);
                            float maxVolume = AudioTrack.getMaxVolume();
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // Class arguments are built from a key char plus offsets shifted by
                            // the sign of platform values.
                            Class owner = (Class) LayoutInfo.resolveClass(classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1459,
                                    35 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                            byte offset = (byte) -1;
                            byte count = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            decodeName(offset, count, (byte) (count | 0x35), name);
                            method = owner.getMethod((String) name[0], Object.class);
                            methodCache.put(2098027967, method);
                        }
                        // firstIndex selects the box character used in the two mixing calls.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = methodCache.get(445522824);
                        if (secondMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char classKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 52230);
                            int classIndex = 1427 - Color.green(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class owner = (Class) LayoutInfo.resolveClass(classKey, classIndex,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 32);
                            byte offset = (byte) -1;
                            byte count = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            decodeName(offset, count, (byte) (count | 0x36), name);
                            secondMethod = owner.getMethod((String) name[0], Object.class);
                            methodCache.put(445522824, secondMethod);
                        }
                        // secondIndex selects which key and box slots are overwritten at the end
                        // of the iteration.
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invokeFailed;
                    }
                    // Key chars cycle through the first four slots; for example, position 6 uses
                    // key[2].
                    int keyProduct = key[state.position % 4] * 32718;
                    char boxChar = box[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) boxChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = methodCache.get(353839383);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) View.getDefaultSize(0, 0),
                                    96 - View.resolveSize(0, 0), 56 - ExpandableListView.getPackedPositionGroup(0L));
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = owner.getMethod("", types);
                            methodCache.put(353839383, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invokeFailed;
                    }
                    int mixProduct = key[secondIndex] * 32718;
                    char mixChar = box[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixChar;
                        args[0] = mixProduct;
                        Object method = methodCache.get(-1751775216);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) Color.red(0),
                                    3239 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30);
                            byte offset = (byte) -1;
                            byte count = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            decodeName(offset, count, (byte) count, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod(methodName, types);
                            methodCache.put(-1751775216, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invokeFailed;
                    }
                    // Writing back into box and key lets later iterations see the updated values.
                    box[secondIndex] = mixed;
                    // The character in state.lastChar both updates key[secondIndex] and feeds the
                    // output XOR.
                    char current = key[secondIndex] = state.lastChar;
                    int position = state.position;
                    // The combined value is cast to char, so only the low 16 bits are kept.
                    output[position] = (char) (int) (current ^ input[position] ^ (keyPart ^ 0xd514d671eb09a2faL)
                            ^ (int) (keyMask ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (keyChar ^ 0xd514d671eb09a2faL));
                    state.position = position + 1;
                    continue;
                }
                // Reflection wraps a helper's exception in InvocationTargetException; throwing the
                // cause lets callers see the helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            // Passes any throwable out of decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Produces count*3+1 bytes. The first byte is base+66, plus the length when table is null.
     * Each later byte adds table[index], starting at index offset+5. With count 2, for example,
     * seven bytes are written and six table entries read. With count 0, a single byte is written
     * and the table is never read.
     */
    private static void decodeName(int offset, short count, short base, Object[] out) {
        byte[] table = nameTable;
        int length = count * 3 + 1;
        int value = base + 66;
        int index = offset + 4;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            value += length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int nextWritten = written + 1;
            bytes[written] = (byte) value;
            if (nextWritten == length) {
                // The hibyte constructor maps each byte to a char with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            written = nextWritten;
        }
    }

    /**
     * Public but called from the static initializer; it replaces nameTable and tableTag.
     */
    public static void initKeyTable() {
        nameTable = new byte[]{};
        tableTag = 13;
    }

    /**
     * At call sites T is inferred as RuntimeException, so checked throwables pass without a
     * declaration; the return type allows the form throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
