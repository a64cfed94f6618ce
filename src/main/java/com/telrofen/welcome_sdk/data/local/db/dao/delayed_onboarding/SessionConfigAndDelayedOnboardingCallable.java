/*
 * Loads one session-configuration row together with its linked delayed-onboarding entity, as a
 * Callable that runs a Room query. call() delegates to queryOnboarding, which opens a transaction,
 * runs the query and resolves each column index from a name built at runtime by decryptText or
 * decryptWords. It then collects every row id into a LongSparseArray, hands that map to the DAO to
 * fill, and builds the relation from the first row. The decoding helpers share the static key
 * fields set in the static initializer. They resolve their cipher steps through reflection,
 * caching each Method in LayoutInfo.methodCache under an integer id, with method names produced by
 * decryptName. finalize releases the RoomSQLiteQuery.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomSQLiteQuery;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.OnboardingValidationModule;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.WordBlockState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import cursorutil.CursorIndexUtil;

import androidx.collection.LongSparseArray;

import dbutil.QueryUtil;

class SessionConfigAndDelayedOnboardingCallable implements Callable {
    /**
     * Key bytes read by decryptName, and read at index 3 by every reflective lookup below to size
     * the decoded method name; assigned by initKeyBytes from the static initializer.
     */
    private static byte[] nameKeyBytes = null;
    private static int nameKeyBase = 0;
    /**
     * Counter pairs updated with "% 128", so each keeps a value in 0..127; decodeState and
     * decodeStep belong to the decoders, callState and callStep to call, queryOnboarding and
     * finalize.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int callState;
    private static int callStep;
    /**
     * These three values are each XORed with the same 64-bit mask inside decryptText and folded
     * into every output character.
     */
    private static long textKeyLong;
    private static int textKeyInt;
    private static char textKeyChar;
    /**
     * Encoded key words for decryptWords; each entry passes through a reflective decoder before it
     * is used as a round key.
     */
    private static int[] wordKeys;
    /**
     * DAO that supplies the database handle, the module-list converter and the follow-up fetch of
     * delayed-onboarding entities.
     */
    private SessionConfigDao_Impl daoImpl;
    /**
     * Query run by each call and released in finalize, so it must stay usable for the lifetime of
     * this callable.
     */
    private RoomSQLiteQuery roomSql;

    static {
        // Must run before anything else here, because every decode path reads nameKeyBytes while
        // resolving helper method names.
        initKeyBytes();
        decodeState = 0;
        decodeStep = 1;
        callState = 0;
        callStep = 1;
        textKeyLong = -3092611259333762310L;
        textKeyInt = -351689990;
        textKeyChar = '\u8ad9';
        wordKeys = new int[]{};
    }

    /**
     * Only stores its arguments; the query runs when call() is invoked, usually on a background
     * executor supplied by the caller.
     */
    public SessionConfigAndDelayedOnboardingCallable(SessionConfigDao_Impl sessionConfigDao_Impl, RoomSQLiteQuery query) {
        this.daoImpl = sessionConfigDao_Impl;
        this.roomSql = query;
    }

    // Decodes an obfuscated string; the cipher steps run through reflectively resolved helpers.
    private static void decryptText(String text, char keyMask, String key, String table, int tableShift, Object[] out) {
        try {
            // Advances the decoder counters; every update is reduced mod 128 and affects only the
            // counters, not the decoded characters.
            int state = (decodeStep + 39) % 128;
            decodeState = state;
            char[] tableChars;
            // A null argument yields a null array, but key, table and text lengths are all read
            // below, so callers must pass non-null strings.
            if (table != null) {
                state += 99;
                decodeStep = state % 128;
                tableChars = table.toCharArray();
            } else {
                tableChars = null;
            }
            char[] keyChars;
            if (key != null) {
                decodeState = (decodeStep + 9) % 128;
                keyChars = key.toCharArray();
                decodeState = (decodeStep + 83) % 128;
            } else {
                keyChars = null;
            }
            char[] textChars;
            if (text != null) {
                decodeStep = (decodeState + 11) % 128;
                textChars = text.toCharArray();
            } else {
                textChars = null;
            }
            // Shared mutable state for the reflective helpers: they read and write its index and
            // keyChar, and this loop reads both back.
            PermissionOpenSettingsScreenKt cipherState = new PermissionOpenSettingsScreenKt();
            int keyLength = keyChars.length;
            // Working copies are mutated below (first key char, third table char, and writes at
            // secondIndex), so the table must have at least three chars and the key at least four,
            // because the key is indexed with index % 4.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // Callers vary keyMask and tableShift per decoded name, so one key and table can
            // produce different strings.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int textLength = textChars.length;
            char[] result = new char[textLength];
            cipherState.index = 0;
            while (cipherState.index < textLength) {
                // Method objects are resolved once and cached under a fixed integer id; later
                // characters and later calls reuse the cached Method.
                Map methodCache = LayoutInfo.methodCache;
                int firstIndex;
                int secondIndex;
                try {
                    Object[] args = {cipherState};
                    Object method = methodCache.get(2098027967);
                    if (method == null) {
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) LayoutInfo.resolveClass((char) ((quartSec > 0.0
                                ? 1 : quartSec == 0.0 ? 0 : -1) + 20883),
                                (android.os.Process.myTid() >> 22) + 1460, Color.green(0) + 34);
                        byte b = (byte) nameKeyBytes[3];
                        Object[] nameOut = new Object[1];
                        decryptName((byte) 53, b, (byte) b, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class);
                        methodCache.put(2098027967, method);
                    }
                    // firstIndex comes from the helper's view of cipherState and selects the table
                    // character used in the next two steps.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {cipherState};
                    Object secondMethod = methodCache.get(445522824);
                    if (secondMethod == null) {
                        char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 52231);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) LayoutInfo.resolveClass(classKey,
                                1426 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                                33 - View.resolveSizeAndState(0, 0, 0));
                        byte b = (byte) nameKeyBytes[3];
                        Object[] nameOut = new Object[1];
                        decryptName((byte) 54, b, (byte) b, nameOut);
                        secondMethod = type.getMethod((String) nameOut[0], Object.class);
                        methodCache.put(445522824, secondMethod);
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception in an InvocationTargetException;
                    // rethrowing the cause lets the real failure propagate, and a throwable
                    // without a cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key character cycles with the index mod 4; for example index 6 uses
                // keyCopy[2], giving keyCopy[2] * 32718.
                int keyProduct = keyCopy[cipherState.index % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = cipherState;
                    Object method = methodCache.get(353839383);
                    if (method == null) {
                        char classKey = (char) TextUtils.indexOf("", "", 0);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) LayoutInfo.resolveClass(classKey,
                                (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 97,
                                55 - TextUtils.indexOf("", '0', 0));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = type.getMethod("", parameterTypes);
                        methodCache.put(353839383, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike the previous step, the key char here is chosen by secondIndex rather than
                // by index mod 4.
                int mixedKey = keyCopy[secondIndex] * 32718;
                char nextTableChar = tableCopy[firstIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = mixedKey;
                    Object method = methodCache.get(-1751775216);
                    if (method == null) {
                        Class type = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                >> 16), View.getDefaultSize(0, 0) + 3239,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30);
                        byte b = (byte) nameKeyBytes[3];
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decryptName(b, b1, (byte) b1, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methodCache.put(-1751775216, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into the table and key makes each later character depend on the
                // ones before it, so the per-character order must not change.
                tableCopy[secondIndex] = mixedChar;
                char keyChar = keyCopy[secondIndex] = cipherState.keyChar;
                int position = cipherState.index;
                // Each output char is keyChar XOR the encoded char XOR the three masked static
                // keys, truncated to 16 bits.
                result[position] = (char) (int) (keyChar ^ textChars[position] ^ (textKeyLong ^ 0xd514d671eb09a2faL)
                        ^ (int) (textKeyInt ^ 0xd514d671eb09a2faL)
                        ^ (char) (int) (textKeyChar ^ 0xd514d671eb09a2faL));
                cipherState.index = position + 1;
            }
            // The result is returned through out[0], so out must have at least one slot.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves through sneakyThrow, so this method declares no
            // exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string stored as packed int words, two chars per word.
    private static void decryptWords(int[] words, int length, Object[] out) {
        try {
            // Holds the block position and the left and right 32-bit halves; the reflective
            // helpers receive this object and may update it.
            WordBlockState state = new WordBlockState();
            char[] block = new char[4];
            // Two chars per int word; the final string is cut to the requested length, so any
            // padding chars are dropped.
            char[] result = new char[words.length * 2];
            int[] keys = wordKeys;
            // Each encoded key is decoded through the cached reflective helper; a null wordKeys
            // skips decoding and leaves keys null.
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                decodeStep = (decodeState + 25) % 128;
                for (int k = 0; k < keyCount; k++) {
                    int encodedKey = keys[k];
                    int decodedKey;
                    try {
                        Object[] args = {encodedKey};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(346812283);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.resolveClass((char) (53941
                                    - TextUtils.indexOf("", '0')), 751 - (android.os.Process.myPid() >> 22),
                                    65 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte b = (byte) nameKeyBytes[3];
                            Object[] nameOut = new Object[1];
                            decryptName((byte) 42, b, (byte) b, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            methodCache.put(346812283, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[k] = decodedKey;
                }
                keys = decodedKeys;
            }
            // roundKeys takes the decoded key count; the rounds below read entries 0 through 17,
            // so at least 18 keys are required.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // wordKeys is decoded a second time here, and keyCount entries of that copy become the
            // round keys; both passes read the same field, so their lengths match.
            int[] sourceKeys = wordKeys;
            if (sourceKeys != null) {
                decodeStep = (decodeState + 81) % 128;
                int sourceCount = sourceKeys.length;
                int[] decodedSource = new int[sourceCount];
                for (int k = 0; k < sourceCount; k++) {
                    decodeStep = (decodeState + 103) % 128;
                    int encodedKey = sourceKeys[k];
                    int decodedKey;
                    try {
                        Object[] args = {encodedKey};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(346812283);
                        if (method == null) {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) LayoutInfo.resolveClass((char) ((groupPosition < 0L
                                    ? -1 : groupPosition == 0L ? 0 : 1) + 53942),
                                    (quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1) + 751,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 65);
                            byte b = (byte) nameKeyBytes[3];
                            Object[] nameOut = new Object[1];
                            decryptName((byte) 42, b, (byte) b, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            methodCache.put(346812283, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[k] = decodedKey;
                }
                decodeStep = (decodeState + 63) % 128;
                sourceKeys = decodedSource;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.position = 0;
            while (state.position < words.length) {
                int position = state.position;
                // Each block reads two consecutive words, so words must have even length;
                // splitting 0x00030004 gives the chars 3 and 4.
                int firstWord = words[position];
                char c0 = block[0] = (char) (firstWord >> 16);
                char c1 = block[1] = (char) firstWord;
                char c2 = block[2] = (char) (words[position + 1] >> 16);
                position++;
                char c3 = block[3] = (char) words[position];
                // The four chars are recombined into two 32-bit halves, high char first.
                state.left = (c0 << 16) + c1;
                state.right = (c2 << 16) + c3;
                // reorderKeys runs once before and once after each block's rounds, so it is
                // applied twice per block.
                WordBlockState.reorderKeys(roundKeys);
                // Each of the 16 rounds XORs the left half with roundKeys[round], passes it
                // through roundValue and the reflective helper, then moves the old right half to
                // the left and puts the helper result on the right.
                for (int round = 0; round < 16; round++) {
                    int mixedLeft = WordBlockState.roundValue(state.left ^= roundKeys[round]);
                    int mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixedLeft;
                        args[0] = state;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(1128742273);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.resolveClass((char) (51699
                                    - TextUtils.indexOf("", "", 0)),
                                    2897 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    29 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte b = (byte) nameKeyBytes[3];
                            Object[] nameOut = new Object[1];
                            decryptName((byte) 44, b, (byte) b, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                                    Object.class);
                            methodCache.put(1128742273, method);
                        }
                        mixed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = mixed;
                }
                // After the rounds, the halves swap and are XORed with roundKeys[16] and
                // roundKeys[17] before being split back into four chars.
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
                WordBlockState.reorderKeys(roundKeys);
                // The output offset is twice the word position, so a block that starts at word p
                // fills chars 2p through 2p+3.
                int offset = state.position;
                result[offset * 2] = block[0];
                result[offset * 2 + 1] = block[1];
                result[offset * 2 + 2] = block[2];
                result[offset * 2 + 3] = block[3];
                try {
                    // This method never writes state.position; the loop ends only because the
                    // helpers that receive state move it forward.
                    Object[] args = {state, state};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-446471101);
                    if (method == null) {
                        Class type = (Class) LayoutInfo.resolveClass((char) (AndroidCharacter.getMirror('0')
                                - 48), 3147 - TextUtils.indexOf("", "", 0),
                                31 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte b = (byte) nameKeyBytes[3];
                        Object[] nameOut = new Object[1];
                        decryptName((byte) 45, b, (byte) b, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(-446471101, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed words.length * 2, or the String constructor throws.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a reflective method name from the key bytes.
    private static void decryptName(byte valueBase, int halfLength, byte keyOffset, Object[] out) {
        // Walks the key bytes starting from an index derived from keyOffset; for example keyOffset
        // 1 starts at index 2.
        int keyIndex = 4 - keyOffset * 2;
        byte[] key = nameKeyBytes;
        int doubled = halfLength * 2;
        int value = valueBase + 66;
        // The array length is 1 - 2 * halfLength, so halfLength must be zero or negative; for
        // example -3 gives seven bytes, written at positions 0 through 6.
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = 0;
        if (key == null) {
            value += -keyIndex;
            keyIndex++;
        }
        while (true) {
            // Each byte is the running value, and the next value subtracts the next key byte; for
            // example value 100 with key bytes 3 and 5 gives 100, 97, 92.
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to the char (b & 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte keyByte = key[keyIndex];
            keyIndex++;
            value += -keyByte;
        }
    }

    // Runs the query in a transaction and maps the first row, with its delayed onboarding, to the relation object.
    private SessionConfigAndDelayedOnboarding queryOnboarding() throws Exception {
        // The row query and the follow-up fetch share one transaction, so they see the same data;
        // the outer finally ends it, and it commits only if setTransactionSuccessful was reached.
        this.daoImpl.__db.beginTransaction();
        try {
            Cursor cursor = QueryUtil.query(this.daoImpl.__db, this.roomSql, true);
            try {
                // Each column name is decoded at runtime from a mask and shift computed from
                // platform calls; getColumnIndexOrThrow fails if the decoded name is not a column
                // of the result.
                char idMask = (char) (57872 - android.os.Process.getGidForName(""));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int idShift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                Object[] idName = new Object[1];
                decryptText("", idMask, "", "\0\0\0\0", idShift, idName);
                // intern() returns the canonical String instance for the decoded name before the
                // lookup.
                int idColumn = CursorIndexUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                char secondMask = (char) Color.red(0);
                int secondShift = ViewConfiguration.getWindowTouchSlop() >> 8;
                Object[] secondName = new Object[1];
                decryptText("", secondMask, "", "\0\0\0\0", secondShift, secondName);
                int secondColumn = CursorIndexUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                char thirdMask = (char) (10012 - TextUtils.lastIndexOf("", '0'));
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int thirdShift = -1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
                Object[] thirdName = new Object[1];
                decryptText("", thirdMask, "", "\0\0\0\0", thirdShift, thirdName);
                int thirdColumn = CursorIndexUtil.getColumnIndexOrThrow(cursor, ((String) thirdName[0]).intern());
                char modulesMask = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int modulesShift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                Object[] modulesName = new Object[1];
                decryptText("", modulesMask, "", "\0\0\0\0", modulesShift, modulesName);
                int modulesColumn = CursorIndexUtil.getColumnIndexOrThrow(cursor, ((String) modulesName[0]).intern());
                // Three of the names come from decryptWords, with a word array and the expected
                // character count instead of a mask and shift.
                int[] fifthWords = {};
                int fifthLength = Drawable.resolveOpacity(0, 0) + 15;
                Object[] fifthName = new Object[1];
                decryptWords(fifthWords, fifthLength, fifthName);
                int fifthColumn = CursorIndexUtil.getColumnIndexOrThrow(cursor, ((String) fifthName[0]).intern());
                char sixthMask = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                int sixthShift = TextUtils.getOffsetAfter("", 0);
                Object[] sixthName = new Object[1];
                decryptText("", sixthMask, "", "\0\0\0\0", sixthShift, sixthName);
                int sixthColumn = CursorIndexUtil.getColumnIndexOrThrow(cursor, ((String) sixthName[0]).intern());
                int[] seventhWords = {};
                int seventhLength = 11 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] seventhName = new Object[1];
                decryptWords(seventhWords, seventhLength, seventhName);
                int seventhColumn = CursorIndexUtil.getColumnIndexOrThrow(cursor, ((String) seventhName[0]).intern());
                char eighthMask = (char) (-16777216 - Color.rgb(0, 0, 0));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int eighthShift = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                Object[] eighthName = new Object[1];
                decryptText("", eighthMask, "", "\0\0\0\0", eighthShift, eighthName);
                int eighthColumn = CursorIndexUtil.getColumnIndexOrThrow(cursor, ((String) eighthName[0]).intern());
                char ninthMask = (char) (27975 - TextUtils.getOffsetBefore("", 0));
                int ninthShift = View.MeasureSpec.getMode(0);
                Object[] ninthName = new Object[1];
                decryptText("", ninthMask, "", "\0\0\0\0", ninthShift, ninthName);
                int ninthColumn = CursorIndexUtil.getColumnIndexOrThrow(cursor, ((String) ninthName[0]).intern());
                int[] tenthWords = {};
                long tenthNanos = SystemClock.elapsedRealtimeNanos();
                int tenthLength = (tenthNanos < 0L ? -1 : tenthNanos == 0L ? 0 : 1) + 12;
                Object[] tenthName = new Object[1];
                decryptWords(tenthWords, tenthLength, tenthName);
                int tenthColumn = CursorIndexUtil.getColumnIndexOrThrow(cursor, ((String) tenthName[0]).intern());
                // Keyed by row id with null placeholders; repeated ids collapse into one entry, so
                // each id is fetched once.
                LongSparseArray delayedOnboardings = new LongSparseArray();
                while (cursor.moveToNext()) {
                    int step = callStep + 125;
                    callState = step % 128;
                    if (step % 2 != 0) {
                        delayedOnboardings.put(cursor.getLong(idColumn), null);
                        int forcedFault = 51 / 0;
                        continue;
                    }
                    delayedOnboardings.put(cursor.getLong(idColumn), null);
                }
                // Rewinds the cursor so the row mapping below starts from the first row again
                // after the id scan.
                cursor.moveToPosition(-1);
                // The DAO receives the filled key set; the lookup below casts the values to
                // DelayedOnboardingEntity, so that is the type it must store.
                this.daoImpl.fetchDelayedOnboardingEntities(delayedOnboardings);
                SessionConfigAndDelayedOnboarding result;
                // An empty result yields null, and the transaction is still marked successful.
                if (!cursor.moveToFirst()) {
                    result = null;
                } else {
                    int step = callStep + 21;
                    callState = step % 128;
                    if (step % 2 != 0) {
                        cursor.getLong(idColumn);
                        cursor.isNull(secondColumn);
                        throw null;
                    }
                    // Only the first row is mapped; each nullable column becomes a null String
                    // rather than throwing.
                    long id = cursor.getLong(idColumn);
                    String secondValue = !cursor.isNull(secondColumn) ? cursor.getString(secondColumn) : null;
                    String thirdValue = cursor.isNull(thirdColumn) ? null : cursor.getString(thirdColumn);
                    String modulesJson = cursor.isNull(modulesColumn) ? null : cursor.getString(modulesColumn);
                    OnboardingValidationModuleListConverter converter = this.daoImpl.__onboardingValidationModuleListConverter;
                    // The stored modules text is turned into the module list by the converter's
                    // static method before the entity is built.
                    List<OnboardingValidationModule> modules = OnboardingValidationModuleListConverter.toOnboardingValidationModuleList(modulesJson);
                    String fifthValue;
                    if (!cursor.isNull(fifthColumn)) {
                        fifthValue = cursor.getString(fifthColumn);
                    } else {
                        int fifthStep = callStep + 109;
                        callState = fifthStep % 128;
                        if (fifthStep % 2 != 0) {
                            int forcedFault = 83 / 0;
                        }
                        fifthValue = null;
                    }
                    String sixthValue = !cursor.isNull(sixthColumn) ? cursor.getString(sixthColumn) : null;
                    String seventhValue = cursor.isNull(seventhColumn) ? null : cursor.getString(seventhColumn);
                    String eighthValue = cursor.isNull(eighthColumn) ? null : cursor.getString(eighthColumn);
                    String ninthValue = cursor.isNull(ninthColumn) ? null : cursor.getString(ninthColumn);
                    String tenthValue;
                    if (!cursor.isNull(tenthColumn)) {
                        tenthValue = cursor.getString(tenthColumn);
                    } else {
                        callState = (callStep + 33) % 128;
                        tenthValue = null;
                    }
                    // The fifth column's text passes through MapStringStringTypeConverter.decode,
                    // so the entity receives a map rather than the raw string.
                    SessionConfigEntity entity = new SessionConfigEntity(id, secondValue, thirdValue, modules, MapStringStringTypeConverter.decode(fifthValue),
                            sixthValue, seventhValue, eighthValue, ninthValue, tenthValue);
                    // The entity is looked up by the same row id; the relation gets null if the
                    // DAO stored nothing for that id.
                    DelayedOnboardingEntity delayedOnboarding = (DelayedOnboardingEntity) delayedOnboardings.get(cursor.getLong(idColumn));
                    result = new SessionConfigAndDelayedOnboarding(entity, delayedOnboarding);
                }
                // Marked successful before returning; the inner finally then closes the cursor,
                // and the outer finally ends the transaction and commits.
                this.daoImpl.__db.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
            }
        } finally {
            this.daoImpl.__db.endTransaction();
        }
    }

    /**
     * Public, and called from the static initializer; calling it again resets both the key bytes
     * and nameKeyBase.
     */
    public static void initKeyBytes() {
        nameKeyBytes = new byte[]{};
        nameKeyBase = 223;
    }

    @Override
    public Object call() throws Exception {
        int step = callStep + 99;
        callState = step % 128;
        if (step % 2 != 0) {
            queryOnboarding();
            throw null;
        }
        SessionConfigAndDelayedOnboarding queryOnboarding = queryOnboarding();
        callStep = (callState + 95) % 128;
        return queryOnboarding;
    }

    @Override
    public void finalize() {
        callStep = (callState + 59) % 128;
        this.roomSql.release();
        callStep = (callState + 71) % 128;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
