package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;


import com.telrofen.welcome_sdk.BlockCipher;
import com.telrofen.welcome_sdk.CharArrayState;
import com.telrofen.welcome_sdk.CharState;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.IntState;
import com.telrofen.welcome_sdk.LongState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.FaceInfo;

import cursorutil.BiometricsDialogListener;

import app.coroutines.CoroutineLauncher;


import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FaceInfoDao_Impl implements FaceInfoDao {
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    private static int lowCounter;
    private static int highCounter;
    private static int callCounter;
    private static int callParity;
    private static int decodeKey;
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    private static char[] decodeTable;
    final RoomDatabase database;
    final EntityInsertionAdapter insertionAdapter;
    final SharedSQLiteStatement removeStatement;
    final SharedSQLiteStatement deleteAllStatement;

    static {
        initKeys();
        lowCounter = 0;
        highCounter = 1;
        callCounter = 0;
        callParity = 1;
        decodeKey = -2034609851;
        decodeFromChars = true;
        decodeFromBytes = true;
        decodeTable = new char[]{};
    }

    public FaceInfoDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static short[] shortTable;
            private static int lowCounter;
            private static int highCounter;
            private static int bindCounter;
            private static int bindParity;
            private static int tableOffset;
            private static byte[] byteTable;
            private static int decodeKey;
            private static int builderKey;

            static {
                initKeys();
                lowCounter = 0;
                highCounter = 1;
                bindCounter = 0;
                bindParity = 1;
                tableOffset = -1101913236;
                byteTable = new byte[]{};
                decodeKey = -2100714780;
                builderKey = 229604420;
            }

            private static void bindFaceInfo(SupportSQLiteStatement statement, FaceInfo info) {
                int next = bindParity + 33;
                bindCounter = next % 128;
                if (next % 2 != 0) {
                    statement.bindLong(0, info.getFaceInfoId());
                    if (info.getTemplateId() != null) {
                        statement.bindString(2, info.getTemplateId());
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindLong(1, info.getFaceInfoId());
                    if (info.getTemplateId() != null) {
                        statement.bindString(2, info.getTemplateId());
                    } else {
                        statement.bindNull(2);
                    }
                }
                if (info.getFaceTemplate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, info.getFaceTemplate());
                }
                if (info.getCustomerUUID() == null) {
                    int after = bindCounter + 45;
                    bindParity = after % 128;
                    if (after % 2 == 0) {
                        statement.bindNull(5);
                    } else {
                        statement.bindNull(4);
                    }
                    return;
                }
                statement.bindString(4, info.getCustomerUUID());
            }

            // Decodes the insert query through reflectively resolved helpers.
            private static void decodeQuery(int offset, short shift, int seed, int mixValue, byte mask, Object[] out) {
                try {
                    DecodeState state = new DecodeState();
                    StringBuilder builder = new StringBuilder();
                    int key = decodeKey;
                    Throwable error;
                    decode: {
                        int length;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = seed;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(827391089);
                            if (method == null) {
                                char classKey = (char) (13123 - android.os.Process.getGidForName(""));
                                int classId = 3428 - (KeyEvent.getMaxKeyCode() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class helperClass = (Class) ReflectionCache.loadClass(classKey, classId,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 46);
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = helperClass.getMethod("", parameterTypes);
                                methodCache.put(827391089, method);
                            }
                            length = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        int fromTable;
                        if (length == -1) {
                            fromTable = 1;
                        } else {
                            fromTable = 0;
                        }
                        if (fromTable != 0) {
                            int next = highCounter + 109;
                            lowCounter = next % 128;
                            if (next % 2 != 0) {
                                throw null;
                            }
                            byte[] table = byteTable;
                            if (table != null) {
                                int tableLength = table.length;
                                byte[] decoded = new byte[tableLength];
                                for (int index = 0; index < tableLength; index++) {
                                    byte value = table[index];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) value};
                                        Map methodCache = ReflectionCache.methodCache;
                                        Object method = methodCache.get(1227501767);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) (44463
                                                    - View.MeasureSpec.getMode(0)), 284 - (KeyEvent.getMaxKeyCode() >> 16),
                                                    -16777161 - Color.rgb(0, 0, 0))).getMethod("", int.class);
                                            methodCache.put(1227501767, method);
                                        }
                                        byteValue = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    decoded[index] = byteValue;
                                }
                                table = decoded;
                            }
                            if (table != null) {
                                highCounter = (lowCounter + 63) % 128;
                                byte[] rawTable = byteTable;
                                int tableKey = tableOffset;
                                int position;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = tableKey;
                                    args[0] = offset;
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(827391089);
                                    if (method == null) {
                                        Class helperClass = (Class) ReflectionCache.loadClass((char) (Color.alpha(0) + 13124),
                                                3428 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                46 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = helperClass.getMethod("", parameterTypes);
                                        methodCache.put(827391089, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                length = (byte) ((byte) (int) (rawTable[position] ^ 0xdfa5b8f9b0ceb9bdL)
                                        + (int) (decodeKey ^ 0xdfa5b8f9b0ceb9bdL));
                            } else {
                                length = (short) ((short) (int) (shortTable[offset
                                        + (int) (tableOffset ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                        + (int) (decodeKey ^ 0xdfa5b8f9b0ceb9bdL));
                            }
                        }
                        if (length > 0) {
                            int start = offset + length - 2 + (int) (tableOffset ^ 0xdfa5b8f9b0ceb9bdL);
                            int extra;
                            if (fromTable != 0) {
                                highCounter = (lowCounter + 99) % 128;
                                extra = 1;
                            } else {
                                extra = 0;
                            }
                            state.index = start + extra;
                            int builderSeed = builderKey;
                            Object result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = builderSeed;
                                args[1] = mixValue;
                                args[0] = state;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(760354285);
                                if (method == null) {
                                    char classKey = (char) (4350 - TextUtils.indexOf("", '0', 0));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class helperClass = (Class) ReflectionCache.loadClass(classKey,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 879,
                                            (android.os.Process.myTid() >> 22) + 66);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[2] = parameterTypes[1] = int.class;
                                    parameterTypes[3] = Object.class;
                                    method = helperClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(760354285, method);
                                }
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            ((StringBuilder) result).append(state.current);
                            state.previous = state.current;
                            byte[] table = byteTable;
                            if (table != null) {
                                lowCounter = (highCounter + 125) % 128;
                                int tableLength = table.length;
                                byte[] decoded = new byte[tableLength];
                                for (int index = 0; index < tableLength; index++) {
                                    decoded[index] = (byte) (int) (table[index] ^ 0xdfa5b8f9b0ceb9bdL);
                                }
                                table = decoded;
                            }
                            int useBytes;
                            if (table != null) {
                                lowCounter = (highCounter + 1) % 128;
                                useBytes = 1;
                            } else {
                                useBytes = 0;
                            }
                            state.count = 1;
                            while (state.count < length) {
                                int next = lowCounter + 101;
                                highCounter = next % 128;
                                if (next % 2 == 0) {
                                    throw null;
                                }
                                if (useBytes != 0) {
                                    byte value = (byte) (int) (byteTable[state.index--]
                                            ^ 0xdfa5b8f9b0ceb9bdL);
                                    state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                                } else {
                                    short value = (short) (int) (shortTable[state.index--]
                                            ^ 0xdfa5b8f9b0ceb9bdL);
                                    state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                                }
                                builder.append(state.current);
                                state.previous = state.current;
                                state.count++;
                            }
                        }
                        out[0] = builder.toString();
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private static void decodeName(short start, int base, short count, Object[] out) {
                int index = start * 3 + 4;
                int last = count * 4;
                byte[] key = keyBytes;
                int value = 103 - base * 4;
                byte[] chars = new byte[last + 1];
                int position;
                if (key == null) {
                    value = -value + last;
                    index++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    chars[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(chars, 0);
                        return;
                    }
                    position++;
                    value = -key[index] + value;
                    index++;
                }
            }

            public static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 126;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                bindCounter = (bindParity + 81) % 128;
                bindFaceInfo(statement, (FaceInfo) value);
                bindCounter = (bindParity + 87) % 128;
            }

            @Override
            public String createQuery() {
                bindParity = (bindCounter + 115) % 128;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 245144273;
                short shift = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int seed = AndroidCharacter.getMirror('0') - 839326470;
                int mixValue = 1117665871 - TextUtils.lastIndexOf("", '0', 0);
                byte mask = (byte) (-16777137 - Color.rgb(0, 0, 0));
                Object[] out = new Object[1];
                decodeQuery(offset, shift, seed, mixValue, mask, out);
                String query = ((String) out[0]).intern();
                bindCounter = (bindParity + 55) % 128;
                return query;
            }
        };
        removeStatement = new SharedSQLiteStatement(database) {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int lowCounter;
            private static int highCounter;
            private static int queryCounter;
            private static int queryParity;
            private static char[] charTable;

            static {
                initKeys();
                lowCounter = 0;
                highCounter = 1;
                queryCounter = 0;
                queryParity = 1;
                charTable = new char[]{};
            }

            private static void decodeQuery(int[] params, boolean reverse, String flags, Object[] out) {
                try {
                    byte[] flagBytes = (byte[]) (flags != null ? flags.getBytes("") : flags);
                    CharState state = new CharState();
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] table = charTable;
                    Throwable error;
                    decode: {
                        if (table != null) {
                            int tableLength = table.length;
                            char[] decoded = new char[tableLength];
                            for (int index = 0; index < tableLength; index++) {
                                char value = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) value};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-1648292243);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ReflectionCache.loadClass((char) (3932
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                153 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                TextUtils.getTrimmedLength("") + 56)).getMethod("", int.class);
                                        methodCache.put(-1648292243, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decoded[index] = charValue;
                            }
                            table = decoded;
                        }
                        char[] chars = new char[length];
                        System.arraycopy(table, start, chars, 0, length);
                        if (flagBytes != null) {
                            int next = highCounter + 67;
                            lowCounter = next % 128;
                            char[] result;
                            char previous;
                            if (next % 2 != 0) {
                                result = new char[length];
                                state.index = 1;
                                previous = '\u0001';
                            } else {
                                result = new char[length];
                                state.index = 0;
                                previous = '\0';
                            }
                            while (true) {
                                int index = state.index;
                                if (index >= length) {
                                    chars = result;
                                    break;
                                }
                                if (flagBytes[index] == 1) {
                                    char value = chars[index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) value;
                                        Map methodCache = ReflectionCache.methodCache;
                                        Object method = methodCache.get(802804090);
                                        if (method == null) {
                                            char classKey = (char) ((android.os.Process.myTid() >> 22) + 51218);
                                            int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 2926;
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            Class helperClass = (Class) ReflectionCache.loadClass(classKey, classId,
                                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] nameOut = new Object[1];
                                            decodeName(first, second, (byte) second, nameOut);
                                            String methodName = (String) nameOut[0];
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            method = helperClass.getMethod(methodName, parameterTypes);
                                            methodCache.put(802804090, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    result[index] = charValue;
                                } else {
                                    char value = chars[index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) value;
                                        Map methodCache = ReflectionCache.methodCache;
                                        Object method = methodCache.get(1644169121);
                                        if (method == null) {
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            Class helperClass = (Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout
                                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                                    208 - View.resolveSize(0, 0), 38 - Color.argb(0, 0, 0, 0));
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            method = helperClass.getMethod("", parameterTypes);
                                            methodCache.put(1644169121, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    result[index] = charValue;
                                }
                                previous = result[state.index];
                                try {
                                    Object[] args = {state, state};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(1436091114);
                                    if (method == null) {
                                        Class helperClass = (Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("",
                                                0, 0) + 43922), Color.red(0) + 2822, TextUtils.lastIndexOf("", '0', 0) + 31);
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) (second - 1), nameOut);
                                        method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        methodCache.put(1436091114, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            }
                        }
                        int position;
                        if (rotation > 0) {
                            lowCounter = (highCounter + 35) % 128;
                            char[] copy = new char[length];
                            position = 0;
                            System.arraycopy(chars, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, chars, split, rotation);
                            System.arraycopy(copy, rotation, chars, 0, split);
                        } else {
                            position = 0;
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            while (true) {
                                state.index = position;
                                position = state.index;
                                if (position >= length) {
                                    break;
                                }
                                reversed[position] = chars[length - position - 1];
                                position++;
                            }
                            chars = reversed;
                        }
                        if (shift > 0) {
                            int index = 0;
                            while (true) {
                                state.index = index;
                                index = state.index;
                                if (index >= length) {
                                    break;
                                }
                                chars[index] -= params[2];
                                index++;
                            }
                        }
                        String decodedString = new String(chars);
                        int next = lowCounter + 119;
                        highCounter = next % 128;
                        if (next % 2 == 0) {
                            int trap = 15 / 0;
                            out[0] = decodedString;
                            return;
                        }
                        out[0] = decodedString;
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private static void decodeName(short count, byte base, int start, Object[] out) {
                int value = 122 - base * 51;
                int size = count * 2 + 1;
                int index = 4 - start * 2;
                byte[] key = keyBytes;
                byte[] chars = new byte[size];
                int position;
                if (key == null) {
                    value += index;
                    index++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    int nextPosition = position + 1;
                    chars[position] = (byte) value;
                    if (nextPosition == size) {
                        out[0] = new String(chars, 0);
                        return;
                    }
                    value = key[index] + value;
                    index++;
                    position = nextPosition;
                }
            }

            public static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 177;
            }

            @Override
            public String createQuery() {
                int next = queryParity + 103;
                queryCounter = next % 128;
                Object decoded;
                if (next % 2 != 0) {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeQuery(params, true,
                            "",
                            out);
                    decoded = out[0];
                } else {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeQuery(params, false,
                            "",
                            out);
                    decoded = out[0];
                }
                String query = ((String) decoded).intern();
                queryParity = (queryCounter + 105) % 128;
                return query;
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int lowCounter;
            private static int highCounter;
            private static int queryCounter;
            private static int queryParity;
            private static int[] keyTable;

            static {
                initKeys();
                lowCounter = 0;
                highCounter = 1;
                queryCounter = 0;
                queryParity = 1;
                keyTable = new int[]{};
            }

            // Decodes the query with a 16-round block cipher over packed int blocks.
            private static void decodeQuery(int[] blocks, int length, Object[] out) {
                try {
                    BlockCipher cipher = new BlockCipher();
                    char[] block = new char[4];
                    char[] chars = new char[blocks.length * 2];
                    int[] keys = keyTable;
                    Throwable error;
                    decode: {
                        if (keys != null) {
                            int next = highCounter + 49;
                            lowCounter = next % 128;
                            int keyCount;
                            int[] decodedKeys;
                            int index;
                            if (next % 2 != 0) {
                                keyCount = keys.length;
                                decodedKeys = new int[keyCount];
                                index = 1;
                            } else {
                                keyCount = keys.length;
                                decodedKeys = new int[keyCount];
                                index = 0;
                            }
                            for (; index < keyCount; index++) {
                                int key = keys[index];
                                int intValue;
                                try {
                                    Object[] args = {key};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(346812283);
                                    if (method == null) {
                                        Class helperClass = (Class) ReflectionCache.loadClass((char) (53942
                                                - TextUtils.getOffsetBefore("", 0)), TextUtils.indexOf("", '0') + 752,
                                                KeyEvent.keyCodeFromString("") + 65);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) (second + 3), nameOut);
                                        method = helperClass.getMethod((String) nameOut[0], int.class);
                                        methodCache.put(346812283, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decodedKeys[index] = intValue;
                            }
                            lowCounter = (highCounter + 11) % 128;
                            keys = decodedKeys;
                        }
                        int keyCount = keys.length;
                        int[] roundKeys = new int[keyCount];
                        int[] sourceKeys = keyTable;
                        if (sourceKeys != null) {
                            int sourceCount = sourceKeys.length;
                            int[] decodedKeys = new int[sourceCount];
                            for (int index = 0; index < sourceCount; index++) {
                                int key = sourceKeys[index];
                                int intValue;
                                try {
                                    Object[] args = {key};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(346812283);
                                    if (method == null) {
                                        Class helperClass = (Class) ReflectionCache.loadClass((char) (53941
                                                - TextUtils.lastIndexOf("", '0')), 750 - MotionEvent.axisFromString(""),
                                                TextUtils.indexOf("", '0') + 66);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) (second + 3), nameOut);
                                        method = helperClass.getMethod((String) nameOut[0], int.class);
                                        methodCache.put(346812283, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decodedKeys[index] = intValue;
                            }
                            sourceKeys = decodedKeys;
                        }
                        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                        cipher.blockIndex = 0;
                        blocksLoop: while (true) {
                            int blockIndex = cipher.blockIndex;
                            if (blockIndex < blocks.length) {
                                int packed = blocks[blockIndex];
                                char leftHigh = block[0] = (char) (packed >> 16);
                                char leftLow = block[1] = (char) packed;
                                char rightHigh = block[2] = (char) (blocks[blockIndex + 1] >> 16);
                                blockIndex++;
                                char rightLow = block[3] = (char) blocks[blockIndex];
                                cipher.left = (leftHigh << 16) + leftLow;
                                cipher.right = (rightHigh << 16) + rightLow;
                                BlockCipher.transformKeys(roundKeys);
                                for (int round = 0; round < 16; round++) {
                                    int mixed = BlockCipher.roundFunction(cipher.left ^= roundKeys[round]);
                                    int intValue;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = cipher;
                                        args[2] = cipher;
                                        args[1] = mixed;
                                        args[0] = cipher;
                                        Map methodCache = ReflectionCache.methodCache;
                                        Object method = methodCache.get(1128742273);
                                        if (method == null) {
                                            Class helperClass = (Class) ReflectionCache.loadClass((char) (51699
                                                    - (ViewConfiguration.getTouchSlop() >> 8)),
                                                    TextUtils.lastIndexOf("", '0', 0) + 2898,
                                                    TextUtils.lastIndexOf("", '0') + 30);
                                            byte first = (byte) -1;
                                            byte second = (byte) (first + 1);
                                            Object[] nameOut = new Object[1];
                                            decodeName(first, second, (byte) (second + 1), nameOut);
                                            method = helperClass.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                                                    Object.class);
                                            methodCache.put(1128742273, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break blocksLoop;
                                    }
                                    cipher.left = cipher.right;
                                    cipher.right = intValue;
                                }
                                int left = cipher.left;
                                int right = cipher.right;
                                int newRight = left ^ roundKeys[16];
                                cipher.right = newRight;
                                int newLeft = right ^ roundKeys[17];
                                cipher.left = newLeft;
                                block[0] = (char) (newLeft >>> 16);
                                block[1] = (char) newLeft;
                                block[2] = (char) (newRight >>> 16);
                                block[3] = (char) newRight;
                                BlockCipher.transformKeys(roundKeys);
                                int outputIndex = cipher.blockIndex;
                                chars[outputIndex * 2] = block[0];
                                chars[outputIndex * 2 + 1] = block[1];
                                chars[outputIndex * 2 + 2] = block[2];
                                chars[outputIndex * 2 + 3] = block[3];
                                try {
                                    Object[] args = {cipher, cipher};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-446471101);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class helperClass = (Class) ReflectionCache.loadClass((char) (1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 3147,
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 31);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        methodCache.put(-446471101, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                            }
                            out[0] = new String(chars, 0, length);
                            return;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private static void decodeName(byte start, byte count, int base, Object[] out) {
                int scaled = count * 4;
                int index = start + 4;
                int value = 111 - base;
                byte[] key = keyBytes;
                byte[] chars = new byte[1 - scaled];
                int last = 0 - scaled;
                int position;
                if (key == null) {
                    position = 0;
                    value = index + value;
                } else {
                    position = 0;
                }
                while (true) {
                    chars[position] = (byte) value;
                    index++;
                    if (position == last) {
                        out[0] = new String(chars, 0);
                        return;
                    }
                    byte delta = key[index];
                    position++;
                    value = delta + value;
                }
            }

            public static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 27;
            }

            @Override
            public String createQuery() {
                queryCounter = (queryParity + 51) % 128;
                TextUtils.lastIndexOf("", '0');
                int[] blocks = {};
                int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27;
                Object[] out = new Object[1];
                decodeQuery(blocks, length, out);
                String query = ((String) out[0]).intern();
                int next = queryParity + 75;
                queryCounter = next % 128;
                if (next % 2 != 0) {
                    int trap = 66 / 0;
                }
                return query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        int next = callCounter + 11;
        callParity = next % 128;
        if (next % 2 == 0) {
            Collections.emptyList();
            throw null;
        }
        List<Class<?>> list = Collections.emptyList();
        callParity = (callCounter + 23) % 128;
        return list;
    }

    // Decodes a query string from either the byte, int or char input.
    private static void decodeString(String text, String encoded, int[] codes, int offset, Object[] out) {
        try {
            byte[] encodedBytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            char[] textChars = (char[]) (text != null ? text.toCharArray() : text);
            CharArrayState state = new CharArrayState();
            char[] table = decodeTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    lowCounter = (highCounter + 109) % 128;
                    for (int index = 0; index < tableLength; index++) {
                        char value = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(202437794);
                            if (method == null) {
                                char classKey = (char) (54877 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                int classId = 2550 - TextUtils.indexOf("", "", 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class helperClass = (Class) ReflectionCache.loadClass(classKey, classId,
                                        42
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 1), nameOut);
                                method = helperClass.getMethod((String) nameOut[0], int.class);
                                methodCache.put(202437794, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decoded[index] = charValue;
                    }
                    table = decoded;
                }
                int key = FaceInfoDao_Impl.decodeKey;
                int delta;
                try {
                    Object[] args = {key};
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-1714181063);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class helperClass = (Class) ReflectionCache.loadClass(classKey,
                                3106 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 42);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        method = helperClass.getMethod((String) nameOut[0], int.class);
                        methodCache.put(-1714181063, method);
                    }
                    delta = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                if (decodeFromBytes) {
                    highCounter = (lowCounter + 105) % 128;
                    char[] result = new char[state.length = encodedBytes.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int length = state.length;
                        if (index >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        lowCounter = (highCounter + 45) % 128;
                        length--;
                        result[index] = (char) (table[encodedBytes[length - index] + offset] - delta);
                        try {
                            Object[] args = {state, state};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-363288981);
                            if (method == null) {
                                char classKey = (char) View.MeasureSpec.getMode(0);
                                int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 543;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class helperClass = (Class) ReflectionCache.loadClass(classKey, classId,
                                        31
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 2), nameOut);
                                method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                if (!decodeFromChars) {
                    int index = 0;
                    char[] result = new char[state.length = codes.length];
                    while (true) {
                        state.index = index;
                        index = state.index;
                        int length = state.length;
                        if (index >= length) {
                            break;
                        }
                        length--;
                        result[index] = (char) (table[codes[length - index] - offset] - delta);
                        index++;
                    }
                    out[0] = new String(result);
                    return;
                }
                highCounter = (lowCounter + 97) % 128;
                char[] result = new char[state.length = textChars.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int length = state.length;
                    if (index >= length) {
                        out[0] = new String(result);
                        return;
                    }
                    int next = lowCounter + 15;
                    highCounter = next % 128;
                    if (next % 2 == 0) {
                        result[index] = (char) (table[textChars[length << index] >>> offset] * delta);
                        try {
                            Object[] args = {state, state};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-363288981);
                            if (method == null) {
                                char classKey = (char) Color.green(0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class helperClass = (Class) ReflectionCache.loadClass(classKey,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 543,
                                        ExpandableListView.getPackedPositionType(0L) + 30);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 2), nameOut);
                                method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    } else {
                        length--;
                        result[index] = (char) (table[textChars[length - index] - offset] - delta);
                        try {
                            Object[] args = {state, state};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-363288981);
                            if (method == null) {
                                char classKey = (char) View.getDefaultSize(0, 0);
                                int classId = 543 - TextUtils.indexOf("", "", 0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class helperClass = (Class) ReflectionCache.loadClass(classKey, classId,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 30);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 2), nameOut);
                                method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeName(int count, int start, byte base, Object[] out) {
        int scaled = count * 3;
        int value = 114 - base;
        byte[] key = keyBytes;
        int index = start * 4 + 4;
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        decode: {
            int delta;
            int position;
            if (key == null) {
                delta = last;
                position = 0;
            } else {
                int current = 0;
                chars[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break decode;
                }
                delta = key[index];
            }
            while (true) {
                index++;
                value += -delta;
                int current = position;
                chars[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break;
                }
                delta = key[index];
            }
        }
        out[0] = new String(chars, 0);
    }

    public static Object createDeleteAll(Object[] args, int key, int check, int identity) {
        final FaceInfoDao_Impl impl = (FaceInfoDao_Impl) args[0];
        Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                SupportSQLiteStatement statement = impl.deleteAllStatement.acquire();
                impl.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    impl.database.setTransactionSuccessful();
                } finally {
                    impl.database.endTransaction();
                    impl.deleteAllStatement.release(statement);
                }
                return null;
            }
        };
        Completable completable = Completable.fromCallable(callable);
        callCounter = (callParity + 63) % 128;
        return completable;
    }

    public static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 115;
    }

    @Override
    public final Completable addFaceInfo(FaceInfo faceInfo) {
        Callable callable = new Callable() {
            private static int stepParity = 1;
            private static int stepCounter;

            private Void insertFaceInfo() throws Exception {
                try {
                    int next = stepCounter + 119;
                    stepParity = next % 128;
                    Throwable error;
                    if (next % 2 == 0) {
                        FaceInfoDao_Impl.this.database.beginTransaction();
                        try {
                            FaceInfoDao_Impl.this.insertionAdapter.insert(faceInfo);
                            FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                        } catch (Throwable e) {
                            error = e;
                            FaceInfoDao_Impl.this.database.endTransaction();
                            throw error;
                        }
                        FaceInfoDao_Impl.this.database.endTransaction();
                        int trap = 22 / 0;
                        stepCounter = (stepParity + 53) % 128;
                        return null;
                    }
                    FaceInfoDao_Impl.this.database.beginTransaction();
                    try {
                        FaceInfoDao_Impl.this.insertionAdapter.insert(faceInfo);
                        FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        error = e;
                        FaceInfoDao_Impl.this.database.endTransaction();
                        throw error;
                    }
                    FaceInfoDao_Impl.this.database.endTransaction();
                    stepCounter = (stepParity + 53) % 128;
                    return null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public Object call() throws Exception {
                int next = stepParity + 77;
                stepCounter = next % 128;
                int parity = next % 2;
                Void result = insertFaceInfo();
                if (parity != 0) {
                    int trap = 18 / 0;
                }
                stepCounter = (stepParity + 45) % 128;
                return result;
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        Completable completable = Completable.fromCallable(callable);
        callParity = (callCounter + 63) % 128;
        return completable;
    }

    @Override
    public final Completable deleteFaceInfos() {
        return (Completable) createDeleteAll(new Object[]{this}, -100313, 100313, System.identityHashCode(this));
    }

    @Override
    public final Maybe<List<FaceInfo>> getFaceInfos() {
        TextUtils.lastIndexOf("", '0');
        int offset = 126 - MotionEvent.axisFromString("");
        Object[] out = new Object[1];
        decodeString(null, "",
                null, offset, out);
        RoomSQLiteQuery query = RoomSQLiteQuery.e(0, ((String) out[0]).intern());
        Callable callable = new Callable() {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int lowCounter;
            private static int highCounter;
            private static int readCounter;
            private static int readParity;
            private static char[] charTable;
            private static long decodeKey;

            static {
                initKeys();
                lowCounter = 0;
                highCounter = 1;
                readCounter = 0;
                readParity = 1;
                charTable = new char[]{};
                decodeKey = 8717101131065973946L;
            }

            private static void decodeColumn(int offset, int length, char key, Object[] out) {
                try {
                    LongState state = new LongState();
                    long[] values = new long[length];
                    state.index = 0;
                    Throwable error;
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            char[] chars = new char[length];
                            state.index = 0;
                            while (true) {
                                int position = state.index;
                                if (position >= length) {
                                    out[0] = new String(chars);
                                    return;
                                }
                                chars[position] = (char) (int) values[position];
                                try {
                                    Object[] args = {state, state};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-1823624623);
                                    if (method == null) {
                                        char classKey = (char) View.getDefaultSize(0, 0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class helperClass = (Class) ReflectionCache.loadClass(classKey,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2171,
                                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 79);
                                        byte first = (byte) 3;
                                        byte second = (byte) (first - 3);
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        methodCache.put(-1823624623, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                lowCounter = (highCounter + 45) % 128;
                            }
                            break;
                        }
                        int next = lowCounter + 59;
                        highCounter = next % 128;
                        if (next % 2 == 0) {
                            char encodedChar = charTable[offset >>> index];
                            Map methodCache;
                            Long seed;
                            try {
                                Object[] args = {(int) encodedChar};
                                methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-764543712);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                            + 1), AndroidCharacter.getMirror('0') + 2041, 30 - Color.green(0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = helperClass.getMethod((String) nameOut[0], int.class);
                                    methodCache.put(-764543712, method);
                                }
                                seed = (Long) ((Method) method).invoke(null, args);
                                seed.longValue();
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            long position = state.index;
                            long keyValue = decodeKey;
                            long longValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = position;
                                args[0] = seed;
                                Object method = methodCache.get(1338015595);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41959);
                                    int classId = 2251 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class helperClass = (Class) ReflectionCache.loadClass(classKey, classId,
                                            30
                                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = helperClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(1338015595, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            values[index] = longValue;
                            try {
                                Object[] args = {state, state};
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class helperClass = (Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1
                                            : elapsedRealtime == 0L ? 0 : 1) - 1), TextUtils.indexOf("", "", 0, 0) + 2172,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 79);
                                    byte first = (byte) 3;
                                    byte second = (byte) (first - 3);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        } else {
                            char encodedChar = charTable[offset + index];
                            Map methodCache;
                            Long seed;
                            try {
                                Object[] args = {(int) encodedChar};
                                methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-764543712);
                                if (method == null) {
                                    char classKey = (char) Color.blue(0);
                                    int classId = 2088 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class helperClass = (Class) ReflectionCache.loadClass(classKey, classId,
                                            31 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = helperClass.getMethod((String) nameOut[0], int.class);
                                    methodCache.put(-764543712, method);
                                }
                                seed = (Long) ((Method) method).invoke(null, args);
                                seed.longValue();
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            long position = state.index;
                            long keyValue = decodeKey;
                            long longValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = position;
                                args[0] = seed;
                                Object method = methodCache.get(1338015595);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.indexOf("", "", 0) + 41959);
                                    int classId = View.resolveSizeAndState(0, 0, 0) + 2251;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class helperClass = (Class) ReflectionCache.loadClass(classKey, classId,
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 29);
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = helperClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(1338015595, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            values[index] = longValue;
                            try {
                                Object[] args = {state, state};
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class helperClass = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2172,
                                            AndroidCharacter.getMirror('0') + 31);
                                    byte first = (byte) 3;
                                    byte second = (byte) (first - 3);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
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
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw FaceInfoDao_Impl.rethrow(thrown);
                }
            }

            private static void decodeName(short base, byte count, byte start, Object[] out) {
                int index = 4 - start * 2;
                byte[] key = keyBytes;
                int value = 100 - base;
                int scaled = count * 2;
                byte[] chars = new byte[1 - scaled];
                int last = 0 - scaled;
                int position;
                if (key == null) {
                    value += index;
                    index++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    chars[position] = (byte) value;
                    int nextPosition = position + 1;
                    if (position == last) {
                        out[0] = new String(chars, 0);
                        return;
                    }
                    value += key[index];
                    index++;
                    position = nextPosition;
                }
            }

            private List<FaceInfo> readFaceInfos() throws Exception {
                try {
                    Cursor cursor = CoroutineLauncher.query(FaceInfoDao_Impl.this.database, query, false);
                    int idColumn;
                    int templateIdColumn;
                    int faceTemplateColumn;
                    int customerUuidColumn;
                    ArrayList<FaceInfo> list;
                    Throwable error;
                    try {
                        int idOffset = View.MeasureSpec.getSize(0);
                        int idLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
                        char idKey = (char) (TextUtils.indexOf("", "") + 52202);
                        Object[] idName = new Object[1];
                        decodeColumn(idOffset, idLength, idKey, idName);
                        idColumn = BiometricsDialogListener.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                        int templateIdOffset = (ViewConfiguration.getTapTimeout() >> 16) + 12;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int templateIdLength = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char templateIdKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                        Object[] templateIdName = new Object[1];
                        decodeColumn(templateIdOffset, templateIdLength, templateIdKey, templateIdName);
                        templateIdColumn = BiometricsDialogListener.getColumnIndexOrThrow(cursor,
                                ((String) templateIdName[0]).intern());
                        int faceTemplateOffset = TextUtils.getOffsetBefore("", 0) + 23;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int faceTemplateLength = 13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        char faceTemplateKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 54977);
                        Object[] faceTemplateName = new Object[1];
                        decodeColumn(faceTemplateOffset, faceTemplateLength, faceTemplateKey, faceTemplateName);
                        faceTemplateColumn = BiometricsDialogListener.getColumnIndexOrThrow(cursor,
                                ((String) faceTemplateName[0]).intern());
                        int customerUuidOffset = 36 - Color.alpha(0);
                        int customerUuidLength = (KeyEvent.getMaxKeyCode() >> 16) + 13;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char customerUuidKey = (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        Object[] customerUuidName = new Object[1];
                        decodeColumn(customerUuidOffset, customerUuidLength, customerUuidKey, customerUuidName);
                        customerUuidColumn = BiometricsDialogListener.getColumnIndexOrThrow(cursor,
                                ((String) customerUuidName[0]).intern());
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e) {
                        error = e;
                        cursor.close();
                        throw error;
                    }
                    while (true) {
                        boolean moveToNext;
                        try {
                            moveToNext = cursor.moveToNext();
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        if (!moveToNext) {
                            cursor.close();
                            readCounter = (readParity + 73) % 128;
                            return list;
                        }
                        readCounter = (readParity + 15) % 128;
                        try {
                            long id = cursor.getLong(idColumn);
                            String templateId = !cursor.isNull(templateIdColumn) ? cursor.getString(templateIdColumn) : null;
                            String faceTemplate = cursor.isNull(faceTemplateColumn) ? null : cursor.getString(faceTemplateColumn);
                            String customerUuid = !cursor.isNull(customerUuidColumn) ? cursor.getString(customerUuidColumn) : null;
                            list.add(new FaceInfo(id, templateId, faceTemplate, customerUuid));
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    cursor.close();
                    throw error;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 222;
            }

            @Override
            public Object call() throws Exception {
                int next = readCounter + 13;
                readParity = next % 128;
                int parity = next % 2;
                List<FaceInfo> faceInfos = readFaceInfos();
                if (parity == 0) {
                    int trap = 80 / 0;
                }
                int after = readParity + 111;
                readCounter = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return faceInfos;
            }

            @Override
            public void finalize() {
                readCounter = (readParity + 85) % 128;
                query.release();
                readParity = (readCounter + 11) % 128;
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        Maybe source = Maybe.fromCallable(callable);
        callParity = (callCounter + 37) % 128;
        return source;
    }

    @Override
    public final Maybe<List<FaceInfo>> getFaceInfosByCustomerId(String customerId) {
        AudioTrack.getMaxVolume();
        int offset = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out = new Object[1];
        decodeString(null, "",
                null, offset, out);
        RoomSQLiteQuery query = RoomSQLiteQuery.e(1, ((String) out[0]).intern());
        if (customerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, customerId);
            callParity = (callCounter + 11) % 128;
        }
        Callable callable = new Callable() {
            private static byte[] keyBytes = null;
            private static int keyOffset;
            private static int lowCounter;
            private static int highCounter;
            private static int readCounter;
            private static int readParity;
            private static long decodeKey;

            static {
                keyOffset = 0;
                initKeys();
                lowCounter = 0;
                highCounter = 1;
                readCounter = 0;
                readParity = 1;
                decodeKey = -9212784996878963113L;
            }

            private static void decodeColumn(String encoded, int key, Object[] out) {
                try {
                    Object chars;
                    if (encoded != null) {
                        lowCounter = (highCounter + 103) % 128;
                        chars = encoded.toCharArray();
                    } else {
                        chars = encoded;
                    }
                    char[] encodedChars = (char[]) chars;
                    IntState state = new IntState();
                    state.key = key;
                    int length = encodedChars.length;
                    long[] values = new long[length];
                    state.index = 0;
                    Throwable error;
                    while (true) {
                        int index = state.index;
                        if (index >= encodedChars.length) {
                            char[] decoded = new char[length];
                            state.index = 0;
                            while (true) {
                                int position = state.index;
                                if (position >= encodedChars.length) {
                                    out[0] = new String(decoded);
                                    return;
                                }
                                int next = lowCounter + 61;
                                highCounter = next % 128;
                                if (next % 2 == 0) {
                                    decoded[position] = (char) (int) values[position];
                                    try {
                                        Object[] args = {state, state};
                                        Map methodCache = ReflectionCache.methodCache;
                                        Object method = methodCache.get(-1341534857);
                                        if (method == null) {
                                            char classKey = (char) (46424 - KeyEvent.keyCodeFromString(""));
                                            int classId = 2280 - Gravity.getAbsoluteGravity(0, 0);
                                            float pointLength = PointF.length(0.0F, 0.0F);
                                            Class helperClass = (Class) ReflectionCache.loadClass(classKey, classId,
                                                    30 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                            byte first = (byte) (keyOffset & 1);
                                            byte second = (byte) (first - 1);
                                            Object[] nameOut = new Object[1];
                                            decodeName(first, second, (byte) second, nameOut);
                                            method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                            methodCache.put(-1341534857, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break;
                                    }
                                    int trap = 46 / 0;
                                    continue;
                                }
                                decoded[position] = (char) (int) values[position];
                                try {
                                    Object[] args = {state, state};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-1341534857);
                                    if (method == null) {
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                                        Class helperClass = (Class) ReflectionCache.loadClass((char) (46425
                                                - (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1)),
                                                (threadTimeAgain < -1L ? -1
                                                : threadTimeAgain == -1L ? 0 : 1) + 2279,
                                                View.combineMeasuredStates(0, 0) + 30);
                                        byte first = (byte) (keyOffset & 1);
                                        byte second = (byte) (first - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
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
                        lowCounter = (highCounter + 9) % 128;
                        char encodedChar = encodedChars[index];
                        Map methodCache;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) encodedChar;
                            methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1413310844);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass((char) (58456
                                        - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        2310 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        57 - KeyEvent.normalizeMetaState(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = helperClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                                methodCache.put(-1413310844, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        values[index] = longValue ^ (decodeKey ^ 0x69eac8bf1b30c788L);
                        try {
                            Object[] args = {state, state};
                            Object method = methodCache.get(-1341534857);
                            if (method == null) {
                                char classKey = (char) ((android.os.Process.myTid() >> 22) + 46424);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class helperClass = (Class) ReflectionCache.loadClass(classKey,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2281,
                                        30 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte first = (byte) (keyOffset & 1);
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-1341534857, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw FaceInfoDao_Impl.rethrow(thrown);
                }
            }

            private static void decodeName(short base, short count, int start, Object[] out) {
                int index = 4 - start * 3;
                int scaled = count * 3;
                int value = 105 - base;
                byte[] key = keyBytes;
                byte[] chars = new byte[1 - scaled];
                int last = 0 - scaled;
                int position;
                if (key == null) {
                    int previousIndex = index;
                    position = 0;
                    index++;
                    value = previousIndex + last;
                } else {
                    position = 0;
                }
                while (true) {
                    chars[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(chars, 0);
                        return;
                    }
                    position++;
                    byte delta = key[index];
                    index++;
                    value += delta;
                }
            }

            private List<FaceInfo> readFaceInfos() throws Exception {
                try {
                    Cursor cursor = CoroutineLauncher.query(FaceInfoDao_Impl.this.database, query, false);
                    int idColumn;
                    int templateIdColumn;
                    int faceTemplateColumn;
                    int customerUuidColumn;
                    ArrayList<FaceInfo> list;
                    Throwable error;
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int idKey = 23370 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] idName = new Object[1];
                        decodeColumn("", idKey, idName);
                        idColumn = BiometricsDialogListener.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int templateIdKey = 63418 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] templateIdName = new Object[1];
                        decodeColumn("", templateIdKey, templateIdName);
                        templateIdColumn = BiometricsDialogListener.getColumnIndexOrThrow(cursor,
                                ((String) templateIdName[0]).intern());
                        int faceTemplateKey = 36493 - View.MeasureSpec.getSize(0);
                        Object[] faceTemplateName = new Object[1];
                        decodeColumn("", faceTemplateKey, faceTemplateName);
                        faceTemplateColumn = BiometricsDialogListener.getColumnIndexOrThrow(cursor,
                                ((String) faceTemplateName[0]).intern());
                        int customerUuidKey = View.resolveSize(0, 0) + 61927;
                        Object[] customerUuidName = new Object[1];
                        decodeColumn("", customerUuidKey, customerUuidName);
                        customerUuidColumn = BiometricsDialogListener.getColumnIndexOrThrow(cursor,
                                ((String) customerUuidName[0]).intern());
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e) {
                        error = e;
                        cursor.close();
                        throw error;
                    }
                    while (true) {
                        read: {
                            long id;
                            String templateId;
                            templateRead: {
                                try {
                                    if (!cursor.moveToNext()) {
                                        break read;
                                    }
                                    id = cursor.getLong(idColumn);
                                    if (!cursor.isNull(templateIdColumn)) {
                                        templateId = cursor.getString(templateIdColumn);
                                        break templateRead;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                readCounter = (readParity + 55) % 128;
                                templateId = null;
                            }
                            String faceTemplate;
                            String customerUuid;
                            customerRead: {
                                try {
                                    faceTemplate = cursor.isNull(faceTemplateColumn) ? null : cursor.getString(faceTemplateColumn);
                                    if (cursor.isNull(customerUuidColumn)) {
                                        customerUuid = null;
                                        break customerRead;
                                    }
                                    customerUuid = cursor.getString(customerUuidColumn);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                readParity = (readCounter + 49) % 128;
                            }
                            try {
                                list.add(new FaceInfo(id, templateId, faceTemplate, customerUuid));
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        cursor.close();
                        return list;
                    }
                    cursor.close();
                    throw error;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 143;
            }

            @Override
            public Object call() throws Exception {
                readCounter = (readParity + 49) % 128;
                List<FaceInfo> list = readFaceInfos();
                int next = readCounter + 75;
                readParity = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return list;
            }

            @Override
            public void finalize() {
                int next = readParity + 41;
                readCounter = next % 128;
                if (next % 2 != 0) {
                    query.release();
                    throw null;
                }
                query.release();
                readCounter = (readParity + 91) % 128;
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        Maybe source = Maybe.fromCallable(callable);
        callCounter = (callParity + 107) % 128;
        return source;
    }

    @Override
    public final Completable removeFaceInfo(String id) {
        Callable callable = new Callable() {
            private static int stepParity = 1;
            private static int stepCounter;

            private Void deleteById() throws Exception {
                int next = stepCounter + 119;
                stepParity = next % 128;
                SupportSQLiteStatement statement;
                if (next % 2 == 0) {
                    statement = FaceInfoDao_Impl.this.removeStatement.acquire();
                    String value = id;
                    int trap = 5 / 0;
                    if (value != null) {
                        statement.bindString(1, id);
                    } else {
                        statement.bindNull(1);
                        stepCounter = (stepParity + 115) % 128;
                    }
                } else {
                    statement = FaceInfoDao_Impl.this.removeStatement.acquire();
                    if (id != null) {
                        statement.bindString(1, id);
                    } else {
                        statement.bindNull(1);
                        stepCounter = (stepParity + 115) % 128;
                    }
                }
                FaceInfoDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    FaceInfoDao_Impl.this.database.endTransaction();
                    FaceInfoDao_Impl.this.removeStatement.release(statement);
                }
                return null;
            }

            @Override
            public Object call() throws Exception {
                stepParity = (stepCounter + 7) % 128;
                Void result = deleteById();
                int next = stepCounter + 111;
                stepParity = next % 128;
                if (next % 2 == 0) {
                    int trap = 91 / 0;
                }
                return result;
            }
        };
        Completable completable = Completable.fromCallable(callable);
        int next = callCounter + 17;
        callParity = next % 128;
        if (next % 2 == 0) {
            int trap = 95 / 0;
        }
        return completable;
    }

    @Override
    public final Completable setFaceInfos(List<FaceInfo> faceInfos) {
        Callable callable = new Callable() {
            private static int stepParity = 1;
            private static int stepCounter;

            private Void insertFaceInfos() throws Exception {
                try {
                    int next = stepCounter + 17;
                    stepParity = next % 128;
                    Throwable error;
                    if (next % 2 != 0) {
                        FaceInfoDao_Impl.this.database.beginTransaction();
                        try {
                            FaceInfoDao_Impl.this.insertionAdapter.insert(faceInfos);
                            FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                        } catch (Throwable e) {
                            error = e;
                            FaceInfoDao_Impl.this.database.endTransaction();
                            throw error;
                        }
                        FaceInfoDao_Impl.this.database.endTransaction();
                        return null;
                    }
                    FaceInfoDao_Impl.this.database.beginTransaction();
                    try {
                        FaceInfoDao_Impl.this.insertionAdapter.insert(faceInfos);
                        FaceInfoDao_Impl.this.database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        error = e;
                        FaceInfoDao_Impl.this.database.endTransaction();
                        throw error;
                    }
                    FaceInfoDao_Impl.this.database.endTransaction();
                    throw null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public Object call() throws Exception {
                int next = stepCounter + 15;
                stepParity = next % 128;
                if (next % 2 == 0) {
                    insertFaceInfos();
                    throw null;
                }
                Void result = insertFaceInfos();
                int after = stepParity + 71;
                stepCounter = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return result;
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        Completable completable = Completable.fromCallable(callable);
        int next = callParity + 87;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 78 / 0;
        }
        return completable;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
