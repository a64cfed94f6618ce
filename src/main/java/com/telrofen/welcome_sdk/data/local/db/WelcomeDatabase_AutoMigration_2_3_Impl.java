/*
 * Builds a Room migration from schema version 2 to 3 whose SQL statement is rebuilt at run time
 * rather than stored as a literal. migrate asks decodeString for a 146-character string made from
 * encodedChars, decodeKey and a salt, then runs it with execSQL. decodeString walks a shared
 * cursor over the characters, sending each through two static methods found by reflection and
 * advancing the cursor through a third; each Method is resolved once and kept in
 * LayoutInfo.methodCache under a fixed integer key. The names for those lookups come from
 * decodeMethodName, which reads the byte table that initNameTable installs during class
 * initialisation.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Method;
import java.util.Map;

class WelcomeDatabase_AutoMigration_2_3_Impl extends Migration {
    /**
     * Byte deltas that decodeMethodName adds up into method names; the static initializer fills it
     * before any decode can run.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    /**
     * Neither seed field is written anywhere in this class, so both stay 0 and every branch test
     * built on them gives the same result on each call.
     */
    private static int decodeSeed;
    private static int decodeState;
    private static int migrateSeed;
    private static int migrateState;
    /**
     * Source characters for decodeString, read at offset + index for each output position.
     */
    private static char[] encodedChars;
    /**
     * Handed unchanged as the third argument of every per-character call, so changing it changes
     * every decoded character.
     */
    private static long decodeKey;

    static {
        // Must run first in the static block, because decodeMethodName reads nameTable while it
        // resolves methods and would fail without a table.
        initNameTable();
        decodeSeed = 0;
        decodeState = 1;
        migrateSeed = 0;
        migrateState = 1;
        encodedChars = new char[]{};
        decodeKey = -1702141504604788768L;
    }

    /**
     * Room uses these two numbers to pick this migration when an existing version 2 database is
     * opened by code that expects version 3.
     */
    public WelcomeDatabase_AutoMigration_2_3_Impl() {
        super(2, 3);
    }

    // Decodes an obfuscated string from the character table using reflectively resolved helpers.
    private static void decodeString(int offset, int length, char salt, Object[] out) {
        // Everything, including checked reflection errors, is caught at the outer level and
        // rethrown through sneakyThrow, so the method needs no throws clause.
        try {
            // The loop never keeps its own counter; it reads cursor.position, which only the
            // reflective advance call moves, so if that call stopped moving it the loop would
            // never end.
            DecodeCursor cursor = new DecodeCursor();
            // Holds one decoded long per output character until the second pass turns them into
            // chars.
            long[] values = new long[length];
            cursor.position = 0;
            Throwable e;
            while (true) {
                int index = cursor.position;
                // Once every position is filled, the cursor is reset and a second pass copies the
                // values into a char array.
                if (index >= length) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    decodeState = (decodeSeed + 119) % 128;
                    while (true) {
                        int charIndex = cursor.position;
                        if (charIndex >= length) {
                            // The result is returned through out[0] rather than a return value,
                            // matching how decodeMethodName reports its result.
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = {cursor, cursor};
                            Map methodCache = LayoutInfo.methodCache;
                            // This cache key is shared by both passes and both branches, so
                            // whichever call resolves the advance method first saves the lookup
                            // for all later calls.
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // The three arguments reduce to fixed values: the elapsed-time
                                // sign is 1, so the char is 0; indexOf of an empty string is 0,
                                // giving 2172; and getSize(0) is 0, giving 79.
                                Class holderClass = (Class) LayoutInfo.resolveClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), TextUtils.indexOf("", "", 0) + 2172,
                                        79 - View.MeasureSpec.getSize(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 3);
                                Object[] nameOut = new Object[1];
                                // With count 0, decodeMethodName returns a one-character name
                                // computed from base alone and never reads the table.
                                decodeMethodName(b, b1, (byte) (b1 - 3), nameOut);
                                // getMethod only finds public methods, so the resolved class must
                                // expose a public static method taking two Object parameters.
                                method = holderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // A failure ends this inner loop; the break after it then leaves the
                            // outer loop, and the error is rethrown below.
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                // With decodeSeed at 0 the sum is 53, which is odd, so each character takes the
                // offset + index branch.
                int step = decodeSeed + 53;
                decodeState = step % 128;
                if (step % 2 == 0) {
                    char encodedChar = encodedChars[offset << index];
                    Map methodCache;
                    Long charValue;
                    try {
                        Object[] args = {(int) encodedChar};
                        methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(-764543712);
                        if (method == null) {
                            Class targetClass = (Class) LayoutInfo.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                                    TextUtils.getOffsetBefore("", 0) + 2089,
                                    30 - ExpandableListView.getPackedPositionType(0L));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, nameOut);
                            method = targetClass.getMethod((String) nameOut[0], int.class);
                            methodCache.put(-764543712, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                        charValue.longValue();
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long position = cursor.position;
                    long key = WelcomeDatabase_AutoMigration_2_3_Impl.decodeKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) salt;
                        args[2] = key;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = methodCache.get(1338015595);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class targetClass = (Class) LayoutInfo.resolveClass((char) (41959
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    2252 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 1), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = targetClass.getMethod(name, parameterTypes);
                            methodCache.put(1338015595, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = methodCache.get(-1823624623);
                        if (method == null) {
                            Class targetClass = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16), Color.green(0) + 2172, 79 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 3);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 3), nameOut);
                            method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    // The index comes from the cursor, so the characters are read in order from
                    // offset up to offset + length - 1; encodedChars must be at least that long.
                    char encodedChar = encodedChars[offset + index];
                    Map methodCache;
                    Long charValue;
                    try {
                        Object[] args = {(int) encodedChar};
                        methodCache = LayoutInfo.methodCache;
                        // The first helper takes the character as an int and returns a boxed Long,
                        // which is passed on to the second helper.
                        Object method = methodCache.get(-764543712);
                        if (method == null) {
                            char seedChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class targetClass = (Class) LayoutInfo.resolveClass(seedChar,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2089, Color.argb(0, 0, 0, 0) + 30);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, nameOut);
                            method = targetClass.getMethod((String) nameOut[0], int.class);
                            methodCache.put(-764543712, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                        charValue.longValue();
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long position = cursor.position;
                    long key = WelcomeDatabase_AutoMigration_2_3_Impl.decodeKey;
                    long decoded;
                    try {
                        // The argument order here (character value, position, key, salt) must
                        // match the long, long, long, int signature looked up below; reflection
                        // unboxes the Long and Integer values.
                        Object[] args = new Object[4];
                        args[3] = (int) salt;
                        args[2] = key;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = methodCache.get(1338015595);
                        if (method == null) {
                            Class targetClass = (Class) LayoutInfo.resolveClass((char) (41958
                                    - android.os.Process.getGidForName("")), Color.blue(0) + 2251,
                                    TextUtils.indexOf("", '0', 0, 0) + 30);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 1), nameOut);
                            String name = (String) nameOut[0];
                            // If these types differ from the real signature, getMethod throws
                            // NoSuchMethodException, which the catch below turns into a rethrown
                            // failure.
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = targetClass.getMethod(name, parameterTypes);
                            methodCache.put(1338015595, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // Each result is stored at the current cursor position, so it must be stored
                    // before the advance call moves the cursor.
                    values[index] = decoded;
                    try {
                        // The advance call gets the cursor twice and moves its position; continue
                        // then restarts the outer loop at the new position.
                        Object[] args = {cursor, cursor};
                        Object method = methodCache.get(-1823624623);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class targetClass = (Class) LayoutInfo.resolveClass((char) (minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1),
                                    2172 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.alpha(0) + 79);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 3);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 3), nameOut);
                            method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        // A failure here falls through to the break that ends the outer loop.
                        e = e1;
                    }
                }
                break;
            }
            // Reflection wraps a helper's own exception in InvocationTargetException, so the cause
            // is rethrown when present to surface the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table.
    private static void decodeMethodName(short start, int base, int count, Object[] out) {
        // With start 0 the table is read from index 4 onward; the first result byte is 100 - base
        // and each later byte adds the next delta to it.
        int pos = start * 4 + 4;
        // The result holds count * 3 + 1 bytes, so count 0 yields a single byte and the table is
        // not touched.
        int last = count * 3;
        byte[] table = nameTable;
        int value = 100 - base;
        byte[] result = new byte[last + 1];
        int idx = -1;
        // With no table, the start value is moved forward by the starting position and the
        // position is advanced by one.
        if (table == null) {
            value = pos++ + value;
        }
        while (true) {
            idx++;
            result[idx] = (byte) value;
            if (idx == last) {
                // The hibyte constructor with 0 makes each char equal to its byte taken as
                // unsigned, so values 128 to 255 map directly to those code points.
                out[0] = new String(result, 0);
                return;
            }
            // Reading past the end of the table throws ArrayIndexOutOfBoundsException, so the
            // table must hold at least pos + last entries.
            byte delta = table[pos];
            pos++;
            value += delta;
        }
    }

    /**
     * Replaces the shared table that every later decodeMethodName call reads; it is public, so an
     * outside call at run time changes the names resolved afterwards.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 121;
    }

    @Override // Migration
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        migrateState = (migrateSeed + 121) % 128;
        int offset = ViewConfiguration.getScrollBarSize() >> 8;
        // getDefaultSize with a spec of 0 (UNSPECIFIED) returns the given size 0, so length is
        // 146.
        int length = View.getDefaultSize(0, 0) + 146;
        char salt = (char) KeyEvent.getDeadChar(0, 0);
        Object[] out = new Object[1];
        // Any failure while decoding comes out of this call as the original exception, so execSQL
        // is never reached with a partial string.
        decodeString(offset, length, salt, out);
        // execSQL runs a single statement and throws if the decoded text is not valid SQL, which
        // makes the migration fail.
        database.execSQL(((String) out[0]).intern());
        // migrateSeed stays 0, so step is 83 and odd, and migrate returns normally after execSQL.
        int step = migrateSeed + 83;
        migrateState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
