/*
 * Provides an IdCaptureKitAndroid and an Observable of one for application-scoped injection, and
 * manages the model file on disk that the kit loads. providesIdCaptureKit chooses external or
 * internal app storage, asks isIdCaptureModelUpdateNeeded whether a stored preference differs from
 * an expected value, gets the cached model file from FileUtils and builds the kit from it. When
 * that build succeeds, it calls onIdCaptureModelUpdated to delete an older file and record the new
 * value. Preference keys, file names and log messages are produced at run time by decodeString and
 * decodeStringPaired, which share static tables and reflective helper methods cached in
 * ReflectionCache.methodCache. The static initializer sets those tables through initDecodeTable
 * and initDecodeChars before it decodes anything.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.appsflyer.internal.g_2;
import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.PairDecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;

import inject.Provider2;
import timber.log.Timber;
import j00.Logs;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import schedulers.UiSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class IdDetectorModule {

    /**
     * Byte table that decodeBytes walks as a running difference; it is assigned by
     * initDecodeTable.
     */
    private static byte[] decodeTableBytes = null;
    /**
     * Masked with small constants (& 3, & 0x37, & 0x33, & 0x34) to form the key argument passed to
     * decodeBytes whenever a reflective method name has to be built.
     */
    private static int decodeKey;
    /**
     * Encoded alphabet for decodeStringPaired. Each call decodes its entries into a fresh local
     * array, so this array itself is left unchanged.
     */
    private static char[] decodeChars;
    /**
     * decodeStringPaired decodes this value into the grid width used to turn a row and column into
     * an alphabet index.
     */
    private static char decodeSeed;
    /**
     * Passed together with every shifted character to the reflective per-character step in
     * decodeString.
     */
    private static int decodeMask;
    /**
     * decodeStateIndex and decodeStateOffset are counters updated during decoding. Each update
     * ends in % 128 on a non-negative sum, so they stay within 0..127. Their parity picks branches
     * in a few places.
     */
    private static int decodeStateIndex;
    private static int decodeStateOffset;
    /**
     * stateIndex and stateOffset play the same role for the non-decoding methods and are likewise
     * kept within 0..127 by % 128.
     */
    private static int stateIndex;
    private static int stateOffset;
    private static final String ID_CAPTURE_MODEL_FILENAME;

    static {
        // The key and tables are set before the first decodeString call below, because that call
        // reads decodeMask and decodeKey, and through decodeBytes it also reads decodeTableBytes.
        decodeKey = 0;
        initDecodeTable();
        decodeStateIndex = 0;
        decodeStateOffset = 1;
        stateIndex = 0;
        stateOffset = 1;
        initDecodeChars();
        // The length, offset and rotation are built from platform calls mixed with constants.
        // makeMeasureSpec(0, 0) is 0, so the offset is 96, and shifting any timeout under 65536 ms
        // right by 16 leaves 0.
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 39;
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 96;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Adds the sign of the scroll friction, written as a nested conditional, to 26: a positive
        // friction gives 27 and zero gives 26.
        int rotation = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26;
        Object[] out = new Object[1];
        decodeString("", length, offset, false, rotation, out);
        // intern() returns the pooled String instance for this text, so equal strings share one
        // object.
        ID_CAPTURE_MODEL_FILENAME = ((String) out[0]).intern();
        int state = stateIndex + 27;
        stateOffset = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Wraps createIdCaptureKit so that any exception, checked or not, leaves through rethrow
     * without a throws clause on this method.
     */
    public static IdCaptureKitAndroid loadIdCaptureKit(Provider2 provider) {
        try {
            return createIdCaptureKit(provider);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    private static void decodeString(String s, int length, int offset, boolean reverse, int rotation, Object[] out) {
        try {
            // A null input gives a null array, which throws NullPointerException on the first read
            // unless length is 0. The input must also hold at least length characters.
            char[] chars = s != null ? s.toCharArray() : null;
            // state.index drives both loops. It is read at the top of every pass, and inside the
            // loops only the reflective call changes it, so that call is what moves decoding
            // forward.
            CharDecodeState state = new CharDecodeState();
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            decoding:
            while (true) {
                int index = state.index;
                // Once every position is filled, the optional rotation and then the optional
                // reversal run over the whole buffer.
                if (index >= length) {
                    if (rotation > 0) {
                        decodeStateIndex = (decodeStateOffset + 51) % 128;
                        state.rotation = rotation;
                        // Rotates left by rotation places: the first rotation chars of the copy go
                        // to the end and the rest move to the front. With length 5, rotation 2 and
                        // buffer abcde, the result is cdeab. A rotation larger than length makes
                        // arraycopy throw IndexOutOfBoundsException.
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int shift = state.rotation;
                        System.arraycopy(copy, 0, result, length - shift, shift);
                        shift = state.rotation;
                        System.arraycopy(copy, shift, result, 0, length - shift);
                    }
                    if (reverse) {
                        int parity = decodeStateIndex + 19;
                        decodeStateOffset = parity % 128;
                        char[] reversed;
                        if (parity % 2 == 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            decodeStateOffset = (decodeStateIndex + 115) % 128;
                            // Mirrors the buffer: position 0 takes the last char, and position
                            // length - 1 takes the first.
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = ReflectionCache.methodCache;
                                // Each Method is looked up once per integer key and then kept in
                                // the shared methodCache. Later calls, including those from the
                                // other decoders, skip the class loading and getMethod work.
                                Object method = methodCache.get(1424251102);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("")
                                            + 1), (byte) KeyEvent.getModifierMetaStateMask() + 486,
                                            29 - View.resolveSize(0, 0));
                                    byte key = (byte) 0;
                                    byte count = (byte) key;
                                    Object[] methodName = new Object[1];
                                    // decodeBytes builds the method name that getMethod looks up;
                                    // here key and count are both 0.
                                    decodeBytes(key, count, (byte) count, methodName);
                                    method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class);
                                    methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A reflection failure ends both loops at once. The error is
                                // rethrown after the labelled loop.
                                error = e;
                                break decoding;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // First step for each character: adds offset to the input char, stores the sum,
                // and records the input char in state.currentChar.
                char shifted = result[index] = (char) (offset + (state.currentChar = chars[index]));
                int mask = decodeMask;
                Map methodCache;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    // The arguments are the shifted char as an int and decodeMask. The invoked
                    // static method returns the Character that replaces the shifted value.
                    args[0] = (int) shifted;
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) (41959 - TextUtils.getTrimmedLength("")),
                                2250 - TextUtils.lastIndexOf("", '0', 0, 0), ImageFormat.getBitsPerPixel(0) + 30);
                        // The key is decodeKey & 3 and count is key - 3 cast to a byte. With
                        // decodeKey 223, the key is 3 and count is 0.
                        byte key = (byte) (decodeKey & 3);
                        byte count = (byte) (key - 3);
                        Object[] methodName = new Object[1];
                        decodeBytes(key, count, (byte) count, methodName);
                        String name = (String) methodName[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = decoderClass.getMethod(name, parameterTypes);
                        methodCache.put(-1527143316, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                result[index] = decoded;
                try {
                    Object[] args = {state, state};
                    // Uses the same state-advancing method as the reversal loop, found under the
                    // same cache key.
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int classOffset = 484 - TextUtils.indexOf("", '0', 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                29 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte key = (byte) 0;
                        byte count = (byte) key;
                        Object[] methodName = new Object[1];
                        decodeBytes(key, count, (byte) count, methodName);
                        method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful advance continues the loop. Any throwable falls through to
                    // the break with error set.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // A failure inside an invoked method arrives wrapped in InvocationTargetException. The
            // cause is thrown when present, so the caller sees the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(throwable);
        }
    }

    // Decodes an obfuscated string two characters at a time against a decoded character table.
    private static void decodeStringPaired(String s, byte shiftKey, int outLen, Object[] out) {
        try {
            decodeStateOffset = (decodeStateIndex + 95) % 128;
            // Input chars are read in pairs. When outLen is odd, the last char is handled on its
            // own.
            char[] chars = s != null ? s.toCharArray() : null;
            PairDecodeState state = new PairDecodeState();
            // Local reference to the shared alphabet. The decoded version is a new array, so
            // decodeChars stays encoded for the next call.
            char[] alphabet = decodeChars;
            Throwable error;
            decoding:
            {
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    for (int i = 0; i < alphabetLength; i++) {
                        char encoded = alphabet[i];
                        char decoded;
                        try {
                            // Each alphabet char passes through a one-int reflective step, cached
                            // under 1555887860, that returns its decoded Character.
                            Object[] args = {(int) encoded};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(1555887860);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class decoderClass = (Class) ReflectionCache.loadClass((char) (31626
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 687,
                                        65 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte key = (byte) (decodeKey & 0x37);
                                byte count = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeBytes(key, count, (byte) count, methodName);
                                method = decoderClass.getMethod((String) methodName[0], int.class);
                                methodCache.put(1555887860, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        decodedAlphabet[i] = decoded;
                    }
                    alphabet = decodedAlphabet;
                }
                // The seed passes through the same one-int step. Its result, size, is the width of
                // the grid in which the alphabet is laid out row by row, so a cell's index is row
                // * size + column.
                char seed = decodeSeed;
                char size;
                try {
                    Object[] args = {(int) seed};
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(1555887860);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 31626),
                                687 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                65 - KeyEvent.keyCodeFromString(""));
                        byte key = (byte) (decodeKey & 0x37);
                        byte count = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeBytes(key, count, (byte) count, methodName);
                        method = decoderClass.getMethod((String) methodName[0], int.class);
                        methodCache.put(1555887860, method);
                    }
                    size = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                char[] merged = new char[outLen];
                int pairedLength;
                // For an odd length, only shiftKey is subtracted from the final char. With outLen
                // 7, indexes 0..5 form three pairs and index 6 is shifted alone.
                if (outLen % 2 != 0) {
                    pairedLength = outLen - 1;
                    merged[pairedLength] = (char) (chars[pairedLength] - shiftKey);
                } else {
                    pairedLength = outLen;
                }
                if (pairedLength > 1) {
                    int parity = decodeStateIndex + 85;
                    decodeStateOffset = parity % 128;
                    int parityCheck = parity % 2;
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= pairedLength) {
                            break;
                        }
                        char first = chars[index];
                        state.firstChar = first;
                        char second = chars[index + 1];
                        state.secondChar = second;
                        // A pair of identical chars bypasses the grid, and shiftKey is subtracted
                        // from each of them.
                        if (first == second) {
                            merged[index] = (char) (first - shiftKey);
                            index++;
                            merged[index] = (char) (second - shiftKey);
                        } else {
                            Map methodCache;
                            int column;
                            try {
                                // This call returns the first char's column. The branch then reads
                                // firstRow, secondRow, firstColumn and secondColumn from state,
                                // which is passed to the call.
                                Object[] args = {state, state, (int) size, state, state, (int) size, state, state,
                                        (int) size, state, state, (int) size, state};
                                methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-1754146101);
                                if (method == null) {
                                    char classKey = (char) (51699 - Color.blue(0));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 2896, 29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte key = (byte) (decodeKey & 0x33);
                                    byte count = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decodeBytes(key, count, (byte) count, methodName);
                                    method = decoderClass.getMethod((String) methodName[0], Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class);
                                    methodCache.put(-1754146101, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            int secondColumn = state.secondColumn;
                            // Same column: a further helper supplies the first index, while the
                            // second index is computed directly as secondRow * size +
                            // secondColumn.
                            if (column == secondColumn) {
                                decodeStateOffset = (decodeStateIndex + 119) % 128;
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) size, (int) size, state, state, (int) size,
                                            (int) size, state, (int) size, state};
                                    Object method = methodCache.get(550220432);
                                    if (method == null) {
                                        char classKey = (char) Color.argb(0, 0, 0, 0);
                                        int classOffset = TextUtils.indexOf("", "") + 2119;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                                54 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        byte key = (byte) (decodeKey & 0x34);
                                        byte count = (byte) 0;
                                        Object[] methodName = new Object[1];
                                        decodeBytes(key, count, (byte) count, methodName);
                                        method = decoderClass.getMethod((String) methodName[0], Object.class,
                                                Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                        methodCache.put(550220432, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * size + state.secondColumn;
                                int position = state.index;
                                merged[position] = alphabet[firstIndex];
                                merged[position + 1] = alphabet[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are replaced by g_2.b results and written
                                // back into state, and the indexes are rebuilt from the unchanged
                                // rows.
                                if (firstRow == secondRow) {
                                    int newFirstColumn = state.firstColumn = g_2.b(state.firstColumn,
                                            size, 1, size);
                                    int newSecondColumn = state.secondColumn = g_2.b(secondColumn, size, 1, size);
                                    int position = state.index;
                                    merged[position] = alphabet[firstRow * size + newFirstColumn];
                                    merged[position + 1] = alphabet[secondRow * size + newSecondColumn];
                                } else {
                                    // Different row and column: the two columns are swapped. With
                                    // size 5, the first char at row 1 col 2 and the second at row
                                    // 3 col 4, the outputs are alphabet[1*5+4] = alphabet[9] and
                                    // alphabet[3*5+2] = alphabet[17].
                                    int secondIndex = secondRow * size + state.firstColumn;
                                    int position = state.index;
                                    merged[position] = alphabet[firstRow * size + secondColumn];
                                    merged[position + 1] = alphabet[secondIndex];
                                }
                            }
                        }
                        // Moves to the next pair. Index + 1 is read above, so keeping pairedLength
                        // even keeps that read in bounds.
                        state.index += 2;
                    }
                }
                // As the last step, every output char, including the odd trailing one, is XORed
                // with 0x359a.
                for (int i = 0; i < outLen; i++) {
                    merged[i] ^= 0x359a;
                }
                out[0] = new String(merged);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds a string from a running difference over the decode table.
    private static void decodeBytes(byte key, short offset, short count, Object[] out) {
        // Table reading starts at offset * 4 + 4, and the output holds count * 4 + 1 bytes, one
        // more than the number of table bytes consumed.
        int index = offset * 4 + 4;
        byte[] table = decodeTableBytes;
        int value = key + 98;
        int length = count * 4 + 1;
        byte[] result = new byte[length];
        int position = 0;
        // With a null table, the start value is recomputed as index - value. The loop reads the
        // table only when more than one byte is needed.
        if (table == null) {
            value = index + -value;
            index++;
        }
        while (true) {
            int next = position + 1;
            // Each output byte is the running value, and each table byte read is subtracted to
            // give the next one. For example, a start of 100 with table bytes 3 and then -2 gives
            // 100, 97, 99.
            result[position] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char equal to its
                // unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            value += -table[index];
            index++;
            position = next;
        }
    }

    /**
     * Sets the mask, seed and alphabet read by decodeString and decodeStringPaired. Calling it
     * again replaces them for every later call.
     */
    public static void initDecodeChars() {
        decodeMask = 1270198631;
        decodeSeed = '\uf35e';
        decodeChars = new char[]{};
    }

    /**
     * Sets the table and key read by decodeBytes and by the reflective method-name lookups.
     */
    public static void initDecodeTable() {
        decodeTableBytes = new byte[]{};
        decodeKey = 223;
    }

    /**
     * Returns true when the value stored under a decoded preference key (or a decoded default when
     * the key is absent) does not equal the expected decoded value, ignoring case.
     */
    private boolean isIdCaptureModelUpdateNeeded(SharedPreferences prefs) {
        stateIndex = (stateOffset + 125) % 128;
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume, subtracted from 1, becomes the shift key.
        byte shiftKey = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int length = View.MeasureSpec.getMode(0) + 6;
        Object[] out = new Object[1];
        decodeStringPaired("", shiftKey, length, out);
        String expectedValue = ((String) out[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int keyLength = 20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int keyOffset = 103 - View.getDefaultSize(0, 0);
        int keyRotation = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] keyOut = new Object[1];
        decodeString("", keyLength, keyOffset, false, keyRotation, keyOut);
        String preferenceKey = ((String) keyOut[0]).intern();
        int defaultLength = 2 - TextUtils.indexOf("", "");
        int defaultOffset = 84 - Drawable.resolveOpacity(0, 0);
        int defaultRotation = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        Object[] defaultOut = new Object[1];
        decodeString("", defaultLength, defaultOffset, false, defaultRotation, defaultOut);
        // equalsIgnoreCase is called on expectedValue, so a null stored value gives false there
        // and the method reports that an update is needed instead of throwing.
        if (!expectedValue.equalsIgnoreCase(prefs.getString(preferenceKey, ((String) defaultOut[0]).intern()))) {
            stateIndex = (stateOffset + 79) % 128;
            return true;
        }
        stateIndex = (stateOffset + 57) % 128;
        return false;
    }

    /**
     * Obtains the kit from the injected provider and casts it. A provider that yields another type
     * causes a ClassCastException.
     */
    private static IdCaptureKitAndroid createIdCaptureKit(Provider2 provider) throws Exception {
        int state = stateOffset + 17;
        stateIndex = state % 128;
        int parity = state % 2;
        IdCaptureKitAndroid idCaptureKit = (IdCaptureKitAndroid) provider.get();
        if (parity != 0) {
            int failure = 66 / 0;
        }
        int nextState = stateOffset + 49;
        stateIndex = nextState % 128;
        if (nextState % 2 != 0) {
            throw null;
        }
        return idCaptureKit;
    }

    /**
     * Runs after a new model has loaded. It deletes one older file chosen by the value stored in
     * preferences, then stores the new value under a decoded key.
     */
    private void onIdCaptureModelUpdated(SharedPreferences prefs, File path) {
        int keyLength = 18 - TextUtils.indexOf("", '0');
        int keyOffset = 103 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int keyRotation = 3 - TextUtils.getOffsetBefore("", 0);
        Object[] keyOut = new Object[1];
        decodeString("", keyLength, keyOffset, false, keyRotation, keyOut);
        String preferenceKey = ((String) keyOut[0]).intern();
        int defaultLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2;
        int defaultOffset = 84 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int defaultRotation = TextUtils.getOffsetAfter("", 0) + 1;
        Object[] defaultOut = new Object[1];
        decodeString("", defaultLength, defaultOffset, false, defaultRotation, defaultOut);
        String string = prefs.getString(preferenceKey, ((String) defaultOut[0]).intern());
        int matchedValue = -1;
        // Switching on hashCode narrows the value to three candidates, and equals then confirms
        // the match, so a different string with a colliding hash still gets no match.
        switch (string.hashCode()) {
            case -869133439: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                byte shiftKey = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                int length = View.resolveSize(0, 0) + 6;
                Object[] out = new Object[1];
                decodeStringPaired("", shiftKey, length, out);
                if (string.equals(((String) out[0]).intern())) {
                    matchedValue = 2;
                }
                break;
            }
            case 3707: {
                float pointLength = PointF.length(0.0F, 0.0F);
                int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2;
                int offset = 84 - (ViewConfiguration.getScrollBarSize() >> 8);
                int rotation = 1 - KeyEvent.normalizeMetaState(0);
                Object[] out = new Object[1];
                decodeString("", length, offset, false, rotation, out);
                if (string.equals(((String) out[0]).intern())) {
                    stateOffset = (stateIndex + 63) % 128;
                    matchedValue = 0;
                }
                break;
            }
            case 3708: {
                byte shiftKey = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 100);
                int length = 2 - TextUtils.getCapsMode("", 0, 0);
                Object[] out = new Object[1];
                decodeStringPaired("", shiftKey, length, out);
                if (string.equals(((String) out[0]).intern())) {
                    stateOffset = (stateIndex + 109) % 128;
                    matchedValue = 1;
                }
                break;
            }
        }
        // When matchedValue stays -1 (no match), nothing is deleted, but the new value is still
        // written below.
        switch (matchedValue) {
            case 0: {
                byte shiftKey = (byte) ((android.os.Process.myPid() >> 22) + 26);
                int length = 26 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] out = new Object[1];
                decodeStringPaired("", shiftKey, length, out);
                // FileUtils.deleteFile receives the folder and a decoded name. Its result is not
                // used here.
                FileUtils.deleteFile(path, ((String) out[0]).intern());
                break;
            }
            case 1: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 49;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 89;
                int rotation = 20 - TextUtils.indexOf("", "", 0);
                Object[] out = new Object[1];
                decodeString("", length, offset, false, rotation, out);
                FileUtils.deleteFile(path, ((String) out[0]).intern());
                break;
            }
            case 2: {
                int length = 39 - View.resolveSize(0, 0);
                int offset = 96 - (ViewConfiguration.getTouchSlop() >> 8);
                int rotation = 27 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] out = new Object[1];
                decodeString("", length, offset, false, rotation, out);
                FileUtils.deleteFile(path, ((String) out[0]).intern());
                break;
            }
        }
        SharedPreferences.Editor edit = prefs.edit();
        int keyLength2 = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
        int keyOffset2 = TextUtils.indexOf("", "") + 103;
        int keyRotation2 = (ViewConfiguration.getTapTimeout() >> 16) + 3;
        Object[] updatedKeyOut = new Object[1];
        decodeString("", keyLength2, keyOffset2, false, keyRotation2, updatedKeyOut);
        String updatedKey = ((String) updatedKeyOut[0]).intern();
        byte shiftKey = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int valueLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6;
        Object[] valueOut = new Object[1];
        decodeStringPaired("", shiftKey, valueLength, valueOut);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the value may not yet be on disk if the process dies immediately afterwards.
        edit.putString(updatedKey, ((String) valueOut[0]).intern()).apply();
    }

    /**
     * Builds the application-wide kit. It returns null when the model file does not exist or the
     * kit constructor throws RecogKitInitException, so every injected user must handle null.
     */
    @ApplicationScope
    public IdCaptureKitAndroid providesIdCaptureKit(Application application, SharedPreferences prefs) {
        Object[] logArgs = new Object[1];
        // Leaves four cores free but never uses fewer than two threads: 8 cores give 4, 6 give 2,
        // and 4 give max(0, 2) = 2.
        int numThreads = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        int messageLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14;
        int messageOffset = 93 - TextUtils.getCapsMode("", 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        int messageRotation = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
        Object[] messageOut = new Object[1];
        decodeString("", messageLength, messageOffset, false, messageRotation, messageOut);
        String message = ((String) messageOut[0]).intern();
        logArgs[0] = numThreads;
        Timber.Tree logger = Logs.instance;
        // Logs the thread count through the shared Timber tree, using a decoded format string.
        logger.d(message, logArgs);
        boolean useExternalStorage = FileUtils.isExternalStorageMounted();
        IdCaptureKitAndroid model = null;
        File folder;
        // External app storage is used when it is mounted; otherwise the internal files directory
        // is used.
        if (useExternalStorage) {
            int state = stateOffset + 45;
            stateIndex = state % 128;
            if (state % 2 != 0) {
                application.getExternalFilesDir(null);
                throw null;
            }
            folder = application.getExternalFilesDir(null);
        } else {
            folder = application.getFilesDir();
        }
        // Computed before the file is fetched, so that getCachedFile receives needUpdate along
        // with the bundled raw model resource.
        boolean needUpdate = isIdCaptureModelUpdateNeeded(prefs);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int nameLength = 40 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int nameOffset = (ViewConfiguration.getTapTimeout() >> 16) + 96;
        int nameRotation = TextUtils.indexOf("", '0', 0, 0) + 28;
        Object[] nameOut = new Object[1];
        decodeString("", nameLength, nameOffset, false, nameRotation, nameOut);
        File modelFile = FileUtils.getCachedFile(application, folder, ((String) nameOut[0]).intern(),
                R.raw.id_segmentation_v1_0_2_f16, needUpdate);
        if (modelFile.exists()) {
            try {
                // The constructor may throw RecogKitInitException, which is caught below; model
                // then stays null.
                model = new IdCaptureKitAndroid(modelFile.getPath());
                model.setNumThreads(numThreads, 0);
                // The preference is updated only after the kit has loaded. A failed load therefore
                // keeps the old value, and the next start still reports that an update is needed.
                if (needUpdate) {
                    onIdCaptureModelUpdated(prefs, folder);
                    stateOffset = (stateIndex + 3) % 128;
                }
                // When install size optimization is enabled, another decoded file name is deleted
                // from the folder and the deletion result is logged.
                if (IncodeWelcome.getInstance().isEnabledInstallSizeOptimization()) {
                    int fileLength = ImageFormat.getBitsPerPixel(0) + 40;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int fileOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 95;
                    int fileRotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27;
                    Object[] fileOut = new Object[1];
                    decodeString("", fileLength, fileOffset, false, fileRotation, fileOut);
                    boolean deleted = FileUtils.deleteFile(folder, ((String) fileOut[0]).intern());
                    int resultLength = 57 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int resultOffset = 93 - TextUtils.indexOf("", '0', 0, 0);
                    int resultRotation = View.MeasureSpec.getSize(0) + 1;
                    Object[] resultOut = new Object[1];
                    decodeString("", resultLength, resultOffset, false, resultRotation, resultOut);
                    logger.d(((String) resultOut[0]).intern(), Boolean.valueOf(deleted));
                }
            } catch (RecogKitInitException e) {
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so shiftKey is
                // 60.
                byte shiftKey = (byte) (Color.rgb(0, 0, 0) + 16777276);
                int length = (byte) KeyEvent.getModifierMetaStateMask() + 34;
                Object[] errorOut = new Object[1];
                decodeStringPaired("", shiftKey, length, errorOut);
                String errorMessage = ((String) errorOut[0]).intern();
                Object[] errorArgs = new Object[0];
                // The failure is logged with the exception attached; no exception reaches the
                // caller.
                Logs.instance.e(e, errorMessage, errorArgs);
            }
        }
        stateIndex = (stateOffset + 107) % 128;
        return model;
    }

    /**
     * Wraps kit creation in a cold Observable: fromCallable runs the DotVisibilityTask only on
     * subscription, once per subscriber, on the io scheduler, and delivers the result on the
     * main-thread scheduler. If the callable returns null, RxJava 3 signals a NullPointerException
     * to onError.
     */
    @ApplicationScope
    public Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(Provider2 provider) {
        stateOffset = (stateIndex + 67) % 128;
        Observable observable = Observable.fromCallable(new DotVisibilityTask(provider, 2))
                .subscribeOn(Schedulers.io()).observeOn(UiSchedulers.getMainThread());
        stateOffset = (stateIndex + 15) % 128;
        return observable;
    }

    /**
     * Generic throw helper. T is inferred as RuntimeException at call sites, and erasure removes
     * the cast, so any throwable, including a checked one, is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(e), so the compiler sees that
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
