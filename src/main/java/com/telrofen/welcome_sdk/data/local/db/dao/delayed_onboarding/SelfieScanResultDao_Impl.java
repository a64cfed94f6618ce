/*
 * Implements SelfieScanResultDao on a Room database with two operations: inserting one
 * SelfieScanResultEntity and deleting every stored row. Each is wrapped in an RxJava Completable
 * or Single whose callable does the work inside a database transaction when subscribed. Inserts go
 * through an EntityInsertionAdapter whose bind writes the entity's five column values into a
 * prepared statement. Deletes go through a SharedSQLiteStatement that is acquired and released
 * around each run. Both statements build their SQL text in createQuery, using a local decodeString
 * helper that calls static methods found by reflection through LayoutInfo.resolveClass and kept in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairDecodeState;
import com.telrofen.welcome_sdk.StringDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import androidx.sqlite.db.SupportSQLiteStatement;


import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class SelfieScanResultDao_Impl implements SelfieScanResultDao {
    /**
     * Static counters shared by every instance; emptyClassList, deleteAll and
     * insertSelfieScanResult each move them forward modulo 128, so they stay in the range 0 to
     * 127.
     */
    private static int branchCounter = 1;
    private static int branchState;
    /**
     * The database both callables use to begin and end transactions, and that both statement
     * helpers are built against.
     */
    final RoomDatabase database;
    /**
     * Built once per DAO and reused for every insert; it binds each entity through bind and takes
     * its SQL from createQuery.
     */
    final EntityInsertionAdapter insertionAdapter;
    /**
     * Built once per DAO; runDelete acquires it and releases it again for each delete.
     */
    final SharedSQLiteStatement deleteAllStatement;

    /**
     * Both statement helpers are created here, but no SQL is built yet; Room calls createQuery
     * only when a statement is first compiled.
     */
    public SelfieScanResultDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            // Byte table read by decodeName; initNameBytes fills it in the static initializer,
            // before any decodeName call can read it.
            private static byte[] nameBytes;
            private static int nameBase;
            // decodeSeed and decodeCounter are changed only inside decodeString, each time modulo
            // 128.
            private static int decodeSeed;
            private static int decodeCounter;
            // flowState and flowCounter are moved by bind, bindEntity and createQuery, each step
            // modulo 128.
            private static int flowState;
            private static int flowCounter;
            // Passed as the single int argument to a reflectively found method; that method's int
            // result becomes the shift that decodeString subtracts from every output character.
            private static int shiftSeed;
            // These two flags choose which input decodeString reads. The static block sets both to
            // true and nothing else here assigns them, so the byte input path is the one taken.
            private static boolean useCharInput;
            private static boolean useByteInput;
            // Every entry of this table is mapped through a reflective call before use, and the
            // mapped copy, not this array, is what the decoding loops index.
            private static char[] alphabet;

            static {
                // Must run before the other assignments here, because the later reflective lookups
                // read nameBytes.
                initNameBytes();
                decodeSeed = 0;
                decodeCounter = 1;
                flowState = 0;
                flowCounter = 1;
                shiftSeed = -2034609900;
                useCharInput = true;
                useByteInput = true;
                alphabet = new char[]{};
            }

            // Decodes an obfuscated string through reflectively resolved helpers
            private static void decodeString(String charInput, String byteInput, int[] intInput, int offset,
                    Object[] result) throws Throwable {
                // A null byteInput leaves bytes null. The byte path below reads bytes.length, so
                // with useByteInput set a caller must pass a non-null byteInput.
                byte[] bytes = byteInput != null ? byteInput.getBytes("") : null;
                char[] chars;
                if (charInput != null) {
                    int next = decodeSeed + 53;
                    decodeCounter = next % 128;
                    if (next % 2 == 0) {
                        charInput.toCharArray();
                        throw null;
                    }
                    chars = charInput.toCharArray();
                } else {
                    chars = null;
                }
                StringDecodeState state = new StringDecodeState();
                char[] table = alphabet;
                Throwable failure;
                // Any throwable caught inside this labelled block breaks out of it with failure
                // set, and is then rethrown by the code after the block.
                decode: {
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        // Builds a new array the length of alphabet: each char goes in as an int
                        // and comes back as the Character from the cached reflective method.
                        for (int index = 0; index < length; index++) {
                            char entry = table[index];
                            char mappedChar;
                            try {
                                Object[] arguments = {(int) entry};
                                Map methodCache = LayoutInfo.methodCache;
                                // The Method is looked up once. After the first successful lookup
                                // it is read from LayoutInfo.methodCache under this fixed key, so
                                // later calls skip resolveClass and decodeName.
                                Object method = methodCache.get(202437794);
                                if (method == null) {
                                    // The class comes from three values that
                                    // LayoutInfo.resolveClass takes, each made from a literal and
                                    // a platform call. The method's name comes from decodeName.
                                    Class target = (Class) LayoutInfo.resolveClass((char) (AndroidCharacter.getMirror('0')
                                            + 54829), 2550 - TextUtils.indexOf("", "", 0, 0),
                                            41 - (ViewConfiguration.getTouchSlop() >> 8));
                                    byte valueKey = (byte) 1;
                                    byte indexKey = (byte) (valueKey - 1);
                                    Object[] name = new Object[1];
                                    decodeName(valueKey, indexKey, indexKey, name);
                                    method = target.getMethod((String) name[0], int.class);
                                    methodCache.put(202437794, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            mapped[index] = mappedChar;
                        }
                        // Reached only when every table entry was mapped without failure; table
                        // now refers to the mapped copy.
                        decodeSeed = (decodeCounter + 117) % 128;
                        table = mapped;
                    }
                    int shiftKey = shiftSeed;
                    int shift;
                    try {
                        Object[] arguments = {shiftKey};
                        Map methodCache = LayoutInfo.methodCache;
                        // The shift method is cached under its own key in the same map the table
                        // mapping uses.
                        Object method = methodCache.get(-1714181063);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class target = (Class) LayoutInfo.resolveClass(classKey,
                                    3106 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    42 - ExpandableListView.getPackedPositionGroup(0L));
                            // Reads index 3 of nameBytes, so this lookup needs that table to have
                            // at least four entries or it throws ArrayIndexOutOfBoundsException.
                            byte valueKey = (byte) -nameBytes[3];
                            byte indexKey = (byte) (valueKey - 2);
                            Object[] name = new Object[1];
                            decodeName(valueKey, indexKey, indexKey, name);
                            method = target.getMethod((String) name[0], int.class);
                            methodCache.put(-1714181063, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break decode;
                    }
                    if (useByteInput) {
                        // The output is as long as the byte input, and state carries the length
                        // and position shared with the reflective step method.
                        char[] output = new char[state.length = bytes.length];
                        state.position = 0;
                        // The loop ends only when state.position reaches state.length. Nothing in
                        // this loop writes state.position except the reflective call given state
                        // twice, so the loop moves forward only through that call.
                        while (true) {
                            int position = state.position;
                            int end = state.length;
                            if (position >= end) {
                                result[0] = new String(output);
                                return;
                            }
                            // Only the local copy is lowered, so end - position walks the input
                            // backwards. For three bytes, positions 0, 1 and 2 read bytes[2],
                            // bytes[1] and bytes[0].
                            end--;
                            // A byte can be negative, so offset is added first to shift it into
                            // the table's index range. The shift is then taken off the looked-up
                            // char.
                            output[position] = (char) (table[bytes[end - position] + offset] - shift);
                            try {
                                Object[] arguments = {state, state};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-363288981);
                                if (method == null) {
                                    char classKey = (char) TextUtils.getOffsetBefore("", 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class target = (Class) LayoutInfo.resolveClass(classKey,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 543,
                                            29 - TextUtils.indexOf("", '0'));
                                    byte valueKey = (byte) 0;
                                    byte indexKey = valueKey;
                                    Object[] name = new Object[1];
                                    decodeName(valueKey, indexKey, indexKey, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                        }
                    }
                    if (!useCharInput) {
                        int position = 0;
                        // Int input path: it reverses the input the same way as the byte path, but
                        // subtracts offset instead of adding it, and moves position itself instead
                        // of through the reflective step.
                        char[] output = new char[state.length = intInput.length];
                        while (true) {
                            state.position = position;
                            position = state.position;
                            int end = state.length;
                            if (position >= end) {
                                break;
                            }
                            decodeSeed = (decodeCounter + 13) % 128;
                            end--;
                            output[position] = (char) (table[intInput[end - position] - offset] - shift);
                            position++;
                        }
                        result[0] = new String(output);
                        return;
                    }
                    // Char input path: it needs a non-null charInput, because chars.length is read
                    // here.
                    char[] output = new char[state.length = chars.length];
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        int end = state.length;
                        if (position >= end) {
                            result[0] = new String(output);
                            return;
                        }
                        // The parity of decodeSeed + 47 picks one of two branches for each
                        // character.
                        int next = decodeSeed + 47;
                        decodeCounter = next % 128;
                        if (next % 2 == 0) {
                            output[position] = (char) (table[chars[end % 0 + position] >>> offset] - shift);
                            try {
                                Object[] arguments = {state, state};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-363288981);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    int classIndex = TextUtils.lastIndexOf("", '0', 0) + 544;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class target = (Class) LayoutInfo.resolveClass(classKey, classIndex,
                                            30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    byte valueKey = (byte) 0;
                                    byte indexKey = valueKey;
                                    Object[] name = new Object[1];
                                    decodeName(valueKey, indexKey, indexKey, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break;
                            }
                        } else {
                            end--;
                            // Reads the char input backwards and subtracts offset before indexing
                            // the mapped table, as in the int path.
                            output[position] = (char) (table[chars[end - position] - offset] - shift);
                            try {
                                Object[] arguments = {state, state};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-363288981);
                                if (method == null) {
                                    Class target = (Class) LayoutInfo.resolveClass((char) TextUtils.getCapsMode("", 0,
                                            0), 543 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            30 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte valueKey = (byte) 0;
                                    byte indexKey = valueKey;
                                    Object[] name = new Object[1];
                                    decodeName(valueKey, indexKey, indexKey, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break;
                            }
                        }
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; unwrapping the cause lets the caller see the original
                // exception rather than the reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // Builds a reflective method name from the byte table
            private static void decodeName(byte valueKey, byte indexKey, short lengthKey, Object[] result) {
                // Output length is 1 - 3 * lengthKey; for example, lengthKey -2 gives 7 bytes. The
                // first byte is valueKey + 112, and the table is read from index indexKey * 3 + 4.
                int length = 1 - lengthKey * 3;
                byte[] source = nameBytes;
                int value = valueKey + 112;
                int index = indexKey * 3 + 4;
                byte[] output = new byte[length];
                int position = 0;
                // With no table the start value is raised by the length and the read index moves
                // one place. The loop still reads source for every byte after the first, so a
                // missing table works only when the length is 1.
                if (source == null) {
                    value = length + value;
                    index++;
                }
                while (true) {
                    int nextPosition = position + 1;
                    output[position] = (byte) value;
                    // Stops right after writing the last byte, so the table is read length - 1
                    // times. A length of 1 writes the start value and never touches the table.
                    if (nextPosition == length) {
                        // The String constructor with a high byte of 0 turns each byte into the
                        // char with the same unsigned value, 0 to 255, so negative bytes become
                        // chars above 127.
                        result[0] = new String(output, 0);
                        return;
                    }
                    value += source[index];
                    index++;
                    position = nextPosition;
                }
            }

            // SQLite parameters are 1-based. Parameters 1 and 2 take the two long ids, parameter 3
            // takes passed as 1 or 0, and parameters 4 and 5 take status and message, each bound
            // as SQL NULL when its getter returns null.
            private static void bindEntity(SupportSQLiteStatement statement, SelfieScanResultEntity entity) {
                long id = entity.getId();
                // Starts at 1 so a passed entity keeps it; only the else branch drops it to 0.
                int flag = 1;
                statement.bindLong(1, id);
                statement.bindLong(2, entity.getSelfieScanId());
                if (entity.isPassed()) {
                    flowState = (flowCounter + 51) % 128;
                } else {
                    flag = 0;
                }
                statement.bindLong(3, flag);
                if (entity.getStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getStatus());
                }
                if (entity.getMessage() == null) {
                    int next = flowCounter + 19;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                        statement.bindNull(3);
                        return;
                    }
                    statement.bindNull(5);
                    return;
                }
                statement.bindString(5, entity.getMessage());
            }

            public static void initNameBytes() {
                // Called once from the static block; it replaces the table and sets nameBase.
                nameBytes = new byte[]{};
                nameBase = 102;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int next = flowState + 69;
                flowCounter = next % 128;
                int parity = next % 2;
                bindEntity(statement, (SelfieScanResultEntity) entity);
                if (parity == 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                flowState = (flowCounter + 7) % 128;
                // Color.argb(0, 0, 0, 0) packs all four components as 0 and returns 0, so the
                // offset passed is 127.
                int offset = 127 - Color.argb(0, 0, 0, 0);
                Object[] result = new Object[1];
                try {
                    decodeString(null, "",
                            null, offset, result);
                } catch (Throwable throwable) {
                    throw SelfieScanResultDao_Impl.rethrow(throwable);
                }
                // Interning returns the canonical String instance for this SQL text.
                String query = ((String) result[0]).intern();
                int next = flowCounter + 45;
                flowState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] nameBytes;
            private static int nameBase;
            private static int decodeSeed;
            private static int decodeCounter;
            private static int flowState;
            private static int flowCounter;
            // Four round keys read by decodeString: firstKey and fourthKey are passed straight to
            // the reflective round method, while thirdKey and secondKey are mixed into its second
            // argument.
            private static char firstKey;
            private static char secondKey;
            private static char thirdKey;
            private static char fourthKey;

            static {
                initNameBytes();
                decodeSeed = 0;
                decodeCounter = 1;
                flowState = 0;
                flowCounter = 1;
                firstKey = '\u689a';
                secondKey = '\u782e';
                thirdKey = '\ub221';
                fourthKey = '\u3fe3';
            }

            // Decodes an obfuscated string two characters at a time in 16 rounds
            private static void decodeString(String encoded, int length, Object[] result) throws Throwable {
                // The parity of decodeSeed + 111 picks between two branches that turn encoded into
                // a char array; a null encoded makes chars null, and that fails at the next array
                // allocation.
                int next = decodeSeed + 111;
                decodeCounter = next % 128;
                char[] chars;
                if (next % 2 == 0) {
                    int trap = 47 / 0;
                    chars = encoded == null ? null : encoded.toCharArray();
                } else {
                    chars = encoded == null ? null : encoded.toCharArray();
                }
                PairDecodeState state = new PairDecodeState();
                // The output has the input's length. Each block also reads chars[position + 1], so
                // an odd-length input would read past the end on its last block.
                char[] output = new char[chars.length];
                state.position = 0;
                char[] pair = new char[2];
                decodeSeed = (decodeCounter + 71) % 128;
                blocks: while (true) {
                    // The local position is moved to read the second char of the pair, but that
                    // does not change state.position. The next block starts wherever the
                    // reflective step after the rounds leaves state.position.
                    int position = state.position;
                    if (position >= chars.length) {
                        break;
                    }
                    int counter = decodeCounter;
                    pair[0] = chars[position];
                    position++;
                    pair[1] = chars[position];
                    decodeSeed = (counter + 71) % 128;
                    // Round sum starts at 58224 and drops by 40503 after each round, so after all
                    // 16 rounds it is 58224 - 16 * 40503 = -589824 in plain int arithmetic.
                    int sum = 58224;
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Java binds + tighter than ^, so this is (left + sum) ^ ((left << 4)
                            // + key). The char cast keeps only the low 16 bits of thirdKey XOR the
                            // long literal.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (thirdKey ^ 0x8b3dd43dc87da944L);
                            int shifted = left >>> 5;
                            char roundKey = firstKey;
                            Map methodCache;
                            char updatedRight;
                            try {
                                // The reflective round method takes four ints in this order: the
                                // char being replaced, the mixed value, the shifted value and the
                                // round key. Its Character result replaces that half of the pair.
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) roundKey;
                                arguments[2] = shifted;
                                arguments[1] = mixed;
                                arguments[0] = (int) right;
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(693029573);
                                if (method == null) {
                                    char classKey = (char) (31625 - MotionEvent.axisFromString(""));
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class target = (Class) LayoutInfo.resolveClass(classKey,
                                            686 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 65);
                                    byte lengthKey = (byte) 0;
                                    byte indexKey = (byte) (lengthKey - 1);
                                    Object[] name = new Object[1];
                                    decodeName(lengthKey, indexKey, (byte) (indexKey + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = target.getMethod(methodName, parameterTypes);
                                    methodCache.put(693029573, method);
                                }
                                updatedRight = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break;
                            }
                            // The right half is replaced first, and the left half's update is
                            // computed from that new right half, so the two updates in a round
                            // cannot be swapped.
                            pair[1] = updatedRight;
                            char leftValue = pair[0];
                            int mixedRight = updatedRight + sum
                                    ^ (updatedRight << 4) + (char) (int) (secondKey ^ 0x8b3dd43dc87da944L);
                            int shiftedRight = updatedRight >>> 5;
                            char otherRoundKey = fourthKey;
                            char updatedLeft;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) otherRoundKey;
                                arguments[2] = shiftedRight;
                                arguments[1] = mixedRight;
                                arguments[0] = (int) leftValue;
                                // Reuses the map already read in the first half of the round. The
                                // same key is looked up, so the same four-int method updates both
                                // halves.
                                Object method = methodCache.get(693029573);
                                if (method == null) {
                                    char classKey = (char) (31626 - Color.blue(0));
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class target = (Class) LayoutInfo.resolveClass(classKey,
                                            686 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64);
                                    byte lengthKey = (byte) 0;
                                    byte indexKey = (byte) (lengthKey - 1);
                                    Object[] name = new Object[1];
                                    decodeName(lengthKey, indexKey, (byte) (indexKey + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = target.getMethod(methodName, parameterTypes);
                                    methodCache.put(693029573, method);
                                }
                                updatedLeft = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break;
                            }
                            pair[0] = updatedLeft;
                            // Applied only after both halves are updated, so both halves of a
                            // round see the same sum.
                            sum -= 40503;
                            round++;
                            decodeSeed = (decodeCounter + 101) % 128;
                            continue;
                        }
                        // After 16 rounds the pair goes back into output at the block's starting
                        // position, two chars per block.
                        int blockStart = state.position;
                        output[blockStart] = pair[0];
                        output[blockStart + 1] = pair[1];
                        try {
                            Object[] arguments = {state, state};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1611344572);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) LayoutInfo.resolveClass((char) (31653
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 338,
                                        78 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(1611344572, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break;
                        }
                        // Runs only after the step call succeeds; then the outer loop tests the
                        // new state.position against the input length.
                        decodeCounter = (decodeSeed + 113) % 128;
                        continue blocks;
                    }
                    // Any break from a failed reflective call lands here, and the target's own
                    // exception is rethrown when there is one.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Keeps only the first length chars of the output; a length larger than the
                // input's char count would throw StringIndexOutOfBoundsException.
                result[0] = new String(output, 0, length);
            }

            // Builds a reflective method name from the byte table
            private static void decodeName(short lengthKey, int indexKey, byte valueKey, Object[] result) {
                // Index starts at indexKey + 4 but is raised before each read, so the first byte
                // read is source[indexKey + 5].
                int index = indexKey + 4;
                int scaledLength = lengthKey * 4;
                int value = 109 - valueKey * 2;
                byte[] source = nameBytes;
                // Output length is 1 - 4 * lengthKey. The calls in decodeString pass lengthKey 0,
                // so they produce one byte and read no table entry.
                byte[] output = new byte[1 - scaledLength];
                int last = 0 - scaledLength;
                int position = -1;
                if (source == null) {
                    // With no table the start value changes by 4 * lengthKey, since last is -4 *
                    // lengthKey.
                    value += -last;
                }
                while (true) {
                    position++;
                    index++;
                    output[position] = (byte) value;
                    if (position == last) {
                        result[0] = new String(output, 0);
                        return;
                    }
                    // Each later byte is the previous value minus the next table byte, so the
                    // table holds differences between neighbouring bytes.
                    value += -source[index];
                }
            }

            public static void initNameBytes() {
                nameBytes = new byte[]{};
                nameBase = 28;
            }

            @Override
            public String createQuery() {
                flowCounter = (flowState + 101) % 128;
                TextUtils.lastIndexOf("", '0', 0, 0);
                int length = (ViewConfiguration.getEdgeSlop() >> 16) + 30;
                Object[] result = new Object[1];
                try {
                    decodeString("",
                            length, result);
                } catch (Throwable throwable) {
                    throw SelfieScanResultDao_Impl.rethrow(throwable);
                }
                // The decoded SQL is interned before Room compiles it; failures inside
                // decodeString reach the caller unchecked through rethrow.
                String query = ((String) result[0]).intern();
                flowCounter = (flowState + 35) % 128;
                return query;
            }
        };
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call sites, so checked throwables pass without
        // wrapping. The RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler sees that branch end.
        throw (T) throwable;
    }

    /**
     * Collections.emptyList returns a shared immutable list, so callers cannot add to the result.
     */
    public static List<Class<?>> emptyClassList() {
        branchState = (branchCounter + 75) % 128;
        List<Class<?>> emptyList = Collections.emptyList();
        branchState = (branchCounter + 121) % 128;
        return emptyList;
    }

    /**
     * Nothing touches the database until the Completable is subscribed, and each subscription runs
     * the delete again; Completable.fromCallable ignores the callable's null result.
     */
    @Override
    public final Completable deleteAll() {
        Callable deleteCall = new Callable() {
            private static int callCounter = 1;
            private static int callState;

            // Acquire gives back the shared statement, or a new one if it is already in use.
            private Void runDelete() throws Exception {
                callCounter = (callState + 11) % 128;
                SupportSQLiteStatement acquire = SelfieScanResultDao_Impl.this.deleteAllStatement.acquire();
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back.
                SelfieScanResultDao_Impl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    SelfieScanResultDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    // The transaction ends before the statement is released, and both happen in
                    // finally so a failed delete still frees the statement for the next call.
                    SelfieScanResultDao_Impl.this.database.endTransaction();
                    SelfieScanResultDao_Impl.this.deleteAllStatement.release(acquire);
                }
                int next = callCounter + 45;
                callState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return null;
            }

            @Override
            public Object call() throws Exception {
                int next = callCounter + 105;
                callState = next % 128;
                if (next % 2 != 0) {
                    runDelete();
                    throw null;
                }
                return runDelete();
            }
        };
        Completable completable = Completable.fromCallable(deleteCall);
        branchState = (branchCounter + 63) % 128;
        return completable;
    }

    /**
     * Each subscription inserts the captured entity again, and the Single emits the row id that
     * insertAndReturnId returns.
     */
    @Override
    public final Single<Long> insertSelfieScanResult(final SelfieScanResultEntity selfieScanResultEntity) {
        Callable insertCall = new Callable() {
            private static int callState;
            private static int callCounter = 1;

            private Long runInsert() throws Exception {
                callCounter = (callState + 17) % 128;
                // A failed insert skips setTransactionSuccessful, so endTransaction rolls the
                // insert back.
                SelfieScanResultDao_Impl.this.database.beginTransaction();
                Long l;
                try {
                    // The adapter acquires its statement, binds the entity through bind, runs the
                    // insert, returns the new row id and releases the statement.
                    long insertAndReturnId = SelfieScanResultDao_Impl.this.insertionAdapter.insertAndReturnId(selfieScanResultEntity);
                    SelfieScanResultDao_Impl.this.database.setTransactionSuccessful();
                    l = insertAndReturnId;
                } finally {
                    SelfieScanResultDao_Impl.this.database.endTransaction();
                }
                int next = callState + 55;
                callCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return l;
            }

            @Override
            public Object call() throws Exception {
                int next = callCounter + 45;
                callState = next % 128;
                if (next % 2 != 0) {
                    runInsert();
                    throw null;
                }
                return runInsert();
            }
        };
        // Single.fromCallable runs the callable on each subscription and emits its Long.
        Single<Long> single = Single.fromCallable(insertCall);
        int i = branchState + 1;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return single;
    }
}
