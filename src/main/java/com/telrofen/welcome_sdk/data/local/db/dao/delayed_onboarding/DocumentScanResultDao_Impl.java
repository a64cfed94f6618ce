/*
 * Stores document scan results through Room and wraps each operation in an RxJava type that
 * touches the database only when subscribed: insertDocumentScanResult emits the new row id as a
 * Single, and deleteAll clears the rows as a Completable. The constructor builds two helpers. One
 * is the insertion adapter, whose bind step maps one DocumentScanResultEntity onto seven statement
 * parameters. The other is a shared delete statement. Both build their SQL text at runtime through
 * private decoders rather than from literals. Those decoders, like typeName and its helpers
 * decryptBlocks and decodeChars, resolve arithmetic helpers by reflection and keep the resolved
 * Method objects in ReflectionCache.cache. Small static counters are advanced modulo 128
 * throughout, and their parity picks between alternative branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


import com.telrofen.welcome_sdk.CipherRounds;
import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.LengthHolder;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.SessionCounter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import androidx.sqlite.db.SupportSQLiteStatement;


import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentScanResultDao_Impl implements DocumentScanResultDao {
    // Source bytes that decodeName steps through when it builds a helper method name; initKeyBytes
    // sets it during class initialization, before any static method can run.
    private static byte[] keyBytes = null;
    private static int keySeed = 0;
    // branchCounter and branchToggle are assigned as (other + constant) % 128, which keeps them in
    // 0–127; the parity of the intermediate sum decides which of two code paths the decoders take.
    private static int branchCounter;
    private static int branchToggle;
    // flowCounter and flowState follow the same modulo-128 scheme and are updated by typeName,
    // list and the Rx factory methods.
    private static int flowCounter;
    private static int flowState;
    // Subkey source for decryptBlocks; each entry passes through a reflected int-to-int helper
    // before use, and at least 18 entries are needed because the block loop reads subkeys[0]
    // through subkeys[17].
    private static int[] cipherKey;
    // Seed for the per-call shift in decodeChars: it is handed to a reflected helper whose int
    // result is subtracted from every looked-up alphabet char, and it is never used directly as an
    // offset.
    private static int charOffset;
    // Path switches for decodeChars: the byte path is tried first and returns when it finishes, so
    // the char path runs only when useBytePath is false and the int-code path only when both are
    // false.
    private static boolean useCharPath;
    private static boolean useBytePath;
    // Lookup table for decodeChars; each call builds a mapped copy, so decoding never changes this
    // static array.
    private static char[] alphabet;

    // Database that owns the transactions opened by deleteAll and insertDocumentScanResult; the
    // same instance is given to the adapter and the shared statement, which compile their SQL
    // against it.
    final RoomDatabase __db;

    // Built once in the constructor; insertAndReturnId on it binds an entity through bind and
    // returns the inserted row id.
    final EntityInsertionAdapter __insertionAdapterOfDocumentScanResultEntity;

    final MapStringStringTypeConverter __mapStringStringTypeConverter = MapStringStringTypeConverter.INSTANCE;

    // Shared statement for deleteAll; acquire hands out the compiled statement, and every acquire
    // must be followed by release so later calls can reuse it.
    final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        // Runs before the counters are assigned, so keyBytes exists before any static helper can
        // call decodeName.
        initKeyBytes();
        branchCounter = 0;
        branchToggle = 1;
        flowCounter = 0;
        flowState = 1;
        // cipherKey and alphabet get non-null arrays here, so the mapping loops in decryptBlocks
        // and decodeChars run instead of being skipped.
        cipherKey = new int[]{};
        charOffset = -2034609761;
        // Both flags start true, so with these values decodeChars takes the byte path.
        useCharPath = true;
        useBytePath = true;
        alphabet = new char[]{};
    }

    // Creates both statement helpers against the given database; Room's shared statements prepare
    // their SQL lazily, on first acquire, not here.
    public DocumentScanResultDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Insertion adapter: createQuery supplies the INSERT text, and bind fills parameters 1 to
        // 7 for each entity.
        this.__insertionAdapterOfDocumentScanResultEntity = new EntityInsertionAdapter(__db) {
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            private static int branchCounter;
            private static int branchToggle;
            private static int flowCounter;
            private static int flowState;
            private static long longKey;
            private static int intKey;
            private static char charKey;

            static {
                // Each anonymous class has its own keyBytes and counters; these static fields
                // shadow the outer ones, so decodeName here reads this class's keyBytes, not the
                // outer class's.
                initKeyBytes();
                branchCounter = 0;
                branchToggle = 1;
                flowCounter = 0;
                flowState = 1;
                // Each of these three values is XORed with the same long constant inside decode
                // and folded into every output char, so together they act as a fixed mask on each
                // decoded character.
                longKey = -3092611259333762310L;
                intKey = -351689990;
                charKey = '\uffd6';
            }

            // Decodes text with a key and a mixing table; the decoded string goes to result[0].
            private static void decode(String text, char keyMask, String keyText, String tableText, int shift,
                    Object[] result) {
                try {
                    int counter = branchCounter;
                    int next = counter + 17;
                    branchToggle = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    Object tableSource;
                    if (tableText != null) {
                        counter += 99;
                        branchToggle = counter % 128;
                        tableSource = tableText.toCharArray();
                    } else {
                        tableSource = tableText;
                    }
                    // A null text, key or table string passes through as a null array and fails
                    // with NullPointerException when its length is read below.
                    char[] table = (char[]) tableSource;
                    Object keySource;
                    if (keyText != null) {
                        keySource = keyText.toCharArray();
                        branchToggle = (branchCounter + 43) % 128;
                    } else {
                        keySource = keyText;
                    }
                    char[] key = (char[]) keySource;
                    Object textSource;
                    if (text != null) {
                        int step = branchToggle + 91;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            textSource = text.toCharArray();
                            int trap = 47 / 0;
                        } else {
                            textSource = text.toCharArray();
                        }
                    } else {
                        textSource = text;
                    }
                    char[] chars = (char[]) textSource;
                    IndexHolder holder = new IndexHolder();
                    // Working copies of key and table are changed below: the first key char, the
                    // third table char, and then one entry of each per round. The caller's arrays
                    // stay untouched.
                    int keyLength = key.length;
                    char[] keyCopy = new char[keyLength];
                    int tableLength = table.length;
                    char[] tableCopy = new char[tableLength];
                    System.arraycopy(key, 0, keyCopy, 0, keyLength);
                    System.arraycopy(table, 0, tableCopy, 0, tableLength);
                    // keyMask and shift adjust the copies for this call; the key needs at least
                    // one char and the table at least three, or these two lines throw
                    // ArrayIndexOutOfBoundsException.
                    keyCopy[0] ^= keyMask;
                    tableCopy[2] += (char) shift;
                    // One output char is produced per input char, so with a valid key and table an
                    // empty text yields an empty string without any reflective call.
                    int length = chars.length;
                    char[] output = new char[length];
                    holder.index = 0;
                    // holder.index is the loop cursor and moves only at the end of a successful
                    // round; the reflected helpers also receive holder, so it carries state
                    // between them.
                    while (holder.index < length) {
                        branchCounter = (branchToggle + 105) % 128;
                        Throwable failure;
                        round: {
                            Map cache;
                            int first;
                            int second;
                            try {
                                Object[] args = {holder};
                                cache = ReflectionCache.cache;
                                // Looks in the shared cache under a fixed int key. On a miss, the
                                // class comes from ReflectionCache.loadClass, decodeName builds
                                // the method name, and the Method is stored so later rounds skip
                                // the reflective lookup.
                                Object method = cache.get(2098027967);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (20883
                                            - KeyEvent.getDeadChar(0, 0)), 1460 - (android.os.Process.myTid() >> 22),
                                            34 - TextUtils.indexOf("", ""));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, (byte) (zero | 0x35), zero, name);
                                    method = type.getMethod((String) name[0], Object.class);
                                    cache.put(2098027967, method);
                                }
                                // The returned int is used as an index into tableCopy, so it must
                                // be below the table length.
                                first = (Integer) ((Method) method).invoke(null, args);
                                Object[] secondArgs = {holder};
                                Object secondMethod = cache.get(445522824);
                                if (secondMethod == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (52230
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            1427 - TextUtils.indexOf("", ""), TextUtils.getOffsetBefore("", 0) + 33);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, (byte) (zero | 0x36), zero, name);
                                    secondMethod = type.getMethod((String) name[0], Object.class);
                                    cache.put(445522824, secondMethod);
                                }
                                // second indexes both keyCopy and tableCopy below, so it must be
                                // in range for both arrays.
                                second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break round;
                            }
                            // The key is cycled with holder.index % 4; at index 5, for example,
                            // keyCopy[1] is read, so a key shorter than four chars fails as soon
                            // as the cursor reaches its length.
                            int scaled = keyCopy[holder.index % 4] * 32718;
                            char tableChar = tableCopy[first];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) tableChar;
                                args[1] = scaled;
                                args[0] = holder;
                                Object method = cache.get(353839383);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                            >> 16), 96 - KeyEvent.keyCodeFromString(""),
                                            56 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    Class[] parameterTypes = new Class[3];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[2] = parameterTypes[1] = int.class;
                                    // This helper takes holder and two ints and returns nothing;
                                    // its effect reaches the output only through holder, whose
                                    // value field this method reads but never writes.
                                    method = type.getMethod("", parameterTypes);
                                    cache.put(353839383, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break round;
                            }
                            int scaledSecond = keyCopy[second] * 32718;
                            char tableCharAgain = tableCopy[first];
                            char mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) tableCharAgain;
                                args[0] = scaledSecond;
                                Object method = cache.get(-1751775216);
                                if (method == null) {
                                    char base = (char) TextUtils.indexOf("", "");
                                    int classIndex = 3239 - KeyEvent.keyCodeFromString("");
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) ReflectionCache.loadClass(base, classIndex,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 31);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, same, (byte) same, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(-1751775216, method);
                                }
                                // The two-int helper returns a char that replaces
                                // tableCopy[second], so each round rewrites one table slot.
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break round;
                            }
                            // Writing back into tableCopy and keyCopy makes later chars depend on
                            // earlier rounds, so chars must be decoded strictly in order from
                            // index 0.
                            tableCopy[second] = mixed;
                            char keyChar = keyCopy[second] = (char) holder.value;
                            int index = holder.index;
                            // The output char is the XOR of the updated key char, the input char
                            // and the three masked static keys; the char cast keeps only the low
                            // 16 bits of the combined value.
                            output[index] = (char) (int) (keyChar ^ chars[index] ^ (longKey ^ 0xd514d671eb09a2faL)
                                    ^ (int) (intKey ^ 0xd514d671eb09a2faL)
                                    ^ (char) (int) (charKey ^ 0xd514d671eb09a2faL));
                            holder.index = index + 1;
                            continue;
                        }
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown when present and the caller sees the helper's
                        // own exception.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    result[0] = new String(output);
                } catch (Throwable thrown) {
                    // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow
                    // rather than wrapped.
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a method name from keyBytes into result[0].
            private static void decodeName(int offset, int base, byte count, Object[] result) {
                // index starts at 3 - offset * 4 and is incremented before each read of source, so
                // with offset 0 the first byte read would be source[4].
                int index = 3 - offset * 4;
                byte[] source = keyBytes;
                int tripled = count * 3;
                int value = base + 66;
                // The name has 1 - 3 * count bytes; every call in this class passes count 0, which
                // gives a single byte, and the loop then returns before reading source.
                byte[] bytes = new byte[1 - tripled];
                int last = 0 - tripled;
                int position = -1;
                // When keyBytes is null, the start value is shifted by -index instead; with count
                // 0 this is the only use of index, since source is never dereferenced.
                if (source == null) {
                    position = -1;
                    value = -index + value;
                }
                while (true) {
                    position++;
                    bytes[position] = (byte) value;
                    if (position == last) {
                        // String(byte[], int) is the deprecated hibyte constructor: with hibyte 0
                        // each byte b becomes the char b & 0xFF, and no charset is involved.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value = -source[index] + value;
                }
            }

            // Binds in Room's 1-based parameter order: id, documentScanId, success flag, document
            // type, two null slots, then error. This order must match the column list in the
            // INSERT text from createQuery.
            private void bindValues(SupportSQLiteStatement statement, DocumentScanResultEntity entity) {
                long id = entity.getId();
                // SQLite has no boolean type, so success is stored as 1 when true and 0 when
                // false.
                int completed = 1;
                statement.bindLong(1, id);
                statement.bindLong(2, entity.getDocumentScanId());
                if (entity.isSuccess()) {
                    flowCounter = ((flowState = (flowCounter + 109) % 128) + 23) % 128;
                } else {
                    completed = 0;
                }
                statement.bindLong(3, completed);
                // A null document type is stored as SQL NULL; otherwise typeName supplies the
                // text, and it throws IllegalArgumentException for a constant it does not map.
                if (entity.getDocumentType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, typeName(entity.getDocumentType()));
                }
                // The entity has no map columns: 5 and 6 stay null.
                statement.bindNull(5);
                statement.bindNull(6);
                // The error text is optional: null becomes SQL NULL, and any other string is bound
                // as is to the last parameter.
                if (entity.getError() == null) {
                    statement.bindNull(7);
                    return;
                }
                statement.bindString(7, entity.getError());
            }

            // Resets this class's keyBytes and keySeed; the static initializer above calls it.
            public static void initKeyBytes() {
                keyBytes = new byte[]{};
                keySeed = 15;
            }

            // Room calls this for each entity passed to insertAndReturnId; the cast means any
            // other object type fails with ClassCastException before anything is bound.
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int next = flowState + 27;
                flowCounter = next % 128;
                int parity = next % 2;
                bindValues(statement, (DocumentScanResultEntity) entity);
                if (parity != 0) {
                    throw null;
                }
            }

            // Returns the INSERT text, built at runtime by decode and interned; Room calls this
            // when it needs to compile the adapter's statement.
            @Override
            public String createQuery() {
                flowState = (flowCounter + 101) % 128;
                // mask and shift come from platform values shifted right and go to decode as
                // keyMask and shift.
                char mask = (char) (android.os.Process.myTid() >> 22);
                int shift = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 627246206;
                Object[] result = new Object[1];
                decode("", mask, "", "", shift, result);
                // intern returns the canonical copy, so repeated calls share one String instance
                // for equal text.
                String query = ((String) result[0]).intern();
                int next = flowState + 121;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return query;
            }
        };
        // Shared statement behind deleteAll; its createQuery decodes the SQL that deleteAll
        // executes from the table field, using the four-argument decode.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            private static int branchCounter;
            private static int branchToggle;
            private static int flowCounter;
            private static int flowState;
            // table holds the encoded chars that decode reads from start to start + length - 1,
            // and seed goes to the combining helper with every char.
            private static char[] table;
            private static long seed;

            static {
                initKeyBytes();
                branchCounter = 0;
                branchToggle = 1;
                flowCounter = 0;
                flowState = 1;
                table = new char[]{};
                seed = -959786071960373340L;
            }

            // Decodes length chars of the table starting at start; the string goes to result[0].
            private static void decode(int start, int length, char keyChar, Object[] result) {
                // Works in two passes. The first fills values with one long per position, computed
                // from the encoded table char, its position, seed and keyChar. The second narrows
                // each long to a char and builds the string.
                try {
                    SessionCounter counter = new SessionCounter();
                    // A negative length fails here with NegativeArraySizeException.
                    long[] values = new long[length];
                    counter.count = 0;
                    Throwable failure;
                    while (true) {
                        // counter.count is the shared cursor for both passes; this method only
                        // resets it to 0, so each step forward comes from the reflected helper
                        // called with counter.
                        int position = counter.count;
                        if (position >= length) {
                            char[] chars = new char[length];
                            counter.count = 0;
                            while (true) {
                                int current = counter.count;
                                if (current >= length) {
                                    String text = new String(chars);
                                    int next = branchToggle + 61;
                                    branchCounter = next % 128;
                                    if (next % 2 != 0) {
                                        throw null;
                                    }
                                    result[0] = text;
                                    return;
                                }
                                // The (char)(int) cast keeps the low 16 bits of the decoded long.
                                chars[current] = (char) (int) values[current];
                                try {
                                    // Same cached helper as in the first pass; here it moves the
                                    // cursor through the second pass.
                                    Object[] args = {counter, counter};
                                    Map cache = ReflectionCache.cache;
                                    Object method = cache.get(-1823624623);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                                >> 16), 2171 - TextUtils.indexOf("", '0', 0),
                                                79 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, same, (byte) same, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(-1823624623, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            break;
                        }
                        // The parity of branchCounter + 73 picks between two branches that perform
                        // the same three steps; they differ only in how the helper class arguments
                        // are computed on a cache miss.
                        int step = branchCounter + 73;
                        branchToggle = step % 128;
                        if (step % 2 == 0) {
                            // start + position must stay inside table, so start plus length may
                            // not exceed the table length.
                            char code = table[start + position];
                            Map cache;
                            Long encoded;
                            try {
                                Object[] args = {(int) code};
                                cache = ReflectionCache.cache;
                                Object method = cache.get(-764543712);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                            >> 16), ImageFormat.getBitsPerPixel(0) + 2090,
                                            TextUtils.getOffsetBefore("", 0) + 30);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, same, (byte) (same + 3), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    cache.put(-764543712, method);
                                }
                                // A reflected one-int helper first widens the encoded char to a
                                // Long; the longValue call only forces unboxing and fails with
                                // NullPointerException if the helper returned null.
                                encoded = (Long) ((Method) method).invoke(null, args);
                                encoded.longValue();
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            // The cursor and seed are passed as longs along with keyChar, so a
                            // char's position is one of the inputs to the combining helper.
                            long index = counter.count;
                            long seedValue = seed;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyChar;
                                args[2] = seedValue;
                                args[1] = index;
                                args[0] = encoded;
                                Object method = cache.get(1338015595);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char base = (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 41958);
                                    int classIndex = 2251 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.loadClass(base, classIndex,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, same, (byte) (same + 2), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(1338015595, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            // Stores the decoded long; narrowing to char is left to the second
                            // pass.
                            values[position] = decoded;
                            try {
                                Object[] args = {counter, counter};
                                Object method = cache.get(-1823624623);
                                if (method == null) {
                                    char base = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                    int classIndex = 2171 - ImageFormat.getBitsPerPixel(0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class type = (Class) ReflectionCache.loadClass(base, classIndex,
                                            80 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, same, (byte) same, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        } else {
                            char code = table[start + position];
                            Map cache;
                            Long encoded;
                            try {
                                Object[] args = {(int) code};
                                cache = ReflectionCache.cache;
                                Object method = cache.get(-764543712);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ReflectionCache.loadClass((char) (1
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            TextUtils.indexOf("", "", 0) + 2089, 29 - android.os.Process.getGidForName(""));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, same, (byte) (same + 3), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    cache.put(-764543712, method);
                                }
                                encoded = (Long) ((Method) method).invoke(null, args);
                                encoded.longValue();
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            long index = counter.count;
                            long seedValue = seed;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyChar;
                                args[2] = seedValue;
                                args[1] = index;
                                args[0] = encoded;
                                Object method = cache.get(1338015595);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                            >> 16) + 41959), 2251 - (KeyEvent.getMaxKeyCode() >> 16),
                                            29 - (ViewConfiguration.getTapTimeout() >> 16));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, same, (byte) (same + 2), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(1338015595, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            values[position] = decoded;
                            try {
                                Object[] args = {counter, counter};
                                Object method = cache.get(-1823624623);
                                if (method == null) {
                                    char base = (char) TextUtils.getOffsetAfter("", 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.loadClass(base,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2172,
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 79);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, same, (byte) same, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        break;
                    }
                    // A failure from any helper breaks out of the loops to here, where the wrapped
                    // cause is rethrown in preference to the InvocationTargetException.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a method name from keyBytes into result[0].
            private static void decodeName(int offset, int half, short base, Object[] result) {
                // index starts at offset * 2 + 4 and advances after each read. The name length is
                // half * 2 + 1, and every call here passes half 0, which gives one byte of value
                // base + 97 and no read of source.
                int index = offset * 2 + 4;
                int value = base + 97;
                byte[] source = keyBytes;
                int last = half * 2;
                byte[] bytes = new byte[last + 1];
                int position = -1;
                if (source == null) {
                    int nextIndex = index;
                    nextIndex++;
                    position = -1;
                    value = index + value;
                    index = nextIndex;
                }
                while (true) {
                    position++;
                    bytes[position] = (byte) value;
                    if (position == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte step = source[index];
                    index++;
                    value = step + value;
                }
            }

            public static void initKeyBytes() {
                keyBytes = new byte[]{};
                keySeed = 11;
            }

            @Override
            public String createQuery() {
                // Builds the delete statement text. start, length and keyChar come from
                // ViewConfiguration values shifted right, and decode then reads length table chars
                // from start.
                flowCounter = (flowState + 113) % 128;
                android.os.Process.getGidForName("");
                AudioTrack.getMinVolume();
                TextUtils.lastIndexOf("", '0', 0, 0);
                int start = ViewConfiguration.getScrollBarSize() >> 8;
                int length = 32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                char keyChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] result = new Object[1];
                decode(start, length, keyChar, result);
                // Interned so that repeated compilations share one String.
                String query = ((String) result[0]).intern();
                flowCounter = (flowState + 103) % 128;
                return query;
            }
        };
    }

    // Returns the immutable empty list; Collections.emptyList throws UnsupportedOperationException
    // on any attempt to add to it.
    public static List<Class<?>> list() {
        flowCounter = (flowState + 59) % 128;
        List<Class<?>> list = Collections.emptyList();
        flowCounter = (flowState + 89) % 128;
        return list;
    }

    // Maps each DocumentType to the text bound to parameter 4; a null type returns null.
    public static String typeName(DocumentType type) {
        int counter = DocumentScanResultDao_Impl.flowCounter;
        flowState = (counter + 57) % 128;
        if (type == null) {
            counter += 77;
            flowState = counter % 128;
            return null;
        }
        // Each case decodes its label again on every call, with no caching besides intern, so the
        // cost is paid once per bound row.
        switch (type) {
            case NONE: {
                // Two ints decode to four chars. (getLongPressTimeout() >> 16) is 0 for any
                // timeout under 65536 ms, so length is 4 and all four chars are kept.
                int[] encrypted = {-423552021, 1112150913};
                int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
                Object[] result = new Object[1];
                decryptBlocks(encrypted, length, result);
                return ((String) result[0]).intern();
            }
            case FRONT_ID: {
                // Four ints give eight chars, and Color.alpha(0) is 0, so length 8 keeps all of
                // them.
                int[] encrypted = {-759594467, -473059962, 975868401, 2117210806};
                int length = Color.alpha(0) + 8;
                Object[] result = new Object[1];
                decryptBlocks(encrypted, length, result);
                return ((String) result[0]).intern();
            }
            case BACK_ID: {
                int[] encrypted = {};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int length = 8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] result = new Object[1];
                decryptBlocks(encrypted, length, result);
                String name = ((String) result[0]).intern();
                flowState = (DocumentScanResultDao_Impl.flowCounter + 33) % 128;
                return name;
            }
            case ADDRESS_STATEMENT: {
                int[] encrypted = {};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17;
                Object[] result = new Object[1];
                decryptBlocks(encrypted, length, result);
                return ((String) result[0]).intern();
            }
            // The offset is 128 minus the sign of the zoom controls timeout, so a positive timeout
            // gives 127.
            case PAYMENT_PROOF: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int offset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] result = new Object[1];
                decodeChars(null, "", null, offset, result);
                return ((String) result[0]).intern();
            }
            case MEDICAL_DOC: {
                int[] encrypted = {};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 11;
                Object[] result = new Object[1];
                decryptBlocks(encrypted, length, result);
                return ((String) result[0]).intern();
            }
            case OTHER_DOCUMENT_1: {
                int[] encrypted = {};
                int length = 16 - View.MeasureSpec.getSize(0);
                Object[] result = new Object[1];
                decryptBlocks(encrypted, length, result);
                return ((String) result[0]).intern();
            }
            case OTHER_DOCUMENT_2: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // A positive elapsed realtime makes the sign 1, so the offset is 127.
                int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                Object[] result = new Object[1];
                decodeChars(null, "", null, offset, result);
                return ((String) result[0]).intern();
            }
            case OTHER_DOCUMENT_3: {
                // lastIndexOf finds no '0' in an empty string and returns -1, so the offset is
                // 127.
                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                Object[] result = new Object[1];
                decodeChars(null, "", null, offset, result);
                return ((String) result[0]).intern();
            }
            case PASSPORT: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // A positive elapsed CPU time gives an offset of 127.
                int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
                Object[] result = new Object[1];
                decodeChars(null, "", null, offset, result);
                return ((String) result[0]).intern();
            }
            default: {
                // Unmapped constants fail loudly: the message is a decoded prefix followed by the
                // constant's name, and Color.red(0) is 0, so the offset is 127.
                StringBuilder builder = new StringBuilder();
                int offset = 127 - Color.red(0);
                Object[] result = new Object[1];
                decodeChars(null, "", null, offset, result);
                String message = builder.append(((String) result[0]).intern()).append(type).toString();
                throw new IllegalArgumentException(message);
            }
        }
    }

    // Decrypts pairs of ints with the round cipher; the first length chars go to result[0].
    private static void decryptBlocks(int[] blocks, int length, Object[] result) {
        // Works in a Feistel-style structure on 64-bit blocks built from int pairs. Subkeys are
        // prepared from cipherKey, and each pair goes through 16 rounds and a final swap with
        // subkeys 16 and 17. The four resulting chars are then written to output.
        try {
            CipherRounds rounds = new CipherRounds();
            char[] quad = new char[4];
            // Two chars per int, so output holds blocks.length * 2 chars and length must not
            // exceed that.
            char[] output = new char[blocks.length * 2];
            int[] key = cipherKey;
            Throwable failure;
            decoding: {
                // When cipherKey is set, each entry is mapped through the cached one-int helper
                // into a fresh array, leaving cipherKey itself unchanged.
                if (key != null) {
                    int next = branchToggle + 41;
                    branchCounter = next % 128;
                    int keyLength;
                    int[] mapped;
                    int start;
                    // On odd parity the mapping starts at index 1, so mapped[0] keeps its default
                    // 0 on that path.
                    if (next % 2 != 0) {
                        keyLength = key.length;
                        mapped = new int[keyLength];
                        start = 1;
                    } else {
                        keyLength = key.length;
                        mapped = new int[keyLength];
                        start = 0;
                    }
                    for (; start < keyLength; start++) {
                        int entry = key[start];
                        int value;
                        try {
                            Object[] args = {entry};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(346812283);
                            if (method == null) {
                                char base = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 53942);
                                int classIndex = View.resolveSize(0, 0) + 751;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(base, classIndex,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 65);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(346812283, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[start] = value;
                    }
                    key = mapped;
                }
                // subkeys gets the mapped key's length and receives the first keyLength entries of
                // a second mapped copy of cipherKey.
                int keyLength = key.length;
                int[] subkeys = new int[keyLength];
                int[] source = cipherKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] mapped = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        branchToggle = (branchCounter + 13) % 128;
                        int entry = source[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(346812283);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (53942
                                        - View.MeasureSpec.getMode(0)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 751,
                                        TextUtils.indexOf("", "", 0, 0) + 65);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(346812283, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = value;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, subkeys, 0, keyLength);
                rounds.index = 0;
                blockLoop: while (true) {
                    int index = rounds.index;
                    // blocks are consumed two at a time, and blocks[index + 1] is read for every
                    // pair, so an odd count fails with ArrayIndexOutOfBoundsException on the last
                    // int.
                    if (index < blocks.length) {
                        int block = blocks[index];
                        char high = quad[0] = (char) (block >> 16);
                        char low = quad[1] = (char) block;
                        char nextHigh = quad[2] = (char) (blocks[index + 1] >> 16);
                        index++;
                        char nextLow = quad[3] = (char) blocks[index];
                        // Reassembles the halves: high and low are unsigned 16-bit chars, so (high
                        // << 16) + low equals the original int. For example, 0x00010002 splits
                        // into 1 and 2 and rebuilds to 65538.
                        rounds.left = (high << 16) + low;
                        rounds.right = (nextHigh << 16) + nextLow;
                        // permuteKeys is applied to subkeys once before the rounds and once after
                        // the final swap of every block, so each block starts from the state the
                        // previous block left.
                        CipherRounds.permuteKeys(subkeys);
                        // Each round XORs the left half with subkeys[round] and passes it through
                        // roundFunction. The four-argument helper then produces the new right
                        // half, and the old right half moves to the left.
                        for (int round = 0; round < 16; round++) {
                            branchToggle = (branchCounter + 119) % 128;
                            int mixed = CipherRounds.roundFunction(rounds.left ^= subkeys[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = rounds;
                                args[2] = rounds;
                                args[1] = mixed;
                                args[0] = rounds;
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(1128742273);
                                if (method == null) {
                                    char base = (char) (51698 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) ReflectionCache.loadClass(base,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2896,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, same, (byte) (same + 2), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(1128742273, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blockLoop;
                            }
                            rounds.left = rounds.right;
                            rounds.right = value;
                        }
                        // After 16 rounds the halves are swapped and whitened: the new right is
                        // left ^ subkeys[16] and the new left is right ^ subkeys[17].
                        int left = rounds.left;
                        int right = rounds.right;
                        int newRight = left ^ subkeys[16];
                        rounds.right = newRight;
                        int newLeft = right ^ subkeys[17];
                        rounds.left = newLeft;
                        quad[0] = (char) (newLeft >>> 16);
                        quad[1] = (char) newLeft;
                        quad[2] = (char) (newRight >>> 16);
                        quad[3] = (char) newRight;
                        CipherRounds.permuteKeys(subkeys);
                        // rounds.index still holds the pair's first int, so pairs at 0, 2 and 4
                        // fill chars 0–3, 4–7 and 8–11. The cursor moves only through the helper
                        // called next, since this method never increments rounds.index.
                        int blockIndex = rounds.index;
                        output[blockIndex * 2] = quad[0];
                        output[blockIndex * 2 + 1] = quad[1];
                        output[blockIndex * 2 + 2] = quad[2];
                        output[blockIndex * 2 + 3] = quad[3];
                        try {
                            Object[] args = {rounds, rounds};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-446471101);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                        3147 - TextUtils.getOffsetBefore("", 0), 30 - TextUtils.indexOf("", '0', 0));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) (same + 3), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length chars are kept and the rest of output is dropped; a
                    // length beyond output throws StringIndexOutOfBoundsException.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Helper failures reach here wrapped by Method.invoke; the underlying cause is
            // rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Maps encoded bytes, chars or ints through the alphabet; the decoded string goes to result[0].
    private static void decodeChars(int[] codes, String bytesText, String charsText, int offset, Object[] result) {
        // Decodes one of three encodings chosen by the static flags and reads the input back to
        // front. Each code is shifted by offset, looked up in a mapped copy of alphabet, and
        // lowered by a delta derived from charOffset.
        try {
            Object bytesSource = bytesText;
            int entryStep = branchToggle + 51;
            branchCounter = entryStep % 128;
            Object charsSource;
            if (entryStep % 2 != 0) {
                int trap = 34 / 0;
                if (charsText == null) {
                    charsSource = charsText;
                } else {
                    charsSource = charsText.toCharArray();
                }
            } else if (charsText == null) {
                charsSource = charsText;
            } else {
                charsSource = charsText.toCharArray();
            }
            char[] chars = (char[]) charsSource;
            byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("") : bytesSource);
            LengthHolder holder = new LengthHolder();
            // A mapped copy of alphabet is built per call through the cached one-int helper, so
            // every lookup below uses the mapped values.
            char[] alphabet = DocumentScanResultDao_Impl.alphabet;
            Throwable failure;
            decoding: {
                if (alphabet != null) {
                    int step = branchToggle + 35;
                    branchCounter = step % 128;
                    int alphabetLength;
                    char[] mapped;
                    if (step % 2 != 0) {
                        alphabetLength = alphabet.length;
                        mapped = new char[alphabetLength];
                    } else {
                        alphabetLength = alphabet.length;
                        mapped = new char[alphabetLength];
                    }
                    for (int index = 0; index < alphabetLength; index++) {
                        char entry = alphabet[index];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(202437794);
                            if (method == null) {
                                char base = (char) (54877 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(base,
                                        2551 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) (same + 5), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(202437794, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = value;
                    }
                    alphabet = mapped;
                }
                // delta is computed once per call from charOffset and subtracted from every
                // decoded char.
                int shift = DocumentScanResultDao_Impl.charOffset;
                int delta;
                try {
                    Object[] args = {shift};
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(-1714181063);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char base = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 3105;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass(base, classIndex,
                                43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) (same | 6), name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(-1714181063, method);
                    }
                    delta = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // Byte path: bytes are read in reverse and offset is added to each. Java bytes are
                // signed, so a byte of -100 with offset 127 reads alphabet[27].
                if (useBytePath) {
                    int counter = branchCounter;
                    int start = 1;
                    int parityStep = counter + 1;
                    branchToggle = parityStep % 128;
                    char[] decoded;
                    if (parityStep % 2 == 0) {
                        decoded = new char[holder.length = bytes.length];
                    } else {
                        decoded = new char[holder.length = bytes.length];
                        start = 0;
                    }
                    holder.index = start;
                    while (true) {
                        int index = holder.index;
                        int last = holder.length;
                        if (index >= last) {
                            result[0] = new String(decoded);
                            return;
                        }
                        // With length 3 the cursor reads bytes[2], then bytes[1], then bytes[0],
                        // reversing the stored order.
                        last--;
                        decoded[index] = (char) (alphabet[bytes[last - index] + offset] - delta);
                        try {
                            // holder is advanced only through this helper, so the loop ends once
                            // the helper moves holder.index up to holder.length.
                            Object[] args = {holder, holder};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-363288981);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) - 1), 542 - MotionEvent.axisFromString(""),
                                        30 - Color.argb(0, 0, 0, 0));
                                byte zero = (byte) 0;
                                byte count = (byte) keyBytes.length;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) zero, count, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                // Char path, taken only when useBytePath is false: the same reverse read, but
                // offset is subtracted from each char instead of added.
                if (useCharPath) {
                    char[] decoded = new char[holder.length = chars.length];
                    holder.index = 0;
                    while (true) {
                        int index = holder.index;
                        int last = holder.length;
                        if (index >= last) {
                            result[0] = new String(decoded);
                            return;
                        }
                        last--;
                        decoded[index] = (char) (alphabet[chars[last - index] - offset] - delta);
                        try {
                            Object[] args = {holder, holder};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-363288981);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0') + 1),
                                        543 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        TextUtils.indexOf("", "") + 30);
                                byte zero = (byte) 0;
                                byte count = (byte) keyBytes.length;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) zero, count, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                // Int-code path, reached only when both flags are false; codes must then be
                // non-null or its length read throws NullPointerException.
                int index = 0;
                char[] decoded = new char[holder.length = codes.length];
                while (true) {
                    holder.index = index;
                    index = holder.index;
                    int last = holder.length;
                    if (index >= last) {
                        break;
                    }
                    int step = branchToggle + 41;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        decoded[index] = (char) (alphabet[codes[last >>> 1 >> index] + offset]
                                >> delta);
                        continue;
                    }
                    // As in the other paths, the even-parity branch reads codes from the end and
                    // subtracts offset and delta.
                    last--;
                    decoded[index] = (char) (alphabet[codes[last - index] - offset] - delta);
                    index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // The helper's own exception is rethrown when Method.invoke wrapped it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from keyBytes into result[0].
    private static void decodeName(int offset, byte count, int base, Object[] result) {
        // index starts at 4 - offset * 3, and the name length is 1 - count * 3. Every call here
        // passes count 0, which gives one byte of value base + 108, and the loop returns before
        // reading source.
        int index = 4 - offset * 3;
        int value = base + 108;
        int size = 1 - count * 3;
        byte[] source = keyBytes;
        byte[] bytes = new byte[size];
        int position;
        // When keyBytes is null, the first byte becomes index + base + 108 instead and index moves
        // one further.
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            // The size check comes after the write, so each pass writes one byte and reads the
            // next step from source only when more bytes remain.
            if (nextPosition == size) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte step = source[index];
            index++;
            position = nextPosition;
            value = step + value;
        }
    }

    // Sets the outer class's keyBytes and keySeed; the static initializer calls it first.
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keySeed = 181;
    }

    // Returns a cold Completable: no rows are deleted until it is subscribed, and each
    // subscription runs the delete again.
    @Override
    public final Completable deleteAll() {
        Callable<Void> callable = new Callable<Void>() {
            private static int flowState = 1;
            private static int flowCounter;

            // Runs the shared delete statement inside a transaction; an exception from execute
            // skips setTransactionSuccessful, so endTransaction rolls the delete back.
            private Void deleteAllRows() throws Exception {
                flowState = (flowCounter + 99) % 128;
                // The statement is released in the finally block, so it is returned to the shared
                // pool even when execute or the commit fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran; the released
                    // statement is then ready for the next deleteAll.
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
                int next = flowCounter + 17;
                flowState = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                // The Void result is null; Completable.fromCallable ignores the value and signals
                // completion.
                return null;
            }

            // RxJava calls this on subscription, and exceptions thrown here reach the subscriber
            // as onError.
            @Override
            public Void call() throws Exception {
                int next = flowCounter + 49;
                flowState = next % 128;
                if (next % 2 == 0) {
                    deleteAllRows();
                    throw null;
                }
                Void result = deleteAllRows();
                flowState = (flowCounter + 47) % 128;
                return result;
            }
        };
        // fromCallable defers the callable, so building this Completable touches no database
        // state.
        Completable completable = Completable.fromCallable(callable);
        flowState = (flowCounter + 15) % 128;
        return completable;
    }

    // Returns a cold Single that inserts the captured entity on each subscription and emits its
    // row id.
    @Override
    public final Single<Long> insertDocumentScanResult(final DocumentScanResultEntity scanResultEntity) {
        Callable<Long> callable = new Callable<Long>() {
            private static int flowState = 1;
            private static int flowCounter;

            // The insert runs inside its own transaction; if insertAndReturnId throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back.
            private Long insertEntity() throws Exception {
                flowCounter = (flowState + 71) % 128;
                __db.beginTransaction();
                Long id;
                try {
                    // insertAndReturnId binds the entity through the adapter's bind and returns
                    // SQLite's row id for the new row.
                    long insertAndReturnId = __insertionAdapterOfDocumentScanResultEntity.insertAndReturnId(scanResultEntity);
                    __db.setTransactionSuccessful();
                    // The id is kept outside the try so it can be returned after the finally block
                    // has closed the transaction.
                    id = insertAndReturnId;
                } finally {
                    __db.endTransaction();
                }
                flowState = (flowCounter + 69) % 128;
                return id;
            }

            // Called by RxJava on subscription; the returned id becomes the Single's success
            // value, and a thrown exception becomes onError.
            @Override
            public Long call() throws Exception {
                int next = flowCounter + 111;
                flowState = next % 128;
                if (next % 2 == 0) {
                    insertEntity();
                    throw null;
                }
                Long id = insertEntity();
                flowCounter = (flowState + 51) % 128;
                return id;
            }
        };
        // Single.fromCallable signals NullPointerException if the callable returns null, but
        // insertEntity returns a boxed long, so that case does not arise here.
        Single<Long> single = Single.fromCallable(callable);
        int next = flowCounter + 85;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return single;
    }

    // Generic erasure makes the cast to T unchecked, so any Throwable, checked ones included,
    // leaves through here undeclared. The RuntimeException return type lets callers write throw
    // sneakyThrow(e), and the method never actually returns.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable T) throws T {
        throw (T) T;
    }
}
