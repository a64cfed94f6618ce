/*
 * Persists face-match results through Room. The constructor builds an insertion adapter that binds
 * one FaceMatchResultEntity to numbered statement parameters, and a shared statement that clears
 * stored results. deleteAll and insertFaceMatchResult wrap these in RxJava sources whose work runs
 * inside a database transaction on each subscription. Neither helper holds its SQL as literal
 * text. Each rebuilds it in createQuery by passing an encoded string through its own decodeQuery,
 * which looks up helper methods by reflection and caches them in the shared map
 * LayoutInfo.isDuplicateParentStateEnabled under fixed integer keys. Static counters are stepped
 * modulo 128 on many calls and are shared by every instance.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;
import com.telrofen.welcome_sdk.isLayoutRequested;
import com.telrofen.welcome_sdk.shouldUpRecreateTask;

import androidx.sqlite.db.SupportSQLiteStatement;


import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Each instance is tied to one RoomDatabase, and the constructor creates both statement helpers
 * once; the DAO methods only wrap them in callables.
 */
public final class FaceMatchResultDao_Impl implements FaceMatchResultDao {
    /**
     * Set to 0 and 1 by the static block at the end of the class. Each update takes the other
     * counter plus a constant, modulo 128, so both stay in 0..127. For example, emptyClassList
     * from the start values sets returnCounter to (1 + 55) % 128 = 56 and then flowCounter to (56
     * + 3) % 128 = 59.
     */
    private static int returnCounter;
    private static int flowCounter;
    /**
     * Every callable below opens and closes its transaction on this database, and both statement
     * helpers are built on it.
     */
    final RoomDatabase __db;

    /**
     * Used only inside insertEntity, within an open transaction, so the insert and its commit
     * happen together.
     */
    final EntityInsertionAdapter<FaceMatchResultEntity> __insertionAdapterOfFaceMatchResultEntity;

    /**
     * runDeleteAll takes a statement from this helper with acquire and gives it back with release
     * in its finally block; each acquire must be paired with a release.
     */
    final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public FaceMatchResultDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Room asks this adapter for its SQL through createQuery and calls bind once per entity
        // being inserted.
        this.__insertionAdapterOfFaceMatchResultEntity = new EntityInsertionAdapter<FaceMatchResultEntity>(__db) {
            // Filled by initNameBytes from the static block below; decodeMethodName reads
            // nameBytes when it builds a helper method name longer than one character.
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            // Step counters stored in the adapter's own static fields, updated modulo 128 the same
            // way as the outer class's counters.
            private static int decodeReturnCounter;
            private static int decodeFlowCounter;
            private static int adapterReturnCounter;
            private static int adapterFlowCounter;
            // Inputs to decodeQuery. Each call maps them through a reflected helper into locals,
            // so these fields keep their initial values across calls.
            private static char decodeKey;
            private static char[] decodeAlphabet;

            static {
                // Static initializers run in textual order, so the null and 0 set on the
                // declarations above are replaced here before any method of this class can read
                // nameBytes.
                initNameBytes();
                decodeReturnCounter = 0;
                decodeFlowCounter = 1;
                adapterReturnCounter = 0;
                adapterFlowCounter = 1;
                decodeKey = '\uf35f';
                decodeAlphabet = new char[]{};
            }

            // Decodes the query text through reflectively resolved helpers.
            private static void decodeQuery(String encoded, byte offset, int length, Object[] result) {
                // The decoded text is handed back through result[0], not a return value. Decoding
                // runs in stages: map the alphabet and the key through a helper, decode characters
                // two at a time, and finally XOR every character. Any reflective failure jumps
                // past the normal return to the rethrow code at the end.
                decodeFlowCounter = (decodeReturnCounter + 1) % 128;
                // A null encoded string leaves chars null instead of raising an error here.
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                shouldUpRecreateTask task = new shouldUpRecreateTask();
                char[] alphabet = decodeAlphabet;
                Throwable failure;
                decode: {
                    // When an alphabet is present, each symbol is passed as an int to a reflected
                    // one-int static method. The returned characters fill a new array, so the
                    // decodeAlphabet field itself is never overwritten.
                    if (alphabet != null) {
                        int alphabetLength = alphabet.length;
                        char[] mapped = new char[alphabetLength];
                        for (int index = 0; index < alphabetLength; index++) {
                            decodeReturnCounter = (decodeFlowCounter + 37) % 128;
                            char symbol = alphabet[index];
                            char charValue;
                            try {
                                Object[] args = {(int) symbol};
                                Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                // The alphabet mapping and the key mapping below both use cache
                                // key 1555887860. Whichever lookup runs first stores the Method,
                                // and later calls skip the class lookup entirely.
                                Object method = methodCache.get(1555887860);
                                if (method == null) {
                                    // The three arguments for LayoutInfo.CipherOutputStream are
                                    // built from platform calls and constants, where each
                                    // comparison contributes -1, 0 or 1. The result is cast to
                                    // Class and searched for a public method that takes one int.
                                    char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 31626);
                                    int classOffset = Color.rgb(0, 0, 0) + 16777902;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) LayoutInfo.CipherOutputStream(classKey, classOffset,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 64);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    // With a count of 0, decodeMethodName produces a one-character
                                    // name without reading nameBytes.
                                    decodeMethodName(zero, same, (byte) same, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    methodCache.put(1555887860, method);
                                }
                                // invoke with a null receiver requires a static method. Unboxing
                                // the result to Character throws ClassCastException if the helper
                                // returns any other type.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = charValue;
                        }
                        alphabet = mapped;
                    }
                    // The key goes through the same reflected mapping as the alphabet. The mapped
                    // keyValue then serves as the row width of the alphabet grid in the lookups
                    // below.
                    char key = decodeKey;
                    char keyValue;
                    try {
                        Object[] args = {(int) key};
                        Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                        Object method = methodCache.get(1555887860);
                        if (method == null) {
                            char classKey = (char) (31625 - TextUtils.lastIndexOf("", '0'));
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) LayoutInfo.CipherOutputStream(classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 685,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 65);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, same, (byte) same, name);
                            method = type.getMethod((String) name[0], int.class);
                            methodCache.put(1555887860, method);
                        }
                        keyValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // An odd length leaves one tail character outside the pairs, and it is only
                    // shifted by offset. For example, length 229 gives pairedLength 228:
                    // decoded[228] becomes chars[228] - offset, and the pairs cover indexes
                    // 0..227.
                    char[] decoded = new char[length];
                    int pairedLength;
                    if (length % 2 != 0) {
                        pairedLength = length - 1;
                        decoded[pairedLength] = (char) (chars[pairedLength] - offset);
                    } else {
                        pairedLength = length;
                    }
                    // The pair cursor lives in task.dispatchDisplayHint instead of a local,
                    // because task is passed to the reflected helpers. It is advanced by 2 at the
                    // end of each pass.
                    if (pairedLength > 1) {
                        task.dispatchDisplayHint = 0;
                        while (true) {
                            int position = task.dispatchDisplayHint;
                            if (position >= pairedLength) {
                                break;
                            }
                            // The current pair is also stored on task, in
                            // getDateOfExpiryCheckDigit and cancel, so the helpers that receive
                            // task can read it.
                            char first = chars[position];
                            task.getDateOfExpiryCheckDigit = first;
                            char second = chars[position + 1];
                            task.cancel = second;
                            // Two equal characters skip every table lookup and are simply shifted
                            // by offset. The position++ here moves only the local index; the
                            // shared cursor still advances by 2 below.
                            if (first == second) {
                                decoded[position] = (char) (first - offset);
                                position++;
                                decoded[position] = (char) (second - offset);
                            } else {
                                Map methodCache;
                                int row;
                                try {
                                    // This method never sets task.indexOfChild,
                                    // CipherOutputStream, OverlayImagePainter or
                                    // providesIdCaptureKitObservable before reading them further
                                    // down. Their values therefore come from shouldUpRecreateTask
                                    // itself or from the helpers that receive task here.
                                    Object[] args = new Object[13];
                                    args[12] = task;
                                    args[11] = (int) keyValue;
                                    args[10] = task;
                                    args[9] = task;
                                    args[8] = (int) keyValue;
                                    args[7] = task;
                                    args[6] = task;
                                    args[5] = (int) keyValue;
                                    args[4] = task;
                                    args[3] = task;
                                    args[2] = (int) keyValue;
                                    args[1] = task;
                                    args[0] = task;
                                    methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                    Object method = methodCache.get(-1754146101);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.CipherOutputStream((char) (View.MeasureSpec.getSize(0)
                                                + 51699), 2897 - TextUtils.getTrimmedLength(""),
                                                28 - TextUtils.lastIndexOf("", '0'));
                                        byte zero = (byte) 0;
                                        // The count is 0 again, so the name stays one character
                                        // long, whatever value nameBytes.length supplies.
                                        byte nameLength = (byte) nameBytes.length;
                                        Object[] name = new Object[1];
                                        decodeMethodName(zero, (byte) zero, nameLength, name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[13];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = Object.class;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = intType;
                                        parameterTypes[6] = Object.class;
                                        parameterTypes[7] = Object.class;
                                        parameterTypes[8] = intType;
                                        parameterTypes[9] = Object.class;
                                        parameterTypes[10] = Object.class;
                                        parameterTypes[11] = intType;
                                        parameterTypes[12] = Object.class;
                                        method = type.getMethod(methodName, parameterTypes);
                                        methodCache.put(-1754146101, method);
                                    }
                                    row = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int indexOfChild = task.indexOfChild;
                                // Three cases choose the output characters. In each, the alphabet
                                // acts as a grid of width keyValue and is indexed as row *
                                // keyValue + column. For example, with keyValue 5, row 2 and
                                // column 3 give index 13.
                                if (row == indexOfChild) {
                                    decodeReturnCounter = (decodeFlowCounter + 71) % 128;
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = task;
                                        args[9] = (int) keyValue;
                                        args[8] = task;
                                        args[7] = (int) keyValue;
                                        args[6] = (int) keyValue;
                                        args[5] = task;
                                        args[4] = task;
                                        args[3] = (int) keyValue;
                                        args[2] = (int) keyValue;
                                        args[1] = task;
                                        args[0] = task;
                                        // This lookup reuses the methodCache taken in the previous
                                        // try, which is the same shared map under a different key.
                                        Object method = methodCache.get(550220432);
                                        if (method == null) {
                                            char classKey = (char) (MotionEvent.axisFromString("") + 1);
                                            int classOffset = TextUtils.lastIndexOf("", '0') + 2120;
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            Class type = (Class) LayoutInfo.CipherOutputStream(classKey, classOffset,
                                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 52);
                                            byte zero = (byte) 0;
                                            byte same = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeMethodName(zero, same, (byte) (same + 3), name);
                                            String methodName = (String) name[0];
                                            Class[] parameterTypes = new Class[11];
                                            parameterTypes[0] = Object.class;
                                            parameterTypes[1] = Object.class;
                                            Class<Integer> intType = int.class;
                                            parameterTypes[2] = intType;
                                            parameterTypes[3] = intType;
                                            parameterTypes[4] = Object.class;
                                            parameterTypes[5] = Object.class;
                                            parameterTypes[6] = intType;
                                            parameterTypes[7] = intType;
                                            parameterTypes[8] = Object.class;
                                            parameterTypes[9] = intType;
                                            parameterTypes[10] = Object.class;
                                            method = type.getMethod(methodName, parameterTypes);
                                            methodCache.put(550220432, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                    // In this case the first index comes from the helper call,
                                    // while the second is computed directly from task's
                                    // OverlayImagePainter row and indexOfChild column.
                                    int secondIndex = task.OverlayImagePainter * keyValue + task.indexOfChild;
                                    int target = task.dispatchDisplayHint;
                                    decoded[target] = alphabet[firstIndex];
                                    decoded[target + 1] = alphabet[secondIndex];
                                } else {
                                    // When both characters share a row, each column is first
                                    // replaced through g_2.b and written back into task, and then
                                    // indexed. With keyValue 5, row 1 and new columns 2 and 4, the
                                    // output takes alphabet[7] and alphabet[9].
                                    int firstRow = task.CipherOutputStream;
                                    int secondRow = task.OverlayImagePainter;
                                    if (firstRow == secondRow) {
                                        int firstColumn = task.providesIdCaptureKitObservable = g_2.b(task.providesIdCaptureKitObservable,
                                                keyValue, 1, keyValue);
                                        int secondColumn = task.indexOfChild = g_2.b(indexOfChild, keyValue, 1, keyValue);
                                        int target = task.dispatchDisplayHint;
                                        decoded[target] = alphabet[firstRow * keyValue + firstColumn];
                                        decoded[target + 1] = alphabet[secondRow * keyValue + secondColumn];
                                    } else {
                                        int secondIndex = secondRow * keyValue + task.providesIdCaptureKitObservable;
                                        int target = task.dispatchDisplayHint;
                                        decoded[target] = alphabet[firstRow * keyValue
                                                + indexOfChild];
                                        decoded[target + 1] = alphabet[secondIndex];
                                    }
                                }
                            }
                            // Moving the cursor by two keeps each pair from overlapping the next
                            // one and ends the loop once it reaches pairedLength.
                            task.dispatchDisplayHint += 2;
                        }
                    }
                    // The XOR covers all length characters, including the odd tail set earlier.
                    for (int index = 0; index < length; index++) {
                        decoded[index] ^= 0x359a;
                    }
                    String text = new String(decoded);
                    decodeReturnCounter = (decodeFlowCounter + 53) % 128;
                    result[0] = text;
                    return;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException.
                // Unwrapping the cause lets callers see the helper's exception, while a failure
                // that has no cause is rethrown unchanged.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            // Builds a method name one byte at a time: the first byte is 121 - seed, and each
            // later byte subtracts the next nameBytes entry from the previous one, starting at
            // index start * 3 + 4. The name has count * 3 + 1 bytes, so a count of 0 yields a
            // single byte and never touches nameBytes.
            private static void decodeMethodName(short count, int start, byte seed, Object[] result) {
                byte[] source = nameBytes;
                int value = 121 - seed;
                int index = start * 3 + 4;
                int size = count * 3 + 1;
                byte[] bytes = new byte[size];
                int position;
                // Only when nameBytes is null does the starting value drop by the start index,
                // with the read index moved one place forward.
                if (source == null) {
                    int nextIndex = index;
                    nextIndex++;
                    position = 0;
                    value = -index + value;
                    index = nextIndex;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    if (++position == size) {
                        // The String(byte[], int hibyte) constructor turns each byte into a char
                        // whose high byte is 0, without any charset decoding.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[index];
                    index++;
                    value = -delta + value;
                }
            }

            // Parameter positions are 1-based and must match the column order of the SQL produced
            // by createQuery: id, faceMatchId, confidence, the face-match flag, existingUser,
            // existingInterviewId, nameMatched, resultCode and error.
            private static void bindEntity(SupportSQLiteStatement statement, FaceMatchResultEntity entity) {
                long id = entity.getId();
                int flag = 1;
                statement.bindLong(1, id);
                statement.bindLong(2, entity.getFaceMatchId());
                statement.bindDouble(3, entity.getConfidence());
                if (entity.isFaceMatched()) {
                    int i = adapterReturnCounter + 49;
                    adapterFlowCounter = i % 128;
                    if (i % 2 == 0) {
                        flag = 0;
                    }
                } else {
                    adapterFlowCounter = (adapterReturnCounter + 7) % 128;
                    flag = 0;
                }
                statement.bindLong(4, flag);
                // Booleans are stored as 1 or 0 long values, because SQLite has no boolean type.
                statement.bindLong(5, (long) (entity.isExistingUser() ? 1 : 0));
                // Null strings are bound as SQL NULL, because bindString does not take a null
                // value.
                if (entity.getExistingInterviewId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getExistingInterviewId());
                }
                statement.bindLong(7, (long) (entity.isNameMatched() ? 1 : 0));
                if (entity.getResultCode() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getResultCode());
                }
                // A null error binds NULL and returns early, so the bindString call below only
                // runs for a non-null error.
                if (entity.getError() == null) {
                    int i = adapterFlowCounter + 15;
                    adapterReturnCounter = i % 128;
                    if (i % 2 != 0) {
                        statement.bindNull(57);
                    } else {
                        statement.bindNull(9);
                    }
                    return;
                }
                statement.bindString(9, entity.getError());
            }

            // Called from the static block. It replaces the null nameBytes with an array and sets
            // nameSeed.
            public static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 27;
            }

            // Room calls this with its compiled insert statement for each entity; all column
            // binding happens in bindEntity.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final FaceMatchResultEntity entity) {
                adapterFlowCounter = (adapterReturnCounter + 111) % 128;
                bindEntity(statement, entity);
                int i = adapterReturnCounter + 49;
                adapterFlowCounter = i % 128;
                if (i % 2 == 0) {
                    int quotient = 62 / 0;
                }
            }

            // The offset is 121 - ((priority + 20) >> 6). For Android thread priorities between
            // -20 and 19, the shifted term is 0 and the offset is 121. Likewise, a touch slop
            // below 256 makes the length 229.
            @Override
            public String createQuery() {
                adapterFlowCounter = (adapterReturnCounter + 115) % 128;
                byte offset = (byte) (121 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 229;
                Object[] result = new Object[1];
                decodeQuery("", offset, length, result);
                // intern returns the canonical instance of the decoded SQL text, so repeated calls
                // hand Room equal strings that are the same object.
                String intern = ((String) result[0]).intern();
                adapterFlowCounter = (adapterReturnCounter + 1) % 128;
                return intern;
            }
        };
        // Provides the delete statement that runDeleteAll acquires; its SQL is also rebuilt at
        // runtime by this class's own decodeQuery.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            // Filled by initNameBytes from the static block; this decodeMethodName reads nameBytes
            // only for names longer than one character.
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeReturnCounter;
            private static int decodeFlowCounter;
            private static int statementReturnCounter;
            private static int statementFlowCounter;
            // keyPart0 and keyPart3 go directly to the reflected helper. keyPart1 and keyPart2 are
            // XORed with a long constant and narrowed to char, which keeps only the low 16 bits.
            private static char keyPart0;
            private static char keyPart1;
            private static char keyPart2;
            private static char keyPart3;

            static {
                // As in the adapter, the static block runs after the field declarations, so
                // initNameBytes overwrites their null and 0 before any decoding happens.
                initNameBytes();
                decodeReturnCounter = 0;
                decodeFlowCounter = 1;
                statementReturnCounter = 0;
                statementFlowCounter = 1;
                keyPart0 = '\u26e2';
                keyPart1 = '\uc372';
                keyPart2 = '\uba54';
                keyPart3 = '\u5034';
            }

            // Decodes the query text in two-character blocks over 16 rounds.
            private static void decodeQuery(String encoded, int length, Object[] result) {
                // Decodes consecutive two-character blocks, each through 16 rounds, into an array
                // as long as the input. It then returns the first length characters through
                // result[0].
                decodeFlowCounter = (decodeReturnCounter + 69) % 128;
                Object source;
                if (encoded != null) {
                    source = encoded.toCharArray();
                    decodeFlowCounter = (decodeReturnCounter + 17) % 128;
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                // requested.cancel serves as the block cursor, so the reflected helper called
                // after each block can see and change it.
                isLayoutRequested requested = new isLayoutRequested();
                char[] decoded = new char[chars.length];
                requested.cancel = 0;
                char[] block = new char[2];
                blocks: while (true) {
                    int position = requested.cancel;
                    if (position >= chars.length) {
                        break;
                    }
                    // Each block reads chars[position + 1], so the input is expected to have an
                    // even length; a trailing odd character would index past the end.
                    block[0] = chars[position];
                    position++;
                    block[1] = chars[position];
                    decodeFlowCounter = (decodeReturnCounter + 17) % 128;
                    // sum starts at 58224 and drops by 40503 per round. After the first round it
                    // is 17721, and later rounds take it negative in ordinary int arithmetic.
                    int sum = 58224;
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        if (round < 16) {
                            decodeReturnCounter = (decodeFlowCounter + 109) % 128;
                            char right = block[1];
                            char left = block[0];
                            // Because + binds tighter than ^, this computes (left + sum) XOR
                            // ((left << 4) + narrowed keyPart2).
                            int mixed = left + sum ^ (left << 4)
                                    + (char) (int) (keyPart2 ^ 0x8b3dd43dc87da944L);
                            int shifted = left >>> 5;
                            char firstKeyPart = keyPart0;
                            Map methodCache;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                // The helper receives, in order, the right character, the mixed
                                // value, the left character shifted right by 5, and keyPart0, all
                                // as ints.
                                args[3] = (int) firstKeyPart;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                Object method = methodCache.get(693029573);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char classKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 31625);
                                    int classOffset = 686 - Color.argb(0, 0, 0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) LayoutInfo.CipherOutputStream(classKey, classOffset,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 65);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, same, (byte) same, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = type.getMethod(methodName, parameterTypes);
                                    methodCache.put(693029573, method);
                                }
                                // This half-round and the next share cache key 693029573, so one
                                // Method resolved for either serves both.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            // The right character is replaced first, and its new value feeds the
                            // left update. Swapping the two updates would change every decoded
                            // block.
                            block[1] = charValue;
                            char first = block[0];
                            int mixedRight = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (keyPart1 ^ 0x8b3dd43dc87da944L);
                            int shiftedRight = charValue >>> 5;
                            char lastKeyPart = keyPart3;
                            char leftValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) lastKeyPart;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) first;
                                Object method = methodCache.get(693029573);
                                if (method == null) {
                                    char classKey = (char) (31626 - ExpandableListView.getPackedPositionGroup(0L));
                                    int classOffset = 686 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) LayoutInfo.CipherOutputStream(classKey, classOffset,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 66);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, same, (byte) same, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = type.getMethod(methodName, parameterTypes);
                                    methodCache.put(693029573, method);
                                }
                                leftValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            block[0] = leftValue;
                            // sum and the round count change only after both halves succeed, so a
                            // failure leaves the loop before either one moves.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished block goes to the same two slots it came from, at the
                        // cursor position.
                        int target = requested.cancel;
                        decoded[target] = block[0];
                        decoded[target + 1] = block[1];
                        try {
                            // The helper receives requested twice. Nothing else in this method
                            // changes requested.cancel, so the outer block loop depends on this
                            // call to move on.
                            Object[] args = {requested, requested};
                            Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                            Object method = methodCache.get(1611344572);
                            if (method == null) {
                                method = ((Class) LayoutInfo.CipherOutputStream((char) (31652
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 339 - Color.alpha(0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 78))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(1611344572, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue blocks;
                        } catch (Throwable e) {
                            failure = e;
                        }
                        break;
                    }
                    // This follows the same unwrapping rule as the adapter's decoder: a helper's
                    // wrapped cause is preferred, and otherwise the failure itself is rethrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }
                // The output is cut to length characters, which must not exceed the input length
                // or the String constructor throws StringIndexOutOfBoundsException.
                result[0] = new String(decoded, 0, length);
            }

            // The first byte is 109 - seed * 4, and each later byte subtracts the next nameBytes
            // entry. The index is pre-incremented, so the first read is at 4 - start * 4. The name
            // has count * 4 + 1 bytes, so a count of 0 gives one byte and reads nothing.
            private static void decodeMethodName(byte count, short start, byte seed, Object[] result) {
                int value = 109 - seed * 4;
                int size = count * 4 + 1;
                byte[] source = nameBytes;
                int index = 3 - start * 4;
                byte[] bytes = new byte[size];
                int position;
                if (source == null) {
                    value += -size;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    int next = position + 1;
                    bytes[position] = (byte) value;
                    if (next == size) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += -source[index];
                    position = next;
                }
            }

            // Called from the static block, before decodeMethodName can read nameBytes.
            public static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 131;
            }

            // From the start values, i is 53, which is odd, so the second branch runs; afterwards
            // statementFlowCounter is 53 and statementReturnCounter becomes (53 + 37) % 128 = 90.
            // On the next call i is 143, which is again odd.
            @Override
            public String createQuery() {
                int i = statementReturnCounter + 53;
                statementFlowCounter = i % 128;
                Object decoded;
                if (i % 2 == 0) {
                    ViewConfiguration.getLongPressTimeout();
                    int length = 55 / (ViewConfiguration.getWindowTouchSlop() >> 41);
                    Object[] result = new Object[1];
                    decodeQuery("", length, result);
                    decoded = result[0];
                } else {
                    ViewConfiguration.getLongPressTimeout();
                    // For a touch slop below 256, the shift gives 0 and the length is 29.
                    int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 29;
                    Object[] result = new Object[1];
                    decodeQuery("", length, result);
                    decoded = result[0];
                }
                String intern = ((String) decoded).intern();
                statementReturnCounter = (statementFlowCounter + 37) % 128;
                return intern;
            }
        };
    }

    static {
        // These start values give the first steps traced above the counter fields.
        returnCounter = 0;
        flowCounter = 1;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(x), so the compiler treats
        // that path as ending, though the method never returns.
        throw (T) throwable;
    }

    /**
     * Collections.emptyList returns the shared immutable empty list, so callers cannot add to the
     * result.
     */
    public static List<Class<?>> emptyClassList() {
        returnCounter = (flowCounter + 55) % 128;
        List list = Collections.emptyList();
        flowCounter = (returnCounter + 3) % 128;
        return list;
    }

    /**
     * Nothing is deleted until the returned Completable is subscribed, and each subscription runs
     * the delete again.
     */
    @Override
    public final Completable deleteAll() {
        final Callable<Void> __callable = new Callable<Void>() {
            private static int deleteReturnCounter;
            private static int deleteFlowCounter = 1;

            // The transaction is committed only if setTransactionSuccessful is reached. If
            // executeUpdateDelete throws, endTransaction rolls back, and the exception still
            // propagates to the Completable.
            private Void runDeleteAll() throws Exception {
                deleteFlowCounter = (deleteReturnCounter + 81) % 128;
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The count of deleted rows is ignored; the Completable only signals
                    // completion or an error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
                deleteReturnCounter = (deleteFlowCounter + 115) % 128;
                return null;
            }

            // A null return is how Completable.fromCallable reports plain completion.
            @Override
            public Void call() throws Exception {
                deleteReturnCounter = (deleteFlowCounter + 99) % 128;
                Void result = runDeleteAll();
                deleteReturnCounter = (deleteFlowCounter + 73) % 128;
                return result;
            }
        };
        // Completable.fromCallable defers the callable until subscription and turns any exception
        // it throws into an error signal.
        final Completable completable = Completable.fromCallable(__callable);
        returnCounter = (flowCounter + 89) % 128;
        return completable;
    }

    /**
     * The entity is captured by the callable, so every subscription inserts that same object
     * again.
     */
    @Override
    public final Single<Long> insertFaceMatchResult(final FaceMatchResultEntity entity) {
        final Callable<Long> __callable = new Callable<Long>() {
            private static int insertReturnCounter;
            private static int insertFlowCounter = 1;

            // insertAndReturnId uses the adapter's compiled statement and bind, and gives back the
            // row id of the inserted row.
            private Long insertEntity() throws Exception {
                insertFlowCounter = (insertReturnCounter + 101) % 128;
                __db.beginTransaction();
                Long result;
                try {
                    final long _result = __insertionAdapterOfFaceMatchResultEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    result = _result;
                } finally {
                    // endTransaction without a prior setTransactionSuccessful rolls the insert
                    // back, so a failed insert leaves nothing behind.
                    __db.endTransaction();
                }
                insertFlowCounter = (insertReturnCounter + 7) % 128;
                return result;
            }

            @Override
            public Long call() throws Exception {
                int i = insertReturnCounter + 45;
                insertFlowCounter = i % 128;
                if (i % 2 == 0) {
                    insertEntity();
                    throw null;
                }
                return insertEntity();
            }
        };
        // Single.fromCallable defers the insert until subscription and emits the returned row id
        // as its single value.
        final Single<Long> single = Single.fromCallable(__callable);
        int i = returnCounter + 123;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return single;
    }
}
