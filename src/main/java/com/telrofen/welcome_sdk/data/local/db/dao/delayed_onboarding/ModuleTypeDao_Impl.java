/*
 * Implements the module-type DAO on a Room database. insertAll writes entities inside one
 * transaction through an insertion adapter, and getModuleTypeName builds a one-parameter
 * RoomSQLiteQuery and wraps its execution in a Maybe. The SQL text for both paths is not a
 * literal. It is produced at run time by decodeString and by the adapter's decodeChars, which call
 * helper methods found by reflection and cached in LayoutInfo.methodCache. Static key fields set
 * in the static initializers feed those decoders, so the static blocks must run before any query
 * text is built. Static counters are advanced modulo 128 on each call, and some branches follow
 * their parity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.telrofen.welcome_sdk.DecodeIndex;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import dbquery.CursorHelper;


import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Maybe;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ModuleTypeDao_Impl implements ModuleTypeDao {
    /**
     * Key bytes read by decodeName. They are assigned in initKeys, which the class static block
     * calls first.
     */
    private static byte[] decodeKey = null;
    private static int decodeShift = 0;
    /**
     * Short table read by decodeString only on the path where keyBytes is null.
     */
    private static short[] shortTable;
    /**
     * Counters advanced modulo 128 by the DAO methods and decodeString. After their first update
     * they stay in 0..127, and their parity selects branches.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Key values consumed by decodeString. keyInt offsets indices and goes to the index helper,
     * keyBytes is the byte table, keySeed goes to the count helper and is added into counts, and
     * keyMask goes to the append helper.
     */
    private static int keyInt;
    private static byte[] keyBytes;
    private static int keySeed;
    private static int keyMask;
    /**
     * Room database used for the insert transaction and read by the Callable that
     * getModuleTypeName creates.
     */
    final RoomDatabase database;
    /**
     * Adapter that binds each entity's name to parameter 1 of the insert statement. It is built
     * once per DAO.
     */
    private final EntityInsertionAdapter insertAdapter;

    static {
        // initKeys runs before the assignments below so decodeKey is set before any name decoding.
        // The remaining fields take fixed starting values.
        initKeys();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        keyInt = 982111973;
        keyBytes = new byte[]{};
        keySeed = -1328629291;
        keyMask = -1848014641;
    }

    /**
     * Stores the database and creates the insertion adapter on that same database, so inserts run
     * on the connection whose transaction insertAll opens.
     */
    public ModuleTypeDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // createQuery supplies the SQL produced by decodeChars, and bind writes each entity's name
        // through bindEntity.
        this.insertAdapter = new EntityInsertionAdapter(roomDatabase) {
            // nameKey holds the key bytes read by decodeMethodName. initNameKey sets it in the
            // static block below.
            private static byte[] nameKey = null;
            private static int nameShift = 0;
            private static int counterA;
            private static int counterB;
            private static int counterC;
            private static int counterD;
            // Character keys used in every decoding round. charKeyC and charKeyB are XORed with a
            // long constant and added into the mixed term, while charKeyA and charKeyD are passed
            // to the round helper.
            private static char charKeyA;
            private static char charKeyB;
            private static char charKeyC;
            private static char charKeyD;

            static {
                initNameKey();
                counterA = 0;
                counterB = 1;
                counterC = 0;
                counterD = 1;
                charKeyA = 44413;
                charKeyB = 46165;
                charKeyC = 24121;
                charKeyD = 39201;
            }

            // Decodes the text two chars at a time in 16 rounds through a reflectively resolved helper.
            private static void decodeChars(String text, int length, Object[] result) {
                // Null text is carried through as null, so the cast gives a null array and reading
                // input.length throws NullPointerException.
                Object source;
                if (text != null) {
                    counterA = (counterB + 77) % 128;
                    source = text.toCharArray();
                } else {
                    source = text;
                }
                char[] input = (char[]) source;
                DecodeIndex cursor = new DecodeIndex();
                // Output matches the input length, and the result keeps only the first length
                // chars. A length larger than the input makes the String constructor throw.
                char[] output = new char[input.length];
                cursor.index = 0;
                char[] pair = new char[2];
                // Each outer pass handles the pair at cursor.index. This loop never advances the
                // index itself, and an odd-length input overflows when the second char of the last
                // pair is read.
                outer: while (true) {
                    int position = cursor.index;
                    if (position >= input.length) {
                        break;
                    }
                    pair[0] = input[position];
                    position++;
                    pair[1] = input[position];
                    counterA = (counterB + 13) % 128;
                    // sum starts at 58224 and drops by 40503 after each round. Round 0 uses 58224,
                    // round 1 uses 17721 and round 2 uses -22782, all as int arithmetic.
                    int sum = 58224;
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        if (round < 16) {
                            counterA = (counterB + 113) % 128;
                            char high = pair[1];
                            char low = pair[0];
                            // Because + binds tighter than ^, this is (low + sum) XOR ((low << 4)
                            // + k), where k is charKeyC XORed with the long constant and narrowed
                            // to a char.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (charKeyC ^ 0x8b3dd43dc87da944L);
                            int shifted = low >>> 5;
                            char key = charKeyA;
                            Map cache;
                            char decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The round helper is looked up once and cached under a fixed
                                // integer key. Later rounds and later calls reuse the cached
                                // Method.
                                cache = LayoutInfo.methodCache;
                                Object method = cache.get(693029573);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.loadClass((char) (TextUtils.lastIndexOf("",
                                            '0', 0) + 31627), TextUtils.indexOf("", '0', 0) + 687,
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 65);
                                    byte zero = (byte) 0;
                                    byte count = (byte) zero;
                                    Object[] nameHolder = new Object[1];
                                    // The helper's method name comes from decodeMethodName with
                                    // base 0, count 0 and offset -1.
                                    decodeMethodName(zero, count, (byte) (count - 1), nameHolder);
                                    String name = (String) nameHolder[0];
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    // Looks up a method with four int parameters. The boxed
                                    // Integer arguments unbox to match them on invoke.
                                    method = owner.getMethod(name, types);
                                    cache.put(693029573, method);
                                }
                                // The helper is static, so invoke gets null as its target. Its
                                // Character result becomes the pair's new second char.
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            pair[1] = decoded;
                            char first = pair[0];
                            // The second half-round mixes the new second char with charKeyB and
                            // passes charKeyD. Its result replaces the first char.
                            int mixedNext = decoded + sum ^ (decoded << 4) + (char) (int) (charKeyB ^ 0x8b3dd43dc87da944L);
                            int shiftedNext = decoded >>> 5;
                            char keyNext = charKeyD;
                            char decodedNext;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyNext;
                                args[2] = shiftedNext;
                                args[1] = mixedNext;
                                args[0] = (int) first;
                                // Uses the same cache key as the first half-round, so the Method
                                // resolved there is normally reused.
                                Object method = cache.get(693029573);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                            + 31627), 686 - (KeyEvent.getMaxKeyCode() >> 16), 65 - Color.red(0));
                                    byte zero = (byte) 0;
                                    byte count = (byte) zero;
                                    Object[] nameHolder = new Object[1];
                                    decodeMethodName(zero, count, (byte) (count - 1), nameHolder);
                                    String name = (String) nameHolder[0];
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = owner.getMethod(name, types);
                                    cache.put(693029573, method);
                                }
                                decodedNext = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            pair[0] = decodedNext;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at cursor.index and
                        // cursor.index + 1.
                        int index = cursor.index;
                        output[index] = pair[0];
                        output[index + 1] = pair[1];
                        try {
                            // A second cached helper receives the cursor twice. The outer loop
                            // ends only if this call moves cursor.index forward, since nothing
                            // else here changes it.
                            Object[] args = {cursor, cursor};
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(1611344572);
                            if (method == null) {
                                method = ((Class) LayoutInfo.loadClass((char) (31652
                                        - Drawable.resolveOpacity(0, 0)), View.resolveSize(0, 0) + 339,
                                        Color.blue(0) + 78)).getMethod("", Object.class, Object.class);
                                cache.put(1611344572, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue outer;
                        } catch (Throwable e) {
                            failure = e;
                        }
                        break;
                    }
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown when present and otherwise the failure itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(failure);
                }
                String decodedText = new String(output, 0, length);
                counterB = (counterA + 119) % 128;
                // The result is handed back through the one-slot array rather than as a return
                // value.
                result[0] = decodedText;
            }

            // Builds count*3 + 1 bytes. The first byte is the start value, and each later byte
            // adds the next nameKey entry to the running value. With count 0, as every caller here
            // passes, one byte is written and no key entry is read.
            private static void decodeMethodName(byte base, int count, byte offset, Object[] result) {
                int index = offset + 4;
                int last = count * 3;
                byte[] key = nameKey;
                int value = base * 3 + 109;
                byte[] bytes = new byte[last + 1];
                int position;
                if (key == null) {
                    value = last + index;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    bytes[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        // new String(bytes, 0) uses the hibyte constructor, so each char is the
                        // byte's unsigned value with a zero high byte.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    // index is incremented at the top of each pass, so the first key entry read is
                    // at offset + 5.
                    value += key[index];
                    position = next;
                }
            }

            // Binds SQL NULL for a null name and the name string otherwise. getName is called
            // again for the bind, so it must return the same value both times.
            private static void bindEntity(SupportSQLiteStatement statement, ModuleTypeEntity entity) {
                counterD = (counterC + 77) % 128;
                if (entity.getName() == null) {
                    counterD = (counterC + 35) % 128;
                    statement.bindNull(1);
                    return;
                }
                statement.bindString(1, entity.getName());
            }

            // Sets nameKey and nameShift. The adapter's static block runs it before any name
            // decoding.
            public static void initNameKey() {
                nameKey = new byte[]{};
                nameShift = 87;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                counterC = (counterD + 91) % 128;
                bindEntity(statement, (ModuleTypeEntity) obj);
                int state = counterC + 67;
                counterD = state % 128;
                if (state % 2 == 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                int state = counterC + 109;
                counterD = state % 128;
                Object query;
                if (state % 2 == 0) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = 95 << (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1);
                    Object[] result = new Object[1];
                    decodeChars("",
                            length, result);
                    query = result[0];
                } else {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 62;
                    Object[] result = new Object[1];
                    decodeChars("",
                            length, result);
                    query = result[0];
                }
                // intern returns the canonical instance of the decoded text, so repeated calls
                // share one String.
                String sql = ((String) query).intern();
                int nextState = counterC + 101;
                counterD = nextState % 128;
                if (nextState % 2 == 0) {
                    throw null;
                }
                return sql;
            }
        };
    }

    // Decodes a string from the key tables through reflectively resolved helpers.
    private static void decodeString(int start, short shift, int seed, int salt, byte mask, Object[] result) {
        // Every failure, checked ones from reflection included, ends in sneakyThrow, so the method
        // declares no exceptions.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seedKey = keySeed;
            Throwable failure;
            // Any helper failure breaks out of this labeled block to the unwrap-and-rethrow code
            // after it, while success returns from inside.
            decode: {
                int charCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedKey;
                    args[0] = seed;
                    Map cache = LayoutInfo.methodCache;
                    Object method = cache.get(827391089);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 13124);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) LayoutInfo.loadClass(classKey,
                                3429 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 46 - Color.green(0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("", types);
                        cache.put(827391089, method);
                    }
                    // The first helper maps seed and keySeed to a char count. A result of -1
                    // selects the table path below, and any other value is used directly as the
                    // count.
                    charCount = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fallback;
                // fallback is 1 only on the table path and is later added to the starting offset.
                if (charCount == -1) {
                    fallback = 1;
                } else {
                    fallback = 0;
                }
                if (fallback != 0) {
                    // Transforms a copy of keyBytes one byte at a time through another cached
                    // helper. keyBytes itself is left unchanged.
                    byte[] table = keyBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            byte value = table[i];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(1227501767);
                                if (method == null) {
                                    char classKey = (char) (44463 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    int classOffset = Drawable.resolveOpacity(0, 0) + 284;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) LayoutInfo.loadClass(classKey, classOffset,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 54))
                                            .getMethod("", int.class);
                                    cache.put(1227501767, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[i] = decodedByte;
                        }
                        table = decoded;
                    }
                    // With a table, the count is read from keyBytes, the untransformed field, at
                    // the index the first helper returns for start and keyInt. Narrowing to byte
                    // limits it to -128..127.
                    if (table != null) {
                        byte[] keyTable = keyBytes;
                        int keyValue = keyInt;
                        int keyIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyValue;
                            args[0] = start;
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(827391089);
                            if (method == null) {
                                char classKey = (char) (13124 - Color.red(0));
                                int classOffset = KeyEvent.keyCodeFromString("") + 3428;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                        45 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod("", types);
                                cache.put(827391089, method);
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        charCount = (byte) ((byte) (int) (keyTable[keyIndex]
                                ^ 0xdfa5b8f9b0ceb9bdL) + (int) (keySeed ^ 0xdfa5b8f9b0ceb9bdL));
                    } else {
                        // Without a table, the count is read from shortTable near start and
                        // narrowed to a short.
                        charCount = (short) ((short) (int) (shortTable[start
                                + (int) (keyInt ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (keySeed ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                // A count of zero or less skips all appends, and the result is an empty string.
                if (charCount > 0) {
                    // Sets the offset of the first table entry to read. Later chars are read at
                    // falling offsets as state.offset is decremented.
                    state.offset = start + charCount - 2
                            + (int) (keyInt ^ 0xdfa5b8f9b0ceb9bdL) + fallback;
                    // The third helper receives the state, salt, keyMask and the builder and
                    // returns the builder. The state.current it leaves becomes the first appended
                    // char.
                    int maskKey = keyMask;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = maskKey;
                        args[1] = salt;
                        args[0] = state;
                        Map cache = LayoutInfo.methodCache;
                        Object method = cache.get(760354285);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.loadClass((char) (android.os.Process.getGidForName("")
                                    + 4352), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 880,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 66);
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            decodeName(zero, count, (byte) count, nameHolder);
                            String name = (String) nameHolder[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod(name, types);
                            cache.put(760354285, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each char is derived from the one before it, so previous must track the last
                    // appended char.
                    state.previous = state.current;
                    // XORs a copy of keyBytes with the low byte of the long constant. The copy
                    // only decides useTable, because the loop below reads keyBytes directly.
                    byte[] table = keyBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int i = 0;
                        while (i < tableLength) {
                            int counter = stateB = (stateA + 5) % 128;
                            decoded[i] = (byte) (int) (table[i] ^ 0xdfa5b8f9b0ceb9bdL);
                            i++;
                            stateA = (counter + 3) % 128;
                        }
                        table = decoded;
                    }
                    int useTable = table != null ? 1 : 0;
                    // The helper supplied the first char, so counting starts at 1 and the loop
                    // appends charCount - 1 more.
                    state.count = 1;
                    stateA = (stateB + 67) % 128;
                    while (state.count < charCount) {
                        if (useTable != 0) {
                            int branch = stateA + 43;
                            stateB = branch % 128;
                            int next;
                            if (branch % 2 == 0) {
                                byte[] keyTable = keyBytes;
                                int offset = state.offset;
                                state.offset = offset % 0;
                                byte value = (byte) (int) (keyTable[offset] + -2331253849541658179L);
                                next = state.previous * ((byte) (value / shift) & mask);
                            } else {
                                // Reads keyBytes at the current offset, then moves the offset down
                                // and adds ((value + shift) XOR mask) to the previous char.
                                byte value = (byte) (int) (keyBytes[state.offset--]
                                        ^ 0xdfa5b8f9b0ceb9bdL);
                                next = state.previous + ((byte) (value + shift) ^ mask);
                            }
                            state.current = (char) next;
                        } else {
                            // The short-table path applies the same running-sum step to shortTable
                            // entries, also moving the offset down.
                            short value = (short) (int) (shortTable[state.offset--] ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Callers read the decoded text from result[0].
                result[0] = builder.toString();
                return;
            }
            // Unwraps the reflective wrapper before rethrowing, as decodeChars does.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Starts at base*3 + 103 and subtracts each later decodeKey entry from the running value,
     * giving count*3 + 1 chars. With a null key the start becomes index minus value and index
     * moves forward one. With count 0, as in decodeString, only the start value is written.
     */
    private static void decodeName(byte base, byte count, byte offset, Object[] result) {
        int last = count * 3;
        int value = base * 3 + 103;
        byte[] key = decodeKey;
        int index = 4 - offset * 2;
        byte[] bytes = new byte[last + 1];
        int position;
        if (key == null) {
            value = -value + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -key[index] + value;
            index++;
        }
    }

    /**
     * Returns Collections.emptyList(), which is immutable, so callers must not add to it. It also
     * updates stateC from stateD.
     */
    public static List<Class<?>> emptyClasses() {
        int state = stateD + 33;
        stateC = state % 128;
        List list;
        if (state % 2 != 0) {
            list = Collections.emptyList();
            int unused = 74 / 0;
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * Sets decodeKey and decodeShift. The class static block calls this before anything else.
     */
    public static void initKeys() {
        decodeKey = new byte[]{};
        decodeShift = 64;
    }

    @Override
    public final Maybe<String> getModuleTypeName(String moduleType) {
        stateD = (stateC + 29) % 128;
        ViewConfiguration.getWindowTouchSlop();
        Color.blue(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Color.blue(0);
        KeyEvent.normalizeMetaState(0);
        // The decodeString arguments are computed from platform calls on empty or zero inputs.
        int start = 1975029927 - TextUtils.lastIndexOf("", '0', 0);
        short shift = (short) TextUtils.indexOf("", "", 0, 0);
        int seed = -105 - Color.blue(0);
        int salt = -555168031 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        byte mask = (byte) (Drawable.resolveOpacity(0, 0) + 80);
        Object[] result;
        Object[] sqlHolder = result = new Object[1];
        decodeString(start, shift, seed, salt, mask, result);
        // Takes a RoomSQLiteQuery for the decoded SQL with argument count 1, matching the single
        // bind below.
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1, ((String) sqlHolder[0]).intern());
        // A null module type is bound as SQL NULL instead of being rejected.
        if (moduleType == null) {
            query.bindNull(1);
            stateC = (stateD + 1) % 128;
        } else {
            query.bindString(1, moduleType);
        }
        ModuleTypeDao_Impl dao = this;
        // The Callable captures this query, so each subscription reruns the same bound statement
        // on the subscriber's thread.
        Callable callable = new Callable() {
            private static int callStateA;
            private static int callStateB = 1;

            private String readName() throws Exception {
                callStateA = (callStateB + 49) % 128;
                // The cursor is closed in finally, so it is released even when reading the row
                // throws.
                Cursor cursor = CursorHelper.query(dao.database, query, false);
                String name;
                try {
                    // Reads column 0 of the first row. No rows or a NULL value gives null, and a
                    // null result makes Maybe.fromCallable complete without a value.
                    name = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                } finally {
                    cursor.close();
                }
                callStateA = (callStateB + 81) % 128;
                return name;
            }

            @Override
            public Object call() throws Exception {
                callStateB = (callStateA + 119) % 128;
                String name = readName();
                callStateA = (callStateB + 33) % 128;
                return name;
            }

            @Override
            public void finalize() {
                int state = callStateA + 117;
                callStateB = state % 128;
                if (state % 2 == 0) {
                    query.release();
                    int unused = 41 / 0;
                } else {
                    query.release();
                }
            }
        };
        return Maybe.fromCallable(callable);
    }

    @Override
    public final void insertAll(ModuleTypeEntity... moduleTypeEntityArr) {
        stateD = (stateC + 45) % 128;
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter prepares the statement from createQuery and binds and executes it once
            // per entity, in array order.
            this.insertAdapter.insert(moduleTypeEntityArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int state = stateC + 33;
        stateD = state % 128;
        if (state % 2 == 0) {
            int unused = 54 / 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any throwable passes out
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
