/*
 * Implements the template DAO on a Room database: it reads rows into TemplateModel objects,
 * inserts one model and deletes every row. SQL texts and column names are built at run time by
 * decoding routines that call helper methods found by reflection and cached in
 * ReflectionCache.methodCache, with those method names rebuilt from per-class byte tables. Reads
 * decode the query, open a cursor, look up two column indexes and map rows, closing the cursor and
 * releasing the query on every exit once the cursor is open. Writes are Callables given to
 * Completable.fromCallable, so they run only on subscription, each inside a database transaction.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;


import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.KeyedDecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.TemplateModel;

import cursorutil.CloseableKt;

import app.coroutines.CoroutineLauncher;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TemplateModelDao_Impl implements TemplateModelDao {
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * flowStep is assigned only in the static initializer, so it stays 1 for the life of the
     * class, and every step derived from it below is fixed; the counters are kept modulo 128,
     * within 0 to 127.
     */
    private static int flowCounter;
    private static int flowStep;
    private static long cipherKey;
    /**
     * These fields are package-private so the delete Callable in TemplateModelDao_Impl$4 and the
     * insert Callable can reach this instance's database, insertion adapter and shared delete
     * statement.
     */
    final RoomDatabase database;
    final EntityInsertionAdapter insertionAdapter;
    final SharedSQLiteStatement deleteAllQuery;

    static {
        // Field initializers run first in textual order, so nameSeed is 0 when initNameBytes sets
        // it to 202, and nameBytes is assigned before any decodeName call reads it.
        initNameBytes();
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowStep = 1;
        cipherKey = -5696735098609261513L;
    }

    /**
     * Both helper objects are bound to the same RoomDatabase as the DAO; each supplies its SQL
     * text through createQuery, which Room calls when it prepares the statement, so the decoding
     * runs then rather than here.
     */
    public TemplateModelDao_Impl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        // Room's EntityInsertionAdapter.insert acquires the statement built from createQuery,
        // calls bind with the entity and executes the insert, so createQuery and bind must agree
        // on the parameter order.
        insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            private static byte[] adapterBytes = null;
            private static int adapterSeed;
            private static int adapterDecodeCounter;
            private static int adapterDecodeStep;
            private static int adapterFlowCounter;
            private static int adapterFlowStep;
            private static char[] encodedChars;
            private static long charKey;

            static {
                adapterSeed = 0;
                // adapterSeed is set to 0 first and then to 95 by initAdapterBytes, so decodeQuery
                // sees 95; adapterBytes is assigned here before decodeMethodName can read it.
                initAdapterBytes();
                adapterDecodeCounter = 0;
                adapterDecodeStep = 1;
                adapterFlowCounter = 0;
                adapterFlowStep = 1;
                encodedChars = new char[]{};
                charKey = -5710910847302022983L;
            }

            // Decodes the insert statement text through reflectively resolved helpers.
            private static void decodeQuery(int offset, int length, char key, Object[] out) {
                // Works in two passes over state.index: the first turns each char of encodedChars
                // from offset onward into a long through two cached reflective helpers and stores
                // it in values; the second narrows each long to a char and builds the string.
                // state.index is changed only by the two-argument helper invoked with state twice,
                // so each loop depends on that call advancing it. Any Throwable ends both loops
                // and is rethrown.
                CharDecodeState state = new CharDecodeState();
                long[] values = new long[length];
                state.index = 0;
                adapterDecodeStep = (adapterDecodeCounter + 117) % 128;
                Throwable failure;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        char[] chars = new char[length];
                        // The index is reset to 0 so the second pass can step through the output
                        // with the same helper that advanced the first pass.
                        state.index = 0;
                        while (true) {
                            int charIndex = state.index;
                            if (charIndex >= length) {
                                String result = new String(chars);
                                adapterDecodeStep = (adapterDecodeCounter + 9) % 128;
                                out[0] = result;
                                return;
                            }
                            // Narrowing to char keeps only the low 16 bits of each long, so any
                            // higher bits from the helper are dropped.
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = ReflectionCache.methodCache;
                                // The resolved Method is cached under a fixed int key, so the
                                // class lookup and name rebuilding happen only the first time that
                                // key is missing; later calls invoke the cached Method directly.
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass((char) (KeyEvent.getMaxKeyCode()
                                            >> 16), TextUtils.getOffsetAfter("", 0) + 2172,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 80);
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    Object[] name = new Object[1];
                                    decodeMethodName(low, high, (byte) high, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                        break;
                    }
                    char c = encodedChars[offset + index];
                    Map methodCache;
                    Long charValue;
                    try {
                        Object[] args = {(int) c};
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-764543712);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getTapTimeout()
                                    >> 16), 2089 - TextUtils.getCapsMode("", 0, 0),
                                    30 - View.combineMeasuredStates(0, 0));
                            // With adapterSeed at 95, low is 95 & 3 = 3 and high is 0, so
                            // decodeMethodName gets 3 as its value seed and 0 as both its position
                            // and length seeds.
                            byte low = (byte) (adapterSeed & 3);
                            byte high = (byte) (low - 3);
                            Object[] name = new Object[1];
                            decodeMethodName(low, high, (byte) high, name);
                            method = owner.getMethod((String) name[0], int.class);
                            methodCache.put(-764543712, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                        charValue.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The four-argument helper receives the char's Long, the current position,
                    // charKey and the key char widened to int, in that order, matching the long,
                    // long, long, int signature looked up below.
                    long position = state.index;
                    long keyValue = charKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = methodCache.get(1338015595);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.resolveClass((char) (41959
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionType(0L) + 2251,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 29);
                            // Here low is 95 & 2 = 2 and high is 0, giving this helper's name a
                            // different starting value than the one above.
                            byte low = (byte) (adapterSeed & 2);
                            byte high = (byte) (low - 2);
                            Object[] name = new Object[1];
                            decodeMethodName(low, high, (byte) high, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            methodCache.put(1338015595, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(-1823624623);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((char) (-1 - TextUtils.indexOf("", '0')),
                                    2172 - Color.argb(0, 0, 0, 0), TextUtils.getOffsetAfter("", 0) + 79);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeMethodName(low, high, (byte) high, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException, so its cause is rethrown when present to surface the
                // helper's own exception; otherwise the reflection failure itself is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            // Rebuilds a name byte by byte: the first byte is valueSeed + 97 and each next byte
            // subtracts adapterBytes[position] from the previous one, position starting at 4 - 2 *
            // positionSeed. The result holds 1 - 3 * lengthSeed bytes, so lengthSeed -2 gives 7
            // bytes and the loop stops when index reaches 6. new String(result, 0) sets each
            // char's high byte to 0, so each byte becomes one char.
            private static void decodeMethodName(int valueSeed, byte positionSeed, int lengthSeed, Object[] out) {
                int value = valueSeed + 97;
                int scaled = lengthSeed * 3;
                byte[] table = adapterBytes;
                int position = 4 - positionSeed * 2;
                byte[] result = new byte[1 - scaled];
                int last = 0 - scaled;
                int index;
                if (table == null) {
                    position++;
                    value = -value + last;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    index++;
                    byte delta = table[position];
                    position++;
                    value = -delta + value;
                }
            }

            // SQLite parameter indexes are one-based, so the template id goes to the first
            // placeholder and the template text to the second; a null getter result is bound as
            // SQL NULL instead of being passed to bindString.
            private static void bindModel(SupportSQLiteStatement statement, TemplateModel model) {
                if (model.getTemplateId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, model.getTemplateId());
                    adapterFlowStep = (adapterFlowCounter + 37) % 128;
                }
                if (model.getTemplate() == null) {
                    adapterFlowStep = (adapterFlowCounter + 33) % 128;
                    statement.bindNull(2);
                    return;
                }
                statement.bindString(2, model.getTemplate());
            }

            public static void initAdapterBytes() {
                adapterBytes = new byte[]{};
                adapterSeed = 95;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // adapterFlowStep always holds odd values and adapterFlowCounter even ones: they
                // start at 1 and 0, and every update adds an odd constant to the other, so step
                // here, an odd value plus 51, is even.
                adapterFlowCounter = (adapterFlowStep + 87) % 128;
                bindModel(statement, (TemplateModel) o);
                int step = adapterFlowStep + 51;
                adapterFlowCounter = step % 128;
                if (step % 2 != 0) {
                    int fault = 45 / 0;
                }
            }

            @Override
            public String createQuery() {
                // The offset is the sign of complexToFraction's result, -1, 0 or 1, and the length
                // is 71 plus combineMeasuredStates(0, 0), which ORs two zero states; the decoded
                // text is interned so calls with equal text return the same String instance.
                adapterFlowStep = (adapterFlowCounter + 19) % 128;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                int length = View.combineMeasuredStates(0, 0) + 71;
                char key = (char) Drawable.resolveOpacity(0, 0);
                Object[] out = new Object[1];
                decodeQuery(offset, length, key, out);
                String query = ((String) out[0]).intern();
                adapterFlowStep = (adapterFlowCounter + 83) % 128;
                return query;
            }
        };
        // This one statement object is reused across deletes: TemplateModelDao_Impl$4 acquires it,
        // executes it in a transaction and releases it for the next call.
        this.deleteAllQuery = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] statementBytes = null;
            private static int statementSeed = 0;
            private static int statementDecodeCounter;
            private static int statementDecodeStep;
            private static int statementFlowCounter;
            private static int statementFlowStep;
            private static long statementKey;

            static {
                // statementSeed's field initializer runs before this block, so the 255 set by
                // initStatementBytes is the value that remains; statementBytes is assigned before
                // decodeStatementName reads it.
                initStatementBytes();
                statementDecodeCounter = 0;
                statementDecodeStep = 1;
                statementFlowCounter = 0;
                statementFlowStep = 1;
                statementKey = 5094171617479046224L;
            }

            // Decodes the delete statement text through reflectively resolved helpers.
            private static void decodeDeleteQuery(String encoded, int key, Object[] out) {
                // A null encoded string leaves input null, and input.length then throws
                // NullPointerException before any helper is called.
                Object chars;
                if (encoded != null) {
                    // statementDecodeStep is always odd and statementDecodeCounter always even:
                    // they start at 1 and 0, the step is set to the counter plus 59 and the
                    // counter to the step plus 85 or 95, so step here is even and the second arm
                    // runs.
                    int step = statementDecodeStep + 85;
                    statementDecodeCounter = step % 128;
                    if (step % 2 != 0) {
                        chars = encoded.toCharArray();
                        int fault = 11 / 0;
                    } else {
                        chars = encoded.toCharArray();
                    }
                } else {
                    chars = encoded;
                }
                char[] input = (char[]) chars;
                // Same two-pass scheme as the insert decoder: a three-argument helper turns each
                // char into a long given state twice, the result is adjusted with statementKey,
                // and the two-argument helper advances state.index; the second pass narrows the
                // longs to chars.
                KeyedDecodeState state = new KeyedDecodeState();
                state.key = key;
                int length = input.length;
                long[] values = new long[length];
                state.index = 0;
                Throwable failure;
                while (true) {
                    int index = state.index;
                    if (index >= input.length) {
                        char[] output = new char[length];
                        state.index = 0;
                        statementDecodeCounter = (statementDecodeStep + 95) % 128;
                        while (true) {
                            int outIndex = state.index;
                            if (outIndex >= input.length) {
                                out[0] = new String(output);
                                return;
                            }
                            output[outIndex] = (char) (int) values[outIndex];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-1341534857);
                                if (method == null) {
                                    char classKey = (char) (46424 - (ViewConfiguration.getTouchSlop() >> 8));
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class owner = (Class) ReflectionCache.resolveClass(classKey,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 2279, ExpandableListView.getPackedPositionChild(0L) + 31);
                                    byte low = (byte) 0;
                                    byte high = (byte) (low + 1);
                                    Object[] name = new Object[1];
                                    decodeStatementName(low, high, (byte) (high - 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1341534857, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                        break;
                    }
                    statementDecodeStep = (statementDecodeCounter + 59) % 128;
                    char c = input[index];
                    Map methodCache;
                    long decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-1413310844);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((char) ((KeyEvent.getMaxKeyCode() >> 16)
                                    + 58456), 2310 - (KeyEvent.getMaxKeyCode() >> 16),
                                    57 - ExpandableListView.getPackedPositionType(0L));
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeStatementName(low, high, (byte) high, name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            methodCache.put(-1413310844, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // statementKey and the mask are XORed together first, so each helper result is
                    // XORed with a single fixed 64-bit value before the second pass narrows it to
                    // 16 bits.
                    values[index] = decoded ^ (statementKey ^ 0x69eac8bf1b30c788L);
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(-1341534857);
                        if (method == null) {
                            char classKey = (char) (46424 - KeyEvent.keyCodeFromString(""));
                            int classIndex = 2280 - Color.alpha(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.resolveClass(classKey, classIndex,
                                    31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte low = (byte) 0;
                            byte high = (byte) (low + 1);
                            Object[] name = new Object[1];
                            decodeStatementName(low, high, (byte) (high - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1341534857, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            // Works like the adapter's decodeMethodName with different steps: the length is 4 *
            // lengthSeed + 1, position starts at 4 - 4 * positionSeed, the first byte is 105 -
            // valueSeed and each next byte subtracts statementBytes[position]. Unlike the others
            // it stops when the incremented index equals the length. The calls here pass
            // lengthSeed 0, giving a one-byte result built without reading the table.
            private static void decodeStatementName(short positionSeed, short valueSeed, short lengthSeed, Object[] out) {
                int position = 4 - positionSeed * 4;
                int length = lengthSeed * 4 + 1;
                byte[] table = statementBytes;
                int value = 105 - valueSeed;
                byte[] result = new byte[length];
                int index;
                if (table == null) {
                    int start = position;
                    index = 0;
                    position++;
                    value += -start;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    if (++index == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = table[position];
                    position++;
                    value += -delta;
                }
            }

            public static void initStatementBytes() {
                statementBytes = new byte[]{};
                statementSeed = 255;
            }

            @Override
            public String createQuery() {
                // statementFlowStep stays odd and statementFlowCounter even, since each assignment
                // adds 85 to the other; starting from 1, step is 86, so the second arm runs, with
                // a key of 19078 plus -1, 0 or 1 from comparing currentThreadTimeMillis with -1.
                int step = statementFlowStep + 85;
                statementFlowCounter = step % 128;
                Object query;
                if (step % 2 != 0) {
                    TextUtils.lastIndexOf("", 'm', 1, 1);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int key = 30448 << (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeDeleteQuery("",
                            key, out);
                    query = out[0];
                } else {
                    TextUtils.lastIndexOf("", '0', 0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int key = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19078;
                    Object[] out = new Object[1];
                    decodeDeleteQuery("",
                            key, out);
                    query = out[0];
                }
                String result = ((String) query).intern();
                statementFlowStep = (statementFlowCounter + 85) % 128;
                return result;
            }
        };
    }

    /**
     * flowStep stays 1, so step is 1 + 19 = 20, which is even, and the second arm returns
     * Collections.emptyList().
     */
    public static List<Class<?>> getConverterTypes() {
        int step = flowStep + 19;
        flowCounter = step % 128;
        List list;
        if (step % 2 != 0) {
            list = Collections.emptyList();
            int fault = 24 / 0;
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    // Decodes query and column texts through reflectively resolved helpers.
    private static void decodeString(String encoded, int key, Object[] out) {
        // Any throwable, including a NullPointerException from a null encoded string at
        // input.length, is caught at the end and thrown again through rethrow, so callers get the
        // same object without a throws clause.
        try {
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // The cache keys -1341534857 and -1413310844 are the same ones decodeDeleteQuery uses
            // in the shared ReflectionCache.methodCache, so whichever decoder runs first resolves
            // and stores the Method that the other then reuses.
            KeyedDecodeState state = new KeyedDecodeState();
            state.key = key;
            int length = input.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int index = state.index;
                if (index >= input.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    decodeCounter = (decodeStep + 107) % 128;
                    while (true) {
                        int outIndex = state.index;
                        if (outIndex >= input.length) {
                            out[0] = new String(output);
                            return;
                        }
                        output[outIndex] = (char) (int) values[outIndex];
                        try {
                            Object[] args = {state, state};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1341534857);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.resolveClass((char) (46424
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2280,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 30);
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] name = new Object[1];
                                decodeName(low, high, (byte) high, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1341534857, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // decodeStep is always odd, starting at 1 and later set to an even counter plus
                // 33, and decodeCounter always even, starting at 0 and later set to an odd step
                // plus 107, both modulo 128; step here is therefore odd, and the second arm, which
                // XORs with cipherKey, is the one taken.
                int step = decodeCounter + 33;
                decodeStep = step % 128;
                if (step % 2 == 0) {
                    char c = input[index];
                    Map methodCache;
                    long decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-1413310844);
                        if (method == null) {
                            char classKey = (char) (KeyEvent.normalizeMetaState(0) + 58456);
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) ReflectionCache.resolveClass(classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2310,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 58);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeName(low, high, (byte) (high + 1), name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            methodCache.put(-1413310844, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = decoded & (cipherKey | 0x69eac8bf1b30c788L);
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(-1341534857);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectionCache.resolveClass((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 46423), View.getDefaultSize(0, 0) + 2280,
                                    30 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeName(low, high, (byte) high, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1341534857, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    char c = input[index];
                    Map methodCache;
                    long decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-1413310844);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.resolveClass((char) (58457
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 2311,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 57);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeName(low, high, (byte) (high + 1), name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            methodCache.put(-1413310844, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // cipherKey and the mask are XORed first, so each char's long is XORed with
                    // one fixed 64-bit value before the second pass narrows it to its low 16 bits.
                    values[index] = decoded ^ (cipherKey ^ 0x69eac8bf1b30c788L);
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(-1341534857);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 46424), ExpandableListView.getPackedPositionChild(0L) + 2281,
                                    30 - Drawable.resolveOpacity(0, 0));
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeName(low, high, (byte) high, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1341534857, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Method.invoke reports a helper's own exception as InvocationTargetException, so its
            // cause is thrown when present; the outer catch then passes whatever was thrown
            // through rethrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same byte-by-byte rebuild as the adapter's decodeMethodName, except that each delta from
     * nameBytes is added, not subtracted, and the first byte is valueSeed + 104. Every caller
     * passes lengthSeed 0, giving a one-byte name built without reading the table, so the
     * valueSeed of 0 or 1 alone tells the two helper names apart.
     */
    private static void decodeName(byte lengthSeed, byte positionSeed, short valueSeed, Object[] out) {
        int scaled = lengthSeed * 3;
        byte[] table = nameBytes;
        int value = valueSeed + 104;
        int position = 4 - positionSeed * 2;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = position + last;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * args[0] must be a TemplateModelDao_Impl or the cast throws ClassCastException.
     * Completable.fromCallable defers the Callable, so building the Completable does no database
     * work, and each subscription runs the delete again.
     */
    public static Object buildDeleteAll(Object[] args, int seed, int seedComplement, int identity) {
        TemplateModelDao_Impl dao = (TemplateModelDao_Impl) args[0];
        TemplateModelDao_Impl$4 deleteCall = new TemplateModelDao_Impl$4(dao);
        Completable completable = Completable.fromCallable(deleteCall);
        flowCounter = (flowStep + 65) % 128;
        return completable;
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 202;
    }

    @Override
    public final Completable deleteAll() {
        // The DAO travels as the first element of the array because buildDeleteAll reads it back
        // from args[0].
        return (Completable) buildDeleteAll(new Object[]{this}, 1043657422, -1043657422, System.identityHashCode(this));
    }

    @Override
    public final List<TemplateModel> getAll() {
        // The cursor opens only after the query text is decoded and Room's
        // assertNotSuspendingTransaction check passes; any throwable, checked or not, leaves
        // through rethrow.
        try {
            KeyEvent.keyCodeFromString("");
            int queryKey = 8580 - android.os.Process.getGidForName("");
            Object[] queryOut = new Object[1];
            decodeString("",
                    queryKey, queryOut);
            RoomSQLiteQuery query = RoomSQLiteQuery.e(0, ((String) queryOut[0]).intern());
            database.assertNotSuspendingTransaction();
            Cursor cursor = CoroutineLauncher.query(database, query, false);
            int firstColumn;
            int secondColumn;
            ArrayList<TemplateModel> list;
            Throwable failure;
            // From here on, every exit closes the cursor and releases the query once: setup
            // failures do it in the catch, reaching the end of the rows does it before returning,
            // and a failure while reading rows breaks out to the close and release after the loop.
            try {
                int firstKey = KeyEvent.normalizeMetaState(0) + 32233;
                Object[] firstOut = new Object[1];
                decodeString("", firstKey, firstOut);
                // Column indexes are looked up once by decoded name before the loop, so each row
                // is read by index; the list is presized to cursor.getCount() so adding every row
                // does not grow it.
                firstColumn = CloseableKt.columnIndex(cursor, ((String) firstOut[0]).intern());
                int secondKey = TextUtils.indexOf("", "", 0) + 19051;
                Object[] secondOut = new Object[1];
                decodeString("", secondKey, secondOut);
                secondColumn = CloseableKt.columnIndex(cursor, ((String) secondOut[0]).intern());
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable e) {
                failure = e;
                cursor.close();
                query.release();
                throw failure;
            }
            while (true) {
                boolean moveToNext;
                try {
                    moveToNext = cursor.moveToNext();
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                if (!moveToNext) {
                    cursor.close();
                    query.release();
                    return list;
                }
                // flowStep stays 1, so step is 74 and parity is 0, and each row is read by the
                // code after the parity check.
                int step = flowStep + 73;
                flowCounter = step % 128;
                int parity = step % 2;
                String second;
                String first;
                row: {
                    try {
                        second = null;
                        if (parity != 0) {
                            cursor.isNull(firstColumn);
                            throw null;
                        }
                        // A SQL NULL in either column becomes a null String instead of calling
                        // getString; the first looked-up column feeds TemplateModel's first
                        // constructor argument and the second its second, so the lookup order must
                        // match the constructor order.
                        first = cursor.isNull(firstColumn) ? null : cursor.getString(firstColumn);
                        if (!cursor.isNull(secondColumn)) {
                            second = cursor.getString(secondColumn);
                            break row;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    flowCounter = (flowStep + 3) % 128;
                }
                try {
                    list.add(new TemplateModel(first, second));
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
            }
            cursor.close();
            query.release();
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final TemplateModel getTemplate() {
        // Reads at most one row: when moveToFirst returns false for an empty result, model stays
        // null and null is returned; otherwise only the first row's two columns build the
        // TemplateModel and any further rows are ignored.
        try {
            flowCounter = (flowStep + 117) % 128;
            ViewConfiguration.getScrollDefaultDelay();
            int queryKey = 46446 - TextUtils.indexOf("", '0', 0);
            Object[] queryOut = new Object[1];
            decodeString("",
                    queryKey, queryOut);
            RoomSQLiteQuery query = RoomSQLiteQuery.e(0, ((String) queryOut[0]).intern());
            database.assertNotSuspendingTransaction();
            Cursor cursor = CoroutineLauncher.query(database, query, false);
            TemplateModel model;
            read: {
                int firstColumn;
                int secondColumn;
                Throwable failure;
                String missing;
                try {
                    int firstKey = 32232 - ImageFormat.getBitsPerPixel(0);
                    Object[] firstOut = new Object[1];
                    decodeString("", firstKey, firstOut);
                    firstColumn = CloseableKt.columnIndex(cursor, ((String) firstOut[0]).intern());
                    int secondKey = 19050 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] secondOut = new Object[1];
                    decodeString("", secondKey, secondOut);
                    secondColumn = CloseableKt.columnIndex(cursor, ((String) secondOut[0]).intern());
                    boolean moveToFirst = cursor.moveToFirst();
                    missing = null;
                    model = null;
                    if (!moveToFirst) {
                        break read;
                    }
                } catch (Throwable e) {
                    failure = e;
                    cursor.close();
                    query.release();
                    throw failure;
                }
                flowCounter = (flowStep + 15) % 128;
                try {
                    String first = cursor.isNull(firstColumn) ? null : cursor.getString(firstColumn);
                    // missing is null here, so a NULL second column yields a null field, as in
                    // getAll.
                    String second = !cursor.isNull(secondColumn) ? cursor.getString(secondColumn) : missing;
                    model = new TemplateModel(first, second);
                    break read;
                } catch (Throwable e) {
                    failure = e;
                }
                // The cursor is closed and the query released on each of the three exits: a setup
                // failure, a row read failure and the normal end of the read block.
                cursor.close();
                query.release();
                throw failure;
            }
            cursor.close();
            query.release();
            return model;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Completable insert(TemplateModel templateModel) {
        // Builds a Completable whose Callable, on each subscription, inserts templateModel through
        // insertionAdapter inside a transaction; no database work happens when insert itself
        // returns.
        TemplateModelDao_Impl dao = this;
        // The Callable captures this DAO and templateModel; its counters are static fields of the
        // anonymous class, so every Callable this method creates shares them.
        Callable insertCall = new Callable() {
            private static int insertFlowCounter;
            private static int insertFlowStep = 1;

            private Void doInsert() throws Exception {
                insertFlowCounter = (insertFlowStep + 75) % 128;
                // setTransactionSuccessful runs only if the insert returns normally;
                // endTransaction in finally then commits, or rolls back when the insert threw, and
                // the exception reaches the Completable's subscriber.
                dao.database.beginTransaction();
                try {
                    dao.insertionAdapter.insert(templateModel);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                // insertFlowStep stays odd and insertFlowCounter even, because they start at 1 and
                // 0 and each update adds an odd constant to the other; step here is therefore
                // even, and in call the step is odd, so parity is 1.
                int step = insertFlowStep + 9;
                insertFlowCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return null;
            }

            @Override
            public Object call() throws Exception {
                int step = insertFlowCounter + 61;
                insertFlowStep = step % 128;
                int parity = step % 2;
                Void result = doInsert();
                if (parity == 0) {
                    int fault = 67 / 0;
                }
                return result;
            }
        };
        Completable completable = Completable.fromCallable(insertCall);
        // flowStep stays 1, so step is 42, which is even, and the Completable is returned.
        int step = flowStep + 41;
        TemplateModelDao_Impl.flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return completable;
    }

    // Lets checked throwables pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the same throwable object is
        // thrown; the RuntimeException return type only lets callers write throw rethrow(e) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
