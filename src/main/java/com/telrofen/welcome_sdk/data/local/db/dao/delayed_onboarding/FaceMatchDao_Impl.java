/*
 * Room data access for FaceMatchEntity rows. insertFaceMatch, updateFaceMatch, deleteAll and
 * getFaceMatchById each wrap their database work in a Callable and hand it to an RxJava Single,
 * Completable or Maybe, so the database is touched only when something subscribes. The insert,
 * update and delete SQL come from three adapter objects built in the constructor, whose
 * createQuery methods build their text at runtime through decode routines, as does the lookup
 * query. Those routines resolve their helper methods by reflection once and keep them in the
 * shared LayoutInfo.methodCache map. FaceMatch.MatchType values are stored as text by
 * matchTypeToName and read back by parseMatchType, so the two must stay in step.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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
import com.telrofen.welcome_sdk.BlockDecodeState;
import com.telrofen.welcome_sdk.IndexDecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LongDecodeState;
import com.telrofen.welcome_sdk.PairDecodeState;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;
import com.telrofen.welcome_sdk.modules.FaceMatch;


import androidx.sqlite.db.SupportSQLiteStatement;


import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import androidx.room.util.DBUtil;

/**
 * Implements FaceMatchDao on top of a RoomDatabase. The instance holds the database and three
 * statement holders, while every decode table, key and branch counter is static and shared by all
 * instances. Each adapter and callable class keeps its own static decode state, so one class's
 * counters never disturb another's.
 */
public final class FaceMatchDao_Impl implements FaceMatchDao {
    /**
     * Source bytes that decodeMethodName steps through after the first output byte. The field
     * initializer sets it to null, and initStatics replaces it from the static block below.
     */
    private static byte[] methodNameBytes = null;
    /**
     * Assigned by initStatics alongside methodNameBytes.
     */
    private static int methodNameSeed = 0;
    /**
     * Counter pair used by decryptString. Each update takes the other value plus a constant,
     * modulo 128, so both stay in 0..127, and the parity of the unreduced sum chooses how a block
     * is loaded.
     */
    private static int decryptCounter;
    private static int decryptStep;
    /**
     * Class-wide branch counters, kept in 0..127 by the same modulo-128 updates. Most static
     * methods and the four DAO operations advance them, and emptyClassList, parseMatchType and
     * matchTypeToName branch on the parity of their sums.
     */
    private static int branchCounter;
    private static int branchStep;
    /**
     * Round keys for decryptString. firstKey and fourthKey go straight to the round helper.
     * secondKey and thirdKey are XORed with a 64-bit mask and cut back to a char before they enter
     * the mixing term.
     */
    private static char firstKey;
    private static char secondKey;
    private static char thirdKey;
    private static char fourthKey;
    /**
     * Database handle used for the transactions in every DAO operation and for the query cursor in
     * getFaceMatchById.
     */
    final RoomDatabase database;
    /**
     * Room adapter whose createQuery gives the insert SQL and whose bind fills its four
     * parameters; insertFaceMatch calls insertAndReturnId on it.
     */
    final EntityInsertionAdapter insertionAdapter;
    /**
     * Room adapter used by updateFaceMatch; its bind fills five parameters, with the id repeated
     * last.
     */
    final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Shared statement behind deleteAll. It takes no bound parameters, so deleteAll executes it as
     * acquired.
     */
    final SharedSQLiteStatement preparedStatement;

    static {
        // Runs after the field initializers above, because Java runs static initializers in
        // textual order. Called any earlier, its arrays would be reset to null by the `= null`
        // initializers.
        initStatics();
        decryptCounter = 0;
        decryptStep = 1;
        branchCounter = 0;
        branchStep = 1;
        // Fixed key characters for decryptString; they must be set before the first decryptString
        // call, which this static block guarantees.
        firstKey = '\u2af8';
        secondKey = '\u0688';
        thirdKey = '\u6af7';
        fourthKey = '\u99ce';
    }

    /**
     * Entry point used by both adapters' bind methods and by matchTypeToString. Only args matters
     * to the result: args[0] must hold a FaceMatch.MatchType or null, and the value returned is
     * the stored name String or null.
     */
    public static Object dispatchMatchType(Object[] args, int tag, int tagCheck, int noise) {
        return matchTypeToName(args);
    }

    /**
     * Returns Collections.emptyList() after advancing the counters. From the initial state
     * branchStep = 1: branchCounter becomes (1 + 119) % 128 = 120, counter = 120 + 87 = 207,
     * branchStep becomes 207 % 128 = 79, and 207 is odd, so the empty list is returned.
     */
    public static List<Class<?>> emptyClassList() {
        branchCounter = (branchStep + 119) % 128;
        List list = Collections.emptyList();
        int counter = branchCounter + 87;
        branchStep = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Maps stored match-type text back to the enum and is the reverse of matchTypeToName. null
     * gives null, each of the three known names gives its constant, and any other text raises
     * IllegalArgumentException.
     */
    public static FaceMatch.MatchType parseMatchType(String value) {
        if (value == null) {
            branchCounter = (branchStep + 97) % 128;
            return null;
        }
        // Switches first on String.hashCode to pick one candidate, then confirms with equals
        // against the decoded name, so a string that only collides on hash still ends up at index
        // -1. If a stored name changes, its hash constant here must change with it.
        int hashCode = value.hashCode();
        int index;
        // Hash 298133775 is checked against a decoded 9-character name and maps to index 2,
        // 307608844 maps to index 0, and 1544010396 maps to index 1. Any other hash goes straight
        // to -1.
        if (hashCode != 298133775) {
            if (hashCode != 307608844) {
                if (hashCode == 1544010396) {
                    // getJumpTapTimeout is a millisecond value well below 65536, so shifting it
                    // right by 16 gives 0 and the decoded length is 10.
                    int length = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] result = new Object[1];
                    decryptString("", length, result);
                    if (value.equals(((String) result[0]).intern())) {
                        index = 1;
                    } else {
                        index = -1;
                    }
                } else {
                    index = -1;
                }
            } else {
                int length = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] result = new Object[1];
                decryptString("", length, result);
                if (value.equals(((String) result[0]).intern())) {
                    branchCounter = (branchStep + 89) % 128;
                    index = 0;
                } else {
                    index = -1;
                }
            }
        } else {
            // KeyEvent.normalizeMetaState(0) returns 0 because no meta bits are set, so the length
            // passed is 9.
            int length = 9 - KeyEvent.normalizeMetaState(0);
            Object[] result = new Object[1];
            decryptString("", length, result);
            if (value.equals(((String) result[0]).intern())) {
                branchCounter = (branchStep + 117) % 128;
                index = 2;
            } else {
                index = -1;
            }
        }
        // Index 0 gives ID_SELFIE, 1 gives NFC_SELFIE and 2 gives NFC_3_WAY. Index -1 falls
        // through to the exception below.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    FaceMatch.MatchType type = FaceMatch.MatchType.NFC_3_WAY;
                    int counter = branchStep + 35;
                    branchCounter = counter % 128;
                    if (counter % 2 != 0) {
                        int unused = 19 / 0;
                    }
                    return type;
                }
                // Unknown text: the decoded message prefix and the offending value go through
                // g_2.k, and the result becomes the IllegalArgumentException message.
                StringBuilder builder = new StringBuilder();
                int length = 43 - android.os.Process.getGidForName("");
                Object[] result = new Object[1];
                decryptString("", length, result);
                String message = g_2.k((String) result[0], builder, value);
                throw new IllegalArgumentException(message);
            }
            return FaceMatch.MatchType.NFC_SELFIE;
        }
        return FaceMatch.MatchType.ID_SELFIE;
    }

    /**
     * Turns a MatchType into the text written to column 2. The switch covers the three constants,
     * and each case decodes its own name and interns it so equal names share one String instance.
     * null returns null, and the default case builds an error message.
     */
    private static Object matchTypeToName(Object[] args) {
        FaceMatch.MatchType type = (FaceMatch.MatchType) args[0];
        if (type == null) {
            return null;
        }
        switch (type) {
            case ID_SELFIE:
                {
                    // ViewConfiguration.getScrollFriction is a positive constant, so its sign adds
                    // 1 and the decoded length is 9. The NFC_SELFIE and NFC_3_WAY cases also
                    // compute 9, so all three stored names have the same length.
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8;
                    Object[] result = new Object[1];
                    decryptString("", length, result);
                    String name = ((String) result[0]).intern();
                    branchStep = (branchCounter + 123) % 128;
                    return name;
                }
            case NFC_SELFIE:
                {
                    int length = 9 - android.os.Process.getGidForName("");
                    Object[] result = new Object[1];
                    decryptString("", length, result);
                    return ((String) result[0]).intern();
                }
            case NFC_3_WAY:
                {
                    // TextUtils.getCapsMode on an empty range returns 0, so the length stays 9.
                    int length = 9 - TextUtils.getCapsMode("", 0, 0);
                    Object[] result = new Object[1];
                    decryptString("", length, result);
                    String name = ((String) result[0]).intern();
                    int counter = branchCounter + 97;
                    branchStep = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    return name;
                }
            default:
                {
                    // Reached only by a MatchType constant missing from the switch. The message is
                    // the decoded prefix followed by the constant's toString.
                    StringBuilder builder = new StringBuilder();
                    int length = TextUtils.indexOf("", "", 0, 0) + 50;
                    Object[] result = new Object[1];
                    decryptString("", length, result);
                    String message = builder.append(((String) result[0]).intern()).append(type).toString();
                    throw new IllegalArgumentException(message);
                }
        }
    }

    /**
     * Builds the insert, update and delete adapters against the same database. Each is an
     * anonymous subclass that decodes its own SQL in createQuery, so the text exists only after
     * Room first asks for it.
     */
    public FaceMatchDao_Impl(RoomDatabase database) {
        this.database = database;
        // The insert adapter supplies the insert SQL and binds four parameters per entity: id,
        // match type, completed flag and synced flag.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            // Source bytes for decodeInsertMethodName. Set by initInsertStatics in the static
            // block, after this null initializer has run.
            private static byte[] insertNameBytes = null;
            private static int insertNameSeed = 0;
            // Counter pairs for decodeInsertQuery and for bind/createQuery. Each update is modulo
            // 128, and parity picks the branch.
            private static int insertDecodeCounter;
            private static int insertDecodeStep;
            private static int insertBranchCounter;
            private static int insertBranchStep;
            // 64-bit key mixed into every character value in decodeInsertQuery, by addition in one
            // branch and by XOR in the other.
            private static long insertKey;

            static {
                initInsertStatics();
                insertDecodeCounter = 0;
                insertDecodeStep = 1;
                insertBranchCounter = 0;
                insertBranchStep = 1;
                insertKey = 7635780550196297745L;
            }

            // Fills parameters 1 to 4 of the insert statement in column order; the order must
            // match the placeholders in the decoded SQL. Booleans are written as 1 or 0.
            private void bindEntity(SupportSQLiteStatement statement, FaceMatchEntity entity) {
                long id = entity.getId();
                int secondFlag = 1;
                // Parameter 1 always gets the entity's id.
                statement.W(1, id);
                // A null match type is not converted. statement.e0 is called instead, with its
                // index chosen by the parity of the counter.
                if (entity.getMatchType() == null) {
                    int counter = insertBranchCounter + 75;
                    insertBranchStep = counter % 128;
                    if (counter % 2 == 0) {
                        statement.e0(4);
                    } else {
                        statement.e0(2);
                    }
                } else {
                    // Converts the enum through dispatchMatchType. Only the first array argument
                    // affects the text, so the tag numbers and the current time do not change the
                    // stored value.
                    statement.O(2, (String) FaceMatchDao_Impl.dispatchMatchType(new Object[]{entity.getMatchType()},
                            559726496, -559726496, (int) System.currentTimeMillis()));
                }
                // The completed flag goes in as a long: 1 for true, 0 for false.
                statement.W(3, (long) (entity.isCompleted() ? 1 : 0));
                // secondFlag starts at 1 and is set to 0 only when the entity is not synced, so
                // parameter 4 holds the synced state as 1 or 0.
                if (entity.isSynced()) {
                    insertBranchCounter = (insertBranchStep + 5) % 128;
                } else {
                    secondFlag = 0;
                }
                statement.W(4, secondFlag);
            }

            // Decodes the insert statement; helper methods are resolved reflectively and cached in LayoutInfo.
            private static void decodeInsertQuery(String encoded, int seed, Object[] result) {
                // The first loop turns each input character into a long, and the second turns
                // those longs back into chars to form the result. Neither loop changes state.index
                // itself; both rely on the helper resolved under key -1341534857 to move it on
                // after each character, so that helper must advance the index or the loops never
                // end.
                int counter = insertDecodeStep + 95;
                insertDecodeCounter = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
                Object chars;
                if (encoded != null) {
                    chars = encoded.toCharArray();
                    insertDecodeStep = (insertDecodeCounter + 111) % 128;
                } else {
                    chars = encoded;
                }
                char[] input = (char[]) chars;
                // The decode state carries the seed in key and the current position in index. The
                // same object is handed to every helper so they share progress.
                LongDecodeState state = new LongDecodeState();
                state.key = seed;
                int length = input.length;
                long[] values = new long[length];
                state.index = 0;
                Throwable error;
                while (true) {
                    int position = state.index;
                    if (position >= input.length) {
                        char[] output = new char[length];
                        state.index = 0;
                        while (true) {
                            int outputPosition = state.index;
                            if (outputPosition >= input.length) {
                                result[0] = new String(output);
                                return;
                            }
                            output[outputPosition] = (char) (int) values[outputPosition];
                            try {
                                Object[] args = {state, state};
                                // The helper is looked up in the shared cache first and resolved
                                // only on a miss, so reflection costs apply once per process.
                                // Every branch of this method stores under the same key, so
                                // whichever branch runs first fills the entry for the others.
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1341534857);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 46424);
                                    int classOffset = TextUtils.indexOf("", "", 0, 0) + 2280;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    // The class arguments come from platform values whose sign or
                                    // high bits are 0 in practice, so the char key, offset and
                                    // length stay at fixed numbers, for example offset 2280 and
                                    // length 30 when the timeout is positive.
                                    Class decodedClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 29);
                                    byte zero = (byte) 0;
                                    byte offset = (byte) zero;
                                    Object[] name = new Object[1];
                                    // The helper's method name is decoded with the same arguments
                                    // each time, so every resolution of key -1341534857 asks for
                                    // the same method.
                                    decodeInsertMethodName(zero, offset, (byte) (offset - 1), name);
                                    method = decodedClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1341534857, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        break;
                    }
                    int branch = insertDecodeStep + 17;
                    insertDecodeCounter = branch % 128;
                    if (branch % 2 != 0) {
                        // Per-character step: the helper under key -1413310844 takes the character
                        // code and the state and returns a long, which is then combined with
                        // insertKey.
                        char current = input[position];
                        Map methodCache;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-1413310844);
                            if (method == null) {
                                Class decodedClass = (Class) LayoutInfo.resolveClass((char) (TextUtils.indexOf("", "", 0)
                                        + 58456), 2310 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        View.MeasureSpec.getSize(0) + 57);
                                byte one = (byte) 1;
                                byte offset = (byte) (one - 1);
                                Object[] name = new Object[1];
                                decodeInsertMethodName(one, offset, (byte) (offset - 1), name);
                                method = decodedClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                                methodCache.put(-1413310844, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // Odd branch: the value is the helper result plus insertKey plus a fixed
                        // constant, with long overflow wrapping silently.
                        values[position] = insertKey + 7632133241653217160L + longValue;
                        try {
                            Object[] args = {state, state};
                            Object method = methodCache.get(-1341534857);
                            if (method == null) {
                                char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46424);
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class decodedClass = (Class) LayoutInfo.resolveClass(classKey,
                                        2280 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                                        30 - (ViewConfiguration.getTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeInsertMethodName(zero, offset, (byte) (offset - 1), name);
                                method = decodedClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1341534857, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    } else {
                        char current = input[position];
                        Map methodCache;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-1413310844);
                            if (method == null) {
                                Class decodedClass = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getTapTimeout()
                                        >> 16) + 58456), TextUtils.getOffsetAfter("", 0) + 2310,
                                        TextUtils.getOffsetBefore("", 0) + 57);
                                byte one = (byte) 1;
                                byte offset = (byte) (one - 1);
                                Object[] name = new Object[1];
                                decodeInsertMethodName(one, offset, (byte) (offset - 1), name);
                                method = decodedClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                                methodCache.put(-1413310844, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // Even branch: the value is the helper result XOR (insertKey XOR a fixed
                        // mask). Both branches cover the whole input, and the one chosen depends
                        // only on counter parity at that character.
                        values[position] = longValue ^ (insertKey ^ 0x69eac8bf1b30c788L);
                        try {
                            Object[] args = {state, state};
                            Object method = methodCache.get(-1341534857);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 46424);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class decodedClass = (Class) LayoutInfo.resolveClass(classKey,
                                        2281 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29);
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeInsertMethodName(zero, offset, (byte) (offset - 1), name);
                                method = decodedClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1341534857, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    break;
                }
                // Reflection wraps a helper's exception in InvocationTargetException, so the cause
                // is unwrapped and rethrown when present. rethrowUnchecked lets a checked cause
                // propagate without a throws clause.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw FaceMatchDao_Impl.rethrowUnchecked(cause);
                }
                throw FaceMatchDao_Impl.rethrowUnchecked(error);
            }

            // Builds a helper method name from insertNameBytes. The output has 1 - 3*lengthFactor
            // bytes, so lengthFactor 0, as every caller passes, gives a single byte: base + 104 is
            // written and the loop returns before reading any source byte. Longer names would
            // subtract source bytes from the running value, starting at position offset + 5.
            private static void decodeInsertMethodName(byte base, int lengthFactor, int offset, Object[] result) {
                int position = offset + 4;
                int scaled = lengthFactor * 3;
                int value = base + 104;
                byte[] source = insertNameBytes;
                byte[] output = new byte[1 - scaled];
                int last = 0 - scaled;
                int index;
                // Without source bytes the start value is re-based to position minus the value
                // instead; with lengthFactor 0 the loop still returns after the first byte.
                if (source == null) {
                    value = -value + position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    output[index] = (byte) value;
                    position++;
                    int next = index + 1;
                    if (index == last) {
                        // String(byte[], int) makes each char from hibyte 0 and the byte's low 8
                        // bits, so every byte becomes a char in 0..255.
                        result[0] = new String(output, 0);
                        return;
                    }
                    value = -source[position] + value;
                    index = next;
                }
            }

            // Called once from the static block. It sets the name bytes and seed that
            // decodeInsertMethodName reads later.
            public static void initInsertStatics() {
                insertNameBytes = new byte[]{};
                insertNameSeed = 60;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int counter = insertBranchCounter + 113;
                insertBranchStep = counter % 128;
                int parity = counter % 2;
                bindEntity(statement, (FaceMatchEntity) entity);
                if (parity == 0) {
                    throw null;
                }
                insertBranchCounter = (insertBranchStep + 107) % 128;
            }

            @Override
            public String createQuery() {
                int counter = insertBranchCounter + 33;
                insertBranchStep = counter % 128;
                Object query;
                if (counter % 2 == 0) {
                    int seed = 41801 / View.resolveSize(0, 0);
                    Object[] result = new Object[1];
                    decodeInsertQuery("", seed, result);
                    query = result[0];
                } else {
                    int seed = View.resolveSize(0, 0) + 41801;
                    Object[] result = new Object[1];
                    decodeInsertQuery("", seed, result);
                    query = result[0];
                }
                String text = ((String) query).intern();
                insertBranchStep = (insertBranchCounter + 79) % 128;
                return text;
            }
        };
        // The update adapter binds the four column values and then the id again as parameter 5.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static byte[] updateNameBytes = null;
            private static int updateNameSeed = 0;
            private static int updateDecodeCounter;
            private static int updateDecodeStep;
            private static int updateBranchCounter;
            private static int updateBranchStep;
            // Character table read by decodeUpdateQuery at offset + position, together with the
            // 64-bit key updateKey. Both are set in the static block below.
            private static char[] updateTable;
            private static long updateKey;

            static {
                initUpdateStatics();
                updateDecodeCounter = 0;
                updateDecodeStep = 1;
                updateBranchCounter = 0;
                updateBranchStep = 1;
                updateTable = new char[]{};
                updateKey = -2236117197026269572L;
            }

            // Same parameter layout as the insert bind for 1 to 4, so a change to column order
            // must be made in both. A null match type calls statement.e0(2) here with no parity
            // choice.
            private void bindEntity(SupportSQLiteStatement statement, FaceMatchEntity entity) {
                long id = entity.getId();
                int secondFlag = 1;
                statement.W(1, id);
                if (entity.getMatchType() == null) {
                    statement.e0(2);
                } else {
                    statement.O(2, (String) FaceMatchDao_Impl.dispatchMatchType(new Object[]{entity.getMatchType()},
                            559726496, -559726496, (int) System.currentTimeMillis()));
                }
                statement.W(3, (long) (entity.isCompleted() ? 1 : 0));
                if (entity.isSynced()) {
                    updateBranchStep = (updateBranchCounter + 61) % 128;
                } else {
                    secondFlag = 0;
                }
                statement.W(4, secondFlag);
                // Parameter 5 repeats the id after the four column values.
                statement.W(5, entity.getId());
                updateBranchCounter = (updateBranchStep + 105) % 128;
            }

            // Decodes the update statement from the character table; helpers are resolved reflectively.
            private static void decodeUpdateQuery(int offset, int length, char key, Object[] result) {
                // For each position, the table character at offset + position goes through the
                // helper under key -764543712 to become a long. The helper under key 1338015595
                // then combines that long with the current index, updateKey and the char key to
                // give the value. The helper under key -1823624623 advances state.index; the
                // second loop turns the values into chars.
                IndexDecodeState state = new IndexDecodeState();
                long[] values = new long[length];
                state.index = 0;
                updateDecodeCounter = (updateDecodeStep + 53) % 128;
                Throwable error;
                while (true) {
                    int position = state.index;
                    // length fixes both the number of values and the result length, so table must
                    // hold at least offset + length characters on the odd-counter path.
                    if (position >= length) {
                        char[] output = new char[length];
                        state.index = 0;
                        while (true) {
                            int outputPosition = state.index;
                            if (outputPosition >= length) {
                                result[0] = new String(output);
                                return;
                            }
                            updateDecodeStep = (updateDecodeCounter + 47) % 128;
                            output[outputPosition] = (char) (int) values[outputPosition];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class decodedClass = (Class) LayoutInfo.resolveClass((char) (complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1), TextUtils.getOffsetAfter("", 0) + 2172,
                                            79 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte minusOne = (byte) -1;
                                    byte offsetByte = (byte) (minusOne + 1);
                                    Object[] name = new Object[1];
                                    decodeUpdateMethodName(minusOne, offsetByte, (byte) offsetByte, name);
                                    method = decodedClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        break;
                    }
                    int branch = updateDecodeCounter + 47;
                    updateDecodeStep = branch % 128;
                    if (branch % 2 == 0) {
                        char tableChar = updateTable[offset >>> position];
                        Map methodCache;
                        long converted;
                        try {
                            Object[] args = {(int) tableChar};
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-764543712);
                            if (method == null) {
                                Class decodedClass = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getEdgeSlop()
                                        >> 16), TextUtils.getCapsMode("", 0, 0) + 2089,
                                        30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte minusOne = (byte) -1;
                                byte offsetByte = (byte) (minusOne + 1);
                                Object[] name = new Object[1];
                                decodeUpdateMethodName(minusOne, offsetByte, (byte) (offsetByte + 3), name);
                                method = decodedClass.getMethod((String) name[0], int.class);
                                methodCache.put(-764543712, method);
                            }
                            converted = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // The position, class key and call key are passed as separate arguments,
                        // so each character's value depends on where it sits as well as on the
                        // table character.
                        long stateIndex = state.index;
                        long keyValue = updateKey;
                        long longValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = stateIndex;
                            args[0] = converted;
                            Object method = methodCache.get(1338015595);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class decodedClass = (Class) LayoutInfo.resolveClass((char) (41960
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        2252 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        29 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
                                byte minusOne = (byte) -1;
                                byte offsetByte = (byte) (minusOne + 1);
                                Object[] name = new Object[1];
                                decodeUpdateMethodName(minusOne, offsetByte, (byte) (offsetByte + 2), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = decodedClass.getMethod(methodName, parameterTypes);
                                methodCache.put(1338015595, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        values[position] = longValue;
                        try {
                            Object[] args = {state, state};
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                Class decodedClass = (Class) LayoutInfo.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                                        2172 - KeyEvent.normalizeMetaState(0), (android.os.Process.myTid() >> 22) + 79);
                                byte minusOne = (byte) -1;
                                byte offsetByte = (byte) (minusOne + 1);
                                Object[] name = new Object[1];
                                decodeUpdateMethodName(minusOne, offsetByte, (byte) offsetByte, name);
                                method = decodedClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    } else {
                        char tableChar = updateTable[offset + position];
                        Map methodCache;
                        long converted;
                        try {
                            Object[] args = {(int) tableChar};
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-764543712);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class decodedClass = (Class) LayoutInfo.resolveClass((char) ((packedPositionForChild < 0L
                                        ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 2089,
                                        29 - TextUtils.indexOf("", '0', 0));
                                byte minusOne = (byte) -1;
                                byte offsetByte = (byte) (minusOne + 1);
                                Object[] name = new Object[1];
                                decodeUpdateMethodName(minusOne, offsetByte, (byte) (offsetByte + 3), name);
                                method = decodedClass.getMethod((String) name[0], int.class);
                                methodCache.put(-764543712, method);
                            }
                            converted = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        long stateIndex = state.index;
                        long keyValue = updateKey;
                        long longValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = stateIndex;
                            args[0] = converted;
                            Object method = methodCache.get(1338015595);
                            if (method == null) {
                                Class decodedClass = (Class) LayoutInfo.resolveClass((char) (View.getDefaultSize(0, 0)
                                        + 41959), (ViewConfiguration.getScrollBarSize() >> 8) + 2251,
                                        29 - View.resolveSizeAndState(0, 0, 0));
                                byte minusOne = (byte) -1;
                                byte offsetByte = (byte) (minusOne + 1);
                                Object[] name = new Object[1];
                                decodeUpdateMethodName(minusOne, offsetByte, (byte) (offsetByte + 2), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = decodedClass.getMethod(methodName, parameterTypes);
                                methodCache.put(1338015595, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        values[position] = longValue;
                        try {
                            Object[] args = {state, state};
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class decodedClass = (Class) LayoutInfo.resolveClass((char) (1
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2172,
                                        (ViewConfiguration.getTouchSlop() >> 8) + 79);
                                byte minusOne = (byte) -1;
                                byte offsetByte = (byte) (minusOne + 1);
                                Object[] name = new Object[1];
                                decodeUpdateMethodName(minusOne, offsetByte, (byte) offsetByte, name);
                                method = decodedClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw FaceMatchDao_Impl.rethrowUnchecked(cause);
                }
                throw FaceMatchDao_Impl.rethrowUnchecked(error);
            }

            // Builds a helper name from updateNameBytes. The output has 2*lengthFactor + 1 bytes,
            // and callers pass lengthFactor 0, so one byte equal to offset + 97 is produced and
            // returned. Offsets 0, 2 and 3 therefore give the three different one-byte names used
            // for the three helpers.
            private static void decodeUpdateMethodName(short base, byte lengthFactor, byte offset, Object[] result) {
                int last = lengthFactor * 2;
                int position = base + 4;
                byte[] source = updateNameBytes;
                int value = offset + 97;
                byte[] output = new byte[last + 1];
                int index;
                // With no source array, the start value is shifted by base + 4. For longer names
                // each later byte adds the next source byte to the running value.
                if (source == null) {
                    index = 0;
                    value = position + value;
                } else {
                    index = 0;
                }
                while (true) {
                    position++;
                    output[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(output, 0);
                        return;
                    }
                    index++;
                    value += source[position];
                }
            }

            // Static setup read by decodeUpdateMethodName. It runs from the static block, after
            // the field initializers.
            public static void initUpdateStatics() {
                updateNameBytes = new byte[]{};
                updateNameSeed = 78;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                updateBranchCounter = (updateBranchStep + 69) % 128;
                bindEntity(statement, (FaceMatchEntity) entity);
                int counter = updateBranchStep + 17;
                updateBranchCounter = counter % 128;
                if (counter % 2 != 0) {
                    int unused = 73 / 0;
                }
            }

            @Override
            public String createQuery() {
                int counter = updateBranchStep + 45;
                updateBranchCounter = counter % 128;
                Object query;
                if (counter % 2 != 0) {
                    // Java masks an int shift count to its low 5 bits, so shifting by 100 shifts
                    // by 4.
                    int offset = ViewConfiguration.getLongPressTimeout() >> 100;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The sign of elapsedRealtimeNanos is added to the base length. The clock
                    // counts from boot and is positive, so the lengths come out at 29 on this path
                    // and 108 on the other.
                    int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 28;
                    // View.resolveSize(0, 1) reads mode bits that are 0 for spec 1, so it returns
                    // 0. The shift is 0 and the key is 45653, the same as on the other path.
                    char key = (char) (45653 << View.resolveSize(0, 1));
                    Object[] result = new Object[1];
                    decodeUpdateQuery(offset, length, key, result);
                    query = result[0];
                } else {
                    int offset = ViewConfiguration.getLongPressTimeout() >> 16;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 107;
                    char key = (char) (View.resolveSize(0, 0) + 45653);
                    Object[] result = new Object[1];
                    decodeUpdateQuery(offset, length, key, result);
                    query = result[0];
                }
                return ((String) query).intern();
            }
        };
        // Holder for the shared delete statement that deleteAll acquires, executes and releases.
        this.preparedStatement = new SharedSQLiteStatement(database) {
            private static byte[] deleteNameBytes = null;
            private static int deleteNameSeed = 0;
            private static int deleteDecodeCounter;
            private static int deleteDecodeStep;
            private static int deleteBranchCounter;
            private static int deleteBranchStep;
            // deleteKey goes through the char helper to give the grid width, and deleteTable is
            // the character grid that output pairs are looked up in.
            private static char deleteKey;
            private static char[] deleteTable;

            static {
                initDeleteStatics();
                deleteDecodeCounter = 0;
                deleteDecodeStep = 1;
                deleteBranchCounter = 0;
                deleteBranchStep = 1;
                deleteKey = '\uf35d';
                deleteTable = new char[]{};
            }

            // Pair-wise table substitution followed by a fixed XOR mask.
            private static void decodeDeleteQuery(String encoded, byte shift, int length, Object[] result) {
                // The table is first mapped character by character through the helper under key
                // 1555887860, and the same helper turns deleteKey into the grid width. Input is
                // then read in pairs, and each pair is resolved by comparing the two characters'
                // rows and columns in the grid.
                char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                PairDecodeState state = new PairDecodeState();
                char[] table = deleteTable;
                Throwable error;
                decode: {
                    // When no table is set, this mapping is skipped and the grid is used as is.
                    // Each table character is replaced by the helper's char result in a new array,
                    // so deleteTable itself is never modified.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] decodedTable = new char[tableLength];
                        int tableIndex = 0;
                        while (tableIndex < tableLength) {
                            int counter = deleteDecodeStep + 87;
                            deleteDecodeCounter = counter % 128;
                            if (counter % 2 != 0) {
                                char tableChar = table[tableIndex];
                                char charValue;
                                try {
                                    Object[] args = {(int) tableChar};
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(1555887860);
                                    if (method == null) {
                                        Class decodedClass = (Class) LayoutInfo.resolveClass((char) (Color.argb(0, 0, 0, 0)
                                                + 31626), (ViewConfiguration.getPressedStateDuration() >> 16) + 686,
                                                KeyEvent.normalizeMetaState(0) + 65);
                                        byte zero = (byte) 0;
                                        // The third argument is the length of deleteNameBytes, so
                                        // the decoded helper name depends on how many bytes
                                        // initDeleteStatics stored.
                                        byte nameLength = (byte) deleteNameBytes.length;
                                        Object[] name = new Object[1];
                                        decodeDeleteMethodName(zero, (byte) zero, nameLength, name);
                                        method = decodedClass.getMethod((String) name[0], int.class);
                                        methodCache.put(1555887860, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decodedTable[tableIndex] = charValue;
                                continue;
                            }
                            char tableChar = table[tableIndex];
                            char charValue;
                            try {
                                Object[] args = {(int) tableChar};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1555887860);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.lastIndexOf("", '0') + 31627);
                                    int classOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 686;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class decodedClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                            64
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte nameLength = (byte) deleteNameBytes.length;
                                    Object[] name = new Object[1];
                                    decodeDeleteMethodName(zero, (byte) zero, nameLength, name);
                                    method = decodedClass.getMethod((String) name[0], int.class);
                                    methodCache.put(1555887860, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedTable[tableIndex] = charValue;
                            tableIndex++;
                        }
                        table = decodedTable;
                    }
                    // The width decoded from deleteKey is the number of columns. A cell at row r
                    // and column c sits at r * width + c in the table.
                    char keyChar = deleteKey;
                    char width;
                    try {
                        Object[] args = {(int) keyChar};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(1555887860);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class decodedClass = (Class) LayoutInfo.resolveClass((char) ((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 31625), Color.blue(0) + 686,
                                    64 - MotionEvent.axisFromString(""));
                            byte zero = (byte) 0;
                            byte nameLength = (byte) deleteNameBytes.length;
                            Object[] name = new Object[1];
                            decodeDeleteMethodName(zero, (byte) zero, nameLength, name);
                            method = decodedClass.getMethod((String) name[0], int.class);
                            methodCache.put(1555887860, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    // For an odd length, the last input character is decoded alone by subtracting
                    // shift, and pairLength drops to length - 1 so the pair loop never reads past
                    // the end.
                    char[] output = new char[length];
                    int pairLength;
                    if (length % 2 != 0) {
                        int counter = deleteDecodeCounter + 83;
                        deleteDecodeStep = counter % 128;
                        if (counter % 2 == 0) {
                            pairLength = length + 1;
                            output[pairLength] = (char) (input[pairLength] << shift);
                        } else {
                            pairLength = length - 1;
                            output[pairLength] = (char) (input[pairLength] - shift);
                        }
                    } else {
                        pairLength = length;
                    }
                    // Pairs are taken from state.index in steps of 2. firstChar and secondChar are
                    // written into the state before each helper call because the helpers read and
                    // fill that state.
                    if (pairLength > 1) {
                        deleteDecodeCounter = (deleteDecodeStep + 63) % 128;
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= pairLength) {
                                break;
                            }
                            int counter = (deleteDecodeCounter + 37) % 128;
                            deleteDecodeStep = counter;
                            char first = input[position];
                            state.firstChar = first;
                            char second = input[position + 1];
                            state.secondChar = second;
                            // Two equal characters are not looked up in the grid. On the
                            // even-counter path each has shift subtracted, so a pair of 'z' with
                            // shift 33 becomes two characters 33 below 'z'.
                            if (first == second) {
                                counter += 111;
                                deleteDecodeCounter = counter % 128;
                                if (counter % 2 != 0) {
                                    output[position] = (char) (first % shift);
                                    output[position >>> 1] = (char) (second << shift);
                                } else {
                                    output[position] = (char) (first - shift);
                                    position++;
                                    output[position] = (char) (second - shift);
                                }
                            } else {
                                // The 13-argument helper fills row and column fields in the state
                                // for both characters and returns the first character's column,
                                // which is compared with state.secondColumn next.
                                Map methodCache;
                                int firstColumnIndex;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) width;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) width;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) width;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(-1754146101);
                                    if (method == null) {
                                        Class decodedClass = (Class) LayoutInfo.resolveClass((char) (51699
                                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                                2897 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                ExpandableListView.getPackedPositionGroup(0L) + 29);
                                        byte zero = (byte) 0;
                                        byte offset = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeDeleteMethodName(zero, offset, (byte) offset, name);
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
                                        method = decodedClass.getMethod(methodName, parameterTypes);
                                        methodCache.put(-1754146101, method);
                                    }
                                    firstColumnIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                // Same column: the helper under key 550220432 gives the first
                                // output's table index, and the second output is read directly at
                                // secondRow * width + secondColumn.
                                int secondColumn = state.secondColumn;
                                if (firstColumnIndex == secondColumn) {
                                    deleteDecodeCounter = (deleteDecodeStep + 1) % 128;
                                    int shiftedIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) width;
                                        args[8] = state;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = methodCache.get(550220432);
                                        if (method == null) {
                                            char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            Class decodedClass = (Class) LayoutInfo.resolveClass(classKey,
                                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                    + 2118, 53 - (ViewConfiguration.getScrollBarSize() >> 8));
                                            byte zero = (byte) 0;
                                            byte offset = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeDeleteMethodName(zero, offset, (byte) (offset + 1), name);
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
                                            method = decodedClass.getMethod(methodName, parameterTypes);
                                            methodCache.put(550220432, method);
                                        }
                                        shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    int lowerIndex = state.secondRow * width + state.secondColumn;
                                    int outputPosition = state.index;
                                    output[outputPosition] = table[shiftedIndex];
                                    output[outputPosition + 1] = table[lowerIndex];
                                } else {
                                    // Same row: each column is replaced by a g_2.b result built
                                    // from it and the width. The new columns are written back into
                                    // the state and used with the unchanged rows to index the
                                    // table.
                                    int firstRow = state.firstRow;
                                    int secondRow = state.secondRow;
                                    if (firstRow == secondRow) {
                                        deleteDecodeStep = (deleteDecodeCounter + 91) % 128;
                                        int firstColumn = state.firstColumn = g_2.b(state.firstColumn,
                                                width, 1, width);
                                        int nextSecondColumn = state.secondColumn = g_2.b(secondColumn, width, 1, width);
                                        int outputPosition = state.index;
                                        output[outputPosition] = table[firstRow * width + firstColumn];
                                        output[outputPosition + 1] = table[secondRow * width + nextSecondColumn];
                                    } else {
                                        // Different row and column: each character takes the
                                        // other's column in its own row. With width 5, first at
                                        // (1, 0) and second at (3, 4), the outputs are
                                        // table[1*5+4] = table[9] and table[3*5+0] = table[15].
                                        int swappedIndex = secondRow * width + state.firstColumn;
                                        int outputPosition = state.index;
                                        output[outputPosition] = table[firstRow * width
                                                + secondColumn];
                                        output[outputPosition + 1] = table[swappedIndex];
                                    }
                                }
                            }
                            // Moves to the next pair. pairLength is even whenever this loop runs,
                            // so the index lands exactly on pairLength and the loop ends.
                            state.index += 2;
                        }
                    }
                    // Every output character, including a lone trailing one, is XORed with 0x359a
                    // as the last step. A grid or pair change therefore still needs this mask
                    // applied afterwards.
                    for (int i = 0; i < length; i++) {
                        deleteDecodeCounter = (deleteDecodeStep + 13) % 128;
                        output[i] ^= 0x359a;
                    }
                    String text = new String(output);
                    deleteDecodeCounter = (deleteDecodeStep + 43) % 128;
                    result[0] = text;
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw FaceMatchDao_Impl.rethrowUnchecked(cause);
                }
                throw FaceMatchDao_Impl.rethrowUnchecked(error);
            }

            // Builds a helper name from deleteNameBytes. The output has 1 - 4*lengthFactor bytes,
            // and callers pass lengthFactor 0, so the result is the single byte base + 117.
            // Passing different base values is what gives distinct helper names.
            private static void decodeDeleteMethodName(int lengthFactor, byte offset, byte base, Object[] result) {
                int position = 3 - offset * 4;
                byte[] source = deleteNameBytes;
                int value = base + 117;
                int scaled = lengthFactor * 4;
                byte[] output = new byte[1 - scaled];
                int last = 0 - scaled;
                int index;
                if (source == null) {
                    index = 0;
                    value = -position + value;
                } else {
                    index = 0;
                }
                while (true) {
                    output[index] = (byte) value;
                    position++;
                    int next = index + 1;
                    if (index == last) {
                        result[0] = new String(output, 0);
                        return;
                    }
                    byte current = source[position];
                    index = next;
                    value = -current + value;
                }
            }

            // Sets the bytes that decodeDeleteMethodName and the table-mapping calls read; it runs
            // from the static block after the null initializer.
            public static void initDeleteStatics() {
                deleteNameBytes = new byte[]{};
                deleteNameSeed = 239;
            }

            @Override
            public String createQuery() {
                deleteBranchStep = (deleteBranchCounter + 31) % 128;
                ViewConfiguration.getDoubleTapTimeout();
                ViewConfiguration.getMaximumDrawingCacheSize();
                byte shift = (byte) (81 - AndroidCharacter.getMirror('0'));
                int length = 22 - View.MeasureSpec.getMode(0);
                Object[] result = new Object[1];
                decodeDeleteQuery("", shift, length, result);
                String text = ((String) result[0]).intern();
                deleteBranchCounter = (deleteBranchStep + 93) % 128;
                return text;
            }
        };
    }

    /**
     * Public form of dispatchMatchType for a single enum value. It returns the same text that the
     * adapters bind into column 2, or null for a null type.
     */
    public static String matchTypeToString(FaceMatch.MatchType matchType) {
        return (String) dispatchMatchType(new Object[]{matchType}, 559726496, -559726496, (int) System.currentTimeMillis());
    }

    // Block cipher with 16 rounds per character pair; round helpers are resolved reflectively.
    private static void decryptString(String encoded, int length, Object[] result) {
        // Reads the input two characters at a time and runs 16 rounds on each pair. Each round
        // rewrites the second half from the first, then the first from the new second, through the
        // helper under key 693029573 with firstKey and fourthKey. Finished pairs are written to
        // output, and the helper under key 1611344572 moves state.index on.
        try {
            int counter = decryptCounter;
            decryptStep = (counter + 93) % 128;
            Object chars;
            if (encoded != null) {
                counter += 77;
                decryptStep = counter % 128;
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            BlockDecodeState state = new BlockDecodeState();
            // The output buffer matches the input length, but only the first length characters
            // become the result, so padding at the end of the last pair is dropped. length must
            // not exceed the input length, or the String constructor throws.
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            blocks: while (true) {
                int position = state.index;
                if (position >= input.length) {
                    break;
                }
                int step = decryptStep;
                int branch = step + 21;
                decryptCounter = branch % 128;
                if (branch % 2 != 0) {
                    block[1] = input[position];
                    block[1] = input[position];
                } else {
                    // This path loads both halves of the pair from adjacent positions, so it needs
                    // an even number of input characters.
                    block[0] = input[position];
                    position++;
                    block[1] = input[position];
                }
                step += 75;
                decryptCounter = step % 128;
                // The round sum starts at 58224 and drops by 40503 per round, wrapping as a 32-bit
                // int. Changing either constant or the round count of 16 changes every decoded
                // string.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // Java gives + higher precedence than ^, so this is (left + sum) XOR
                        // ((left << 4) + the masked key char).
                        int mixed = left + sum ^ (left << 4) + (char) (int) (thirdKey ^ 0x8b3dd43dc87da944L);
                        int shifted = left >>> 5;
                        char roundKey = firstKey;
                        Map methodCache;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(693029573);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class decodedClass = (Class) LayoutInfo.resolveClass((char) ((globalActionKeyTimeout < 0L
                                        ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 31625), 686 - Color.alpha(0),
                                        KeyEvent.normalizeMetaState(0) + 65);
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, offset, (byte) offset, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = decodedClass.getMethod(methodName, parameterTypes);
                                methodCache.put(693029573, method);
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // The new right half is stored before the left half is recomputed, because
                        // the second half-round mixes the updated value.
                        block[1] = newRight;
                        char currentLeft = block[0];
                        int mixedRight = newRight + sum
                                ^ (newRight << 4) + (char) (int) (secondKey ^ 0x8b3dd43dc87da944L);
                        int shiftedRight = newRight >>> 5;
                        char secondRoundKey = fourthKey;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondRoundKey;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) currentLeft;
                            Object method = methodCache.get(693029573);
                            if (method == null) {
                                char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 31627);
                                int classOffset = 685 - TextUtils.indexOf("", '0', 0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class decodedClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64);
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, offset, (byte) offset, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = decodedClass.getMethod(methodName, parameterTypes);
                                methodCache.put(693029573, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // Both halves go to the output at the pair's starting index before the state
                    // helper moves it on.
                    int outputPosition = state.index;
                    output[outputPosition] = block[0];
                    output[outputPosition + 1] = block[1];
                    try {
                        Object[] args = {state, state};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(1611344572);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) LayoutInfo.resolveClass((char) (31653
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 339,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 78))
                                    .getMethod("", Object.class, Object.class);
                            methodCache.put(1611344572, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                // When a helper fails, the wrapped cause is rethrown if there is one. The outer
                // catch turns whatever comes out into an unchecked throw, so callers need no
                // throws clause.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a helper method name. The first byte is 109 - 4*base, and each later byte subtracts
     * the next source byte, starting at index 2*offset + 4. lengthFactor 0 gives a single byte;
     * the only caller passes zeros, so the result is the single byte 109.
     */
    private static void decodeMethodName(int lengthFactor, int offset, int base, Object[] result) {
        int current = offset * 2 + 4;
        byte[] source = methodNameBytes;
        int delta = 109 - base * 4;
        int length = lengthFactor * 3 + 1;
        byte[] output = new byte[length];
        decode: {
            int index;
            int sourcePosition;
            // With no source array, the loop starts from position 2*offset + 4 and subtracts 109 -
            // 4*base from it for the first byte, so the two paths start differently.
            if (source == null) {
                index = 0;
                sourcePosition = current;
            } else {
                int start = 0;
                sourcePosition = current;
                current = delta;
                index = start + 1;
                output[start] = (byte) current;
                if (index == length) {
                    break decode;
                }
                delta = source[sourcePosition];
            }
            while (true) {
                current += -delta;
                sourcePosition++;
                int outputIndex = index;
                index = outputIndex + 1;
                output[outputIndex] = (byte) current;
                if (index == length) {
                    break;
                }
                delta = source[sourcePosition];
            }
        }
        result[0] = new String(output, 0);
    }

    /**
     * Runs from the class static block so methodNameBytes is ready before any decryptString call
     * needs decodeMethodName.
     */
    public static void initStatics() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 126;
    }

    @Override
    public final Completable deleteAll() {
        Callable callable = new Callable() {
            private static int deleteCallStep = 1;
            private static int deleteCallCounter;

            // The shared statement is acquired, run with statement.k inside a transaction, and
            // marked successful only if k returns. Both finally steps run on failure too, so the
            // transaction is closed and the statement goes back to the holder for the next
            // deleteAll.
            private Void runDelete() throws Exception {
                deleteCallStep = (deleteCallCounter + 63) % 128;
                SupportSQLiteStatement statement = preparedStatement.acquire();
                database.beginTransaction();
                try {
                    statement.k();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    preparedStatement.release(statement);
                }
                deleteCallCounter = (deleteCallStep + 37) % 128;
                return null;
            }

            @Override
            public Object call() throws Exception {
                deleteCallCounter = (deleteCallStep + 81) % 128;
                Void result = runDelete();
                deleteCallCounter = (deleteCallStep + 31) % 128;
                return result;
            }
        };
        // Completable.fromCallable ignores the null the callable returns and completes when it
        // finishes, or errors with the thrown exception.
        Completable completable = Completable.fromCallable(callable);
        branchCounter = (branchStep + 79) % 128;
        return completable;
    }

    @Override
    public final Maybe<FaceMatchEntity> getFaceMatchById(long faceMatchId) {
        AudioTrack.getMinVolume();
        int length = Drawable.resolveOpacity(0, 0) + 37;
        Object[] result = new Object[1];
        decryptString("", length, result);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.e(1, ((String) result[0]).intern());
        // The requested id goes into parameter 1 of the decoded query.
        acquire.W(1, faceMatchId);
        Callable callable = new Callable() {
            private static byte[] columnNameBytes = null;
            private static int columnNameSeed = 0;
            private static int columnDecodeCounter;
            private static int columnDecodeStep;
            // Counters for readEntity, call and finalize, advanced modulo 128.
            private static int readCounter;
            private static int readStep;
            // Three constants XORed with a fixed mask inside decodeColumnName. Their combined
            // value is the same for every character, so only the state's character and the input
            // character vary the output.
            private static long columnLongKey;
            private static int columnIntKey;
            private static char columnCharKey;

            static {
                initColumnStatics();
                columnDecodeCounter = 0;
                columnDecodeStep = 1;
                readCounter = 0;
                readStep = 1;
                columnLongKey = 4681194576381544948L;
                columnIntKey = -351689990;
                columnCharKey = '\ua2fa';
            }

            // Opens a cursor for the prepared query, looks up four column indices by decoded name
            // and maps the first row, if any, to a FaceMatchEntity. Every exit closes the cursor,
            // whether it returns an entity, returns null or throws.
            private FaceMatchEntity readEntity() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(database, acquire, false);
                    FaceMatchEntity entity;
                    read: {
                        int idIndex;
                        int matchTypeIndex;
                        int firstFlagIndex;
                        int secondFlagIndex;
                        Throwable error;
                        try {
                            // Each column name is decoded with a key and shift derived from
                            // platform calls. getColumnIndexOrThrow fails with
                            // IllegalArgumentException if the cursor lacks that column, so the
                            // decoded names must match the table.
                            char idKey = (char) (15474 - View.MeasureSpec.getSize(0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // getElapsedCpuTime is positive once the process has run, so its sign
                            // subtracts 1 and the shift is 0.
                            int idShift = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            Object[] idName = new Object[1];
                            decodeColumnName("", idKey, "", "", idShift, idName);
                            idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char matchTypeKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int matchTypeShift = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            Object[] matchTypeName = new Object[1];
                            decodeColumnName("", matchTypeKey, "", "", matchTypeShift, matchTypeName);
                            matchTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) matchTypeName[0]).intern());
                            long laterUptimeMillis = SystemClock.uptimeMillis();
                            char firstFlagKey = (char) (1 - (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1));
                            int size = View.MeasureSpec.getSize(0);
                            Object[] firstFlagName = new Object[1];
                            decodeColumnName("", firstFlagKey, "", "", size, firstFlagName);
                            firstFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstFlagName[0]).intern());
                            float minVolume = AudioTrack.getMinVolume();
                            char secondFlagKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int secondFlagShift = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 109705606;
                            Object[] secondFlagName = new Object[1];
                            decodeColumnName("", secondFlagKey, "", "", secondFlagShift, secondFlagName);
                            secondFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondFlagName[0]).intern());
                            // With no row, entity stays null. The Maybe built from this callable
                            // then completes empty instead of emitting.
                            if (!cursor.moveToFirst()) {
                                entity = null;
                                break read;
                            }
                        } catch (Throwable e) {
                            // A failure during column lookup closes the cursor before rethrowing,
                            // since the later close calls are not reached on this path.
                            error = e;
                            cursor.close();
                            throw error;
                        }
                        readCounter = (readStep + 115) % 128;
                        try {
                            // Column values are read in entity constructor order. The match-type
                            // text goes through parseMatchType, so unknown text fails the read
                            // with IllegalArgumentException, and any non-zero integer counts as
                            // true for the two flags.
                            long id = cursor.getLong(idIndex);
                            FaceMatch.MatchType type = FaceMatchDao_Impl.parseMatchType(cursor.getString(matchTypeIndex));
                            boolean firstFlag = cursor.getInt(firstFlagIndex) != 0;
                            boolean secondFlag = cursor.getInt(secondFlagIndex) != 0;
                            entity = new FaceMatchEntity(id, type, firstFlag, secondFlag);
                            break read;
                        } catch (Throwable e) {
                            error = e;
                        }
                        cursor.close();
                        throw error;
                    }
                    // Success path close, covering both the found and the empty outcomes.
                    cursor.close();
                    int counter = readStep + 67;
                    readCounter = counter % 128;
                    if (counter % 2 != 0) {
                        int unused = 22 / 0;
                    }
                    return entity;
                } catch (Throwable undeclared) {
                    throw rethrowQueryError(undeclared);
                }
            }

            // keyText and tableText are copied so the helpers can change the copies freely. The
            // first key char is XORed with key and table index 2 is raised by shift before the
            // loop. keyText must therefore be at least 1 character and tableText at least 3, or
            // the copies throw ArrayIndexOutOfBoundsException.
            private static void decodeColumnName(String encoded, char key, String keyText, String tableText, int shift,
                    Object[] result) {
                int step = columnDecodeStep;
                columnDecodeCounter = (step + 83) % 128;
                Object tableChars;
                if (tableText != null) {
                    step += 57;
                    columnDecodeCounter = step % 128;
                    tableChars = tableText.toCharArray();
                } else {
                    tableChars = tableText;
                }
                char[] table = (char[]) tableChars;
                char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
                char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
                int keyLength = keyChars.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                keyCopy[0] ^= key;
                tableCopy[2] += (char) shift;
                int inputLength = input.length;
                char[] output = new char[inputLength];
                state.position = 0;
                // Per character: two helpers read the state to pick a table index and a key index,
                // a third updates the state from the key and table characters, and a fourth gives
                // the char written back into the table copy. The state's current character is then
                // XORed with the input character and the masked constants.
                while (state.position < inputLength) {
                    Throwable error;
                    decode: {
                        Map methodCache;
                        int tableIndex;
                        int keyIndex;
                        try {
                            Object[] args = {state};
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(2098027967);
                            if (method == null) {
                                char classKey = (char) (20883 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                float minVolume = AudioTrack.getMinVolume();
                                Class decodedClass = (Class) LayoutInfo.resolveClass(classKey,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1460,
                                        34 - TextUtils.getTrimmedLength(""));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeColumnMethodName(zero, (byte) (zero | 0x35), zero, name);
                                method = decodedClass.getMethod((String) name[0], Object.class);
                                methodCache.put(2098027967, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] keyArgs = {state};
                            Object keyMethod = methodCache.get(445522824);
                            if (keyMethod == null) {
                                Class decodedClass = (Class) LayoutInfo.resolveClass((char) (52231
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        1427 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        33 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeColumnMethodName(zero, (byte) (zero | 0x36), zero, name);
                                keyMethod = decodedClass.getMethod((String) name[0], Object.class);
                                methodCache.put(445522824, keyMethod);
                            }
                            keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // Key characters are used cyclically by position modulo 4 and scaled by
                        // 32718 before they reach the state helper.
                        int scaledKey = keyCopy[state.position % 4] * 32718;
                        char tableChar = tableCopy[tableIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = scaledKey;
                            args[0] = state;
                            Object method = methodCache.get(353839383);
                            if (method == null) {
                                char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int classOffset = 96 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class decodedClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                        57 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                Class[] parameterTypes = new Class[3];
                                parameterTypes[0] = Object.class;
                                parameterTypes[2] = parameterTypes[1] = int.class;
                                method = decodedClass.getMethod("", parameterTypes);
                                methodCache.put(353839383, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        int scaledIndexKey = keyCopy[keyIndex] * 32718;
                        char indexedTableChar = tableCopy[tableIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) indexedTableChar;
                            args[0] = scaledIndexKey;
                            Object method = methodCache.get(-1751775216);
                            if (method == null) {
                                Class decodedClass = (Class) LayoutInfo.resolveClass((char) Color.blue(0),
                                        TextUtils.getOffsetBefore("", 0) + 3239,
                                        30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeColumnMethodName(zero, offset, (byte) offset, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = decodedClass.getMethod(methodName, parameterTypes);
                                methodCache.put(-1751775216, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // Both copies are updated in place after each character, so every later
                        // character depends on all earlier ones and must be decoded in order.
                        tableCopy[keyIndex] = charValue;
                        char current = keyCopy[keyIndex] = state.currentChar;
                        int position = state.position;
                        // The three masked constants are fixed for the class, so their XOR is one
                        // per-class constant applied to every character. Only state.currentChar
                        // and the input character differ from position to position.
                        output[position] = (char) (int) (current ^ input[position] ^ (columnLongKey ^ 0xd514d671eb09a2faL)
                                ^ (int) (columnIntKey ^ 0xd514d671eb09a2faL)
                                ^ (char) (int) (columnCharKey ^ 0xd514d671eb09a2faL));
                        // The position is advanced here, not by a helper, unlike the other decode
                        // loops.
                        state.position = position + 1;
                        continue;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw FaceMatchDao_Impl.rethrowUnchecked(cause);
                    }
                    throw FaceMatchDao_Impl.rethrowUnchecked(error);
                }
                result[0] = new String(output);
            }

            // Builds a helper name from columnNameBytes. The output has 2*lengthFactor + 1 bytes,
            // and callers pass lengthFactor 0, so with source bytes present the result is the
            // single byte base + 66. Bases 0x35, 0x36 and 0 select three different names.
            private static void decodeColumnMethodName(int offsetFactor, int base, short lengthFactor, Object[] result) {
                int value = base + 66;
                int last = lengthFactor * 2;
                int position = offsetFactor * 3 + 4;
                byte[] source = columnNameBytes;
                byte[] output = new byte[last + 1];
                int index;
                // With no source array, the start value becomes the position minus last, and the
                // read position moves on by one.
                if (source == null) {
                    int nextPosition = position;
                    index = 0;
                    nextPosition++;
                    value = position + -last;
                    position = nextPosition;
                } else {
                    index = 0;
                }
                while (true) {
                    output[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(output, 0);
                        return;
                    }
                    index++;
                    byte current = source[position];
                    position++;
                    value += -current;
                }
            }

            // Prepares the bytes read by decodeColumnMethodName; it runs from the static block
            // after the field initializers.
            public static void initColumnStatics() {
                columnNameBytes = new byte[]{};
                columnNameSeed = 179;
            }

            @Override
            public Object call() throws Exception {
                int counter = readStep + 27;
                readCounter = counter % 128;
                int parity = counter % 2;
                FaceMatchEntity entity = readEntity();
                if (parity != 0) {
                    int unused = 35 / 0;
                }
                return entity;
            }

            @Override
            public void finalize() {
                readStep = (readCounter + 77) % 128;
                acquire.release();
                int counter = readCounter + 73;
                readStep = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
            }

            // Throws the given Throwable unchanged. Erasure makes the cast to T unchecked, so
            // checked exceptions pass through call without wrapping; the method never returns
            // normally.
            private <T extends Throwable> RuntimeException rethrowQueryError(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Maybe.fromCallable emits the entity, completes empty when the callable returns null, and
        // errors when it throws.
        Maybe<FaceMatchEntity> maybe = Maybe.fromCallable(callable);
        branchCounter = (branchStep + 113) % 128;
        return maybe;
    }

    @Override
    public final Single<Long> insertFaceMatch(FaceMatchEntity faceMatchEntity) {
        Callable callable = new Callable() {
            private static int insertCallStep = 1;
            private static int insertCallCounter;

            private Long runInsert() throws Exception {
                insertCallCounter = (insertCallStep + 67) % 128;
                database.beginTransaction();
                Long id;
                try {
                    // insertAndReturnId uses the insertion adapter's createQuery and bind. The id
                    // is taken inside the transaction, and the transaction is closed in the
                    // finally whether or not the insert succeeds.
                    long insertedId = insertionAdapter.insertAndReturnId(faceMatchEntity);
                    database.setTransactionSuccessful();
                    id = insertedId;
                } finally {
                    database.endTransaction();
                }
                int counter = insertCallCounter + 19;
                insertCallStep = counter % 128;
                if (counter % 2 == 0) {
                    int unused = 50 / 0;
                }
                return id;
            }

            @Override
            public Object call() throws Exception {
                insertCallStep = (insertCallCounter + 123) % 128;
                Long id = runInsert();
                int counter = insertCallStep + 65;
                insertCallCounter = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
                return id;
            }
        };
        // Single.fromCallable emits the id, or errors if the insert or transaction throws.
        Single<Long> single = Single.fromCallable(callable);
        branchCounter = (branchStep + 125) % 128;
        return single;
    }

    @Override
    public final Completable updateFaceMatch(FaceMatchEntity faceMatchEntity) {
        Callable callable = new Callable() {
            private static int updateCallCounter;
            private static int updateCallStep = 1;

            private Void runUpdate() throws Exception {
                try {
                    int counter = updateCallCounter + 25;
                    updateCallStep = counter % 128;
                    Throwable error;
                    if (counter % 2 != 0) {
                        // Both counter branches follow the same pattern: endTransaction runs once
                        // on the failure path before the rethrow and once after success.
                        // setTransactionSuccessful is reached only if handle returned, so a failed
                        // update rolls back.
                        database.beginTransaction();
                        try {
                            updateAdapter.handle(faceMatchEntity);
                            database.setTransactionSuccessful();
                        } catch (Throwable e) {
                            error = e;
                            database.endTransaction();
                            throw error;
                        }
                        database.endTransaction();
                        updateCallCounter = (updateCallStep + 47) % 128;
                        return null;
                    }
                    database.beginTransaction();
                    try {
                        updateAdapter.handle(faceMatchEntity);
                        database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        error = e;
                        database.endTransaction();
                        throw error;
                    }
                    database.endTransaction();
                    throw null;
                } catch (Throwable undeclared) {
                    // Any Throwable, checked or not, leaves runUpdate unchanged through
                    // rethrowUpdateError, so the Completable receives the original exception.
                    throw rethrowUpdateError(undeclared);
                }
            }

            @Override
            public Object call() throws Exception {
                int counter = updateCallCounter + 9;
                updateCallStep = counter % 128;
                if (counter % 2 == 0) {
                    runUpdate();
                    throw null;
                }
                return runUpdate();
            }

            private <T extends Throwable> RuntimeException rethrowUpdateError(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Completable.fromCallable completes after the callable returns and errors if it throws.
        Completable completable = Completable.fromCallable(callable);
        branchCounter = (branchStep + 3) % 128;
        return completable;
    }

    /**
     * Throws its argument unchanged while the compiler treats it as unchecked. The
     * RuntimeException return type lets callers write `throw rethrowUnchecked(e)` so the compiler
     * sees that path end. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
