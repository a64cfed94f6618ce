/*
 * Implements the flow-config data access object on Room: it inserts one FlowConfigEntity and
 * yields its row id as a Single, deletes every row as a Completable, and loads one config by id as
 * a Maybe paired with its related delayed-onboarding row. Each operation wraps its database work
 * in a Callable that opens and closes a transaction on the shared RoomDatabase. The insert path
 * goes through insertionAdapter and the delete path through deleteAllStatement. The load path
 * collects config ids from a cursor, hands them to fetchDelayedOnboardingRelation to fill a
 * LongSparseArray keyed by id, then pairs the first row with its entry. SQL text and column names
 * are built at run time by decoding routines that read static key tables and call helper methods
 * resolved through ReflectionCache, while many methods also step static counters modulo 128 and
 * branch on their parity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;


import com.telrofen.welcome_sdk.CounterHolder;
import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.PositionHolder;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;


import androidx.sqlite.db.SupportSQLiteStatement;


import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import reporting.JsonUtils;
import reporting.SqlPlaceholders;

import androidx.collection.LongSparseArray;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import app.coroutines.CoroutineLauncher;

import columns.CursorColumns;

/**
 * Room-backed FlowConfigDao. Each instance owns its database handle, insertion adapter and delete
 * statement, while the static key tables and counters below are shared by every instance and every
 * thread that calls into the class.
 */
public final class FlowConfigDao_Impl implements FlowConfigDao {
    /**
     * Byte table read by decodeBytes as a list of deltas. It is filled by initKeyTable, which the
     * static initializer runs before any method can be called.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * seqIndex and seqNext are rewritten by decipher on every block and round; each update takes a
     * sum modulo 128, so both stay in 0..127.
     */
    private static int seqIndex;
    private static int seqNext;
    /**
     * stateA and stateB are stepped by the public DAO methods. Each update is a sum modulo 128, so
     * their values stay in 0..127, and several methods branch on whether the intermediate sum is
     * even.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Character keys fed into every decipher round. charKeyB and charKeyC are XORed with a long
     * constant and cut to their low 16 bits; charKeyA and charKeyD are passed unchanged to the
     * reflected round method.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    /**
     * Database that every Callable in this class uses to begin, mark and end its transaction and
     * to run its cursor queries.
     */
    final RoomDatabase db;
    /**
     * Adapter that binds a FlowConfigEntity into the compiled insert statement; insertDispatch
     * calls insertAndReturnId on it inside a transaction.
     */
    final EntityInsertionAdapter insertionAdapter;
    /**
     * Reusable compiled delete statement. Callers must pair each acquire with a release, which
     * deleteAll does in a finally block.
     */
    final SharedSQLiteStatement deleteAllStatement;

    static {
        // initKeyTable runs first so keyBytes is in place before any decoding helper can read it;
        // the counter seeds follow.
        initKeyTable();
        seqIndex = 0;
        seqNext = 1;
        stateA = 0;
        stateB = 1;
        // These four keys are set once here and only read afterwards, so every decipher call on
        // any thread sees the same values.
        charKeyA = '\uea04';
        charKeyB = '\ue4b3';
        charKeyC = '\udc7d';
        charKeyD = '\ua3c4';
    }

    /**
     * Wires the DAO to one database. The adapter and the delete statement are anonymous subclasses
     * built against that same database, so all three members share one connection pool and one
     * transaction state.
     */
    public FlowConfigDao_Impl(final RoomDatabase roomDatabase) {
        super();
        this.db = roomDatabase;
        // The anonymous adapter keeps its own static key table, counters and character table,
        // separate from the outer class fields with the same names.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            private static byte[] keyBytes;
            private static int keyOffset;
            private static int seqIndex;
            private static int seqNext;
            private static int stepIndex;
            private static int stepNext;
            private static char[] keyChars;

            static {
                // As in the outer class, the key table is set before the counters so that
                // decodeBytes never runs against an unset table.
                initKeyTable();
                seqIndex = 0;
                seqNext = 1;
                stepIndex = 0;
                stepNext = 1;
                // keyChars is the source table for decodeString. When it is non-null, each of its
                // characters is first passed through a reflected mapping before slicing.
                keyChars = new char[]{};
            }

            // Writes the entity id as a long and the flow tag as text or NULL into the compiled
            // insert statement. Which id branch runs depends on the parity of stepIndex + 101:
            // with stepIndex 0 the sum is 101, which is odd, so the else branch binds the id.
            private static void bindEntity(SupportSQLiteStatement statement, FlowConfigEntity entity) {
                int step = stepIndex + 101;
                stepNext = step % 128;
                if (step % 2 == 0) {
                    statement.bindLong(0, entity.getId());
                    // bindString must not receive null, so a missing tag is written as SQL NULL
                    // and the method returns before it reaches bindString.
                    if (entity.getFlowTag() == null) {
                        statement.bindNull(2);
                        // The counter is stepped on the null path as well, so it advances the same
                        // way whatever the tag value.
                        stepIndex = (stepNext + 119) % 128;
                        return;
                    }
                } else {
                    statement.bindLong(1, entity.getId());
                    if (entity.getFlowTag() == null) {
                        statement.bindNull(2);
                        stepIndex = (stepNext + 119) % 128;
                        return;
                    }
                }
                // Reached only when the tag is non-null, so the column receives the tag as text.
                statement.bindString(2, entity.getFlowTag());
            }

            // Rebuilds an obfuscated string from the key table, then applies mask, rotation, reversal and shift.
            private static void decodeString(int[] params, boolean reverse, String mask, Object[] out) {
                // The whole body sits inside one try so that any Throwable, checked or not, leaves
                // through sneakyThrow without being declared.
                try {
                    // The mask string is turned into a byte array that selects a mapping per
                    // position. A null mask leaves maskBytes null, so the masking pass below is
                    // skipped entirely.
                    byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
                    IndexHolder holder = new IndexHolder();
                    // params holds four ints in a fixed order: [0] start offset into the source
                    // table, [1] output length, [2] shift subtracted from each char, [3] rotation
                    // amount.
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = keyChars;
                    Throwable error;
                    decoding: {
                        // When keyChars exists, every character is first mapped one by one through
                        // a reflected single-int method, and the mapped copy replaces the source
                        // before slicing.
                        if (source != null) {
                            int sourceLength = source.length;
                            char[] mapped = new char[sourceLength];
                            for (int index = 0; index < sourceLength; index++) {
                                char value = source[index];
                                char mappedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Map methodCache = ReflectionCache.methodCache;
                                    // Resolved Method objects are cached in
                                    // ReflectionCache.methodCache under a fixed int key, so the
                                    // class lookup and getMethod run only on the first miss and
                                    // later calls reuse the cached entry.
                                    Object method = methodCache.get(-1648292243);
                                    if (method == null) {
                                        char classKey = (char) (3930 - TextUtils.lastIndexOf("", '0'));
                                        int classOffset = 152 - TextUtils.getOffsetBefore("", 0);
                                        float zeroLength = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                                                (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 56))
                                                .getMethod("", int.class);
                                        methodCache.put(-1648292243, method);
                                    }
                                    // The reflected method returns a boxed Character, which is
                                    // unboxed into the mapped table.
                                    mappedValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    // Any failure is recorded and control leaves the labelled
                                    // block, where the wrapped cause is unwrapped and rethrown.
                                    error = caught;
                                    break decoding;
                                }
                                mapped[index] = mappedValue;
                            }
                            // The counter is stepped once the whole table is mapped, not once per
                            // character.
                            seqIndex = (seqNext + 31) % 128;
                            source = mapped;
                        }
                        // Takes length characters starting at offset. offset + length must not
                        // exceed the source length, or arraycopy throws IndexOutOfBoundsException.
                        char[] chars = new char[length];
                        System.arraycopy(source, offset, chars, 0, length);
                        // Masking pass: each output character comes from a two-argument reflected
                        // call that takes the current character and the previous output character.
                        // A mask byte of 1 selects one method and any other value selects the
                        // other, so every output depends on the one before it.
                        if (maskBytes != null) {
                            seqNext = (seqIndex + 103) % 128;
                            char[] masked = new char[length];
                            holder.index = 0;
                            // The first character has no predecessor, so the chain starts from the
                            // zero character.
                            char previous = '\0';
                            while (true) {
                                int position = holder.index;
                                if (position >= length) {
                                    chars = masked;
                                    break;
                                }
                                if (maskBytes[position] == 1) {
                                    char value = chars[position];
                                    char mappedValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) value;
                                        Map methodCache = ReflectionCache.methodCache;
                                        Object method = methodCache.get(802804090);
                                        if (method == null) {
                                            // The class key and offset for this lookup are
                                            // computed from platform calls; the lookup happens
                                            // only when the cache has no entry for this key.
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            char classKey = (char) ((elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 51217);
                                            int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2926;
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            Class target = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 30);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] nameOut = new Object[1];
                                            // decodeBytes builds the method name passed to
                                            // getMethod below; with a count of zero it yields a
                                            // one-character name.
                                            decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                            String name = (String) nameOut[0];
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            method = target.getMethod(name, parameterTypes);
                                            methodCache.put(802804090, method);
                                        }
                                        mappedValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break decoding;
                                    }
                                    masked[position] = mappedValue;
                                } else {
                                    char value = chars[position];
                                    char mappedValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) value;
                                        Map methodCache = ReflectionCache.methodCache;
                                        Object method = methodCache.get(1644169121);
                                        if (method == null) {
                                            Class target = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                                    >> 16), 208 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                    View.combineMeasuredStates(0, 0) + 38);
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            method = target.getMethod("", parameterTypes);
                                            methodCache.put(1644169121, method);
                                        }
                                        mappedValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break decoding;
                                    }
                                    masked[position] = mappedValue;
                                }
                                // The output just written becomes the chaining input for the next
                                // position.
                                previous = masked[holder.index];
                                try {
                                    // holder.index changes in this loop only through this
                                    // reflected call, which receives the holder twice; it is the
                                    // sole thing that moves the loop toward its end.
                                    Object[] args = {holder, holder};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(1436091114);
                                    if (method == null) {
                                        char classKey = (char) (43922 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                        int classOffset = Color.blue(0) + 2822;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class target = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                                31 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1));
                                        byte zero = (byte) 0;
                                        byte one = (byte) (zero + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(zero, one, (byte) (one - 1), nameOut);
                                        method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                        methodCache.put(1436091114, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decoding;
                                }
                            }
                        }
                        int index;
                        // Rotation only applies when params[3] is positive; the parity of seqIndex
                        // + 23 picks which copy pattern runs.
                        if (rotation > 0) {
                            int step = seqIndex + 23;
                            seqNext = step % 128;
                            if (step % 2 == 0) {
                                char[] copy = new char[length];
                                index = 0;
                                System.arraycopy(chars, 0, copy, 0, length);
                                System.arraycopy(copy, 1, chars, length - rotation, rotation);
                                System.arraycopy(copy, rotation, chars, 1, length / rotation);
                            } else {
                                // Left rotation by rotation places: for "abcde" with rotation 2,
                                // copy[0..2) lands at the tail and copy[2..5) at the front, giving
                                // "cdeab".
                                index = 0;
                                char[] copy = new char[length];
                                System.arraycopy(chars, 0, copy, 0, length);
                                int remaining = length - rotation;
                                System.arraycopy(copy, 0, chars, remaining, rotation);
                                System.arraycopy(copy, rotation, chars, 0, remaining);
                            }
                        } else {
                            // index must start at 0 on every path because the reversal loop below
                            // reuses it.
                            index = 0;
                        }
                        // Reversal maps position i to length-1-i; for example "cdeab" becomes
                        // "baedc".
                        if (reverse) {
                            seqNext = (seqIndex + 15) % 128;
                            char[] reversed = new char[length];
                            while (true) {
                                // The holder is reset each pass so that it mirrors the local
                                // index; the loop ends once index reaches length.
                                holder.index = index;
                                index = holder.index;
                                if (index >= length) {
                                    break;
                                }
                                reversed[index] = chars[length - index - 1];
                                index++;
                            }
                            chars = reversed;
                        }
                        // Subtracts the shift from every character code; for instance a shift of 3
                        // turns 'd' (100) into 'a' (97). The value used is params[2], the same
                        // number as shift.
                        if (shift > 0) {
                            seqIndex = (seqNext + 85) % 128;
                            int position = 0;
                            while (true) {
                                holder.index = position;
                                position = holder.index;
                                if (position >= length) {
                                    break;
                                }
                                chars[position] -= params[2];
                                position++;
                            }
                        }
                        // The result is handed back through out[0] because the method returns
                        // void.
                        out[0] = new String(chars);
                        return;
                    }
                    // Method.invoke wraps the callee's exception in an InvocationTargetException,
                    // so the cause is rethrown when present and callers see the original exception
                    // type.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    // sneakyThrow rethrows checked throwables unchanged without a throws clause.
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a byte string as a running sum: the first byte comes from base, and each
            // later byte adds the next keyBytes entry from a position derived from start. Every
            // call shown passes a count of 0, so last is 0 and the loop writes a single byte and
            // returns before it reads the table.
            private static void decodeBytes(short count, int base, byte start, Object[] out) {
                int length = count * 3;
                byte[] table = keyBytes;
                int value = 122 - base * 51;
                int position = start * 4 + 4;
                byte[] bytes = new byte[1 - length];
                int last = 0 - length;
                int index;
                // When keyBytes is null only the start value shifts. The table is never
                // dereferenced if the first byte is also the last.
                if (table == null) {
                    int previous = position;
                    index = 0;
                    position++;
                    value += previous;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // new String(bytes, 0) uses high byte 0, so each char equals its byte read
                        // as unsigned 0..255.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    byte delta = table[position];
                    position++;
                    value += delta;
                }
            }

            // Resets the adapter's key table and offset; its static initializer calls this before
            // setting the counters.
            public static void initKeyTable() {
                keyBytes = new byte[]{};
                keyOffset = 103;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int step = stepNext + 89;
                stepIndex = step % 128;
                int parity = step % 2;
                bindEntity(statement, (FlowConfigEntity) entity);
                if (parity != 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                int step = stepIndex + 51;
                stepNext = step % 128;
                Object query;
                if (step % 2 == 0) {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(params, false,
                            "",
                            out);
                    query = out[0];
                } else {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(params, false,
                            "",
                            out);
                    query = out[0];
                }
                // intern is applied after either branch, so both parity paths return the canonical
                // instance.
                return ((String) query).intern();
            }
        };
        // Shared statement whose createQuery produces the delete SQL; SharedSQLiteStatement
        // compiles that text and reuses it across acquire and release cycles.
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] keyBytes;
            private static int keyOffset;
            private static int seqIndex;
            private static int seqNext;
            private static int stepIndex;
            private static int stepNext;
            private static char[] keyChars;
            // keyLong is a fixed long passed into every per-character mixing call of decodeString.
            private static long keyLong;

            static {
                initKeyTable();
                seqIndex = 0;
                seqNext = 1;
                stepIndex = 0;
                stepNext = 1;
                keyChars = new char[]{};
                keyLong = -6255141622182237170L;
            }

            // Derives each character from the key table through reflective mixing calls.
            private static void decodeString(int offset, int length, char key, Object[] out) {
                // Two passes over length positions. The first turns each key character into a
                // long: it maps the character to a seed through a reflected int method, then mixes
                // that seed with the position, keyLong and key through a four-argument method. The
                // second pass narrows each long to a char.
                try {
                    CounterHolder holder = new CounterHolder();
                    // Mixed values are held as longs until every position is done, and only then
                    // narrowed.
                    long[] values = new long[length];
                    holder.counter = 0;
                    Throwable error;
                    while (true) {
                        int index = holder.counter;
                        if (index >= length) {
                            char[] chars = new char[length];
                            holder.counter = 0;
                            while (true) {
                                int position = holder.counter;
                                if (position >= length) {
                                    // The second pass has reached length, so the assembled
                                    // characters become the result.
                                    out[0] = new String(chars);
                                    return;
                                }
                                int step = seqNext + 63;
                                seqIndex = step % 128;
                                if (step % 2 != 0) {
                                    // The (char)(int) cast keeps only the low 16 bits of the mixed
                                    // long.
                                    chars[position] = (char) (int) values[position];
                                    try {
                                        // As in the first pass, the holder counter moves only
                                        // through this reflected call on the holder.
                                        Object[] args = {holder, holder};
                                        Map methodCache = ReflectionCache.methodCache;
                                        Object method = methodCache.get(-1823624623);
                                        if (method == null) {
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            Class target = (Class) ReflectionCache.resolveClass((char) (degrees
                                                    > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                                    2171 - TextUtils.lastIndexOf("", '0', 0), Color.red(0) + 79);
                                            byte zero = (byte) 0;
                                            byte first = (byte) keyBytes[0];
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(zero, (byte) zero, first, nameOut);
                                            method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                            methodCache.put(-1823624623, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break;
                                    }
                                    int trap = 28 / 0;
                                    continue;
                                }
                                chars[position] = (char) (int) values[position];
                                try {
                                    Object[] args = {holder, holder};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-1823624623);
                                    if (method == null) {
                                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class target = (Class) ReflectionCache.resolveClass(classKey,
                                                2172 - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1),
                                                Gravity.getAbsoluteGravity(0, 0) + 79);
                                        byte zero = (byte) 0;
                                        byte first = (byte) keyBytes[0];
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(zero, (byte) zero, first, nameOut);
                                        method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                        methodCache.put(-1823624623, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break;
                                }
                            }
                            break;
                        }
                        // The parity of seqNext + 57 picks how the key character is located:
                        // offset * index on odd sums, offset + index on even sums.
                        int step = seqNext + 57;
                        seqIndex = step % 128;
                        if (step % 2 != 0) {
                            char value = keyChars[offset * index];
                            Map methodCache;
                            Long seed;
                            try {
                                Object[] args = {(int) value};
                                methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-764543712);
                                if (method == null) {
                                    // Class key, offset and length for this lookup are computed
                                    // from platform calls; the lookup runs only on a cache miss.
                                    char classKey = (char) (android.os.Process.getGidForName("") + 1);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class target = (Class) ReflectionCache.resolveClass(classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2088,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class);
                                    methodCache.put(-764543712, method);
                                }
                                // The seed comes back boxed as a Long; the longValue call's result
                                // is discarded.
                                seed = (Long) ((Method) method).invoke(null, args);
                                seed.longValue();
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            // The position is part of the mix, so the same key character at two
                            // positions yields different values.
                            long counter = holder.counter;
                            long keyValue = keyLong;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = counter;
                                args[0] = seed;
                                // This reuses the cache map fetched for the seed lookup; the
                                // four-argument mixer is cached under its own key.
                                Object method = methodCache.get(1338015595);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.resolveClass((char) (41959
                                            - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                            2251 - View.resolveSize(0, 0),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 29);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = target.getMethod(name, parameterTypes);
                                    methodCache.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            // Stored per position and narrowed to a char only in the second pass.
                            values[index] = mixed;
                            try {
                                Object[] args = {holder, holder};
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class target = (Class) ReflectionCache.resolveClass((char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 2171, KeyEvent.getDeadChar(0, 0) + 79);
                                    byte zero = (byte) 0;
                                    byte first = (byte) keyBytes[0];
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, (byte) zero, first, nameOut);
                                    method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                // The counter was advanced by the reflected call, so the loop
                                // moves on to the next position.
                                continue;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        } else {
                            // Even-sum branch: reads keyChars at offset + index, so offset +
                            // length must not exceed the table length.
                            char value = keyChars[offset + index];
                            Map methodCache;
                            Long seed;
                            try {
                                Object[] args = {(int) value};
                                methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-764543712);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class target = (Class) ReflectionCache.resolveClass((char) (packedPositionForGroup < 0L
                                            ? -1 : packedPositionForGroup == 0L ? 0 : 1), 2089 - Color.argb(0, 0, 0, 0),
                                            30 - Gravity.getAbsoluteGravity(0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class);
                                    methodCache.put(-764543712, method);
                                }
                                seed = (Long) ((Method) method).invoke(null, args);
                                seed.longValue();
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            // Same mixing inputs as the odd branch: seed, position, keyLong and
                            // key, in argument slots 0 to 3.
                            long counter = holder.counter;
                            long keyValue = keyLong;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = counter;
                                args[0] = seed;
                                Object method = methodCache.get(1338015595);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.resolveClass((char) (41959
                                            - View.combineMeasuredStates(0, 0)), 2251 - (KeyEvent.getMaxKeyCode() >> 16),
                                            29 - TextUtils.indexOf("", "", 0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = target.getMethod(name, parameterTypes);
                                    methodCache.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            values[index] = mixed;
                            try {
                                Object[] args = {holder, holder};
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    char classKey = (char) KeyEvent.keyCodeFromString("");
                                    int classOffset = 2172 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class target = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                            79 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    byte first = (byte) keyBytes[0];
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, (byte) zero, first, nameOut);
                                    method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        }
                        // Reached only after one of the reflected calls has failed and recorded
                        // its error.
                        break;
                    }
                    // The cause is unwrapped so the original exception from the reflected method
                    // is what reaches the caller.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Running-sum byte builder for this class: the first byte comes from base and later
            // bytes add keyBytes entries from position 3 - start*2 onward. Every call shown passes
            // a count of 0, so it writes one byte and returns.
            private static void decodeBytes(byte start, int count, byte base, Object[] out) {
                int length = count * 2;
                int position = 3 - start * 2;
                byte[] table = keyBytes;
                int value = 100 - base;
                byte[] bytes = new byte[1 - length];
                int last = 0 - length;
                int index;
                if (table == null) {
                    index = 0;
                    value += last;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    position++;
                    if (index == last) {
                        // High byte 0 makes each char equal to its unsigned byte value.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[position];
                    index++;
                    value += delta;
                }
            }

            // Resets this statement class's key table and offset; its static initializer calls
            // this first.
            public static void initKeyTable() {
                keyBytes = new byte[]{};
                keyOffset = 89;
            }

            @Override
            public String createQuery() {
                int step = stepNext + 9;
                stepIndex = step % 128;
                Object query;
                if (step % 2 != 0) {
                    // These calls run only for their side effects; their return values are
                    // discarded.
                    SystemClock.currentThreadTimeMillis();
                    ViewConfiguration.getMaximumFlingVelocity();
                    TextUtils.getCapsMode("", 0, 0);
                    int offset = ViewConfiguration.getJumpTapTimeout() % 119;
                    int length = 3 >> ViewConfiguration.getJumpTapTimeout() % 99;
                    char key = (char) (TextUtils.indexOf("", '?', 0, 0) - 1);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    query = out[0];
                } else {
                    SystemClock.currentThreadTimeMillis();
                    ViewConfiguration.getMaximumFlingVelocity();
                    TextUtils.getCapsMode("", 0, 0);
                    int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
                    int length = 23 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    query = out[0];
                }
                // The decoded text is interned before the counter step, so both branches return
                // the canonical instance.
                String result = ((String) query).intern();
                int next = stepNext + 93;
                stepIndex = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return result;
            }
        };
    }

    // Decodes an obfuscated string with a 16-round block cipher over character pairs.
    private static void decipher(String input, int length, Object[] out) {
        // Everything runs inside one try so that failures from the reflected round method leave
        // through sneakyThrow.
        try {
            // The input is treated as a sequence of two-character blocks. A null input leaves
            // chars null, and chars.length then throws.
            char[] chars = (char[]) (input != null ? input.toCharArray() : input);
            PositionHolder holder = new PositionHolder();
            // The output array matches the input length; the final string is cut to length at the
            // end.
            char[] result = new char[chars.length];
            holder.position = 0;
            char[] pair = new char[2];
            // Each outer pass deciphers one pair at holder.position; the input length must be
            // even, or the second read of the last block runs past the end.
            blocks: while (true) {
                int position = holder.position;
                if (position >= chars.length) {
                    break;
                }
                seqNext = (seqIndex + 67) % 128;
                pair[0] = chars[position];
                position++;
                pair[1] = chars[position];
                // sum starts at 58224 and falls by 40503 after each round, so it goes 58224,
                // 17721, -22782 and onward over the 16 rounds.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char right = pair[1];
                        char left = pair[0];
                        // Precedence makes this (left + sum) XOR ((left << 4) + k), where k is
                        // charKeyC XORed with the long constant and cut to its low 16 bits.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (charKeyC ^ 0x8b3dd43dc87da944L);
                        // left >>> 5 is passed separately; the reflected method combines it with
                        // right, mixed and charKeyA to produce the new right character.
                        int shifted = left >>> 5;
                        char keyA = FlowConfigDao_Impl.charKeyA;
                        Map methodCache;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyA;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            methodCache = ReflectionCache.methodCache;
                            // The round method is cached under one key and looked up again for the
                            // left half, so getMethod runs at most once per cache lifetime.
                            Object method = methodCache.get(693029573);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.resolveClass((char) (31625
                                        - android.os.Process.getGidForName("")), 686 - View.getDefaultSize(0, 0),
                                        65 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                String name = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = target.getMethod(name, parameterTypes);
                                methodCache.put(693029573, method);
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                        // The new right half is stored before the left half is computed, so the
                        // left update sees this round's right value.
                        pair[1] = newRight;
                        char currentLeft = pair[0];
                        // Mirrors the first half-round: (newRight + sum) XOR ((newRight << 4) +
                        // k), with k taken from charKeyB's low 16 bits.
                        int mixedRight = newRight + sum
                                ^ (newRight << 4) + (char) (int) (FlowConfigDao_Impl.charKeyB ^ 0x8b3dd43dc87da944L);
                        int shiftedRight = newRight >>> 5;
                        char keyD = charKeyD;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyD;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) currentLeft;
                            Object method = methodCache.get(693029573);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", "")
                                        + 31626), 686 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        Color.rgb(0, 0, 0) + 16777281);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                String name = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = target.getMethod(name, parameterTypes);
                                methodCache.put(693029573, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                        // Both halves are updated, then sum drops by 40503 before the next round.
                        pair[0] = newLeft;
                        sum -= 40503;
                        round++;
                        seqNext = (seqIndex + 65) % 128;
                        continue;
                    }
                    // After 16 rounds the pair is written back at the same two positions it was
                    // read from.
                    int current = holder.position;
                    result[current] = pair[0];
                    result[current + 1] = pair[1];
                    try {
                        // holder.position moves only through this reflected call on the holder;
                        // the outer loop depends on it to reach the next block.
                        Object[] args = {holder, holder};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1611344572);
                        if (method == null) {
                            char classKey = (char) (31651 - android.os.Process.getGidForName(""));
                            int classOffset = 339 - Drawable.resolveOpacity(0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 77))
                                    .getMethod("", Object.class, Object.class);
                            methodCache.put(1611344572, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                    break;
                }
                // Reached only after a reflected call has failed; the wrapped cause is rethrown
                // when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first length characters are kept, so trailing padding is dropped: a
            // 6-character input with length 5 yields 5 characters.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Running-difference byte builder: the first byte is base*3 + 109, and each later byte
     * subtracts the next keyBytes entry. Every call shown passes a count of 0, so the array has
     * one element and one byte is written before returning.
     */
    private static void decodeBytes(byte base, byte start, int count, Object[] out) {
        int value = base * 3 + 109;
        byte[] table = keyBytes;
        int last = count * 3;
        int position = 3 - start * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        // If keyBytes is null only the start value is adjusted; the table is never read when the
        // first byte is also the last.
        if (table == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -table[position];
        }
    }

    /**
     * Unpacks the DAO from args[0] and the entity from args[1] and wraps the insert in a Callable.
     * Single.fromCallable defers the work, so nothing touches the database until the returned
     * Single is subscribed, and each subscription inserts again.
     */
    public static Object insertDispatch(Object[] args, int dispatchKey, int dispatchCheck, int identityHash) {
        final FlowConfigDao_Impl dao = (FlowConfigDao_Impl) args[0];
        final FlowConfigEntity entity = (FlowConfigEntity) args[1];
        Callable insertTask = new Callable() {
            private static int stepIndex;
            private static int stepNext = 1;

            // Runs the insert inside a transaction. If insertAndReturnId throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // the insert back.
            private Long insertEntity() throws Exception {
                stepNext = (stepIndex + 111) % 128;
                dao.db.beginTransaction();
                Long id;
                try {
                    // The id is captured before the commit mark so that it is returned only once
                    // the transaction has been flagged successful.
                    long insertedId = dao.insertionAdapter.insertAndReturnId(entity);
                    dao.db.setTransactionSuccessful();
                    id = insertedId;
                } finally {
                    dao.db.endTransaction();
                }
                // The counter step comes after endTransaction, so it runs only when the insert and
                // the commit did not throw.
                stepIndex = (stepNext + 25) % 128;
                return id;
            }

            @Override
            public Object call() throws Exception {
                int step = stepIndex + 79;
                stepNext = step % 128;
                int parity = step % 2;
                Long id = insertEntity();
                if (parity == 0) {
                    int trap = 50 / 0;
                }
                return id;
            }
        };
        // The Callable captures dao and entity as finals, so the Single keeps both alive until it
        // is collected.
        Single<Long> request = Single.fromCallable(insertTask);
        stateB = (stateA + 119) % 128;
        return request;
    }

    /**
     * Returns Collections.emptyList, which is immutable: adding to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        stateB = (stateA + 43) % 128;
        List list = Collections.emptyList();
        int step = stateA + 79;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 51 / 0;
        }
        return list;
    }

    /**
     * Resets the outer key table and offset; the outer static initializer calls this before the
     * counters.
     */
    public static void initKeyTable() {
        keyBytes = new byte[]{};
        keyOffset = 123;
    }

    // Loads the delayed onboarding rows for the given keys, in batches of at most 999 bound arguments.
    public final void fetchDelayedOnboardingRelation(LongSparseArray map) {
        try {
            // An empty map needs no query, so the method returns at once and leaves the map
            // unchanged.
            if (map.isEmpty()) {
                int step = stateB + 69;
                stateA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return;
            }
            // SQLite limits how many host parameters one statement may bind, by default 999, so
            // larger key sets are split. For 2500 keys, batches of 999, 999 and 502 are each
            // fetched recursively; every batch is at most 999, so the recursion never splits
            // again.
            if (map.size() > 999) {
                LongSparseArray batch = new LongSparseArray(999);
                int size = map.size();
                int index = 0;
                int batchSize = 0;
                while (index < size) {
                    stateA = (stateB + 51) % 128;
                    // Keys go into the batch with null values; the recursive call replaces each
                    // with its loaded row when one is found.
                    batch.put(map.keyAt(index), null);
                    index++;
                    if (++batchSize == 999) {
                        fetchDelayedOnboardingRelation(batch);
                        // putAll copies the batch's loaded values back over the same keys in the
                        // caller's map.
                        map.putAll(batch);
                        batch = new LongSparseArray(999);
                        batchSize = 0;
                    }
                }
                // The last partial batch is fetched after the loop, so keys beyond the final
                // multiple of 999 are not lost.
                if (batchSize > 0) {
                    int step = stateA + 13;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        fetchDelayedOnboardingRelation(batch);
                        map.putAll(batch);
                        throw null;
                    }
                    fetchDelayedOnboardingRelation(batch);
                    map.putAll(batch);
                }
                return;
            }
            // Single-query path: decoded prefix, then SqlPlaceholders output for count keys, then
            // decoded suffix, joined into one SQL string.
            StringBuilder builder = new StringBuilder();
            int prefixLength = 143 - View.MeasureSpec.getMode(0);
            Object[] prefixOut = new Object[1];
            decipher("",
                    prefixLength, prefixOut);
            builder.append(((String) prefixOut[0]).intern());
            int count = map.size();
            SqlPlaceholders.append(count, builder);
            int suffixLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
            Object[] suffixOut = new Object[1];
            decipher("", suffixLength, suffixOut);
            RoomSQLiteQuery query = RoomSQLiteQuery.e(count, builder.append(((String) suffixOut[0]).intern()).toString());
            // Arguments are 1-based and bound in the map's key order, one per key.
            int argIndex = 1;
            for (int i = 0; i < map.size(); i++) {
                query.bindLong(argIndex, map.keyAt(i));
                argIndex++;
            }
            // The cursor must be closed on every exit; each return and throw below closes it
            // first.
            Cursor cursor = CoroutineLauncher.query(db, query, false);
            int keyColumn;
            Throwable error;
            lookup: {
                try {
                    int nameLength = 14 - TextUtils.getTrimmedLength("");
                    Object[] nameOut = new Object[1];
                    decipher("", nameLength, nameOut);
                    // The key column is located by name. If it is missing (-1), the cursor is
                    // closed and the method returns with every map value still null.
                    keyColumn = CursorColumns.getColumnIndex(cursor, ((String) nameOut[0]).intern());
                    if (keyColumn != -1) {
                        break lookup;
                    }
                } catch (Throwable caught) {
                    error = caught;
                    cursor.close();
                    throw error;
                }
                cursor.close();
                stateA = (stateB + 121) % 128;
                return;
            }
            while (true) {
                boolean hasNext;
                try {
                    hasNext = cursor.moveToNext();
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                if (!hasNext) {
                    cursor.close();
                    return;
                }
                int step = stateA + 19;
                stateB = step % 128;
                if (step % 2 == 0) {
                    try {
                        map.containsKey(cursor.getLong(keyColumn));
                        throw null;
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                }
                long key;
                long firstValue;
                long secondValue;
                long thirdValue;
                boolean firstFlag;
                int secondFlagValue;
                try {
                    // Rows whose key is not in the map are skipped, so only requested ids receive
                    // values.
                    key = cursor.getLong(keyColumn);
                    if (!map.containsKey(key)) {
                        continue;
                    }
                    // Columns 0 to 4 are read by position. Columns 3 and 4 are integers that
                    // become booleans, where any non-zero value means true.
                    firstValue = cursor.getLong(0);
                    secondValue = cursor.getLong(1);
                    thirdValue = cursor.getLong(2);
                    firstFlag = cursor.getInt(3) != 0;
                    secondFlagValue = cursor.getInt(4);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                boolean secondFlag;
                if (secondFlagValue != 0) {
                    secondFlag = true;
                } else {
                    stateA = (stateB + 71) % 128;
                    secondFlag = false;
                }
                try {
                    // isNull is checked first so that a NULL in column 5 reaches the entity as
                    // null.
                    String text = cursor.isNull(5) ? null : cursor.getString(5);
                    // put replaces the null placeholder. If several rows share a key, the last one
                    // read wins.
                    map.put(key, new DelayedOnboardingEntity(firstValue, secondValue, thirdValue, firstFlag, secondFlag, text));
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
            }
            // Reached only after an error inside the loop: the cursor is closed before the stored
            // error is rethrown.
            cursor.close();
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Completable deleteAll() {
        FlowConfigDao_Impl dao = this;
        Callable deleteTask = new Callable() {
            private static int stepIndex;
            private static int stepNext = 1;

            // Acquires the shared statement, then runs the delete in a transaction. The finally
            // block ends the transaction, which rolls back if the update threw, and releases the
            // statement in every case so the next caller can reuse it.
            private Void deleteAllRows() throws Exception {
                stepNext = (stepIndex + 27) % 128;
                SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
                dao.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.db.setTransactionSuccessful();
                } finally {
                    dao.db.endTransaction();
                    dao.deleteAllStatement.release(statement);
                }
                int step = stepIndex + 101;
                stepNext = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return null;
            }

            @Override
            public Object call() throws Exception {
                int step = stepNext + 19;
                stepIndex = step % 128;
                if (step % 2 != 0) {
                    deleteAllRows();
                    throw null;
                }
                Void result = deleteAllRows();
                stepNext = (stepIndex + 37) % 128;
                return result;
            }
        };
        Completable completable = Completable.fromCallable(deleteTask);
        int step = stateA + 105;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return completable;
    }

    @Override
    public final Maybe<FlowConfigEntity> getFlowConfigById(long id) {
        TextUtils.lastIndexOf("", '0');
        int queryLength = 86 - AndroidCharacter.getMirror('0');
        Object[] queryOut = new Object[1];
        decipher("",
                queryLength, queryOut);
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1, ((String) queryOut[0]).intern());
        // The id is bound to argument 1, the only argument the query takes.
        query.bindLong(1, id);
        FlowConfigDao_Impl dao = this;
        Callable loadTask = new Callable() {
            private static byte[] keyBytes;
            private static int keyOffset;
            private static int seqIndex;
            private static int seqNext;
            private static int stateA;
            private static int stateB;
            private static char[] keyChars;
            // keyLong is the fixed long passed into every mixing call of this Callable's
            // decodeString.
            private static long keyLong;

            static {
                initKeyTable();
                seqIndex = 0;
                seqNext = 1;
                stateA = 0;
                stateB = 1;
                keyChars = new char[]{};
                keyLong = 3925997207657900294L;
            }

            // Runs in one transaction: it queries, reads each row's id into relations with null
            // values, rewinds, fills relations through fetchDelayedOnboardingRelation, then builds
            // the result from the first row. Returns null when the cursor is empty.
            private FlowConfigAndDelayedOnboarding loadFlowConfig() throws Exception {
                try {
                    dao.db.beginTransaction();
                    Cursor cursor;
                    Throwable cursorError;
                    Throwable transactionError;
                    reading: {
                        int idColumn;
                        int valueColumn;
                        LongSparseArray relations;
                        try {
                            // The cursor opened here is closed on both the success path and the
                            // error path below.
                            cursor = CoroutineLauncher.query(dao.db, query, true);
                            try {
                                int opacity = Drawable.resolveOpacity(0, 0);
                                int idLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2;
                                char idKey = (char) KeyEvent.normalizeMetaState(0);
                                Object[] idOut = new Object[1];
                                // Column names are produced by decodeString and resolved once,
                                // before the row loop begins.
                                decodeString(opacity, idLength, idKey, idOut);
                                idColumn = CursorColumns.getColumnIndexOrThrow(cursor, ((String) idOut[0]).intern());
                                int valueOffset = 1 - (byte) KeyEvent.getModifierMetaStateMask();
                                float minVolume = AudioTrack.getMinVolume();
                                int valueLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
                                char valueKey = (char) (Color.green(0) + 19895);
                                Object[] valueOut = new Object[1];
                                decodeString(valueOffset, valueLength, valueKey, valueOut);
                                valueColumn = CursorColumns.getColumnIndexOrThrow(cursor, ((String) valueOut[0]).intern());
                                // Ids map to null placeholders until
                                // fetchDelayedOnboardingRelation fills them.
                                relations = new LongSparseArray();
                            } catch (Throwable caught) {
                                cursorError = caught;
                                break reading;
                            }
                        } catch (Throwable caught) {
                            transactionError = caught;
                            dao.db.endTransaction();
                            throw transactionError;
                        }
                        while (true) {
                            nextRow: {
                                FlowConfigAndDelayedOnboarding onboarding;
                                build: {
                                    try {
                                        try {
                                            if (cursor.moveToNext()) {
                                                // Every row's id is collected, and duplicate ids
                                                // collapse into one key.
                                                relations.put(cursor.getLong(idColumn), null);
                                                break nextRow;
                                            }
                                            // The cursor is rewound after collection; moveToFirst
                                            // below then selects the first row, which is the only
                                            // one turned into the result.
                                            cursor.moveToPosition(-1);
                                            dao.fetchDelayedOnboardingRelation(relations);
                                            // An empty cursor yields null, which
                                            // Maybe.fromCallable turns into an empty completion.
                                            if (!cursor.moveToFirst()) {
                                                onboarding = null;
                                                break build;
                                            }
                                            long configId = cursor.getLong(idColumn);
                                            // A NULL value column becomes a null field on the
                                            // entity.
                                            String value = cursor.isNull(valueColumn) ? null : cursor.getString(valueColumn);
                                            FlowConfigEntity entity = new FlowConfigEntity(configId, value);
                                            // relations.get returns null when no
                                            // delayed-onboarding row matched, so the pair can hold
                                            // a null relation.
                                            DelayedOnboardingEntity delayedOnboarding = (DelayedOnboardingEntity) relations.get(cursor.getLong(idColumn));
                                            onboarding = new FlowConfigAndDelayedOnboarding(entity, delayedOnboarding);
                                        } catch (Throwable caught) {
                                            cursorError = caught;
                                            break;
                                        }
                                    } catch (Throwable caught) {
                                        transactionError = caught;
                                        dao.db.endTransaction();
                                        throw transactionError;
                                    }
                                    stateA = (stateB + 117) % 128;
                                }
                                try {
                                    try {
                                        // Success is marked only after the result is built, so a
                                        // failure during reading rolls the transaction back.
                                        dao.db.setTransactionSuccessful();
                                    } catch (Throwable caught) {
                                        cursorError = caught;
                                        break;
                                    }
                                    cursor.close();
                                } catch (Throwable caught) {
                                    transactionError = caught;
                                    dao.db.endTransaction();
                                    throw transactionError;
                                }
                                // The transaction ends after the cursor is closed, on the success
                                // path.
                                dao.db.endTransaction();
                                int step = stateA + 21;
                                stateB = step % 128;
                                if (step % 2 == 0) {
                                    throw null;
                                }
                                return onboarding;
                            }
                            stateA = (stateB + 47) % 128;
                        }
                    }
                    // Error path: the cursor is closed, then the stored error is thrown and caught
                    // so that endTransaction runs before it propagates.
                    try {
                        cursor.close();
                        throw cursorError;
                    } catch (Throwable caught) {
                        transactionError = caught;
                    }
                    dao.db.endTransaction();
                    throw transactionError;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Derives each character from the key table through reflective mixing calls.
            private static void decodeString(int offset, int length, char key, Object[] out) {
                // Same two-pass scheme as the delete statement's decoder: mixed longs for every
                // position first, then narrowing to chars, with holder.counter advanced only
                // through the reflected holder call.
                try {
                    CounterHolder holder = new CounterHolder();
                    long[] values = new long[length];
                    holder.counter = 0;
                    Throwable error;
                    while (true) {
                        int index = holder.counter;
                        if (index >= length) {
                            char[] chars = new char[length];
                            holder.counter = 0;
                            // The counter is stepped once, when the second pass begins.
                            seqNext = (seqIndex + 59) % 128;
                            while (true) {
                                int position = holder.counter;
                                if (position >= length) {
                                    out[0] = new String(chars);
                                    return;
                                }
                                // Only the low 16 bits of each mixed long survive the cast.
                                chars[position] = (char) (int) values[position];
                                try {
                                    Object[] args = {holder, holder};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-1823624623);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getJumpTapTimeout()
                                                >> 16), 2172 - Color.argb(0, 0, 0, 0),
                                                (ViewConfiguration.getTapTimeout() >> 16) + 79);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                                        method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                        methodCache.put(-1823624623, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break;
                                }
                            }
                            break;
                        }
                        // The parity of seqNext + 31 picks the lookup: offset % index on odd sums,
                        // offset + index on even sums.
                        int step = seqNext + 31;
                        seqIndex = step % 128;
                        if (step % 2 != 0) {
                            char value = keyChars[offset % index];
                            Map methodCache;
                            Long seed;
                            try {
                                Object[] args = {(int) value};
                                methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-764543712);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class target = (Class) ReflectionCache.resolveClass((char) (minVolume > 0.0F ? 1
                                            : minVolume == 0.0F ? 0 : -1), View.MeasureSpec.makeMeasureSpec(0, 0) + 2089,
                                            TextUtils.indexOf("", "", 0, 0) + 30);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class);
                                    methodCache.put(-764543712, method);
                                }
                                // The seed comes back as a boxed Long from the reflected
                                // single-int method.
                                seed = (Long) ((Method) method).invoke(null, args);
                                seed.longValue();
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            // Position, keyLong and key go into slots 1 to 3, with the seed in
                            // slot 0.
                            long counter = holder.counter;
                            long keyValue = keyLong;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = counter;
                                args[0] = seed;
                                Object method = methodCache.get(1338015595);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.resolveClass((char) ((KeyEvent.getMaxKeyCode() >> 16)
                                            + 41959), AndroidCharacter.getMirror('0') + 2203,
                                            29 - KeyEvent.getDeadChar(0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = target.getMethod(name, parameterTypes);
                                    methodCache.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            // Stored until the second pass narrows it.
                            values[index] = mixed;
                            try {
                                Object[] args = {holder, holder};
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class target = (Class) ReflectionCache.resolveClass((char) (1
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            2172 - TextUtils.indexOf("", ""), TextUtils.indexOf("", '0', 0) + 80);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                                    method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        } else {
                            // Reads keyChars at offset + index, which requires offset + length to
                            // be no greater than the table length.
                            char value = keyChars[offset + index];
                            Map methodCache;
                            Long seed;
                            try {
                                Object[] args = {(int) value};
                                methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-764543712);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getTapTimeout()
                                            >> 16), 2089 - View.resolveSize(0, 0),
                                            29 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class);
                                    methodCache.put(-764543712, method);
                                }
                                seed = (Long) ((Method) method).invoke(null, args);
                                seed.longValue();
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            long counter = holder.counter;
                            long keyValue = keyLong;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = counter;
                                args[0] = seed;
                                Object method = methodCache.get(1338015595);
                                if (method == null) {
                                    char classKey = (char) (41958 - TextUtils.indexOf("", '0'));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class target = (Class) ReflectionCache.resolveClass(classKey,
                                            2252 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 29);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = target.getMethod(name, parameterTypes);
                                    methodCache.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            values[index] = mixed;
                            try {
                                Object[] args = {holder, holder};
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class target = (Class) ReflectionCache.resolveClass((char) (packedPositionForGroup < 0L
                                            ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            2172 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            79 - View.resolveSize(0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                                    method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        }
                        // Reached only when a reflected call failed and recorded its error.
                        break;
                    }
                    // The wrapped cause is rethrown so callers see the callee's own exception.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw FlowConfigDao_Impl.sneakyThrow(thrown);
                }
            }

            // Running-difference byte builder: the first byte is 100 - base, and later bytes
            // subtract keyBytes entries from position start*3 + 4. Every call shown passes a count
            // of 0, so a non-null table yields one byte written before the first read.
            private static void decodeBytes(int start, short count, short base, Object[] out) {
                int value = 100 - base;
                int last = count * 2;
                byte[] table = keyBytes;
                int position = start * 3 + 4;
                byte[] bytes = new byte[last + 1];
                fill: {
                    int delta;
                    int next;
                    // With a null table the start value is replaced by last and the delta taken
                    // from position, so the table is never read when the first byte is also the
                    // last.
                    if (table == null) {
                        delta = position;
                        value = last;
                        next = 0;
                    } else {
                        int index = 0;
                        bytes[index] = (byte) value;
                        next = index + 1;
                        if (index == last) {
                            break fill;
                        }
                        delta = table[position];
                    }
                    while (true) {
                        position++;
                        value += -delta;
                        int index = next;
                        bytes[index] = (byte) value;
                        next = index + 1;
                        if (index == last) {
                            break;
                        }
                        delta = table[position];
                    }
                }
                // High byte 0 makes each char equal to its unsigned byte.
                out[0] = new String(bytes, 0);
            }

            // Resets this Callable class's key table and offset; its static initializer calls this
            // first.
            public static void initKeyTable() {
                keyBytes = new byte[]{};
                keyOffset = 204;
            }

            @Override
            public Object call() throws Exception {
                stateA = (stateB + 65) % 128;
                FlowConfigAndDelayedOnboarding onboarding = loadFlowConfig();
                stateA = (stateB + 89) % 128;
                return onboarding;
            }

            @Override
            public void finalize() {
                stateA = (stateB + 75) % 128;
                query.release();
                stateA = (stateB + 91) % 128;
            }

            // Instance copy of the rethrow helper, so the anonymous class can rethrow checked
            // throwables unchecked.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // The Callable yields a FlowConfigAndDelayedOnboarding; map keeps only its flow config,
        // and an empty load stays empty because Maybe skips map on completion without a value.
        Maybe<FlowConfigEntity> result = Maybe.fromCallable((Callable<FlowConfigAndDelayedOnboarding>) loadTask)
                .map(FlowConfigAndDelayedOnboarding::getFlowConfig);
        stateB = (stateA + 33) % 128;
        return result;
    }

    @Override
    public final Single<Long> insert(FlowConfigEntity entity) {
        return (Single<Long>) insertDispatch(new Object[]{this, entity}, -719463077, 719463077,
                System.identityHashCode(this));
    }

    /**
     * T is inferred as an unchecked type at each call site, so any Throwable passes through
     * undeclared; the RuntimeException return type lets callers write throw sneakyThrow(x) so the
     * compiler treats the path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
