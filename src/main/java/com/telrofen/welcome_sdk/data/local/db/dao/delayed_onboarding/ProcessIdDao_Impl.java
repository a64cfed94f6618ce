/*
 * Implements ProcessIdDao on Room for ProcessIdEntity rows, each holding an id, a completed flag
 * and a synced flag, with insert, update, delete-all and a single-row lookup by id. Every public
 * operation returns an RxJava Single, Completable or Maybe whose callable runs the database work
 * only when subscribed, inside a begin/success/end transaction where a write is involved. SQL text
 * and column names are not literals: each is built at runtime by a static decodeString in the
 * owning class from tables and seeds set in that class's static block. Those decoders find helper
 * methods reflectively through LayoutInfo.loadClass and keep them in LayoutInfo.methodCache under
 * fixed integer keys, so each lookup runs at most once per key. Each class also keeps its own
 * flowIndex/flowCounter and stepIndex/stepCounter counters, advanced modulo 128 as calls pass, and
 * some branches test their parity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;


import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.BlockCursor;
import com.telrofen.welcome_sdk.DigraphState;
import com.telrofen.welcome_sdk.FeistelState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.StreamDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;

import cursorutil.CloseableKt;

import app.coroutines.CoroutineLauncher;


import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;


import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProcessIdDao_Impl implements ProcessIdDao {
    /**
     * Byte table that decodeName reads to build reflected method names; initEncodedBytes assigns
     * it from the static block, and decodeString also passes its length as the first argument of
     * one decodeName call.
     */
    private static byte[] encodedBytes = null;
    private static int encodedSeed = 0;
    /**
     * Step counters kept modulo 128 by decodeString; the parity of stepCounter + 9 picks which
     * pair-reading form the digraph loop uses.
     */
    private static int stepIndex;
    private static int stepCounter;
    // Counters advanced on every call by the obfuscated control flow.
    private static int flowIndex;
    private static int flowCounter;
    /**
     * Width key that decodeString passes through the reflected helper keyed 1555887860; the
     * resulting char is used as the row width in every table index of the form row * width +
     * column.
     */
    private static char encodedWidth;
    /**
     * Character table that decodeString maps element by element through the same reflected helper
     * before indexing it to produce output characters.
     */
    private static char[] encodedTable;
    /**
     * The one RoomDatabase shared by all three adapters and all four operations; each write opens
     * and closes its transaction on this instance.
     */
    final RoomDatabase database;
    /**
     * Insert statement: its bind writes id, completed and synced at parameter indexes 1 to 3.
     */
    final EntityInsertionAdapter insertionAdapter;
    /**
     * Update statement: binds the three columns at indexes 1 to 3 and the id again at index 4 to
     * pick the row.
     */
    final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Shared delete statement that deleteAll takes with acquire and hands back with release, so
     * its compiled form can be reused across calls.
     */
    final SharedSQLiteStatement deleteAdapter;

    /**
     * Delegates to requiredConverters, which ignores its arguments and returns an empty list, so
     * no type converters are reported for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return (List) requiredConverters(new Object[0], -320851209, 320851209, (int) System.currentTimeMillis());
    }

    /**
     * Stores the database first and then builds the three adapters against it; each anonymous
     * adapter has its own static block, which runs when that class is first used and sets up its
     * tables and counters before any decode.
     */
    public ProcessIdDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Adapter for inserts; Room calls createQuery for the statement text and bind once per
        // entity inserted.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            private static short[] shortTable;
            private static int stepIndex;
            private static int stepCounter;
            private static int flowIndex;
            private static int flowCounter;
            private static int offsetSeed;
            private static byte[] byteTable;
            private static int lengthSeed;
            private static int appendSeed;

            static {
                // Runs first so keyBytes is assigned before any decodeName call in this class can
                // read it.
                initKeyBytes();
                stepIndex = 0;
                stepCounter = 1;
                flowIndex = 0;
                flowCounter = 1;
                // The three seeds are mixed into decodeString arithmetic, mostly after an XOR with
                // a fixed long constant and a cast to int, so only their low 32 bits matter.
                offsetSeed = 2101021252;
                byteTable = new byte[]{};
                lengthSeed = -1328629348;
                appendSeed = -2095309665;
            }

            // Writes the entity into the insert statement using SQLite's 1-based parameter
            // indexes; the order id, completed, synced has to line up with the placeholders in the
            // text from createQuery. Booleans are stored as the integers 1 and 0.
            private static void bindEntity(SupportSQLiteStatement statement, ProcessIdEntity entity) {
                long id = entity.getId();
                // Starts at 1 and is reused as the synced value, so only the false path has to
                // reset it to 0.
                int i = 1;
                statement.bindLong(1, id);
                int i1;
                // The double negation reads the same as a plain isCompleted() test.
                if (!!entity.isCompleted()) {
                    int i2 = flowIndex + 15;
                    flowCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        i1 = 1;
                    } else {
                        i1 = 0;
                    }
                } else {
                    i1 = 0;
                }
                statement.bindLong(2, i1);
                if (entity.isSynced()) {
                    // The synced branch keeps i at 1 and only advances the counter.
                    flowIndex = (flowCounter + 59) % 128;
                } else {
                    i = 0;
                }
                statement.bindLong(3, i);
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeString(int i, short s, int i1, int i2, byte b, Object[] os) {
                try {
                    // Cursor for the decode: position is the next table index, current and
                    // previous are the latest two output characters, and count is how many have
                    // been emitted.
                    StreamDecodeState state = new StreamDecodeState();
                    StringBuilder builder = new StringBuilder();
                    // Read once into a local; it is passed with i1 to the reflected int(int,int)
                    // helper whose result is compared with -1 below.
                    int seed = lengthSeed;
                    Throwable e1;
                    l1: {
                        int intValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = seed;
                            os1[0] = i1;
                            // Shared lookup pattern: the cache maps an integer key to a Method; on
                            // a miss the class is loaded through LayoutInfo.loadClass and the
                            // method resolved by getMethod, then cached. With getCapsMode
                            // returning 0, the degree conversion 0.0 and indexOf -1 on empty
                            // input, the arguments here evaluate to 13124, 3428 and 46.
                            Map cache = LayoutInfo.methodCache;
                            Object o = cache.get(827391089);
                            if (o == null) {
                                char c = (char) (TextUtils.getCapsMode("", 0, 0) + 13124);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class c1 = (Class) LayoutInfo.loadClass(c,
                                        3428 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), TextUtils.indexOf("", '0', 0) + 47);
                                Class[] cs = new Class[2];
                                cs[1] = cs[0] = int.class;
                                o = c1.getMethod("", cs);
                                cache.put(827391089, o);
                            }
                            // Invoked with a null receiver, so the target is a static method; any
                            // failure is caught, kept in e1 and its cause rethrown after the
                            // labelled block.
                            intValue = (Integer) ((Method) o).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l1;
                        }
                        int i3;
                        // i3 records whether the helper returned -1; the block below runs only in
                        // that case, since 1 ^ 1 is 0 and 0 differs from 1.
                        if (intValue == -1) {
                            i3 = 1;
                        } else {
                            i3 = 0;
                        }
                        if ((i3 ^ 1) != 1) {
                            stepCounter = (stepIndex + 11) % 128;
                            // When byteTable is present, each byte is passed through the reflected
                            // byte(int) helper keyed 1227501767 and stored at the same index of a
                            // fresh array; byteTable itself stays unchanged.
                            byte[] bs1 = byteTable;
                            if (bs1 != null) {
                                int length = bs1.length;
                                byte[] bs2 = new byte[length];
                                int i4 = 0;
                                while (i4 < length) {
                                    int i5 = stepIndex + 1;
                                    stepCounter = i5 % 128;
                                    if (i5 % 2 == 0) {
                                        byte b1 = bs1[i4];
                                        byte byteValue;
                                        try {
                                            Object[] os1 = {(int) b1};
                                            Map cache = LayoutInfo.methodCache;
                                            Object o = cache.get(1227501767);
                                            if (o == null) {
                                                o = ((Class) LayoutInfo.loadClass((char) (44463
                                                        - View.resolveSizeAndState(0, 0, 0)),
                                                        284 - KeyEvent.keyCodeFromString(""),
                                                        (ViewConfiguration.getScrollBarSize() >> 8) + 55))
                                                        .getMethod("", int.class);
                                                cache.put(1227501767, o);
                                            }
                                            byteValue = (Byte) ((Method) o).invoke(null, os1);
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break l1;
                                        }
                                        bs2[i4] = byteValue;
                                        continue;
                                    }
                                    byte b1 = bs1[i4];
                                    byte byteValue;
                                    try {
                                        Object[] os1 = {(int) b1};
                                        Map cache = LayoutInfo.methodCache;
                                        Object o = cache.get(1227501767);
                                        if (o == null) {
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            o = ((Class) LayoutInfo.loadClass((char) (44463
                                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                                    284 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                    55 - ExpandableListView.getPackedPositionGroup(0L)))
                                                    .getMethod("", int.class);
                                            cache.put(1227501767, o);
                                        }
                                        byteValue = (Byte) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l1;
                                    }
                                    bs2[i4] = byteValue;
                                    i4++;
                                }
                                bs1 = bs2;
                            }
                            // With a table present, the helper computes an index from i and
                            // offsetSeed; the byte read there, combined with lengthSeed, becomes
                            // intValue, which from here on is the number of characters to emit.
                            if (bs1 != null) {
                                byte[] bs2 = byteTable;
                                int i4 = offsetSeed;
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = i4;
                                    os1[0] = i;
                                    Map cache = LayoutInfo.methodCache;
                                    Object o = cache.get(827391089);
                                    if (o == null) {
                                        Class c = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                                >> 16) + 13124), KeyEvent.normalizeMetaState(0) + 3428,
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 46);
                                        Class[] cs = new Class[2];
                                        cs[1] = cs[0] = int.class;
                                        o = c.getMethod("", cs);
                                        cache.put(827391089, o);
                                    }
                                    intValue1 = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l1;
                                }
                                intValue = (byte) ((byte) (int) (bs2[intValue1] ^ 0xdfa5b8f9b0ceb9bdL)
                                        + (int) (lengthSeed ^ 0xdfa5b8f9b0ceb9bdL));
                            } else {
                                intValue = (short) ((short) (int) (shortTable[i
                                        + (int) (offsetSeed ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                        + (int) (lengthSeed ^ 0xdfa5b8f9b0ceb9bdL));
                            }
                        }
                        // A length of zero or less skips all decoding and the method returns an
                        // empty string from the empty builder.
                        if (intValue > 0) {
                            int i4 = stepCounter + 73;
                            stepIndex = i4 % 128;
                            int i5;
                            int i6;
                            // Counter parity picks one of two formulas for the starting table
                            // position; in both, i6 repeats i3 and is added on top.
                            if (i4 % 2 != 0) {
                                i5 = i - intValue << 2 >> (int) (offsetSeed - -2331253849541658179L);
                                if (i3 == 0) {
                                    i6 = 0;
                                } else {
                                    i6 = 1;
                                }
                            } else {
                                i5 = i + intValue - 2 + (int) (offsetSeed ^ 0xdfa5b8f9b0ceb9bdL);
                                if (i3 == 0) {
                                    i6 = 0;
                                } else {
                                    i6 = 1;
                                }
                            }
                            state.position = i5 + i6;
                            // The four-argument reflected helper receives the cursor state, i2,
                            // appendSeed and the builder; its result is cast back to
                            // StringBuilder, and state.current at that point becomes the first
                            // output character.
                            int seed1 = appendSeed;
                            Object o;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = builder;
                                os1[2] = seed1;
                                os1[1] = i2;
                                os1[0] = state;
                                Map cache = LayoutInfo.methodCache;
                                Object o1 = cache.get(760354285);
                                if (o1 == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class c = (Class) LayoutInfo.loadClass((char) (4352
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 881,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 66);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] os2 = new Object[1];
                                    // With all arguments zero, decodeName yields the name of the
                                    // helper method to resolve.
                                    decodeName(b1, b2, (byte) b2, os2);
                                    String s1 = (String) os2[0];
                                    Class[] cs = new Class[4];
                                    cs[0] = Object.class;
                                    cs[2] = cs[1] = int.class;
                                    cs[3] = Object.class;
                                    o1 = c.getMethod(s1, cs);
                                    cache.put(760354285, o1);
                                }
                                o = ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l1;
                            }
                            ((StringBuilder) o).append(state.current);
                            // previous must be set before the loop, because every later character
                            // is computed as an offset from it.
                            state.previous = state.current;
                            // Makes an XOR-ed copy of byteTable; i7 then records only whether a
                            // byte table exists, choosing the byte or the short path inside the
                            // loop.
                            byte[] bs1 = byteTable;
                            if (bs1 != null) {
                                int length = bs1.length;
                                byte[] bs2 = new byte[length];
                                for (int i7 = 0; i7 < length; i7++) {
                                    bs2[i7] = (byte) (int) (bs1[i7] ^ 0xdfa5b8f9b0ceb9bdL);
                                }
                                bs1 = bs2;
                            }
                            int i7 = bs1 != null ? 1 : 0;
                            state.count = 1;
                            // count starts at 1 because one character is already emitted, so the
                            // loop adds intValue - 1 more for intValue in total. Each step reads
                            // the table backwards via position-- and adds ((entry + s) ^ b) to the
                            // previous character. Example: previous 97, entry 3, s 0 and b 0 give
                            // 100 for the next character.
                            while (state.count < intValue) {
                                int i8 = stepCounter;
                                stepIndex = (i8 + 47) % 128;
                                if (i7 != 0) {
                                    i8++;
                                    stepIndex = i8 % 128;
                                    byte b1 = (byte) (int) (byteTable[state.position--]
                                            ^ 0xdfa5b8f9b0ceb9bdL);
                                    state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                                } else {
                                    short s1 = (short) (int) (shortTable[state.position--]
                                            ^ 0xdfa5b8f9b0ceb9bdL);
                                    state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                                }
                                builder.append(state.current);
                                state.previous = state.current;
                                state.count++;
                            }
                        }
                        os[0] = builder.toString();
                        return;
                    }
                    // Reflection wraps a target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original error, and the throwable itself
                    // is rethrown when there is no cause.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                } catch (Throwable thrown) {
                    // Rethrows any throwable, checked ones included, without declaring it in the
                    // signature.
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a short byte string: the length is 1 - s * 4 and the first byte comes from i
            // * 2 + 103. Each later byte subtracts the next keyBytes entry from the running value.
            // With s equal to 0 the length is 1, so the loop returns after storing one byte and
            // never reads keyBytes.
            private static void decodeName(short s, byte b, int i, Object[] os) {
                byte[] bs1 = keyBytes;
                int i1 = i * 2 + 103;
                int i2 = 1 - s * 4;
                int i3 = 3 - b * 4;
                byte[] bs2 = new byte[i2];
                int i4;
                if (bs1 == null) {
                    i4 = 0;
                    i1 = i3 + -i2;
                } else {
                    i4 = 0;
                }
                while (true) {
                    int i5 = i4 + 1;
                    bs2[i4] = (byte) i1;
                    i3++;
                    if (i5 == i2) {
                        // The String(byte[], int) constructor sets each char's high byte to the
                        // given value, here 0, and its low byte to the array byte.
                        os[0] = new String(bs2, 0);
                        return;
                    }
                    byte b1 = bs1[i3];
                    i4 = i5;
                    i1 += -b1;
                }
            }

            // Resets keyBytes and keySeed; the static block calls it before the counters are set.
            public static void initKeyBytes() {
                keyBytes = new byte[]{};
                keySeed = 9;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                flowCounter = (flowIndex + 79) % 128;
                bindEntity(statement, (ProcessIdEntity) o);
                flowCounter = (flowIndex + 67) % 128;
            }

            @Override
            public String createQuery() {
                flowCounter = (flowIndex + 95) % 128;
                int i = Color.alpha(0) + 839535623;
                short s = (short) View.combineMeasuredStates(0, 0);
                int i1 = TextUtils.indexOf("", '0') + 64;
                int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) - 869442777;
                byte b = (byte) KeyEvent.getDeadChar(0, 0);
                Object[] os;
                Object[] os1 = os = new Object[1];
                decodeString(i, s, i1, i2, b, os);
                String s1 = ((String) os1[0]).intern();
                flowIndex = (flowCounter + 15) % 128;
                return s1;
            }
        };
        // Adapter for updates; handle binds one entity and runs the statement that createQuery
        // describes.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            private static int stepIndex;
            private static int stepCounter;
            private static int flowIndex;
            private static int flowCounter;
            private static int[] keyTable;

            static {
                initKeyBytes();
                stepIndex = 0;
                stepCounter = 1;
                flowIndex = 0;
                flowCounter = 1;
                keyTable = new int[]{};
            }

            // Binds the three column values at indexes 1 to 3 and the id again at index 4, so the
            // same id both supplies the new value and selects the row to change.
            private static void bindEntity(SupportSQLiteStatement statement, ProcessIdEntity entity) {
                long id = entity.getId();
                int i = 1;
                statement.bindLong(1, id);
                // Booleans go in as 1 or 0 through a long cast.
                statement.bindLong(2, (long) (entity.isCompleted() ? 1 : 0));
                if (!!entity.isSynced()) {
                    int i1 = flowCounter + 95;
                    flowIndex = i1 % 128;
                    if (i1 % 2 != 0) {
                        i = 0;
                    }
                } else {
                    flowCounter = (flowIndex + 37) % 128;
                    i = 0;
                }
                statement.bindLong(3, i);
                statement.bindLong(4, entity.getId());
                flowCounter = (flowIndex + 31) % 128;
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeString(int[] is, int i, Object[] os) {
                try {
                    FeistelState state = new FeistelState();
                    char[] cs = new char[4];
                    char[] cs1 = new char[is.length * 2];
                    // keyTable is mapped through the reflected int(int) helper keyed 346812283
                    // into a new array; the original field is not overwritten.
                    int[] keys = keyTable;
                    Throwable e1;
                    l1: {
                        if (keys != null) {
                            int length = keys.length;
                            int[] is1 = new int[length];
                            for (int i1 = 0; i1 < length; i1++) {
                                int i2 = stepCounter + 87;
                                stepIndex = i2 % 128;
                                if (i2 % 2 != 0) {
                                    int i3 = keys[i1];
                                    int intValue;
                                    try {
                                        Object[] os1 = {i3};
                                        Map cache = LayoutInfo.methodCache;
                                        Object o = cache.get(346812283);
                                        if (o == null) {
                                            char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 53942);
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            Class c1 = (Class) LayoutInfo.loadClass(c,
                                                    751 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                    65 - View.MeasureSpec.getSize(0));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) b1, os2);
                                            o = c1.getMethod((String) os2[0], int.class);
                                            cache.put(346812283, o);
                                        }
                                        intValue = (Integer) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l1;
                                    }
                                    is1[i1] = intValue;
                                } else {
                                    int i3 = keys[i1];
                                    int intValue;
                                    try {
                                        Object[] os1 = {i3};
                                        Map cache = LayoutInfo.methodCache;
                                        Object o = cache.get(346812283);
                                        if (o == null) {
                                            char c = (char) (53942 - Color.alpha(0));
                                            int i4 = View.resolveSizeAndState(0, 0, 0) + 751;
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            Class c1 = (Class) LayoutInfo.loadClass(c, i4,
                                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                    + 64);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) b1, os2);
                                            o = c1.getMethod((String) os2[0], int.class);
                                            cache.put(346812283, o);
                                        }
                                        intValue = (Integer) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l1;
                                    }
                                    is1[i1] = intValue;
                                }
                            }
                            // The array mapped above replaces keys only to supply the length; the
                            // round keys are mapped again from keyTable below and copied into is1.
                            stepCounter = (stepIndex + 97) % 128;
                            keys = is1;
                        }
                        int length = keys.length;
                        int[] is1 = new int[length];
                        int[] keyCopy = keyTable;
                        if (keyCopy != null) {
                            int i1 = stepCounter + 93;
                            stepIndex = i1 % 128;
                            int[] is2;
                            int i2;
                            int length1;
                            if (i1 % 2 != 0) {
                                length1 = keyCopy.length;
                                is2 = new int[length1];
                                i2 = 1;
                            } else {
                                length1 = keyCopy.length;
                                is2 = new int[length1];
                                i2 = 0;
                            }
                            for (; i2 < length1; i2++) {
                                int i3 = keyCopy[i2];
                                int intValue;
                                try {
                                    Object[] os1 = {i3};
                                    Map cache = LayoutInfo.methodCache;
                                    Object o = cache.get(346812283);
                                    if (o == null) {
                                        Class c = (Class) LayoutInfo.loadClass((char) (53942
                                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                                TextUtils.indexOf("", "") + 751,
                                                65 - (ViewConfiguration.getScrollBarSize() >> 8));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) b1, os2);
                                        o = c.getMethod((String) os2[0], int.class);
                                        cache.put(346812283, o);
                                    }
                                    intValue = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l1;
                                }
                                is2[i2] = intValue;
                            }
                            keyCopy = is2;
                        }
                        // Copies length round keys into is1; with 16 rounds plus two final
                        // whitening keys, the block loop reads is1[0] through is1[17].
                        System.arraycopy(keyCopy, 0, is1, 0, length);
                        state.index = 0;
                        l2: while (true) {
                            // A block reads is[index] and is[index + 1]: their high and low halves
                            // become four chars, and the two 32-bit halves become state.left and
                            // state.right.
                            int index = state.index;
                            if (index < is.length) {
                                int i1 = is[index];
                                char c = cs[0] = (char) (i1 >> 16);
                                char c1 = cs[1] = (char) i1;
                                char c2 = cs[2] = (char) (is[index + 1] >> 16);
                                index++;
                                char c3 = cs[3] = (char) is[index];
                                state.left = (c << 16) + c1;
                                state.right = (c2 << 16) + c3;
                                // Called before the rounds and again after them with the same
                                // array, so the key order used by one block is undone before the
                                // next.
                                FeistelState.toggleKeys(is1);
                                // Each round XORs left with the next key, runs roundFunction on it
                                // and passes the result to a reflected helper; the old right
                                // becomes left and the helper's result becomes right.
                                for (int i2 = 0; i2 < 16; i2++) {
                                    int roundValue = FeistelState.roundFunction(state.left ^= is1[i2]);
                                    int intValue;
                                    try {
                                        Object[] os1 = new Object[4];
                                        os1[3] = state;
                                        os1[2] = state;
                                        os1[1] = roundValue;
                                        os1[0] = state;
                                        Map cache = LayoutInfo.methodCache;
                                        Object o = cache.get(1128742273);
                                        if (o == null) {
                                            Class c4 = (Class) LayoutInfo.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                    + 51700), (android.os.Process.myTid() >> 22) + 2897,
                                                    29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) (b1 + 2), os2);
                                            o = c4.getMethod((String) os2[0], Object.class, int.class, Object.class,
                                                    Object.class);
                                            cache.put(1128742273, o);
                                        }
                                        intValue = (Integer) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l2;
                                    }
                                    state.left = state.right;
                                    state.right = intValue;
                                }
                                // After the last round the halves are swapped and XOR-ed with keys
                                // 16 and 17, then split back into four chars, high half first.
                                int i2 = state.left;
                                int right = state.right;
                                int i3 = i2 ^ is1[16];
                                state.right = i3;
                                int i4 = right ^ is1[17];
                                state.left = i4;
                                cs[0] = (char) (i4 >>> 16);
                                cs[1] = (char) i4;
                                cs[2] = (char) (i3 >>> 16);
                                cs[3] = (char) i3;
                                FeistelState.toggleKeys(is1);
                                // Block at index 0 fills cs1[0..3], block at index 2 fills
                                // cs1[4..7]; the loop never assigns state.index itself, so its
                                // progress depends on the reflected calls that receive state.
                                int blockIndex = state.index;
                                cs1[blockIndex * 2] = cs[0];
                                cs1[blockIndex * 2 + 1] = cs[1];
                                cs1[blockIndex * 2 + 2] = cs[2];
                                cs1[blockIndex * 2 + 3] = cs[3];
                                try {
                                    Object[] os1 = {state, state};
                                    Map cache = LayoutInfo.methodCache;
                                    Object o = cache.get(-446471101);
                                    if (o == null) {
                                        Class c4 = (Class) LayoutInfo.loadClass((char) (-1
                                                - MotionEvent.axisFromString("")),
                                                3147 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                31 - ExpandableListView.getPackedPositionGroup(0L));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) (b1 + 3), os2);
                                        o = c4.getMethod((String) os2[0], Object.class, Object.class);
                                        cache.put(-446471101, o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                    continue;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break;
                                }
                            }
                            // Keeps the first i characters of the decoded buffer.
                            String s = new String(cs1, 0, i);
                            stepCounter = (stepIndex + 69) % 128;
                            os[0] = s;
                            return;
                        }
                    }
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Same name-building scheme as the insertion adapter's decodeName, with length s1 * 2
            // + 1, a start value of s2 + 108, and the running value reduced by each keyBytes
            // entry.
            private static void decodeName(short s, short s1, short s2, Object[] os) {
                int i = s2 + 108;
                byte[] bs1 = keyBytes;
                int i1 = s1 * 2;
                int i2 = 4 - s * 2;
                byte[] bs2 = new byte[i1 + 1];
                int i3 = -1;
                if (bs1 == null) {
                    int i4 = i2;
                    i4++;
                    i = i2 + -i;
                    i2 = i4;
                }
                while (true) {
                    i3++;
                    bs2[i3] = (byte) i;
                    if (i3 == i1) {
                        os[0] = new String(bs2, 0);
                        return;
                    }
                    byte b = bs1[i2];
                    i2++;
                    i += -b;
                }
            }

            // Called from this class's static block before any decode.
            public static void initKeyBytes() {
                keyBytes = new byte[]{};
                keySeed = 138;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // Casts the entity and binds it through bindEntity.
                flowCounter = (flowIndex + 21) % 128;
                bindEntity(statement, (ProcessIdEntity) o);
                int i = flowCounter + 47;
                flowIndex = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                // The counter parity chooses between character counts 46 and 93 for the decoded
                // statement text; the int array passed in carries the packed data.
                int i = flowIndex + 91;
                flowCounter = i % 128;
                Object o;
                if (i % 2 == 0) {
                    int[] is = {};
                    int i1 = TextUtils.getTrimmedLength("") + 46;
                    Object[] os = new Object[1];
                    decodeString(is, i1, os);
                    o = os[0];
                } else {
                    int[] is = {};
                    int i1 = 93 - TextUtils.getTrimmedLength("");
                    Object[] os = new Object[1];
                    decodeString(is, i1, os);
                    o = os[0];
                }
                return ((String) o).intern();
            }
        };
        // Delete-all statement that deleteAll runs through acquire, executeUpdateDelete and
        // release.
        this.deleteAdapter = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            private static int stepIndex;
            private static int stepCounter;
            private static int flowIndex;
            private static int flowCounter;
            private static char keyPart1;
            private static char keyPart2;
            private static char keyPart0;
            private static char keyPart3;

            static {
                initKeyBytes();
                stepIndex = 0;
                stepCounter = 1;
                flowIndex = 0;
                flowCounter = 1;
                // Four 16-bit key parts; each is XOR-ed with a long constant and truncated to char
                // before it reaches the round arithmetic or the reflected helper.
                keyPart1 = '\ueba6';
                keyPart2 = '\ub190';
                keyPart0 = '\ude3a';
                keyPart3 = '\ua1b2';
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeString(String s, int i, Object[] os) {
                try {
                    stepCounter = (stepIndex + 115) % 128;
                    char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                    BlockCursor cursor = new BlockCursor();
                    char[] cs1 = new char[cs.length];
                    cursor.index = 0;
                    char[] cs2 = new char[2];
                    l1: while (true) {
                        int index = cursor.index;
                        if (index >= cs.length) {
                            break;
                        }
                        int i1 = stepCounter + 41;
                        int i2 = i1 % 128;
                        stepIndex = i2;
                        if (i1 % 2 != 0) {
                            cs2[0] = cs[index];
                            cs2[0] = cs[index % 1];
                        } else {
                            cs2[0] = cs[index];
                            index++;
                            cs2[1] = cs[index];
                        }
                        i2 += 111;
                        stepCounter = i2 % 128;
                        int i3 = 58224;
                        int i4 = 0;
                        Throwable e1;
                        while (true) {
                            if (i4 < 16) {
                                stepCounter = (stepIndex + 37) % 128;
                                char c = cs2[1];
                                char c1 = cs2[0];
                                // Half-round: combines the left char plus the running sum, the
                                // left shifted left by 4 plus a key part, and the left shifted
                                // right by 5 through the helper, which returns the new right char.
                                int i5 = c1 + i3
                                        ^ (c1 << 4) + (char) (int) (keyPart0 ^ 0x8b3dd43dc87da944L);
                                int i6 = c1 >>> 5;
                                char c2 = keyPart1;
                                Map cache;
                                char charValue;
                                try {
                                    Object[] os1 = new Object[4];
                                    os1[3] = (int) c2;
                                    os1[2] = i6;
                                    os1[1] = i5;
                                    os1[0] = (int) c;
                                    cache = LayoutInfo.methodCache;
                                    Object o = cache.get(693029573);
                                    if (o == null) {
                                        Class c3 = (Class) LayoutInfo.loadClass((char) (31626 - Color.alpha(0)),
                                                686 - (ViewConfiguration.getJumpTapTimeout() >> 16), Color.blue(0) + 65);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b - 1);
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) (b1 + 1), os2);
                                        String s1 = (String) os2[0];
                                        Class[] cs3 = new Class[4];
                                        Class<Integer> c4 = int.class;
                                        cs3[0] = c4;
                                        cs3[1] = c4;
                                        cs3[2] = c4;
                                        cs3[3] = c4;
                                        o = c3.getMethod(s1, cs3);
                                        cache.put(693029573, o);
                                    }
                                    charValue = (Character) ((Method) o).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break;
                                }
                                cs2[1] = charValue;
                                // Second half-round of the same form, now driven by the updated
                                // right char and using keyPart2 and keyPart3.
                                char c3 = cs2[0];
                                int i7 = charValue + i3
                                        ^ (charValue << 4) + (char) (int) (keyPart2 ^ 0x8b3dd43dc87da944L);
                                int i8 = charValue >>> 5;
                                char keyPart = keyPart3;
                                char charValue1;
                                try {
                                    Object[] os1 = new Object[4];
                                    os1[3] = (int) keyPart;
                                    os1[2] = i8;
                                    os1[1] = i7;
                                    os1[0] = (int) c3;
                                    Object o = cache.get(693029573);
                                    if (o == null) {
                                        Class c4 = (Class) LayoutInfo.loadClass((char) (AndroidCharacter.getMirror('0')
                                                + 31578), TextUtils.lastIndexOf("", '0', 0) + 687,
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 65);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b - 1);
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) (b1 + 1), os2);
                                        String s1 = (String) os2[0];
                                        Class[] cs3 = new Class[4];
                                        Class<Integer> c5 = int.class;
                                        cs3[0] = c5;
                                        cs3[1] = c5;
                                        cs3[2] = c5;
                                        cs3[3] = c5;
                                        o = c4.getMethod(s1, cs3);
                                        cache.put(693029573, o);
                                    }
                                    charValue1 = (Character) ((Method) o).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break;
                                }
                                cs2[0] = charValue1;
                                i3 -= 40503;
                                i4++;
                                continue;
                            }
                            // Writes the finished pair at cursor.index and cursor.index + 1;
                            // moving to the next block depends on the reflected (cursor, cursor)
                            // call below, since nothing else in the loop changes cursor.index.
                            int position = cursor.index;
                            cs1[position] = cs2[0];
                            cs1[position + 1] = cs2[1];
                            try {
                                Object[] os1 = {cursor, cursor};
                                Map cache = LayoutInfo.methodCache;
                                Object o = cache.get(1611344572);
                                if (o == null) {
                                    o = ((Class) LayoutInfo.loadClass((char) (31652
                                            - (ViewConfiguration.getEdgeSlop() >> 16)), View.getDefaultSize(0, 0) + 339,
                                            View.resolveSizeAndState(0, 0, 0) + 78))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(1611344572, o);
                                }
                                ((Method) o).invoke(null, os1);
                                continue l1;
                            } catch (Throwable e2) {
                                e1 = e2;
                            }
                            break;
                        }
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Keeps the first i characters of the decoded buffer.
                    os[0] = new String(cs1, 0, i);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a byte string of length 1 - s1 * 3, starting from b * 4 + 109 and adding
            // keyBytes entries; with s1 equal to 0 the length is 1 and keyBytes is not read.
            private static void decodeName(byte b, short s, short s1, Object[] os) {
                int i = s + 4;
                byte[] bs1 = keyBytes;
                int i1 = b * 4 + 109;
                int i2 = s1 * 3;
                byte[] bs2 = new byte[1 - i2];
                int i3 = 0 - i2;
                int i4 = -1;
                if (bs1 == null) {
                    i1 += i3;
                }
                while (true) {
                    i4++;
                    i++;
                    bs2[i4] = (byte) i1;
                    if (i4 == i3) {
                        os[0] = new String(bs2, 0);
                        return;
                    }
                    i1 += bs1[i];
                }
            }

            public static void initKeyBytes() {
                keyBytes = new byte[]{};
                keySeed = 202;
            }

            @Override
            public String createQuery() {
                flowIndex = (flowCounter + 75) % 128;
                Color.rgb(0, 0, 0);
                int i = 22 - TextUtils.getOffsetBefore("", 0);
                Object[] os = new Object[1];
                decodeString("", i, os);
                String s = ((String) os[0]).intern();
                int i1 = flowIndex + 37;
                flowCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    int i2 = 16 / 0;
                }
                return s;
            }
        };
    }

    static {
        // Assigns encodedBytes before the counters and tables, so the outer decodeName can read it
        // from the first decode on.
        initEncodedBytes();
        stepIndex = 0;
        stepCounter = 1;
        flowIndex = 0;
        flowCounter = 1;
        encodedWidth = '\uf35d';
        encodedTable = new char[]{};
    }

    // Decodes an obfuscated string into os[0].
    private static void decodeString(String s, byte b, int i, Object[] os) {
        try {
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            DigraphState state = new DigraphState();
            char[] table = encodedTable;
            Throwable e1;
            l1: {
                if (table != null) {
                    int length = table.length;
                    char[] cs1 = new char[length];
                    int i1 = 0;
                    while (i1 < length) {
                        char c = table[i1];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Map cache = LayoutInfo.methodCache;
                            Object o = cache.get(1555887860);
                            if (o == null) {
                                Class c1 = (Class) LayoutInfo.loadClass((char) (Color.red(0) + 31626),
                                        ExpandableListView.getPackedPositionGroup(0L) + 686,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 65);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] os2 = new Object[1];
                                decodeName(b1, b2, (byte) (b2 - 1), os2);
                                o = c1.getMethod((String) os2[0], int.class);
                                cache.put(1555887860, o);
                            }
                            charValue = (Character) ((Method) o).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l1;
                        }
                        cs1[i1] = charValue;
                        i1++;
                        stepCounter = (stepIndex + 29) % 128;
                    }
                    table = cs1;
                }
                // The width key goes through the same char(int) helper as the table entries,
                // giving charValue, the row width for every index below.
                char widthKey = encodedWidth;
                char charValue;
                try {
                    Object[] os1 = {(int) widthKey};
                    Map cache = LayoutInfo.methodCache;
                    Object o = cache.get(1555887860);
                    if (o == null) {
                        Class c = (Class) LayoutInfo.loadClass((char) (31626 - TextUtils.getCapsMode("", 0, 0)),
                                686 - TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 65);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] os2 = new Object[1];
                        decodeName(b1, b2, (byte) (b2 - 1), os2);
                        o = c.getMethod((String) os2[0], int.class);
                        cache.put(1555887860, o);
                    }
                    charValue = (Character) ((Method) o).invoke(null, os1);
                } catch (Throwable e2) {
                    e1 = e2;
                    break l1;
                }
                char[] cs1 = new char[i];
                int i1;
                if (i % 2 != 0) {
                    i1 = i - 1;
                    cs1[i1] = (char) (cs[i1] - b);
                } else {
                    i1 = i;
                }
                if (i1 > 1) {
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= i1) {
                            break;
                        }
                        int i2 = stepCounter + 9;
                        stepIndex = i2 % 128;
                        // Counter parity chooses whether a pair is read as cs[index] twice or as
                        // cs[index] and cs[index + 1]; in either form the first branch runs when
                        // the two chars are equal.
                        if (i2 % 2 != 0
                                ? (state.firstChar = cs[index])
                                == (state.secondChar = cs[index])
                                : (state.firstChar = cs[index])
                                == (state.secondChar = cs[index + 1])) {
                            cs1[index] = (char) (state.firstChar - b);
                            index++;
                            cs1[index] = (char) (state.secondChar - b);
                        } else {
                            Map cache;
                            int intValue;
                            try {
                                Object[] os1 = new Object[13];
                                os1[12] = state;
                                os1[11] = (int) charValue;
                                os1[10] = state;
                                os1[9] = state;
                                os1[8] = (int) charValue;
                                os1[7] = state;
                                os1[6] = state;
                                os1[5] = (int) charValue;
                                os1[4] = state;
                                os1[3] = state;
                                os1[2] = (int) charValue;
                                os1[1] = state;
                                os1[0] = state;
                                cache = LayoutInfo.methodCache;
                                Object o = cache.get(-1754146101);
                                if (o == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class c = (Class) LayoutInfo.loadClass((char) (51700
                                            - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)),
                                            KeyEvent.normalizeMetaState(0) + 2897, 29 - Color.green(0));
                                    // The name helper's first argument here is the length of
                                    // encodedBytes cast to byte.
                                    byte b1 = (byte) encodedBytes.length;
                                    byte b2 = (byte) (b1 - 4);
                                    Object[] os2 = new Object[1];
                                    decodeName(b1, b2, (byte) (b2 - 1), os2);
                                    String s1 = (String) os2[0];
                                    Class[] cs2 = new Class[13];
                                    cs2[0] = Object.class;
                                    cs2[1] = Object.class;
                                    Class<Integer> c1 = int.class;
                                    cs2[2] = c1;
                                    cs2[3] = Object.class;
                                    cs2[4] = Object.class;
                                    cs2[5] = c1;
                                    cs2[6] = Object.class;
                                    cs2[7] = Object.class;
                                    cs2[8] = c1;
                                    cs2[9] = Object.class;
                                    cs2[10] = Object.class;
                                    cs2[11] = c1;
                                    cs2[12] = Object.class;
                                    o = c.getMethod(s1, cs2);
                                    cache.put(-1754146101, o);
                                }
                                intValue = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l1;
                            }
                            // A helper result equal to state.secondColumn selects a lookup where a
                            // second helper supplies the first index and the second comes from
                            // secondRow * width + secondColumn.
                            int secondColumn = state.secondColumn;
                            if (intValue == secondColumn) {
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[11];
                                    os1[10] = state;
                                    os1[9] = (int) charValue;
                                    os1[8] = state;
                                    os1[7] = (int) charValue;
                                    os1[6] = (int) charValue;
                                    os1[5] = state;
                                    os1[4] = state;
                                    os1[3] = (int) charValue;
                                    os1[2] = (int) charValue;
                                    os1[1] = state;
                                    os1[0] = state;
                                    Object o = cache.get(550220432);
                                    if (o == null) {
                                        Class c = (Class) LayoutInfo.loadClass((char) KeyEvent.getDeadChar(0,
                                                0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2119,
                                                KeyEvent.keyCodeFromString("") + 53);
                                        byte b1 = (byte) 3;
                                        byte b2 = (byte) (b1 - 3);
                                        Object[] os2 = new Object[1];
                                        decodeName(b1, b2, (byte) (b2 - 1), os2);
                                        String s1 = (String) os2[0];
                                        Class[] cs2 = new Class[11];
                                        cs2[0] = Object.class;
                                        cs2[1] = Object.class;
                                        Class<Integer> c1 = int.class;
                                        cs2[2] = c1;
                                        cs2[3] = c1;
                                        cs2[4] = Object.class;
                                        cs2[5] = Object.class;
                                        cs2[6] = c1;
                                        cs2[7] = c1;
                                        cs2[8] = Object.class;
                                        cs2[9] = c1;
                                        cs2[10] = Object.class;
                                        o = c.getMethod(s1, cs2);
                                        cache.put(550220432, o);
                                    }
                                    intValue1 = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l1;
                                }
                                int i3 = state.secondRow * charValue + state.secondColumn;
                                int position = state.index;
                                cs1[position] = table[intValue1];
                                cs1[position + 1] = table[i3];
                            } else {
                                // Same row: both columns are replaced through g_2.b before the
                                // lookup. Different rows: the columns are swapped, so with width
                                // 5, first at row 1 column 2 and second at row 3 column 4, the
                                // outputs are table[9] and table[17].
                                int i3 = state.firstRow;
                                int i4 = state.secondRow;
                                if (i3 == i4) {
                                    stepIndex = (stepCounter + 41) % 128;
                                    int i5 = state.firstColumn = g_2.b(state.firstColumn,
                                            charValue, 1, charValue);
                                    int i6 = state.secondColumn = g_2.b(secondColumn, charValue, 1, charValue);
                                    int position = state.index;
                                    cs1[position] = table[i3 * charValue + i5];
                                    cs1[position + 1] = table[i4 * charValue + i6];
                                } else {
                                    int i5 = i4 * charValue + state.firstColumn;
                                    int position = state.index;
                                    cs1[position] = table[i3 * charValue + secondColumn];
                                    cs1[position + 1] = table[i5];
                                }
                            }
                        }
                        // Advances by a whole pair; the local index++ in the equal-chars branch
                        // only addresses the second char of that pair.
                        state.index += 2;
                    }
                }
                // Applies the XOR over all i characters, the odd trailing one included.
                for (int i2 = 0; i2 < i; i2++) {
                    stepIndex = (stepCounter + 15) % 128;
                    cs1[i2] ^= 0x359a;
                }
                os[0] = new String(cs1);
                return;
            }
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte string of length 1 - i * 4 whose first byte is 121 - s; each later byte adds
     * encodedBytes at an index that starts at s1 + 4 and grows by one before every store.
     */
    private static void decodeName(short s, int i, short s1, Object[] os) {
        int i1 = s1 + 4;
        byte[] bs1 = encodedBytes;
        int i2 = 1 - i * 4;
        int i3 = 121 - s;
        byte[] bs2 = new byte[i2];
        int i4;
        if (bs1 == null) {
            i4 = 0;
            i3 = i2 + i3;
        } else {
            i4 = 0;
        }
        while (true) {
            i1++;
            bs2[i4] = (byte) i3;
            if (++i4 == i2) {
                os[0] = new String(bs2, 0);
                return;
            }
            i3 += bs1[i1];
        }
    }

    /**
     * Resets encodedBytes and encodedSeed; the outer static block calls it first.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        encodedSeed = 156;
    }

    @Override
    public final Single<Long> insertProcessId(final ProcessIdEntity processIdEntity) {
        Single<Long> source = Single.fromCallable(new Callable<Long>() {
            private static int flowIndex;
            private static int flowCounter = 1;

            private Long insertEntity() throws Exception {
                flowIndex = (flowCounter + 109) % 128;
                // The transaction is opened before the insert and endTransaction sits in finally,
                // so if insertAndReturnId throws, setTransactionSuccessful is skipped and the
                // transaction rolls back.
                ProcessIdDao_Impl.this.database.beginTransaction();
                Long l;
                try {
                    // Returns the rowid of the inserted row, which the Single emits boxed as a
                    // Long.
                    long insertAndReturnId = ProcessIdDao_Impl.this.insertionAdapter.insertAndReturnId(processIdEntity);
                    ProcessIdDao_Impl.this.database.setTransactionSuccessful();
                    l = insertAndReturnId;
                } finally {
                    ProcessIdDao_Impl.this.database.endTransaction();
                }
                int i = flowCounter + 5;
                flowIndex = i % 128;
                if (i % 2 != 0) {
                    int i1 = 8 / 0;
                }
                return l;
            }

            @Override
            public Long call() throws Exception {
                flowCounter = (flowIndex + 59) % 128;
                Long l = insertEntity();
                flowCounter = (flowIndex + 111) % 128;
                return l;
            }
        });
        flowCounter = (flowIndex + 75) % 128;
        return source;
    }

    @Override
    public final Completable updateProcessId(final ProcessIdEntity processIdEntity) {
        Completable source = Completable.fromCallable(new Callable<Void>() {
            private static int flowIndex;
            private static int flowCounter = 1;

            private Void updateEntity() throws Exception {
                try {
                    // Both parity paths run the same transaction sequence on the same entity.
                    int i = flowIndex + 33;
                    flowCounter = i % 128;
                    if (i % 2 == 0) {
                        ProcessIdDao_Impl.this.database.beginTransaction();
                        try {
                            // handle binds the entity through the update adapter's bind and
                            // executes the statement.
                            ProcessIdDao_Impl.this.updateAdapter.handle(processIdEntity);
                            ProcessIdDao_Impl.this.database.setTransactionSuccessful();
                        } finally {
                            ProcessIdDao_Impl.this.database.endTransaction();
                        }
                        int i1 = 62 / 0;
                        flowCounter = (flowIndex + 29) % 128;
                        return null;
                    }
                    ProcessIdDao_Impl.this.database.beginTransaction();
                    try {
                        ProcessIdDao_Impl.this.updateAdapter.handle(processIdEntity);
                        ProcessIdDao_Impl.this.database.setTransactionSuccessful();
                    } finally {
                        ProcessIdDao_Impl.this.database.endTransaction();
                    }
                    flowCounter = (flowIndex + 29) % 128;
                    return null;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public Void call() throws Exception {
                int i = flowCounter + 35;
                flowIndex = i % 128;
                int i1 = i % 2;
                Void result = updateEntity();
                if (i1 != 0) {
                    int i2 = 59 / 0;
                }
                return result;
            }

            // Lets updateEntity rethrow checked exceptions from the database as if they were
            // unchecked.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        flowIndex = (flowCounter + 71) % 128;
        return source;
    }

    @Override
    public final Completable deleteAll() {
        Completable source = Completable.fromCallable(new Callable<Void>() {
            private static int flowIndex;
            private static int flowCounter = 1;

            private Void deleteAllRows() throws Exception {
                flowCounter = (flowIndex + 69) % 128;
                // The statement is acquired before the transaction begins and released in the same
                // finally that ends it, so it goes back to the shared adapter even if the delete
                // throws.
                SupportSQLiteStatement statement = ProcessIdDao_Impl.this.deleteAdapter.acquire();
                ProcessIdDao_Impl.this.database.beginTransaction();
                try {
                    // The number of deleted rows is ignored; the Completable only signals success
                    // or error.
                    statement.executeUpdateDelete();
                    ProcessIdDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    ProcessIdDao_Impl.this.database.endTransaction();
                    ProcessIdDao_Impl.this.deleteAdapter.release(statement);
                }
                flowIndex = (flowCounter + 39) % 128;
                return null;
            }

            @Override
            public Void call() throws Exception {
                flowCounter = (flowIndex + 19) % 128;
                Void result = deleteAllRows();
                flowCounter = (flowIndex + 27) % 128;
                return result;
            }
        });
        flowIndex = (flowCounter + 111) % 128;
        return source;
    }

    @Override
    public final Maybe<ProcessIdEntity> getProcessId(long id) {
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getZoomControlsTimeout();
        byte b = (byte) (62 - Color.blue(0));
        int i = (ViewConfiguration.getScrollBarSize() >> 8) + 38;
        Object[] os = new Object[1];
        decodeString("", b, i, os);
        final RoomSQLiteQuery query = RoomSQLiteQuery.e(1, ((String) os[0]).intern());
        // Argument index 1 receives the id; it must match the single placeholder in the decoded
        // text.
        query.bindLong(1, id);
        Maybe<ProcessIdEntity> source = Maybe.fromCallable(new Callable<ProcessIdEntity>() {
            // Keys and tables used by this callable's own decodeString and decodeName, set up in
            // its static block.
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            private static int stepIndex;
            private static int stepCounter;
            private static int flowIndex;
            private static int flowCounter;
            private static char[] charTable;

            static {
                initKeyBytes();
                stepIndex = 0;
                stepCounter = 1;
                flowIndex = 0;
                flowCounter = 1;
                charTable = new char[]{};
            }

            private ProcessIdEntity readEntity() throws Exception {
                // Returns null when no row matches; Maybe.fromCallable turns a null result into an
                // empty completion rather than an error.
                try {
                    // Opens the cursor through CoroutineLauncher.query with the bound query; the
                    // cursor is closed in finally whether or not reading succeeds.
                    Cursor cursor = CoroutineLauncher.query(ProcessIdDao_Impl.this.database, query, false);
                    ProcessIdEntity entity;
                    try {
                        int[] is = {};
                        Object[] os1 = new Object[1];
                        entity = null;
                        decodeString(is, true, null, os1);
                        // Column positions are found by decoded names; they feed the id, the first
                        // boolean and the second boolean in that order.
                        int idIndex = CloseableKt.getColumnIndexOrThrow(cursor, ((String) os1[0]).intern());
                        int[] is1 = {};
                        Object[] os2 = new Object[1];
                        decodeString(is1, true, "", os2);
                        int firstIndex = CloseableKt.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                        int[] is2 = {};
                        Object[] os3 = new Object[1];
                        decodeString(is2, true, "", os3);
                        int secondIndex = CloseableKt.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                        // Only the first row is read; any further rows are ignored.
                        if (cursor.moveToFirst()) {
                            long processId = cursor.getLong(idIndex);
                            boolean first;
                            // A stored 0 reads as false and any other integer as true, mirroring
                            // the 1/0 the adapters bind.
                            if (cursor.getInt(firstIndex) == 0) {
                                first = false;
                            } else {
                                flowCounter = (flowIndex + 107) % 128;
                                first = true;
                            }
                            boolean second = false;
                            if (cursor.getInt(secondIndex) != 0) {
                                flowCounter = (flowIndex + 97) % 128;
                                second = true;
                            }
                            // The constructor receives the id, the completed value and the synced
                            // value in the order the adapters bind them.
                            entity = new ProcessIdEntity(processId, first, second);
                        } else {
                            flowIndex = (flowCounter + 93) % 128;
                        }
                    } finally {
                        cursor.close();
                    }
                    flowCounter = (flowIndex + 1) % 128;
                    return entity;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeString(int[] is, boolean z, String s, Object[] os) {
                try {
                    byte[] bs1 = (byte[]) (s != null ? s.getBytes("") : s);
                    PreviewView state = new PreviewView();
                    int i = is[0];
                    int i1 = is[1];
                    int i2 = is[2];
                    int i3 = is[3];
                    char[] table = charTable;
                    Throwable e1;
                    l1: {
                        if (table != null) {
                            int length = table.length;
                            char[] cs = new char[length];
                            for (int i4 = 0; i4 < length; i4++) {
                                char c = table[i4];
                                char charValue;
                                try {
                                    Object[] os1 = {(int) c};
                                    Map cache = LayoutInfo.methodCache;
                                    Object o = cache.get(-1648292243);
                                    if (o == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        float length1 = PointF.length(0.0F, 0.0F);
                                        o = ((Class) LayoutInfo.loadClass((char) (3932
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                152 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                                56 - TextUtils.indexOf("", ""))).getMethod("", int.class);
                                        cache.put(-1648292243, o);
                                    }
                                    charValue = (Character) ((Method) o).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l1;
                                }
                                cs[i4] = charValue;
                            }
                            table = cs;
                        }
                        char[] cs = new char[i1];
                        // Copies is[1] chars starting at is[0] from the mapped table; an offset
                        // plus length past its end throws ArrayIndexOutOfBoundsException.
                        System.arraycopy(table, i, cs, 0, i1);
                        // A null s leaves bs1 null, so the masked pass is skipped and the copied
                        // chars go straight to rotation.
                        if (bs1 != null) {
                            char[] cs1 = new char[i1];
                            state.index = 0;
                            char c = '\0';
                            while (true) {
                                int index = state.index;
                                if (index >= i1) {
                                    cs = cs1;
                                    break;
                                }
                                int i4 = stepIndex + 79;
                                stepCounter = i4 % 128;
                                if (i4 % 2 == 0 ? bs1[index] == 1 : bs1[index] == 1) {
                                    char c1 = cs[index];
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = (int) c;
                                        os1[0] = (int) c1;
                                        Map cache = LayoutInfo.methodCache;
                                        Object o = cache.get(802804090);
                                        if (o == null) {
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            Class c2 = (Class) LayoutInfo.loadClass((char) (51219
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                    2974 - AndroidCharacter.getMirror('0'),
                                                    30 - (KeyEvent.getMaxKeyCode() >> 16));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) b1, os2);
                                            String s1 = (String) os2[0];
                                            Class[] cs2 = new Class[2];
                                            cs2[1] = cs2[0] = int.class;
                                            o = c2.getMethod(s1, cs2);
                                            cache.put(802804090, o);
                                        }
                                        charValue = (Character) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l1;
                                    }
                                    cs1[index] = charValue;
                                } else {
                                    char c1 = cs[index];
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = (int) c;
                                        os1[0] = (int) c1;
                                        Map cache = LayoutInfo.methodCache;
                                        Object o = cache.get(1644169121);
                                        if (o == null) {
                                            Class c2 = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                                                    >> 16), Color.rgb(0, 0, 0) + 16777424,
                                                    38 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                            Class[] cs2 = new Class[2];
                                            cs2[1] = cs2[0] = int.class;
                                            o = c2.getMethod("", cs2);
                                            cache.put(1644169121, o);
                                        }
                                        charValue = (Character) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l1;
                                    }
                                    cs1[index] = charValue;
                                }
                                c = cs1[state.index];
                                try {
                                    Object[] os1 = {state, state};
                                    Map cache = LayoutInfo.methodCache;
                                    Object o = cache.get(1436091114);
                                    if (o == null) {
                                        char c1 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 43922);
                                        int i5 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2822;
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class c2 = (Class) LayoutInfo.loadClass(c1, i5,
                                                30 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) (b1 + 1), os2);
                                        o = c2.getMethod((String) os2[0], Object.class, Object.class);
                                        cache.put(1436091114, o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l1;
                                }
                            }
                        }
                        // Rotates left by i3: with 5 chars and i3 of 2, "abcde" becomes "cdeab",
                        // the first two chars moving to the end.
                        if (i3 > 0) {
                            char[] cs1 = new char[i1];
                            System.arraycopy(cs, 0, cs1, 0, i1);
                            int i4 = i1 - i3;
                            System.arraycopy(cs1, 0, cs, i4, i3);
                            System.arraycopy(cs1, i3, cs, 0, i4);
                        }
                        // When z is true the buffer is reversed, so "cdeab" becomes "baedc".
                        if (z) {
                            stepIndex = (stepCounter + 107) % 128;
                            char[] cs1 = new char[i1];
                            int i4 = 0;
                            while (true) {
                                state.index = i4;
                                i4 = state.index;
                                if (i4 >= i1) {
                                    break;
                                }
                                stepCounter = (stepIndex + 29) % 128;
                                cs1[i4] = cs[i1 - i4 - 1];
                                i4++;
                            }
                            cs = cs1;
                        }
                        if (i2 > 0) {
                            stepCounter = (stepIndex + 43) % 128;
                            int i4 = 0;
                            while (true) {
                                state.index = i4;
                                i4 = state.index;
                                if (i4 >= i1) {
                                    break;
                                }
                                // Subtracts is[2] from every char, and only when that value is
                                // positive.
                                cs[i4] -= is[2];
                                i4++;
                            }
                        }
                        os[0] = new String(cs);
                        return;
                    }
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                } catch (Throwable thrown) {
                    throw ProcessIdDao_Impl.sneakyThrow(thrown);
                }
            }

            // Builds a byte string of length 1 - s * 2 starting from 122 - s1 * 51 and adding
            // keyBytes entries; with s equal to 0 it returns after one byte without reading
            // keyBytes.
            private static void decodeName(int i, short s, short s1, Object[] os) {
                int i1 = 122 - s1 * 51;
                int i2 = 1 - s * 2;
                byte[] bs1 = keyBytes;
                int i3 = 4 - i * 3;
                byte[] bs2 = new byte[i2];
                int i4;
                if (bs1 == null) {
                    int i5 = i3;
                    i5++;
                    i4 = 0;
                    i1 = i3 + i1;
                    i3 = i5;
                } else {
                    i4 = 0;
                }
                while (true) {
                    bs2[i4] = (byte) i1;
                    if (++i4 == i2) {
                        os[0] = new String(bs2, 0);
                        return;
                    }
                    byte b = bs1[i3];
                    i3++;
                    i1 = b + i1;
                }
            }

            // Called from this callable's static block before any decode.
            public static void initKeyBytes() {
                keyBytes = new byte[]{};
                keySeed = 61;
            }

            @Override
            public ProcessIdEntity call() throws Exception {
                flowIndex = (flowCounter + 51) % 128;
                ProcessIdEntity entity = readEntity();
                flowIndex = (flowCounter + 11) % 128;
                return entity;
            }

            @Override
            public void finalize() {
                flowIndex = (flowCounter + 73) % 128;
                query.release();
                flowIndex = (flowCounter + 117) % 128;
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i1 = flowCounter + 31;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 91 / 0;
        }
        return source;
    }

    /**
     * None of the four arguments is read; the result is Collections.emptyList(), which is
     * immutable.
     */
    public static Object requiredConverters(Object[] os, int i, int i1, int i2) {
        flowIndex = (flowCounter + 49) % 128;
        List list = Collections.emptyList();
        flowIndex = (flowCounter + 109) % 128;
        return list;
    }

    /**
     * The unchecked cast to T lets checked throwables escape without a throws clause; the method
     * never returns normally, and the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
