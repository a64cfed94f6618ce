/*
 * Builds the message for an exception raised when a module is unavailable, either naming the given
 * module or using a fixed default text. Both message builders call decode, which rebuilds text
 * from the static encodedChars table one character at a time through three helper methods. Those
 * helpers are found by reflection, named via decodeName, and kept in the shared
 * LayoutInfo.methodCache so each is resolved at most once per key. The static initializer must
 * fill the tables and keys before any constructor runs, because both constructors decode their
 * message before calling super. Any failure while decoding is unwrapped and rethrown unchecked.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.modules.Modules;

import java.lang.reflect.Method;
import java.util.Map;

public class ModuleNotAvailableException extends ModuleConfigurationException {
    /**
     * Byte deltas that decodeName adds up to form reflective method names; filled by initTables.
     */
    private static byte[] nameTable;
    private static int nameTableSeed;
    /**
     * Written after each decoded character from branchSeed; nothing shown here reads it.
     */
    private static int branchCounter;
    /**
     * Picks which loop branch decode runs: step = branchSeed + 63, and an even step takes the
     * second branch.
     */
    private static int branchSeed;
    /**
     * Source characters that decode reads from, starting at the caller's offset.
     */
    private static char[] encodedChars;
    /**
     * Passed as the third argument to the per-character helper, so every decoded string depends on
     * it.
     */
    private static long decodeKey;

    static {
        // initTables runs first so nameTable is set before any decodeName call.
        initTables();
        branchCounter = 0;
        branchSeed = 1;
        encodedChars = new char[]{};
        decodeKey = 1441757262609756923L;
    }

    /**
     * The message is computed before super runs, so a decoding failure escapes from this
     * constructor as an unchecked throwable.
     */
    public ModuleNotAvailableException(Modules module) {
        super(buildMessage(module));
    }

    public ModuleNotAvailableException() {
        super(buildDefaultMessage());
    }

    /**
     * Decodes a prefix, appends the module's enum name, decodes a suffix, and returns what g_2.j
     * makes of the suffix and the builder.
     */
    private static String buildMessage(Modules module) {
        StringBuilder builder = new StringBuilder();
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The signum of the timeout minus one, so a positive timeout gives offset 0 and a zero
        // timeout gives -1.
        int offset = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1;
        int length = 7 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char key = (char) (-1 - android.os.Process.getGidForName(""));
        Object[] objArr = new Object[1];
        decode(offset, length, key, objArr);
        // intern() returns the canonical pooled instance of the decoded prefix before the module
        // name is appended.
        StringBuilder text = builder.append(((String) objArr[0]).intern()).append(module.name());
        int suffixOffset = 7 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int suffixLength = KeyEvent.getDeadChar(0, 0) + 74;
        char suffixKey = (char) (-1 - android.os.Process.getGidForName(""));
        Object[] objArr2 = new Object[1];
        decode(suffixOffset, suffixLength, suffixKey, objArr2);
        return g_2.j((String) objArr2[0], text);
    }

    private static String buildDefaultMessage() {
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, so the comparison yields 0 and offset is 81.
        int offset = 81 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int length = 80 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        // Color.argb(0, 0, 0, 0) is 0, so the key char is 54540.
        char key = (char) (Color.argb(0, 0, 0, 0) + 54540);
        Object[] objArr = new Object[1];
        decode(offset, length, key, objArr);
        return ((String) objArr[0]).intern();
    }

    /**
     * Decodes {@code length} characters of {@link #encodedChars} starting at {@code offset},
     * using helper methods resolved by reflection, and stores the text in {@code result[0]}.
     */
    private static void decode(int offset, int length, char key, Object[] result) {
        // Every exception from the helpers or reflection ends in the outer catch and is rethrown
        // through sneakyThrow.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // One long per output character; the second pass narrows each to a char.
            long[] values = new long[length];
            // The cursor index is the loop counter for both passes, and nothing here but the reset
            // assignments changes it.
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int index = cursor.index;
                if (index < length) {
                    // With branchSeed at 1, step is 64, which is even, so the else branch handles
                    // each character.
                    int step = branchSeed + 63;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        char encoded = encodedChars[offset << index];
                        Map methodCache;
                        Long seed;
                        try {
                            Object[] args = {(int) encoded};
                            methodCache = LayoutInfo.methodCache;
                            // A cache miss loads the helper class and method name once; later
                            // characters, and later decode calls, reuse the cached Method.
                            Object method = methodCache.get(-764543712);
                            if (method == null) {
                                char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class helperClass = (Class) LayoutInfo.loadClass(classKey,
                                        2089 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        30 - (android.os.Process.myPid() >> 22));
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, base, (byte) base, name);
                                method = helperClass.getMethod((String) name[0], int.class);
                                methodCache.put(-764543712, method);
                            }
                            // The helper maps the encoded char to a Long seed; longValue() unboxes
                            // it so a null result fails inside this try.
                            seed = (Long) ((Method) method).invoke(null, args);
                            seed.longValue();
                        } catch (Throwable thrown) {
                            // Recording the throwable and breaking leaves both loops; it is
                            // rethrown after them.
                            failure = thrown;
                            break;
                        }
                        long position = cursor.index;
                        long keyValue = ModuleNotAvailableException.decodeKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = position;
                            args[0] = seed;
                            // The second helper takes (seed, position, decodeKey, key) and returns
                            // the decoded code point as a Long.
                            Object method = methodCache.get(1338015595);
                            if (method == null) {
                                Class helperClass = (Class) LayoutInfo.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                        + 41960), (KeyEvent.getMaxKeyCode() >> 16) + 2251,
                                        View.MeasureSpec.getSize(0) + 29);
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, base, (byte) (base + 1), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = helperClass.getMethod(methodName, parameterTypes);
                                methodCache.put(1338015595, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // The decoded value is stored at the current index before the cursor
                        // helper runs.
                        values[index] = decoded;
                        try {
                            // Both arguments are the same cursor; the loop depends on this call to
                            // move cursor.index forward, since no other line here advances it.
                            Object[] args = {cursor, cursor};
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                Class helperClass = (Class) LayoutInfo.loadClass((char) (android.os.Process.myPid()
                                        >> 22), (android.os.Process.myPid() >> 22) + 2172,
                                        79 - View.resolveSizeAndState(0, 0, 0));
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, base, (byte) (base + 3), name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    } else {
                        // Reads encodedChars at offset + index, so offset is the first source
                        // position and length the count read.
                        char encoded = encodedChars[offset + index];
                        Map methodCache;
                        Long seed;
                        try {
                            Object[] args = {(int) encoded};
                            methodCache = LayoutInfo.methodCache;
                            // Same cache keys as the other branch, so whichever path resolves a
                            // helper first fills the entry for both.
                            Object method = methodCache.get(-764543712);
                            if (method == null) {
                                Class helperClass = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getTouchSlop()
                                        >> 8), 2089 - ExpandableListView.getPackedPositionType(0L),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30);
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, base, (byte) base, name);
                                method = helperClass.getMethod((String) name[0], int.class);
                                methodCache.put(-764543712, method);
                            }
                            // Same seed lookup as the other branch; a null or wrong-typed return
                            // is caught and recorded as the failure.
                            seed = (Long) ((Method) method).invoke(null, args);
                            seed.longValue();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        long position = cursor.index;
                        long keyValue = ModuleNotAvailableException.decodeKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = position;
                            args[0] = seed;
                            Object method = methodCache.get(1338015595);
                            if (method == null) {
                                Class helperClass = (Class) LayoutInfo.loadClass((char) (41959
                                        - Gravity.getAbsoluteGravity(0, 0)),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2251,
                                        ExpandableListView.getPackedPositionChild(0L) + 30);
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, base, (byte) (base + 1), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = helperClass.getMethod(methodName, parameterTypes);
                                methodCache.put(1338015595, method);
                            }
                            // A non-Long return fails the cast here and is recorded as the failure
                            // like any helper exception.
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        values[index] = decoded;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class helperClass = (Class) LayoutInfo.loadClass((char) (1
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        ImageFormat.getBitsPerPixel(0) + 2173,
                                        79 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, base, (byte) (base + 3), name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // With branchSeed fixed at 1, this always sets branchCounter to 110.
                    branchCounter = (branchSeed + 109) % 128;
                    continue;
                }
                // Second pass: the cursor is reset and each stored long becomes one char.
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    int charIndex = cursor.index;
                    if (charIndex >= length) {
                        // The only normal exit, reached once every value has been copied;
                        // result[0] then holds the string.
                        result[0] = new String(chars);
                        return;
                    }
                    // Narrowing to char keeps the low 16 bits of each decoded value.
                    chars[charIndex] = (char) (int) values[charIndex];
                    try {
                        Object[] args = {cursor, cursor};
                        Map methodCache = LayoutInfo.methodCache;
                        // Reuses the cursor-advancing helper from the first pass, so it is usually
                        // already cached here.
                        Object method = methodCache.get(-1823624623);
                        if (method == null) {
                            Class helperClass = (Class) LayoutInfo.loadClass((char) (-1
                                    - TextUtils.lastIndexOf("", '0', 0)), (KeyEvent.getMaxKeyCode() >> 16) + 2172,
                                    ExpandableListView.getPackedPositionChild(0L) + 80);
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, base, (byte) (base + 3), name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                // Reached only when the inner loop broke on a failure.
                break;
            }
            // Reflective invoke wraps a helper's own exception in an InvocationTargetException, so
            // the cause is thrown when present, otherwise the recorded throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not; the throw
            // keyword satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a reflective method name from {@link #nameTable} and stores it in {@code result[0]}.
     */
    private static void decodeName(short count, int shift, short base, Object[] result) {
        // Builds size bytes: the first is 100 - base (shifted when nameTable is null), and each
        // later byte adds the next table delta to the running value.
        int value = 100 - base;
        // With count 0, as in every call shown, size is 1, so one byte is written and the method
        // returns before reading the table.
        int size = count * 2 + 1;
        byte[] table = nameTable;
        // Starting index into the table; it is incremented before each read, so the first delta
        // comes from 4 - shift * 3.
        int position = 3 - shift * 3;
        byte[] bytes = new byte[size];
        int written;
        if (table == null) {
            written = 0;
            value = position + value;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                // The deprecated String(byte[], int) constructor sets each char's high byte to the
                // given value 0 and its low byte to the stored byte.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Byte addition to the int value can wrap when narrowed back on the next write, since
            // only the low 8 bits are stored.
            byte delta = table[position];
            written = next;
            value += delta;
        }
    }

    /**
     * Sets nameTable and nameTableSeed; the static initializer calls it before any decoding, and
     * calling it again resets both.
     */
    public static void initTables() {
        nameTable = new byte[]{};
        nameTableSeed = 90;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
