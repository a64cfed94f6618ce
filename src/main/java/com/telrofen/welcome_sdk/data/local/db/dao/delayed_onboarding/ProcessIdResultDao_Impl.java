/*
 * Implements the ProcessIdResultDao interface on Room, offering two deferred operations: inserting
 * one ProcessIdResultEntity inside a transaction and returning its row id as a Single, and
 * deleting every row as a Completable. The insert path runs through an EntityInsertionAdapter
 * whose bind step maps six entity fields onto statement parameters, turning the two map fields
 * into text with MapStringStringTypeConverter. The delete path reuses one SharedSQLiteStatement
 * that is acquired and released around its own transaction. Neither SQL text is stored literally:
 * each anonymous statement class rebuilds its query at runtime in decode, resolving helper methods
 * by reflection and caching them in LayoutInfo.methodCache under integer keys.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;

import androidx.sqlite.db.SupportSQLiteStatement;


import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Both statement objects are built once in the constructor and kept in final fields, so every call
 * to deleteAll or insertProcessIdResult shares them with the same database.
 */
public final class ProcessIdResultDao_Impl implements ProcessIdResultDao {

    // Counters that drive the control-flow obfuscation.
    private static int sequenceNumber;

    /**
     * Starts at 1 while sequenceNumber starts at 0. Each method advances one counter from the
     * other with (value + constant) % 128, which keeps both in the range 0..127, and the parity of
     * the sum picks a branch.
     */
    private static int sequenceIndex = 1;

    /**
     * Owns the transactions that wrap both the insert and the delete, and is handed to both
     * anonymous statement classes at construction.
     */
    final RoomDatabase database;
    /**
     * Its bind fills parameters 1 to 6 from an entity, and insertAndReturnId runs the compiled
     * insert.
     */
    final EntityInsertionAdapter insertAdapter;
    /**
     * Shared converter instance that bindEntity reaches through the outer alias. Whenever encode
     * returns null for a map, the matching column is bound as SQL NULL.
     */
    final MapStringStringTypeConverter converter = MapStringStringTypeConverter.INSTANCE;

    /**
     * One prepared delete statement that is reused across calls. Every acquire must be paired with
     * a release so that later callers can take it again.
     */
    final SharedSQLiteStatement deleteAllStatement;

    public ProcessIdResultDao_Impl(RoomDatabase database) {
        // The database is stored before the anonymous classes are created, because both of them
        // receive it and deleteAll and insertProcessIdResult later read it through this field.
        this.database = database;
        // Lets the anonymous adapter below reach the converter field of this DAO from inside
        // bindEntity.
        ProcessIdResultDao_Impl outer = this;
        insertAdapter = new EntityInsertionAdapter(database) {
            // Byte source that decodeName reads to produce the reflected method names. It is
            // assigned in initKeys.
            private static byte[] keyBytes = null;
            // Masked with & 1 or & 2 to produce the seed passed to decodeName. Its value comes
            // from initKeys.
            private static int keySeed;
            private static int decodeNumber;
            private static int decodeIndex;
            private static int sequenceNumber;
            private static int sequenceIndex;
            // Argument for the reflected method that returns keyShift, the amount subtracted from
            // each looked-up table character in decode.
            private static int keyOffset;
            // Together with useByteInput below, this selects which input decode reads. Both flags
            // are set only in the static block.
            private static boolean useCharInput;
            private static boolean useByteInput;
            // Source table that decode remaps character by character before it indexes into it.
            private static char[] alphabet;

            static {
                // keySeed is zeroed first and initKeys runs right after, so the value that
                // initKeys assigns is the one that stays.
                keySeed = 0;
                initKeys();
                decodeNumber = 0;
                decodeIndex = 1;
                sequenceNumber = 0;
                sequenceIndex = 1;
                keyOffset = -2034609826;
                useCharInput = true;
                useByteInput = true;
                alphabet = new char[]{};
            }

            // Decodes an obfuscated string into result[0], looking up helper methods by reflection.
            private static void decode(String charInput, String byteInput, int[] intInput, int offset, Object[] result) {
                // decode runs in stages: convert the inputs, remap the alphabet table, obtain
                // keyShift, then walk one input backwards to build the result. Any Throwable
                // raised along the way leaves the labelled block and is rethrown further down.
                decodeNumber = (decodeIndex + 27) % 128;
                // ISO-8859-1 maps each char of byteInput to exactly one byte, so the byte array
                // has the same length as the string.
                byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes(StandardCharsets.ISO_8859_1) : byteInput);
                Object charsValue;
                if (charInput != null) {
                    int next = decodeNumber + 105;
                    decodeIndex = next % 128;
                    if (next % 2 == 0) {
                        charInput.toCharArray();
                        throw null;
                    }
                    charsValue = charInput.toCharArray();
                } else {
                    charsValue = charInput;
                }
                char[] chars = (char[]) charsValue;
                // Holds the length and read position of the walk below. It is handed to a
                // reflected method that the loop depends on to move position forward.
                DecodeCursor cursor = new DecodeCursor();
                char[] table = alphabet;
                Throwable failure;
                decoding: {
                    if (table != null) {
                        int next = decodeIndex + 107;
                        decodeNumber = next % 128;
                        int length;
                        char[] mapped;
                        if (next % 2 != 0) {
                            length = table.length;
                            mapped = new char[length];
                        } else {
                            length = table.length;
                            mapped = new char[length];
                        }
                        // Every table entry is passed through reflected method 202437794, which
                        // maps int to Character. The method is resolved only on first use and is
                        // then served from the shared cache by its integer key.
                        for (int index = 0; index < length; index++) {
                            char original = table[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) original};
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(202437794);
                                if (method == null) {
                                    // The class key, class offset and third argument to
                                    // resolveClass are built from platform calls combined with
                                    // constants. decodeName then builds the method name that
                                    // getMethod looks up.
                                    char classKey = (char) (54877 - (android.os.Process.myTid() >> 22));
                                    int classOffset = ImageFormat.getBitsPerPixel(0) + 2551;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class owner = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41);
                                    // With keySeed at 175 after initKeys, 175 & 1 gives a seed of
                                    // 1 and a step of 0, and that step is passed as both start and
                                    // size.
                                    byte seed = (byte) (keySeed & 1);
                                    byte step = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    decodeName(seed, step, (byte) step, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(202437794, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[index] = mappedChar;
                        }
                        table = mapped;
                    }
                    // keyShift comes from reflected method -1714181063 applied to keyOffset, and
                    // each decoded character is lowered by it.
                    int key = keyOffset;
                    int keyShift;
                    try {
                        Object[] args = {key};
                        Map cache = LayoutInfo.methodCache;
                        Object method = cache.get(-1714181063);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) Color.argb(0, 0, 0, 0),
                                    android.os.Process.getGidForName("") + 3106, TextUtils.getOffsetBefore("", 0) + 42);
                            byte seed = (byte) 0;
                            byte step = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, step, (byte) step, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(-1714181063, method);
                        }
                        keyShift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    // useByteInput is assigned only in the static block, where it is true, so this
                    // branch is the one that produces the result and returns. The char and int
                    // paths below are reached only if that flag is false.
                    if (useByteInput) {
                        int next = decodeNumber + 33;
                        decodeIndex = next % 128;
                        char[] decoded;
                        if (next % 2 == 0) {
                            decoded = new char[cursor.length = bytes.length];
                            cursor.position = 1;
                        } else {
                            decoded = new char[cursor.length = bytes.length];
                            cursor.position = 0;
                        }
                        // The loop ends only by returning or by a failure, and it checks only that
                        // position has not reached cursor.length. Progress therefore depends on
                        // the reflected call with the cursor as both arguments.
                        while (true) {
                            int position = cursor.position;
                            int end = cursor.length;
                            if (position >= end) {
                                result[0] = new String(decoded);
                                return;
                            }
                            end--;
                            // The input is read from the end. With length 3, position 0 reads
                            // bytes[2], position 1 reads bytes[1] and position 2 reads bytes[0].
                            // Java bytes are signed, -128..127, so offset lifts them to a table
                            // index: a byte of -5 with an offset of 127 reads table[122].
                            decoded[position] = (char) (table[bytes[end - position] + offset] - keyShift);
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(-363288981);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (1
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            543 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            29 - TextUtils.indexOf("", '0'));
                                    byte seed = (byte) (keySeed & 2);
                                    byte step = (byte) (seed - 2);
                                    Object[] name = new Object[1];
                                    decodeName(seed, step, (byte) step, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                    }
                    // Same reverse walk as the byte path, but the char input supplies the values
                    // and offset is subtracted instead of added.
                    if (useCharInput) {
                        decodeNumber = (decodeIndex + 57) % 128;
                        char[] decoded = new char[cursor.length = chars.length];
                        cursor.position = 0;
                        while (true) {
                            int position = cursor.position;
                            int end = cursor.length;
                            if (position >= end) {
                                result[0] = new String(decoded);
                                return;
                            }
                            end--;
                            decoded[position] = (char) (table[chars[end - position] - offset] - keyShift);
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(-363288981);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class owner = (Class) LayoutInfo.resolveClass(classKey,
                                            543
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            30 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte seed = (byte) (keySeed & 2);
                                    byte step = (byte) (seed - 2);
                                    Object[] name = new Object[1];
                                    decodeName(seed, step, (byte) step, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                    }
                    // Integer-array variant. Here the loop moves position forward itself instead
                    // of relying on a reflected call.
                    int position = 0;
                    char[] decoded = new char[cursor.length = intInput.length];
                    while (true) {
                        cursor.position = position;
                        position = cursor.position;
                        int end = cursor.length;
                        if (position >= end) {
                            break;
                        }
                        end--;
                        // Same reversal as above: with intInput of length 2, position 0 reads
                        // intInput[1] and position 1 reads intInput[0].
                        decoded[position] = (char) (table[intInput[end - position] - offset] - keyShift);
                        position++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Reflective invoke wraps exceptions raised by the target method in
                // InvocationTargetException. Its cause is rethrown when present, so callers see
                // the original exception rather than the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            // Builds a reflected method name from the key bytes.
            private static void decodeName(short seed, short start, byte size, Object[] result) {
                // The name has size * 2 + 1 bytes. The first byte is 114 - seed, and each
                // following byte is the previous one minus the next key byte, read from index 3 -
                // start * 4 onwards.
                int last = size * 2;
                byte[] key = keyBytes;
                int value = 114 - seed;
                int keyIndex = 3 - start * 4;
                byte[] out = new byte[last + 1];
                int index;
                // Without key bytes, the starting value is derived from keyIndex and last instead
                // of from seed.
                if (key == null) {
                    index = 0;
                    value = keyIndex + -last;
                } else {
                    index = 0;
                }
                while (true) {
                    out[index] = (byte) value;
                    keyIndex++;
                    if (index == last) {
                        // String(byte[], int hibyte) sets the high byte of every char to 0, so
                        // each output byte becomes one char in the range 0..255.
                        result[0] = new String(out, 0);
                        return;
                    }
                    index++;
                    value += -key[keyIndex];
                }
            }

            private void bindEntity(SupportSQLiteStatement statement, ProcessIdResultEntity processIdResultEntity) {
                sequenceIndex = (sequenceNumber + 119) % 128;
                // Indices 1 to 6 have to line up with the placeholders in the insert SQL that
                // createQuery yields, since Room binds by position: id and processIdId go in as
                // longs, followed by the two encoded maps, resultCode and error.
                statement.bindLong(1, processIdResultEntity.getId());
                statement.bindLong(2, processIdResultEntity.getProcessIdId());
                // A null encoding is bound as NULL so that the column stays empty instead of
                // holding text.
                String dataMapText = outer.converter.encode(processIdResultEntity.getOcrData());
                if (dataMapText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, dataMapText);
                }
                // extendedOcrData is cast to a raw Map so that the same map-to-string converter
                // can encode it.
                String metadataMapText = outer.converter.encode((java.util.Map) processIdResultEntity.getExtendedOcrData());
                if (metadataMapText == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, metadataMapText);
                }
                // A null resultCode takes the NULL-binding branch rather than bindString.
                if (processIdResultEntity.getResultCode() == null) {
                    int next = sequenceNumber + 111;
                    sequenceIndex = next % 128;
                    if (next % 2 == 0) {
                        statement.bindNull(2);
                    } else {
                        statement.bindNull(5);
                    }
                } else {
                    statement.bindString(5, processIdResultEntity.getResultCode());
                }
                // A null error is bound as NULL, and the method returns at once so that bindString
                // below is skipped.
                if (processIdResultEntity.getError() == null) {
                    int next = sequenceIndex + 101;
                    sequenceNumber = next % 128;
                    if (next % 2 != 0) {
                        statement.bindNull(98);
                        return;
                    }
                    statement.bindNull(6);
                    return;
                }
                statement.bindString(6, processIdResultEntity.getError());
            }

            public static void initKeys() {
                // Called from the static block right after keySeed is zeroed. keySeed then becomes
                // 175, which decode masks with & 1 and & 2.
                keyBytes = new byte[]{};
                keySeed = 175;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object processIdResultEntity) {
                // Room passes the entity as Object. The cast in bindEntity throws
                // ClassCastException for anything other than a ProcessIdResultEntity.
                int next = sequenceIndex + 95;
                sequenceNumber = next % 128;
                int parity = next % 2;
                bindEntity(statement, (ProcessIdResultEntity) processIdResultEntity);
                if (parity != 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                // Rebuilds the insert SQL through decode from an encoded byte string. Interning
                // means repeated calls hand back the same String instance for equal text.
                int next = sequenceNumber + 85;
                sequenceIndex = next % 128;
                Object query;
                if (next % 2 == 0) {
                    int offset = 75 / TextUtils.indexOf("", "");
                    Object[] result = new Object[1];
                    decode(null, "",
                            null, offset, result);
                    query = result[0];
                } else {
                    int offset = TextUtils.indexOf("", "") + 127;
                    Object[] result = new Object[1];
                    decode(null, "",
                            null, offset, result);
                    query = result[0];
                }
                return ((String) query).intern();
            }
        };
        // The delete statement, built against the same database. It has its own copies of the
        // decoding state and routines, with a different keyOffset and keySeed.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] keyBytes = null;
            private static int keySeed;
            private static int decodeNumber;
            private static int decodeIndex;
            private static int sequenceNumber;
            private static int sequenceIndex;
            private static int keyOffset;
            private static boolean useCharInput;
            private static boolean useByteInput;
            private static char[] alphabet;

            static {
                // As in the insert adapter, the zero is assigned first and initKeys then supplies
                // the value that stays, here 69.
                keySeed = 0;
                initKeys();
                decodeNumber = 0;
                decodeIndex = 1;
                sequenceNumber = 0;
                sequenceIndex = 1;
                keyOffset = -2034609804;
                useCharInput = true;
                useByteInput = true;
                alphabet = new char[]{};
            }

            // Decodes an obfuscated string into result[0], looking up helper methods by reflection.
            private static void decode(String charInput, String byteInput, int[] intInput, int offset, Object[] result) {
                // The byte input is converted with ISO-8859-1, one byte per char, before it is
                // read in reverse below.
                Object bytesValue = byteInput;
                if (byteInput != null) {
                    int next = decodeIndex + 25;
                    decodeNumber = next % 128;
                    if (next % 2 != 0) {
                        bytesValue = byteInput.getBytes(StandardCharsets.ISO_8859_1);
                        int trap = 6 / 0;
                    } else {
                        bytesValue = byteInput.getBytes(StandardCharsets.ISO_8859_1);
                    }
                }
                byte[] bytes = (byte[]) bytesValue;
                Object charsValue;
                if (charInput != null) {
                    int next = decodeIndex + 49;
                    decodeNumber = next % 128;
                    if (next % 2 != 0) {
                        charsValue = charInput.toCharArray();
                        int trap = 1 / 0;
                    } else {
                        charsValue = charInput.toCharArray();
                    }
                } else {
                    charsValue = charInput;
                }
                char[] chars = (char[]) charsValue;
                DecodeCursor cursor = new DecodeCursor();
                // Remapped through the same cached reflected method, key 202437794, that the
                // insert adapter uses, since both classes share LayoutInfo.methodCache.
                char[] table = alphabet;
                Throwable failure;
                decoding: {
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        for (int index = 0; index < length; index++) {
                            char original = table[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) original};
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(202437794);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (54876
                                            - TextUtils.indexOf("", '0')),
                                            2550 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            41 - (ViewConfiguration.getTapTimeout() >> 16));
                                    // With keySeed at 69, 69 & 3 gives a seed of 1 and a size of
                                    // 0.
                                    byte seed = (byte) (keySeed & 3);
                                    byte size = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    decodeName(seed, size, (byte) size, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(202437794, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[index] = mappedChar;
                        }
                        table = mapped;
                    }
                    // keyOffset here differs from the insert adapter's value, so the shift
                    // subtracted from each character differs too, even though the reflected method
                    // is the same.
                    int key = keyOffset;
                    int keyShift;
                    try {
                        Object[] args = {key};
                        Map cache = LayoutInfo.methodCache;
                        Object method = cache.get(-1714181063);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                    >> 16), 3105 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (android.os.Process.myPid() >> 22) + 42);
                            byte seed = (byte) 0;
                            byte size = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, size, (byte) size, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(-1714181063, method);
                        }
                        keyShift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    // The double negation leaves the flag's value unchanged. useByteInput is true
                    // from the static block, so this is the path that returns the delete SQL.
                    if (!!useByteInput) {
                        char[] decoded = new char[cursor.length = bytes.length];
                        cursor.position = 0;
                        while (true) {
                            int position = cursor.position;
                            int end = cursor.length;
                            if (position >= end) {
                                result[0] = new String(decoded);
                                return;
                            }
                            end--;
                            // Reads bytes from the last to the first, adding offset to lift the
                            // signed byte into a table index, then subtracts keyShift.
                            decoded[position] = (char) (table[bytes[end - position] + offset] - keyShift);
                            // Progress of the loop depends on the reflected call under key
                            // -363288981, which receives the cursor as both arguments.
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(-363288981);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (android.os.Process.myPid()
                                            >> 22), TextUtils.getCapsMode("", 0, 0) + 543,
                                            78 - AndroidCharacter.getMirror('0'));
                                    byte seed = (byte) 2;
                                    byte size = (byte) (seed - 2);
                                    Object[] name = new Object[1];
                                    decodeName(seed, size, (byte) size, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                    }
                    // Char-input path, reached only if useByteInput is false. Offset is subtracted
                    // here, where the byte path adds it.
                    if (useCharInput) {
                        char[] decoded = new char[cursor.length = chars.length];
                        cursor.position = 0;
                        while (true) {
                            int position = cursor.position;
                            int end = cursor.length;
                            if (position >= end) {
                                result[0] = new String(decoded);
                                return;
                            }
                            end--;
                            decoded[position] = (char) (table[chars[end - position] - offset] - keyShift);
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(-363288981);
                                if (method == null) {
                                    char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                    int classOffset = 543 - Drawable.resolveOpacity(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29);
                                    byte seed = (byte) 2;
                                    byte size = (byte) (seed - 2);
                                    Object[] name = new Object[1];
                                    decodeName(seed, size, (byte) size, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                    }
                    // Integer-array path. Apart from its other branch, it reverses the input with
                    // position stepped locally, as in the insert adapter.
                    int position = 0;
                    char[] decoded = new char[cursor.length = intInput.length];
                    while (true) {
                        cursor.position = position;
                        position = cursor.position;
                        int end = cursor.length;
                        if (position >= end) {
                            break;
                        }
                        int next = decodeNumber + 37;
                        decodeIndex = next % 128;
                        if (next % 2 == 0) {
                            decoded[position] = (char) (table[intInput[end % 0 / position] / offset] >> keyShift);
                            position %= 1;
                            continue;
                        }
                        end--;
                        decoded[position] = (char) (table[intInput[end - position] - offset] - keyShift);
                        position++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // As in the insert adapter, the cause of a wrapped reflection failure is rethrown
                // in preference to the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            // Builds a reflected method name from the key bytes.
            private static void decodeName(int seed, byte size, int start, Object[] result) {
                // Builds size * 4 + 1 bytes, reading the key from start * 3 + 4. The first byte is
                // 114 - seed, and each later byte subtracts the next key byte.
                int keyIndex = start * 3 + 4;
                byte[] key = keyBytes;
                int value = 114 - seed;
                int last = size * 4;
                byte[] out = new byte[last + 1];
                // Starts at -1 because the index is raised before each write, so the first byte
                // lands at 0 and the loop stops once index equals last.
                int index = -1;
                if (key == null) {
                    value = keyIndex + -last;
                    keyIndex++;
                }
                while (true) {
                    index++;
                    out[index] = (byte) value;
                    if (index == last) {
                        // The hibyte form of the String constructor turns each output byte into
                        // one char with a zero high byte.
                        result[0] = new String(out, 0);
                        return;
                    }
                    value += -key[keyIndex];
                    keyIndex++;
                }
            }

            public static void initKeys() {
                // Runs from the static block after keySeed is zeroed, setting the seed that decode
                // masks with & 3 to 69.
                keyBytes = new byte[]{};
                keySeed = 69;
            }

            @Override
            public String createQuery() {
                // Rebuilds the delete SQL through decode and interns it. Room asks for the text
                // when the shared statement has to be compiled.
                sequenceIndex = (sequenceNumber + 25) % 128;
                ExpandableListView.getPackedPositionChild(0L);
                // The offset is 127 plus a shifted platform timeout, and it is added to each
                // signed input byte to form the table index.
                int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
                Object[] result = new Object[1];
                decode(null, "",
                        null, offset, result);
                String query = ((String) result[0]).intern();
                sequenceIndex = (sequenceNumber + 55) % 128;
                return query;
            }
        };
    }

    // Rethrows a throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        // The unchecked cast to T is erased at runtime, so checked exceptions pass through without
        // being declared or wrapped. Callers write throw rethrow(...) so that the compiler sees
        // the path end.
        throw (T) throwable;
    }

    @Override
    public final Completable deleteAll() {
        // The returned Completable is lazy: Completable.fromCallable runs the callable once per
        // subscription, so nothing is deleted until a subscriber arrives, and every new
        // subscription deletes again.
        ProcessIdResultDao_Impl outer = this;
        Callable<Void> callable = new Callable<Void>() {
            private static int sequenceNumber;
            private static int sequenceIndex = 1;

            private Void deleteRows() throws Exception {
                sequenceNumber = (sequenceIndex + 85) % 128;
                // The statement is acquired before the transaction starts and released in finally,
                // so it goes back to the shared slot even when executeUpdateDelete throws.
                SupportSQLiteStatement statement = outer.deleteAllStatement.acquire();
                outer.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Marking the transaction successful only after the delete means
                    // endTransaction commits. If an exception skips this line, endTransaction
                    // rolls the delete back.
                    outer.database.setTransactionSuccessful();
                } finally {
                    outer.database.endTransaction();
                    outer.deleteAllStatement.release(statement);
                }
                int next = sequenceNumber + 29;
                sequenceIndex = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return null;
            }

            @Override
            public Void call() throws Exception {
                sequenceNumber = (sequenceIndex + 57) % 128;
                // call only delegates to deleteRows, so an exception thrown there reaches the
                // Completable as an error.
                Void result = deleteRows();
                int next = sequenceIndex + 61;
                sequenceNumber = next % 128;
                if (next % 2 != 0) {
                    int trap = 78 / 0;
                }
                return result;
            }
        };
        Completable completable = Completable.fromCallable(callable);
        sequenceIndex = (sequenceNumber + 91) % 128;
        return completable;
    }

    @Override
    public final Single<Long> insertProcessIdResult(ProcessIdResultEntity entity) {
        // Captured by the callable so that it can reach the database and the insert adapter when a
        // subscriber triggers the insert.
        ProcessIdResultDao_Impl outer = this;
        Callable<Long> callable = new Callable<Long>() {
            private static int sequenceNumber;
            private static int sequenceIndex = 1;

            private Long insertEntity() throws Exception {
                sequenceIndex = (sequenceNumber + 1) % 128;
                // The insert runs inside its own transaction. The id is captured only after
                // setTransactionSuccessful, so a failing insert propagates its exception rather
                // than returning an id.
                outer.database.beginTransaction();
                Long id;
                try {
                    // The adapter binds the entity through bindEntity and returns the row id of
                    // the inserted row.
                    long insertedId = outer.insertAdapter.insertAndReturnId(entity);
                    outer.database.setTransactionSuccessful();
                    id = insertedId;
                } finally {
                    // Runs even when the insert throws. Without the successful mark, the
                    // transaction is rolled back instead of committed.
                    outer.database.endTransaction();
                }
                sequenceIndex = (sequenceNumber + 125) % 128;
                return id;
            }

            @Override
            public Long call() throws Exception {
                int next = sequenceNumber + 113;
                sequenceIndex = next % 128;
                int parity = next % 2;
                Long id = insertEntity();
                if (parity == 0) {
                    int trap = 2 / 0;
                }
                return id;
            }
        };
        // Single.fromCallable defers the insert until subscription and emits the returned Long.
        // Each further subscription inserts the entity again.
        Single<Long> result = Single.fromCallable(callable);
        int next = sequenceNumber + 59;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    public static List<Class<?>> emptyClassList() {
        int next = sequenceIndex + 1;
        sequenceNumber = next % 128;
        if (next % 2 != 0) {
            Collections.emptyList();
            throw null;
        }
        // Collections.emptyList returns a shared immutable list, so adding to the result throws
        // UnsupportedOperationException.
        List<Class<?>> emptyList = Collections.emptyList();
        sequenceIndex = (sequenceNumber + 19) % 128;
        return emptyList;
    }
}
