/*
 * Stores and reads FlowModulesEntity rows in a Room database and exposes each operation as an
 * RxJava Completable or Maybe. The database work runs in a Callable only when the result is
 * subscribed. The constructor builds one insertion adapter and one shared delete statement per
 * DAO. Inserts go through FlowModulesInsertTask; deleting and the two reads go through anonymous
 * Callables that begin, mark successful and end transactions on the same RoomDatabase. SQL text
 * and column names are rebuilt at runtime by per-class decodeString helpers. Those helpers find
 * static methods by reflection and cache them in ReflectionCache.methodCache under fixed integer
 * keys. Read queries are bound on the caller's thread and released only from the Callable's
 * finalize.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;


import com.telrofen.welcome_sdk.CharKeyState;
import com.telrofen.welcome_sdk.FeistelState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ShiftDecoderState;
import com.telrofen.welcome_sdk.StringDecoderState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;


import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import la.CloseableKt;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import app.coroutines.CoroutineLauncher;

/**
 * Each instance wraps one RoomDatabase. The returned Rx types run their work on whichever thread
 * subscribes, while the static counters below are shared by all instances and all threads.
 */
@SuppressWarnings("unchecked")
public final class FlowModulesDao_Impl implements FlowModulesDao {
    /**
     * Byte source read by the top-level decodeMethodName. The static block calls initKeys first,
     * so this null is replaced before any decode can run.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Recomputed from each other plus a constant, modulo 128, inside the top-level decodeString.
     * They start at 0 and 1 and every update is a small non-negative sum taken mod 128, so both
     * stay in 0..127.
     */
    private static int flowCounter;
    private static int flowToggle;
    /**
     * The public DAO methods update these two from each other modulo 128. For example, with
     * cursorA still at its initial 1, deleteAll sets expiryCursor to (1 + 87) % 128 = 88.
     */
    private static int expiryCursor;
    private static int cursorA;
    /**
     * Passed as the second argument to the per-character conversion call in the top-level
     * decodeString. It is set in the static block, and no method in this class reassigns it.
     */
    private static int cipherSeed;
    /**
     * Shared by every Callable created here. All transactions, queries and compiled statements of
     * this DAO run against it.
     */
    final RoomDatabase database;
    /**
     * Read by FlowModulesInsertTask through package access, so it must not become private. Its
     * bind fills five placeholders per entity.
     */
    final EntityInsertionAdapter insertionAdapter;
    /**
     * A single reusable compiled statement. deleteAll acquires it for each run and must release it
     * afterwards so the next run can take it again.
     */
    final SharedSQLiteStatement deleteAllStatement;

    static {
        // initKeys runs before the counters are assigned, so nameBytes is non-null by the time any
        // decode in this class can ask for a method name.
        initKeys();
        flowCounter = 0;
        flowToggle = 1;
        expiryCursor = 0;
        cursorA = 1;
        cipherSeed = 1270198530;
    }

    /**
     * Both helpers are created eagerly, but their createQuery methods run only when Room first
     * needs each statement, so no SQL text is decoded in this constructor.
     */
    public FlowModulesDao_Impl(RoomDatabase database) {
        this.database = database;
        // Anonymous adapter. createQuery supplies the INSERT text and bind fills its placeholders
        // from one entity. Its static fields are separate from the outer class's fields of the
        // same names.
        insertionAdapter = new EntityInsertionAdapter(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            // Fallback character source, read by decodeString only when byteTable is null. The
            // static block assigns byteTable, not this array.
            private static short[] shortTable;
            private static int flowCounter;
            private static int flowToggle;
            private static int branchCounter;
            private static int branchToggle;
            // tableOffset and valueOffset are XORed with a 64-bit constant and narrowed to int
            // before use as offsets. stepSeed goes unchanged to the first-character call.
            private static int tableOffset;
            private static byte[] byteTable;
            private static int valueOffset;
            private static int stepSeed;

            static {
                initKeys();
                flowCounter = 0;
                flowToggle = 1;
                branchCounter = 0;
                branchToggle = 1;
                tableOffset = -1740093703;
                byteTable = new byte[]{};
                valueOffset = 90974840;
                stepSeed = 1120716063;
            }

            // Decodes the obfuscated query text with the help of reflectively loaded routines.
            private static void decodeString(int start, short delta, int lengthIndex, int stepIndex, byte mask, Object[] out) {
                // state carries the read position, the current and previous character and the
                // running count, across the reflective first-character call and the loop below.
                StringDecoderState state = new StringDecoderState();
                StringBuilder builder = new StringBuilder();
                int offset = valueOffset;
                Throwable failure;
                decode: {
                    int length;
                    try {
                        // Asks a static method, found by reflection and cached under key
                        // 827391089, for a length computed from lengthIndex and valueOffset. A
                        // result of -1 means the length must instead be taken from the tables.
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = lengthIndex;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(827391089);
                        // The class and method are resolved only on the first miss. The Method is
                        // then stored in the shared cache, so later calls skip loadClass and
                        // getMethod.
                        if (method == null) {
                            char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 13124);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class target = (Class) ReflectionCache.loadClass(classKey,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3429,
                                    45 - (byte) KeyEvent.getModifierMetaStateMask());
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = target.getMethod("", types);
                            methodCache.put(827391089, method);
                        }
                        // invoke on a static Method takes null as the receiver. An exception
                        // thrown inside arrives wrapped, and the catch records it for unwrapping
                        // at the end.
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    int lengthMissing;
                    // lengthMissing is 1 on the table path. It is later added to the start
                    // position, shifting the backward read by one entry.
                    if (length == -1) {
                        lengthMissing = 1;
                    } else {
                        lengthMissing = 0;
                    }
                    if (lengthMissing != 0) {
                        // Each table byte is mapped through another cached reflective call (key
                        // 1227501767) into a fresh array, so byteTable itself is left unchanged.
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            flowCounter = (flowToggle + 115) % 128;
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            for (int k = 0; k < count; k++) {
                                byte value = bytes[k];
                                byte decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(1227501767);
                                    if (method == null) {
                                        char classKey = (char) (TextUtils.indexOf("", '0', 0) + 44464);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass(classKey,
                                                284
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 55))
                                                .getMethod("", int.class);
                                        methodCache.put(1227501767, method);
                                    }
                                    decodedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decoded[k] = decodedValue;
                            }
                            bytes = decoded;
                        }
                        // The table index comes from the same two-int method as the length, now
                        // given start and tableOffset. The byte found there is XORed with the
                        // constant, offset by the decoded valueOffset and narrowed to a byte, so
                        // the length lies in -128..127.
                        if (bytes != null) {
                            byte[] table = byteTable;
                            int tableKey = tableOffset;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = tableKey;
                                args[0] = start;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(827391089);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((char) (13124
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            3428 - View.combineMeasuredStates(0, 0),
                                            94 - AndroidCharacter.getMirror('0'));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = target.getMethod("", types);
                                    methodCache.put(827391089, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            length = (byte) ((byte) (int) (table[index] ^ 0xdfa5b8f9b0ceb9bdL)
                                    + (int) (valueOffset ^ 0xdfa5b8f9b0ceb9bdL));
                        } else {
                            // Without a byte table, the length comes from shortTable at start plus
                            // the decoded tableOffset, narrowed to a short.
                            length = (short) ((short) (int) (shortTable[start
                                    + (int) (tableOffset ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                    + (int) (valueOffset ^ 0xdfa5b8f9b0ceb9bdL));
                        }
                    }
                    // A length of zero or less skips all character work, and out[0] receives an
                    // empty string.
                    if (length > 0) {
                        // Characters are read backwards, so the position starts at the last entry
                        // of the run: start plus length minus 2, plus the decoded table offset and
                        // the one-entry shift of the table path.
                        state.position = start + length - 2 + (int) (tableOffset ^ 0xdfa5b8f9b0ceb9bdL)
                                + lengthMissing;
                        int seed = stepSeed;
                        Object result;
                        try {
                            // The first character comes from a four-argument reflective call that
                            // fills state.current and returns the builder it was given. That
                            // character is then appended and remembered as previous.
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = seed;
                            args[1] = stepIndex;
                            args[0] = state;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(760354285);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                                        + 4352), 880 - KeyEvent.normalizeMetaState(0),
                                        65 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[4];
                                types[0] = Object.class;
                                types[2] = types[1] = int.class;
                                types[3] = Object.class;
                                method = target.getMethod(methodName, types);
                                methodCache.put(760354285, method);
                            }
                            result = ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        ((StringBuilder) result).append(state.current);
                        state.previous = state.current;
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            for (int k = 0; k < count; k++) {
                                flowCounter = (flowToggle + 3) % 128;
                                decoded[k] = (byte) (int) (bytes[k] ^ 0xdfa5b8f9b0ceb9bdL);
                            }
                            flowToggle = (flowCounter + 61) % 128;
                            bytes = decoded;
                        }
                        // useBytes records whether a byte table exists. It selects the byte or
                        // short table for every later character.
                        int useBytes = bytes != null ? 1 : 0;
                        // count starts at 1 because the first character is already in the builder,
                        // so the loop adds length minus 1 more.
                        state.count = 1;
                        while (state.count < length) {
                            int step = flowCounter + 95;
                            flowToggle = step % 128;
                            if (step % 2 == 0) {
                                throw null;
                            }
                            // Each further character is the previous one plus the decoded table
                            // entry, shifted by delta and XORed with mask. For example, previous
                            // 'a' (97), entry 3, delta 0 and mask 0 give 'd' (100). Position moves
                            // down after each read.
                            if (useBytes != 0) {
                                byte value = (byte) (int) (byteTable[state.position--]
                                        ^ 0xdfa5b8f9b0ceb9bdL);
                                state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                            } else {
                                short value = (short) (int) (shortTable[state.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                                state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // The result leaves through out[0] rather than a return value. The caller
                    // casts and interns it.
                    out[0] = builder.toString();
                    return;
                }
                // Reflective calls wrap the real error in an InvocationTargetException. The cause
                // is rethrown when present, otherwise the failure itself, in both cases without a
                // checked-exception declaration.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw FlowModulesDao_Impl.sneakyThrow(cause);
                }
                throw FlowModulesDao_Impl.sneakyThrow(failure);
            }

            // Builds a method name byte by byte. The buffer holds 1 - 3*lengthBase bytes and the
            // first byte is 103 - 4*valueBase. Each next byte subtracts the nameBytes entry after
            // position 4 - 4*keyIndex. For example, lengthBase -1 gives a 4-byte name, and a
            // positive lengthBase makes the size negative, so array creation throws.
            private static void decodeMethodName(byte keyIndex, int valueBase, short lengthBase, Object[] out) {
                int position = 4 - keyIndex * 4;
                int span = lengthBase * 3;
                byte[] source = nameBytes;
                int value = 103 - valueBase * 4;
                byte[] buffer = new byte[1 - span];
                int last = 0 - span;
                int index = -1;
                if (source == null) {
                    value = -value + last;
                    position++;
                    index = -1;
                }
                while (true) {
                    index++;
                    buffer[index] = (byte) value;
                    if (index == last) {
                        // The two-argument String(byte[], int) constructor uses the second
                        // argument as the high byte of every char. Each byte therefore becomes one
                        // char in 0..255.
                        out[0] = new String(buffer, 0);
                        return;
                    }
                    value = -source[position] + value;
                    position++;
                }
            }

            // Placeholders 1 to 5 are bound in a fixed order: id, flow config id, module type
            // name, module id, module index. This order must match the column order of the INSERT
            // text, or values land in the wrong columns. A null module type name is bound as SQL
            // NULL instead of being passed to bindString.
            private static void bindEntity(SupportSQLiteStatement statement, FlowModulesEntity entity) {
                branchToggle = (branchCounter + 113) % 128;
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getFlowConfigId());
                if (entity.getModuleTypeName() == null) {
                    branchCounter = (branchToggle + 45) % 128;
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getModuleTypeName());
                }
                statement.bindLong(4, entity.getModuleId());
                statement.bindLong(5, entity.getModuleIndex());
            }

            // Called from the static initializer. It gives nameBytes a non-null array before any
            // name is decoded.
            public static void initKeys() {
                nameBytes = new byte[]{};
                nameSeed = 236;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                branchCounter = (branchToggle + 85) % 128;
                bindEntity(statement, (FlowModulesEntity) item);
                int step = branchToggle + 7;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                branchCounter = (branchToggle + 75) % 128;
                int start = -679935812 - (android.os.Process.myPid() >> 22);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // convertQuartSecToDecDegrees(0) is 0.0, so delta, the sign of that value, is 0.
                short delta = (short) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                int lengthIndex = 1247636673 - ImageFormat.getBitsPerPixel(0);
                int stepIndex = 234718119 - (KeyEvent.getMaxKeyCode() >> 16);
                byte mask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] result = new Object[1];
                decodeString(start, delta, lengthIndex, stepIndex, mask, result);
                String query = ((String) result[0]).intern();
                int step = branchToggle + 85;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return query;
            }
        };
        // Anonymous shared statement whose createQuery yields the delete SQL. Room compiles it
        // once and reuses it between acquire and release in deleteAll.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed;
            private static int flowCounter;
            private static int flowToggle;
            private static int branchCounter;
            private static int branchToggle;
            // Seeds the key expansion after being XORed with a second constant. It is also passed
            // unchanged to every per-character conversion call.
            private static long charKey;

            static {
                // nameSeed is zeroed here and then set to 209 by initKeys. The name lookup below
                // uses nameSeed & 7, which is 1 for 209.
                nameSeed = 0;
                initKeys();
                flowCounter = 0;
                flowToggle = 1;
                branchCounter = 0;
                branchToggle = 1;
                charKey = -7572037676881767064L;
            }

            // Decodes the obfuscated statement text with the help of reflectively loaded routines.
            private static void decodeString(String encoded, int offset, Object[] out) {
                int toggle = flowToggle;
                flowCounter = (toggle + 55) % 128;
                Object chars;
                if (encoded != null) {
                    toggle += 9;
                    flowCounter = toggle % 128;
                    chars = encoded.toCharArray();
                } else {
                    chars = encoded;
                }
                char[] source = (char[]) chars;
                CharKeyState state = new CharKeyState();
                // expand builds the working array from the key, the source and the offset. Its
                // first four entries act as a rotating mask, and the text starts at index 4.
                char[] decoded = CharKeyState.expand(charKey ^ 0x302514204edeeaaaL, source, offset);
                state.index = 4;
                flowCounter = (flowToggle + 25) % 128;
                while (true) {
                    int index = state.index;
                    if (index >= decoded.length) {
                        break;
                    }
                    // offset records the character's position in the output, which is index minus
                    // 4.
                    int position = state.offset = index - 4;
                    // Each char is XORed with mask entry index % 4; for example, index 9 uses
                    // decoded[1]. The value is then converted by a reflective call (key 691594898)
                    // that takes the value, the output position and charKey as longs.
                    long value = decoded[index] ^ decoded[index % 4];
                    long positionValue = position;
                    long key = charKey;
                    Throwable failure;
                    decode: {
                        Map methodCache;
                        char decodedChar;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = positionValue;
                            args[0] = value;
                            methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(691594898);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass((char) (53942
                                        - TextUtils.getOffsetBefore("", 0)),
                                        ExpandableListView.getPackedPositionType(0L) + 751,
                                        65 - View.MeasureSpec.getSize(0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[3];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                method = target.getMethod(methodName, types);
                                methodCache.put(691594898, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // The decoded char overwrites its own input slot. Later positions read
                        // only their own slot and mask entries 0..3, which the loop never writes.
                        decoded[index] = decodedChar;
                        try {
                            // Nothing else changes state.index, so this cached reflective call
                            // (key -252687825) must move it forward or the loop never ends.
                            Object[] args = {state, state};
                            Object method = methodCache.get(-252687825);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class target = (Class) ReflectionCache.loadClass((char) (1
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), Color.alpha(0) + 3208,
                                        31 - KeyEvent.getDeadChar(0, 0));
                                // With nameSeed 209, first is 1 and second is 0, so the method
                                // name comes from decodeMethodName(1, 0, 0).
                                byte first = (byte) (nameSeed & 7);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-252687825, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw FlowModulesDao_Impl.sneakyThrow(cause);
                    }
                    throw FlowModulesDao_Impl.sneakyThrow(failure);
                }
                // Drops the four mask entries, so the result has decoded.length - 4 chars.
                out[0] = new String(decoded, 4, decoded.length - 4);
            }

            // Uses the same scheme as the other name builders with different constants. The buffer
            // size is 1 - 4*lengthBase and the first byte is 116 - valueBase. Each next byte
            // subtracts the nameBytes entry after position 3 - 4*keyIndex. Both calls above pass
            // lengthBase 0, so each name is one character long.
            private static void decodeMethodName(short valueBase, byte keyIndex, byte lengthBase, Object[] out) {
                int position = 3 - keyIndex * 4;
                int span = lengthBase * 4;
                int value = 116 - valueBase;
                byte[] source = nameBytes;
                byte[] buffer = new byte[1 - span];
                int last = 0 - span;
                int index;
                if (source == null) {
                    value = last + -position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    position++;
                    buffer[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(buffer, 0);
                        return;
                    }
                    index++;
                    value += -source[position];
                }
            }

            // Run by the static initializer before the counters are set.
            public static void initKeys() {
                nameBytes = new byte[]{};
                nameSeed = 209;
            }

            @Override
            public String createQuery() {
                branchToggle = (branchCounter + 91) % 128;
                ViewConfiguration.getMaximumDrawingCacheSize();
                int offset = android.os.Process.myTid() >> 22;
                Object[] result = new Object[1];
                decodeString("",
                        offset, result);
                String query = ((String) result[0]).intern();
                int step = branchToggle + 105;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    int unreachable = 16 / 0;
                }
                return query;
            }
        };
    }

    /**
     * Reports that this DAO needs no type converters by returning Collections.emptyList(), which
     * is immutable.
     */
    public static List<Class<?>> getRequiredConverters() {
        int step = expiryCursor + 3;
        cursorA = step % 128;
        if (step % 2 == 0) {
            Collections.emptyList();
            throw null;
        }
        List list = Collections.emptyList();
        int next = cursorA + 23;
        expiryCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return list;
    }

    // Decodes an obfuscated query text: shifts each char, optionally rotates and reverses the result.
    private static void decodeString(String encoded, int length, int shift, boolean reverse, int rotation, Object[] out) {
        try {
            flowCounter = (flowToggle + 1) % 128;
            // The source must hold at least length chars, because index i reads source[i] for
            // every i below length.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            ShiftDecoderState state = new ShiftDecoderState();
            // decoded is filled front to back first. Rotation then rewrites it in place, and
            // reversal replaces it with a new array.
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                int index = state.index;
                if (index >= length) {
                    // Rotation moves the first rotation chars to the end. For example, with length
                    // 5, "abcde" and rotation 2, copy[0..2) "ab" lands at 3..4 and copy[2..5)
                    // "cde" at 0..2, giving "cdeab". A rotation larger than length makes arraycopy
                    // throw IndexOutOfBoundsException.
                    if (rotation > 0) {
                        flowToggle = (flowCounter + 119) % 128;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int tail = state.rotation;
                        System.arraycopy(copy, 0, decoded, length - tail, tail);
                        int head = state.rotation;
                        System.arraycopy(copy, head, decoded, 0, length - head);
                    }
                    // Reversal runs after rotation, so "cdeab" from the example above becomes
                    // "baedc".
                    if (reverse) {
                        int counter = flowCounter = (flowToggle + 87) % 128;
                        char[] reversed = new char[length];
                        state.index = 0;
                        flowToggle = (counter + 97) % 128;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                flowCounter = (flowToggle + 121) % 128;
                                decoded = reversed;
                                break;
                            }
                            reversed[position] = decoded[length - position - 1];
                            // This cached call (key 1424251102), given state twice, is what
                            // advances state.index in the reversal loop; the loop reads the index
                            // back on each pass.
                            try {
                                Object[] args = {state, state};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(1424251102);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                            View.resolveSize(0, 0) + 485,
                                            ExpandableListView.getPackedPositionGroup(0L) + 29);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Each char is the source char plus shift, kept to 16 bits by the char cast. It is
                // then mapped through a reflective int-to-char call (key -1527143316) that also
                // receives cipherSeed. For example, source 'A' (65) with shift 184 gives 249
                // before mapping.
                char value = decoded[index] = (char) (shift + (state.current = source[index]));
                int key = cipherSeed;
                Map methodCache;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass((char) (41959
                                - (KeyEvent.getMaxKeyCode() >> 16)), MotionEvent.axisFromString("") + 2252,
                                28 - TextUtils.lastIndexOf("", '0'));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(zero, one, (byte) -one, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = target.getMethod(methodName, types);
                        methodCache.put(-1527143316, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                decoded[index] = decodedChar;
                // Same advance call as in the reversal loop. Both lookups share key 1424251102, so
                // whichever runs first fills the cache for the other.
                try {
                    Object[] args = {state, state};
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int classIndex = ExpandableListView.getPackedPositionType(0L) + 485;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class target = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                30 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Unwraps the reflective wrapper and throws the cause, or the failure itself. The
            // outer catch rethrows that same object without a declaration.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The buffer size is 1 - 3*lengthBase and the first byte is 98 + 3*valueBase. Each next byte
     * adds, rather than subtracts, the nameBytes entry after position positionBase + 4. For
     * example, lengthBase -1 gives four bytes.
     */
    private static void decodeMethodName(byte lengthBase, short valueBase, byte positionBase, Object[] out) {
        int length = 1 - lengthBase * 3;
        int position = positionBase + 4;
        byte[] source = nameBytes;
        int value = valueBase * 3 + 98;
        byte[] buffer = new byte[length];
        int index;
        if (source == null) {
            value = length + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            buffer[index] = (byte) value;
            position++;
            if (next == length) {
                out[0] = new String(buffer, 0);
                return;
            }
            value += source[position];
            index = next;
        }
    }

    /**
     * args[0] must be the DAO and args[1] the entity, or the casts throw ClassCastException. Only
     * a Completable is built here; the insert runs inside FlowModulesInsertTask on each
     * subscription, on the subscriber's thread.
     */
    public static Object createInsert(Object[] args, int selector, int negatedSelector, int identityHash) {
        FlowModulesDao_Impl dao = (FlowModulesDao_Impl) args[0];
        FlowModulesEntity entity = (FlowModulesEntity) args[1];
        FlowModulesInsertTask task = new FlowModulesInsertTask(dao, entity);
        Completable completable = Completable.fromCallable(task);
        expiryCursor = (cursorA + 73) % 128;
        return completable;
    }

    /**
     * Run first by the static initializer, so nameBytes is non-null before any top-level decode.
     */
    public static void initKeys() {
        nameBytes = new byte[]{};
        nameSeed = 177;
    }

    @Override
    public final Completable deleteAll() {
        FlowModulesDao_Impl dao = this;
        Callable task = new Callable() {
            private static int branchCounter;
            private static int branchToggle = 1;

            private Void deleteRows() throws Exception {
                branchToggle = (branchCounter + 57) % 128;
                // The dao local captures this so the anonymous Callable can reach the database and
                // the statement.
                SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
                dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.deleteAllStatement.release(statement);
                }
                int step = branchToggle + 65;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                // Returns a null Void. Completable.fromCallable treats any normal return as
                // completion.
                return null;
            }

            @Override
            public Object call() throws Exception {
                branchCounter = (branchToggle + 59) % 128;
                Void result = deleteRows();
                int step = branchToggle + 69;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return result;
            }
        };
        Completable completable = Completable.fromCallable(task);
        expiryCursor = (cursorA + 87) % 128;
        return completable;
    }

    @Override
    public final Maybe<List<FlowModulesEntity>> getFlowModulesByConfigId(long configId) {
        View.resolveSize(0, 0);
        SystemClock.elapsedRealtimeNanos();
        View.resolveSizeAndState(0, 0, 0);
        int length = 51 - Color.red(0);
        int shift = Color.blue(0) + 184;
        int rotation = 27 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] result = new Object[1];
        decodeString("",
                length, shift, true, rotation, result);
        // The query is bound now, on the caller's thread. The Callable reads it on every
        // subscription, and its finalize releases it.
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1, ((String) result[0]).intern());
        query.bindLong(1, configId);
        FlowModulesDao_Impl dao = this;
        Callable task = new Callable() {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int flowCounter;
            private static int flowToggle;
            private static int branchCounter;
            private static int branchToggle;
            // Source of the cipher round keys. Each entry passes through a reflective int
            // conversion before use, and the block loop reads indexes 0 to 17, so at least 18
            // entries are needed.
            private static int[] keyTable;

            static {
                initKeys();
                flowCounter = 0;
                flowToggle = 1;
                branchCounter = 0;
                branchToggle = 1;
                keyTable = new int[]{};
            }

            // Decodes an obfuscated column name with a 16-round Feistel cipher over reflectively converted keys.
            private static void decodeString(int[] encoded, int length, Object[] out) {
                FeistelState state = new FeistelState();
                char[] block = new char[4];
                // Each input int yields two chars, so n ints leave room for 2n chars, of which the
                // first length are returned. Each block consumes two ints, so encoded must hold an
                // even count.
                char[] decoded = new char[encoded.length * 2];
                int[] keys = keyTable;
                Throwable failure;
                decode: {
                    // The first conversion pass only fixes keyCount. The second pass below
                    // converts keyTable again, and its result is copied into roundKeys.
                    if (keys != null) {
                        int step = flowToggle + 113;
                        flowCounter = step % 128;
                        int count;
                        int[] converted;
                        if (step % 2 != 0) {
                            count = keys.length;
                            converted = new int[count];
                        } else {
                            count = keys.length;
                            converted = new int[count];
                        }
                        for (int k = 0; k < count; k++) {
                            flowCounter = (flowToggle + 7) % 128;
                            int key = keys[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(346812283);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class target = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L
                                            ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 53941),
                                            751 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 65);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                    method = target.getMethod((String) name[0], int.class);
                                    methodCache.put(346812283, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            converted[k] = value;
                        }
                        keys = converted;
                    }
                    int keyCount = keys.length;
                    int[] roundKeys = new int[keyCount];
                    int[] source = keyTable;
                    if (source != null) {
                        int step = flowCounter + 25;
                        flowToggle = step % 128;
                        int[] converted;
                        int count;
                        if (step % 2 == 0) {
                            count = source.length;
                            converted = new int[count];
                        } else {
                            count = source.length;
                            converted = new int[count];
                        }
                        int k = 0;
                        while (k < count) {
                            int key = source[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(346812283);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((char) (53941
                                            - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            Drawable.resolveOpacity(0, 0) + 751, TextUtils.getOffsetBefore("", 0) + 65);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                    method = target.getMethod((String) name[0], int.class);
                                    methodCache.put(346812283, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            converted[k] = value;
                            k++;
                            flowCounter = (flowToggle + 51) % 128;
                        }
                        source = converted;
                    }
                    // roundKeys is a separate array, so swapKeys can reorder it for each block
                    // without touching keyTable.
                    System.arraycopy(source, 0, roundKeys, 0, keyCount);
                    state.index = 0;
                    rounds: while (true) {
                        int index = state.index;
                        if (index < encoded.length) {
                            int word = encoded[index];
                            // A block is two ints split into four 16-bit halves. left is rebuilt
                            // from the first int and right from the second.
                            char high = block[0] = (char) (word >> 16);
                            char low = block[1] = (char) word;
                            char nextHigh = block[2] = (char) (encoded[index + 1] >> 16);
                            index++;
                            char nextLow = block[3] = (char) encoded[index];
                            state.left = (high << 16) + low;
                            state.right = (nextHigh << 16) + nextLow;
                            // swapKeys is called once before the rounds and once after the output
                            // step of every block.
                            FeistelState.swapKeys(roundKeys);
                            int round = 0;
                            while (round < 16) {
                                int step = flowToggle + 101;
                                flowCounter = step % 128;
                                if (step % 2 != 0) {
                                    int mixed = FeistelState.mix(state.left &= roundKeys[round]);
                                    int value;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Map methodCache = ReflectionCache.methodCache;
                                        Object method = methodCache.get(1128742273);
                                        if (method == null) {
                                            Class target = (Class) ReflectionCache.loadClass((char) (51699
                                                    - View.getDefaultSize(0, 0)),
                                                    2897 - (KeyEvent.getMaxKeyCode() >> 16),
                                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 29);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                            method = target.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                    Object.class);
                                            methodCache.put(1128742273, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break rounds;
                                    }
                                    state.left = state.right;
                                    state.right = value;
                                    round += 67;
                                    continue;
                                }
                                // Each round XORs left with that round's key and passes the result
                                // through FeistelState.mix and a reflective four-argument call
                                // (key 1128742273). Then the halves swap: the old right becomes
                                // left and the call's result becomes right.
                                int mixed = FeistelState.mix(state.left ^= roundKeys[round]);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(1128742273);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTapTimeout()
                                                >> 16) + 51699), TextUtils.indexOf("", "", 0) + 2897,
                                                TextUtils.indexOf("", '0') + 30);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                        method = target.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        methodCache.put(1128742273, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = value;
                                round++;
                            }
                            // After the rounds, the halves are swapped and XORed with keys 16 and
                            // 17, then split back into four chars.
                            int left = state.left;
                            int right = state.right;
                            int newRight = left ^ roundKeys[16];
                            state.right = newRight;
                            int newLeft = right ^ roundKeys[17];
                            state.left = newLeft;
                            block[0] = (char) (newLeft >>> 16);
                            block[1] = (char) newLeft;
                            block[2] = (char) (newRight >>> 16);
                            block[3] = (char) newRight;
                            FeistelState.swapKeys(roundKeys);
                            // Output goes to decoded at 2 * state.index, and each block consumes
                            // two input ints. The advance call below must therefore step
                            // state.index by 2: index 0 fills chars 0..3, index 2 fills chars
                            // 4..7.
                            int position = state.index;
                            decoded[position * 2] = block[0];
                            decoded[position * 2 + 1] = block[1];
                            decoded[position * 2 + 2] = block[2];
                            decoded[position * 2 + 3] = block[3];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-446471101);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                                            3147 - Drawable.resolveOpacity(0, 0), 30 - ImageFormat.getBitsPerPixel(0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-446471101, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                        }
                        // Only the first length chars are kept, which drops the unused tail of the
                        // last block.
                        out[0] = new String(decoded, 0, length);
                        return;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw FlowModulesDao_Impl.sneakyThrow(cause);
                }
                throw FlowModulesDao_Impl.sneakyThrow(failure);
            }

            // The buffer size is 2*lengthBase + 1 and the first byte is 111 - valueBase. Each next
            // byte adds the nameBytes entry after position 3 - 4*positionBase. Every call above
            // passes lengthBase 0, so each name is one character long.
            private static void decodeMethodName(short lengthBase, short positionBase, short valueBase, Object[] out) {
                int value = 111 - valueBase;
                int last = lengthBase * 2;
                byte[] source = nameBytes;
                int position = 3 - positionBase * 4;
                byte[] buffer = new byte[last + 1];
                int index;
                if (source == null) {
                    index = 0;
                    value = position + value;
                } else {
                    index = 0;
                }
                while (true) {
                    buffer[index] = (byte) value;
                    position++;
                    int next = index + 1;
                    if (index == last) {
                        out[0] = new String(buffer, 0);
                        return;
                    }
                    byte delta = source[position];
                    index = next;
                    value = delta + value;
                }
            }

            // Runs the bound query inside a transaction, resolves five column indexes from decoded
            // names, and turns each row into a FlowModulesEntity. On success it returns the list.
            // On any failure it closes the cursor if one was opened and ends the transaction
            // without marking it successful.
            private List<FlowModulesEntity> loadEntities() throws Exception {
                try {
                    dao.database.beginTransaction();
                    Cursor cursor;
                    Throwable readFailure;
                    Throwable failure;
                    read: {
                        int idIndex;
                        int configIdIndex;
                        int moduleNameIndex;
                        int timestampIndex;
                        int positionIndex;
                        ArrayList<FlowModulesEntity> list;
                        try {
                            // If the query itself throws, no cursor exists, so the outer catch
                            // only ends the transaction before rethrowing.
                            cursor = CoroutineLauncher.query(dao.database, query, false);
                            try {
                                int[] idData = {515670717, 1058198377};
                                // The two ints decode to four chars. idLength is 2 because
                                // getAbsoluteGravity(0, 0) returns 0, so the id column name is the
                                // first two of them.
                                int idLength = Gravity.getAbsoluteGravity(0, 0) + 2;
                                Object[] idName = new Object[1];
                                decodeString(idData, idLength, idName);
                                // An exception from any column lookup or name decode is caught
                                // below, and execution goes to the error path that closes the
                                // cursor and rolls back.
                                idIndex = CloseableKt.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                                int[] configIdData = {};
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int configIdLength = 15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                Object[] configIdName = new Object[1];
                                decodeString(configIdData, configIdLength, configIdName);
                                configIdIndex = CloseableKt.getColumnIndexOrThrow(cursor, ((String) configIdName[0]).intern());
                                int[] moduleNameData = {};
                                int moduleNameLength = ImageFormat.getBitsPerPixel(0) + 17;
                                Object[] moduleNameName = new Object[1];
                                decodeString(moduleNameData, moduleNameLength, moduleNameName);
                                moduleNameIndex = CloseableKt.getColumnIndexOrThrow(cursor, ((String) moduleNameName[0]).intern());
                                int[] timestampData = {};
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int timestampLength = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 9;
                                Object[] timestampName = new Object[1];
                                decodeString(timestampData, timestampLength, timestampName);
                                timestampIndex = CloseableKt.getColumnIndexOrThrow(cursor, ((String) timestampName[0]).intern());
                                int[] positionData = {};
                                int positionLength = View.resolveSizeAndState(0, 0, 0) + 12;
                                Object[] positionName = new Object[1];
                                decodeString(positionData, positionLength, positionName);
                                positionIndex = CloseableKt.getColumnIndexOrThrow(cursor, ((String) positionName[0]).intern());
                                // The list is presized to the cursor's row count, so adding every
                                // row needs no regrowth.
                                list = new ArrayList<>(cursor.getCount());
                            } catch (Throwable t) {
                                readFailure = t;
                                break read;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            dao.database.endTransaction();
                            throw failure;
                        }
                        branchToggle = (branchCounter + 93) % 128;
                        while (true) {
                            long id;
                            long entityConfigId;
                            String moduleName;
                            row: {
                                nullName: {
                                    try {
                                        // When moveToNext returns false, the transaction is marked
                                        // successful, the cursor is closed, the transaction is
                                        // ended, and the list is returned, possibly empty.
                                        if (cursor.moveToNext()) {
                                            id = cursor.getLong(idIndex);
                                            entityConfigId = cursor.getLong(configIdIndex);
                                            // A NULL module name column yields a null name without
                                            // calling getString.
                                            if (cursor.isNull(moduleNameIndex)) {
                                                break nullName;
                                            }
                                            moduleName = cursor.getString(moduleNameIndex);
                                            break row;
                                        }
                                        dao.database.setTransactionSuccessful();
                                    } catch (Throwable t) {
                                        readFailure = t;
                                        break;
                                    }
                                    try {
                                        // If closing the cursor throws, the transaction is still
                                        // ended and the close failure is thrown instead of
                                        // returning the list.
                                        cursor.close();
                                    } catch (Throwable t) {
                                        failure = t;
                                        dao.database.endTransaction();
                                        throw failure;
                                    }
                                    dao.database.endTransaction();
                                    return list;
                                }
                                branchCounter = (branchToggle + 29) % 128;
                                moduleName = null;
                            }
                            try {
                                // The fourth column is read as a long and the fifth as an int, in
                                // the constructor's argument order.
                                long timestamp = cursor.getLong(timestampIndex);
                                int position = cursor.getInt(positionIndex);
                                list.add(new FlowModulesEntity(id, entityConfigId, moduleName, timestamp, position));
                            } catch (Throwable t) {
                                readFailure = t;
                                break;
                            }
                        }
                    }
                    // Error path: the cursor is closed and the read failure is rethrown. If close
                    // itself throws, that exception replaces it. Either way endTransaction runs
                    // without setTransactionSuccessful, so the transaction rolls back.
                    try {
                        cursor.close();
                        throw readFailure;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    dao.database.endTransaction();
                    throw failure;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Run by this Callable's static initializer before its counters and keyTable are set.
            public static void initKeys() {
                nameBytes = new byte[]{};
                nameSeed = 229;
            }

            @Override
            public Object call() throws Exception {
                branchToggle = (branchCounter + 21) % 128;
                List<FlowModulesEntity> entities = loadEntities();
                int step = branchToggle + 33;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return entities;
            }

            @Override
            public void finalize() {
                branchCounter = (branchToggle + 19) % 128;
                query.release();
                int step = branchCounter + 33;
                branchToggle = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }

            // The cast targets an erased type parameter, so no check happens at runtime and
            // checked exceptions pass out undeclared.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        Maybe single = Maybe.fromCallable(task);
        expiryCursor = (cursorA + 37) % 128;
        return single;
    }

    @Override
    public final Maybe<Long> getModuleIdByConfigId(long configId, String moduleId) {
        ViewConfiguration.getScrollBarFadeDuration();
        KeyEvent.getMaxKeyCode();
        TypedValue.complexToFloat(0);
        int length = 84 - View.resolveSize(0, 0);
        int shift = Color.blue(0) + 187;
        int rotation = 4 - TextUtils.indexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decodeString("",
                length, shift, false, rotation, result);
        RoomSQLiteQuery query = RoomSQLiteQuery.e(2, ((String) result[0]).intern());
        query.bindLong(1, configId);
        if (moduleId == null) {
            cursorA = (expiryCursor + 95) % 128;
            query.bindNull(2);
        } else {
            query.bindString(2, moduleId);
        }
        FlowModulesDao_Impl dao = this;
        Callable task = new Callable() {
            private static int flowToggle = 1;
            private static int flowCounter;

            // Runs without a transaction. The cursor is closed on every exit, after a value, after
            // no value, and before rethrowing a failure.
            private Long queryModuleId() throws Exception {
                try {
                    Cursor cursor = CoroutineLauncher.query(dao.database, query, false);
                    Long foundId;
                    read: {
                        Throwable failure;
                        empty: {
                            try {
                                // No row, or a NULL in column 0, leads to a null result, which
                                // makes the Maybe complete without emitting.
                                if (!cursor.moveToFirst()) {
                                    break empty;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                cursor.close();
                                throw failure;
                            }
                            int step = flowToggle + 23;
                            flowCounter = step % 128;
                            int parity = step % 2;
                            try {
                                if (parity != 0) {
                                    if (cursor.isNull(0)) {
                                        break empty;
                                    }
                                } else if (cursor.isNull(0)) {
                                    break empty;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                cursor.close();
                                throw failure;
                            }
                            int next = flowToggle + 49;
                            flowCounter = next % 128;
                            int nextParity = next % 2;
                            try {
                                foundId = nextParity != 0 ? cursor.getLong(1) : cursor.getLong(0);
                                break read;
                            } catch (Throwable t) {
                                failure = t;
                                cursor.close();
                                throw failure;
                            }
                        }
                        try {
                            foundId = null;
                            break read;
                        } catch (Throwable t) {
                            failure = t;
                        }
                        cursor.close();
                        throw failure;
                    }
                    cursor.close();
                    return foundId;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public Object call() throws Exception {
                int step = flowToggle + 11;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    queryModuleId();
                    throw null;
                }
                return queryModuleId();
            }

            @Override
            public void finalize() {
                int step = flowToggle + 37;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    query.release();
                    throw null;
                }
                query.release();
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        Maybe single = Maybe.fromCallable(task);
        int step = expiryCursor + 117;
        cursorA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return single;
    }

    @Override
    public final Completable setFlowModules(FlowModulesEntity flowModulesEntity) {
        return (Completable) createInsert(new Object[]{this, flowModulesEntity}, -74699043, 74699043, System.identityHashCode(this));
    }

    /**
     * The unchecked cast to an erased type lets checked exceptions escape without being declared,
     * and the caller's throw statement satisfies definite-return rules.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
