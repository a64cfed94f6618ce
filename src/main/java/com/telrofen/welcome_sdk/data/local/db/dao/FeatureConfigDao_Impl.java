package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;


import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.StringDecodeState;
import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import cursor.CloseableKt;

import app.coroutines.CoroutineLauncher;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;


import androidx.sqlite.db.SupportSQLiteStatement;

public final class FeatureConfigDao_Impl implements FeatureConfigDao {
    private static byte[] seedBytes = null;
    private static int seedOffset = 0;
    private static short[] shortTable;
    private static int stepCounter;
    private static int stepRemainder;
    private static int callCounter;
    private static int callRemainder;
    private static int keyOffset;
    private static byte[] encodedBytes;
    private static int charBase;
    private static int shiftKey;
    final RoomDatabase database;
    final EntityInsertionAdapter insertionAdapter;
    final SharedSQLiteStatement deleteStatement;

    static {
        initSeed();
        stepCounter = 0;
        stepRemainder = 1;
        callCounter = 0;
        callRemainder = 1;
        keyOffset = -1889793423;
        encodedBytes = new byte[]{};
        charBase = -1328629256;
        shiftKey = 2134869885;
    }

    public FeatureConfigDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            private static byte[] seedBytes = null;
            private static int seedOffset = 0;
            private static int stepCounter;
            private static int stepRemainder;
            private static int callCounter;
            private static int callRemainder;
            private static char[] encodedChars;
            private static long charKey;

            static {
                initSeed();
                stepCounter = 0;
                stepRemainder = 1;
                callCounter = 0;
                callRemainder = 1;
                encodedChars = new char[]{};
                charKey = -4091931800295215736L;
            }

            // Decodes the insert statement through reflectively resolved helpers.
            private static void decodeQuery(int offset, int length, char key, Object[] result) {
                CharDecodeState state = new CharDecodeState();
                long[] decoded = new long[length];
                state.index = 0;
                Throwable error;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            int charIndex = state.index;
                            if (charIndex >= length) {
                                result[0] = new String(chars);
                                return;
                            }
                            chars[charIndex] = (char) (int) decoded[charIndex];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.loadClass((char) (android.os.Process.getThreadPriority(0)
                                            + 20 >> 6), (android.os.Process.myTid() >> 22) + 2172,
                                            78 - TextUtils.indexOf("", '0', 0, 0));
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeName(seed, seedCopy, (byte) seedCopy, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            stepCounter = (stepRemainder + 65) % 128;
                        }
                        break;
                    }
                    int mix = stepCounter + 13;
                    stepRemainder = mix % 128;
                    if (mix % 2 == 0) {
                        char source = encodedChars[offset >> index];
                        Map methodCache;
                        Long value;
                        try {
                            Object[] args = {(int) source};
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-764543712);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) LayoutInfo.loadClass((char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        Drawable.resolveOpacity(0, 0) + 2089, 30 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, (byte) (seedCopy + 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                methodCache.put(-764543712, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                            value.longValue();
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        long position = state.index;
                        long currentKey = charKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = currentKey;
                            args[1] = position;
                            args[0] = value;
                            Object method = methodCache.get(1338015595);
                            if (method == null) {
                                char loaderKey = (char) (View.resolveSize(0, 0) + 41959);
                                int loaderIndex = Color.argb(0, 0, 0, 0) + 2251;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) LayoutInfo.loadClass(loaderKey, loaderIndex,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 28);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, (byte) (seedCopy + 2), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = type.getMethod(methodName, parameterTypes);
                                methodCache.put(1338015595, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        decoded[index] = mixed;
                        try {
                            Object[] args = {state, state};
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                char loaderKey = (char) TextUtils.indexOf("", "", 0);
                                int loaderIndex = 2172 - View.resolveSize(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) LayoutInfo.loadClass(loaderKey, loaderIndex,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 79);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, (byte) seedCopy, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    } else {
                        char source = encodedChars[offset + index];
                        Map methodCache;
                        Long value;
                        try {
                            Object[] args = {(int) source};
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-764543712);
                            if (method == null) {
                                char loaderKey = (char) View.MeasureSpec.getSize(0);
                                int loaderIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 2089;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) LayoutInfo.loadClass(loaderKey, loaderIndex,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, (byte) (seedCopy + 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                methodCache.put(-764543712, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                            value.longValue();
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        long position = state.index;
                        long currentKey = charKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = currentKey;
                            args[1] = position;
                            args[0] = value;
                            Object method = methodCache.get(1338015595);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.loadClass((char) (TextUtils.indexOf("", "", 0, 0)
                                        + 41959), 2251 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        29 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, (byte) (seedCopy + 2), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = type.getMethod(methodName, parameterTypes);
                                methodCache.put(1338015595, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        decoded[index] = mixed;
                        try {
                            Object[] args = {state, state};
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                char loaderKey = (char) TextUtils.getOffsetBefore("", 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) LayoutInfo.loadClass(loaderKey,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2173,
                                        78 - TextUtils.lastIndexOf("", '0', 0));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, (byte) seedCopy, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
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
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(error);
            }

            private static void decodeName(byte start, int count, int seed, Object[] result) {
                int value = seed + 97;
                byte[] table = seedBytes;
                int doubled = count * 2;
                int position = 4 - start * 2;
                byte[] bytes = new byte[1 - doubled];
                int last = 0 - doubled;
                int index = -1;
                if (table == null) {
                    value = position++ + -value;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[position];
                    position++;
                    value += -delta;
                }
            }

            private static void bindConfig(SupportSQLiteStatement statement, FeatureConfig config) {
                callRemainder = (callCounter + 9) % 128;
                long id = config.getId();
                int enabled = 1;
                statement.bindLong(1, id);
                if (config.getFeature() == null) {
                    int mix = callRemainder + 59;
                    callCounter = mix % 128;
                    if (mix % 2 != 0) {
                        statement.bindNull(5);
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindString(2, config.getFeature());
                }
                if (!(Boolean) FeatureConfig.dispatch(new Object[]{config}, -1391505602, 1391505602,
                        System.identityHashCode(config))) {
                    enabled = 0;
                } else {
                    callRemainder = (callCounter + 67) % 128;
                }
                statement.bindLong(3, enabled);
            }

            public static void initSeed() {
                seedBytes = new byte[]{};
                seedOffset = 155;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int mix = callRemainder + 69;
                callCounter = mix % 128;
                int parity = mix % 2;
                bindConfig(statement, (FeatureConfig) entity);
                if (parity != 0) {
                    throw null;
                }
                callCounter = (callRemainder + 19) % 128;
            }

            @Override
            public String createQuery() {
                int mix = callCounter + 107;
                callRemainder = mix % 128;
                Object decoded;
                if (mix % 2 == 0) {
                    int offset = TextUtils.lastIndexOf("", '\u0003', 0, 1) - 1;
                    int length = 108 - ImageFormat.getBitsPerPixel(0);
                    char key = (char) TextUtils.indexOf("", "", 0, 1);
                    Object[] result = new Object[1];
                    decodeQuery(offset, length, key, result);
                    decoded = result[0];
                } else {
                    int offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int length = ImageFormat.getBitsPerPixel(0) + 93;
                    char key = (char) TextUtils.indexOf("", "", 0, 0);
                    Object[] result = new Object[1];
                    decodeQuery(offset, length, key, result);
                    decoded = result[0];
                }
                String query = ((String) decoded).intern();
                int next = callCounter + 89;
                callRemainder = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return query;
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] seedBytes = null;
            private static int seedOffset = 0;
            private static int stepCounter;
            private static int stepRemainder;
            private static int callCounter;
            private static int callRemainder;
            private static long charKey;
            private static int intKey;
            private static char charMask;

            static {
                initSeed();
                stepCounter = 0;
                stepRemainder = 1;
                callCounter = 0;
                callRemainder = 1;
                charKey = -3092611259333762310L;
                intKey = -782286723;
                charMask = '\ua2fa';
            }

            // Decodes the delete statement through reflectively resolved helpers.
            private static void decodeQuery(String source, char key, String keyText, String tableText, int shift,
                    Object[] result) {
                int mix = stepRemainder + 65;
                stepCounter = mix % 128;
                Object tableValue;
                if (mix % 2 != 0) {
                    int trap = 65 / 0;
                    if (tableText == null) {
                        tableValue = tableText;
                    } else {
                        tableValue = tableText.toCharArray();
                    }
                } else if (tableText == null) {
                    tableValue = tableText;
                } else {
                    tableValue = tableText.toCharArray();
                }
                char[] table = (char[]) tableValue;
                Object keyValue;
                if (keyText != null) {
                    int next = stepCounter + 119;
                    stepRemainder = next % 128;
                    if (next % 2 == 0) {
                        keyText.toCharArray();
                        throw null;
                    }
                    keyValue = keyText.toCharArray();
                } else {
                    keyValue = keyText;
                }
                char[] keys = (char[]) keyValue;
                char[] sourceChars = (char[]) (source != null ? source.toCharArray() : source);
                PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
                int keyLength = keys.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(keys, 0, keyCopy, 0, keyLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                keyCopy[0] ^= key;
                tableCopy[2] += (char) shift;
                int sourceLength = sourceChars.length;
                char[] decoded = new char[sourceLength];
                state.index = 0;
                stepRemainder = (stepCounter + 19) % 128;
                while (state.index < sourceLength) {
                    Throwable error;
                    failed: {
                        Map methodCache;
                        int first;
                        int second;
                        try {
                            Object[] args = {state};
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(2098027967);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.loadClass((char) (20882
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        1460 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        34 - ExpandableListView.getPackedPositionType(0L));
                                byte seed = (byte) -1;
                                byte seedCopy = (byte) -seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, (byte) (seedCopy - 1), name);
                                method = type.getMethod((String) name[0], Object.class);
                                methodCache.put(2098027967, method);
                            }
                            first = (Integer) ((Method) method).invoke(null, args);
                            Object[] secondArgs = {state};
                            Object secondMethod = methodCache.get(445522824);
                            if (secondMethod == null) {
                                Class type = (Class) LayoutInfo.loadClass((char) (52231 - Color.blue(0)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1427,
                                        33 - (android.os.Process.myTid() >> 22));
                                byte seed = (byte) -1;
                                byte seedCopy = (byte) (seed + 1);
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, (byte) seedCopy, name);
                                secondMethod = type.getMethod((String) name[0], Object.class);
                                methodCache.put(445522824, secondMethod);
                            }
                            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        int keyProduct = keyCopy[state.index % 4] * 32718;
                        char tableChar = tableCopy[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = keyProduct;
                            args[0] = state;
                            Object method = methodCache.get(353839383);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.loadClass((char) (TextUtils.lastIndexOf("", '0',
                                        0, 0) + 1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 96,
                                        View.MeasureSpec.getMode(0) + 56);
                                Class[] parameterTypes = new Class[3];
                                parameterTypes[0] = Object.class;
                                parameterTypes[2] = parameterTypes[1] = int.class;
                                method = type.getMethod("", parameterTypes);
                                methodCache.put(353839383, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        int secondProduct = keyCopy[second] * 32718;
                        char secondTableChar = tableCopy[first];
                        char mixedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) secondTableChar;
                            args[0] = secondProduct;
                            Object method = methodCache.get(-1751775216);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.loadClass((char) Color.alpha(0),
                                        3239 - View.MeasureSpec.getSize(0), TextUtils.indexOf("", '0', 0, 0) + 31);
                                byte seed = (byte) -1;
                                Object[] name = new Object[1];
                                decodeName(seed, (byte) (seed & 0x36), (byte) 0, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod(methodName, parameterTypes);
                                methodCache.put(-1751775216, method);
                            }
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        tableCopy[second] = mixedChar;
                        char current = keyCopy[second] = state.current;
                        int position = state.index;
                        decoded[position] = (char) (int) (current ^ sourceChars[position] ^ (charKey ^ 0xd514d671eb09a2faL)
                                ^ (int) (intKey ^ 0xd514d671eb09a2faL)
                                ^ (char) (int) (charMask ^ 0xd514d671eb09a2faL));
                        state.index = position + 1;
                        continue;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(error);
                }
                result[0] = new String(decoded);
            }

            private static void decodeName(int start, byte base, byte count, Object[] result) {
                int position = start + 4;
                int value = 120 - base;
                int last = count * 3;
                byte[] table = seedBytes;
                byte[] bytes = new byte[last + 1];
                int index = -1;
                if (table == null) {
                    index = -1;
                    value = -position + value;
                }
                while (true) {
                    position++;
                    index++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value = -table[position] + value;
                }
            }

            public static void initSeed() {
                seedBytes = new byte[]{};
                seedOffset = 107;
            }

            @Override
            public String createQuery() {
                int mix = callCounter + 125;
                callRemainder = mix % 128;
                Object decoded;
                if (mix % 2 == 0) {
                    ExpandableListView.getPackedPositionChild(1L);
                    TextUtils.lastIndexOf("", 'e');
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key = (char) (15070 / (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int shift = ViewConfiguration.getEdgeSlop() + 79;
                    Object[] result = new Object[1];
                    decodeQuery("", key, "", "", shift, result);
                    decoded = result[0];
                } else {
                    ExpandableListView.getPackedPositionChild(0L);
                    TextUtils.lastIndexOf("", '0');
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6793);
                    int shift = ViewConfiguration.getEdgeSlop() >> 16;
                    Object[] result = new Object[1];
                    decodeQuery("", key, "", "", shift, result);
                    decoded = result[0];
                }
                String query = ((String) decoded).intern();
                int next = callRemainder + 75;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return query;
            }
        };
    }

    // Decodes an obfuscated string through reflectively resolved helpers.
    private static void decodeString(int offset, short shift, int lengthKey, int seed, byte mask, Object[] result) {
        try {
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            int base = charBase;
            Throwable error;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = lengthKey;
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(827391089);
                    if (method == null) {
                        char loaderKey = (char) (Color.alpha(0) + 13124);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) LayoutInfo.loadClass(loaderKey,
                                3429 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 46);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("", parameterTypes);
                        methodCache.put(827391089, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int useBytes;
                if (length == -1) {
                    stepRemainder = (stepCounter + 85) % 128;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int byteCount = bytes.length;
                        byte[] converted = new byte[byteCount];
                        stepCounter = (stepRemainder + 123) % 128;
                        int index = 0;
                        while (index < byteCount) {
                            stepCounter = (stepRemainder + 21) % 128;
                            byte source = bytes[index];
                            byte convertedByte;
                            try {
                                Object[] args = {(int) source};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1227501767);
                                if (method == null) {
                                    char loaderKey = (char) (TextUtils.indexOf("", '0') + 44464);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) LayoutInfo.loadClass(loaderKey,
                                            284 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            55 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    methodCache.put(1227501767, method);
                                }
                                convertedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            converted[index] = convertedByte;
                            index++;
                            stepCounter = (stepRemainder + 119) % 128;
                        }
                        bytes = converted;
                    }
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int tableOffset = keyOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableOffset;
                            args[0] = offset;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(827391089);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.loadClass((char) (13124
                                        - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        MotionEvent.axisFromString("") + 3429, KeyEvent.getDeadChar(0, 0) + 46);
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod("", parameterTypes);
                                methodCache.put(827391089, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (charBase ^ 0xdfa5b8f9b0ceb9bdL));
                        stepRemainder = (stepCounter + 49) % 128;
                    } else {
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (keyOffset ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (charBase ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                if (length > 0) {
                    int mix = stepRemainder + 49;
                    stepCounter = mix % 128;
                    int start;
                    int extra;
                    if (mix % 2 != 0) {
                        start = (offset % length << 3) / (int) (keyOffset + -2331253849541658179L);
                        if (useBytes == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        start = offset + length - 2 + (int) (keyOffset ^ 0xdfa5b8f9b0ceb9bdL);
                        if (useBytes == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    state.position = start + extra;
                    int shiftValue = shiftKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = shiftValue;
                        args[1] = seed;
                        args[0] = state;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(760354285);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char loaderKey = (char) (4351 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            int loaderIndex = 880 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) LayoutInfo.loadClass(loaderKey, loaderIndex,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 65);
                            byte nameSeed = (byte) 0;
                            byte nameSeedCopy = (byte) nameSeed;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methodCache.put(760354285, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int byteCount = bytes.length;
                        byte[] converted = new byte[byteCount];
                        int index = 0;
                        while (index < byteCount) {
                            converted[index] = (byte) (int) (bytes[index] ^ 0xdfa5b8f9b0ceb9bdL);
                            index++;
                            stepRemainder = (stepCounter + 63) % 128;
                        }
                        bytes = converted;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            stepRemainder = (stepCounter + 101) % 128;
                            byte value = (byte) (int) (encodedBytes[state.position--]
                                    ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static void decodeName(short start, int position, byte base, Object[] result) {
        byte[] table = seedBytes;
        int index = position * 2 + 4;
        int value = base * 2 + 103;
        int doubled = start * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int current;
        if (table == null) {
            current = 0;
            value = index + value;
            index++;
        } else {
            current = 0;
        }
        while (true) {
            bytes[current] = (byte) value;
            if (current == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            current++;
            value += table[index];
            index++;
        }
    }

    public static List<Class<?>> getInstance() {
        int mix = callRemainder + 7;
        callCounter = mix % 128;
        if (mix % 2 != 0) {
            Collections.emptyList();
            throw null;
        }
        List list = Collections.emptyList();
        int next = callCounter + 49;
        callRemainder = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return list;
    }

    public static void initSeed() {
        seedBytes = new byte[]{};
        seedOffset = 15;
    }

    @Override
    public final Completable deleteAll() {
        Callable deleteCallable = new Callable() {
            private static int callState = 1;
            private static int callCounter;

            private Void getInstanceInternal() throws Exception {
                callState = (callCounter + 115) % 128;
                SupportSQLiteStatement statement = FeatureConfigDao_Impl.this.deleteStatement.acquire();
                FeatureConfigDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    FeatureConfigDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    FeatureConfigDao_Impl.this.database.endTransaction();
                    FeatureConfigDao_Impl.this.deleteStatement.release(statement);
                }
                callState = (callCounter + 121) % 128;
                return null;
            }

            @Override
            public Object call() throws Exception {
                int mix = callState + 35;
                callCounter = mix % 128;
                if (mix % 2 != 0) {
                    getInstanceInternal();
                    throw null;
                }
                return getInstanceInternal();
            }
        };
        Completable completable = Completable.fromCallable(deleteCallable);
        int mix = callCounter + 109;
        callRemainder = mix % 128;
        if (mix % 2 == 0) {
            int trap = 86 / 0;
        }
        return completable;
    }

    @Override
    public final Single<List<FeatureConfig>> getAll() {
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", "", 0, 0);
        Color.alpha(0);
        ExpandableListView.getPackedPositionForGroup(0);
        int offset = -1066578892 - TextUtils.indexOf("", "", 0, 0);
        short shift = (short) KeyEvent.normalizeMetaState(0);
        int lengthKey = (ViewConfiguration.getTouchSlop() >> 8) - 41;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int seed = 806273428 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
        Object[] decodedQuery = new Object[1];
        decodeString(offset, shift, lengthKey, seed, mask, decodedQuery);
        RoomSQLiteQuery query = RoomSQLiteQuery.e(0, ((String) decodedQuery[0]).intern());
        Single single = Single.fromCallable(new Callable() {
            private static byte[] seedBytes = null;
            private static int seedOffset = 0;
            private static int stepCounter;
            private static int stepRemainder;
            private static int callCounter;
            private static int callRemainder;
            private static int intKey;

            static {
                initSeed();
                stepCounter = 0;
                stepRemainder = 1;
                callCounter = 0;
                callRemainder = 1;
                intKey = 1270198641;
            }

            // Decodes a column name through reflectively resolved helpers.
            private static void decodeColumn(String source, int length, int shift, boolean reverse, int rotation,
                    Object[] result) {
                int counter = stepCounter;
                int mix = counter + 25;
                stepRemainder = mix % 128;
                Object sourceValue;
                converted: {
                    if (mix % 2 == 0) {
                        int trap = 39 / 0;
                        if (source == null) {
                            sourceValue = source;
                            break converted;
                        }
                    } else if (source == null) {
                        sourceValue = source;
                        break converted;
                    }
                    counter += 83;
                    stepRemainder = counter % 128;
                    if (counter % 2 == 0) {
                        source.toCharArray();
                        throw null;
                    }
                    sourceValue = source.toCharArray();
                }
                char[] sourceChars = (char[]) sourceValue;
                Approval state = new Approval();
                char[] decoded = new char[length];
                state.index = 0;
                stepCounter = (stepRemainder + 71) % 128;
                Throwable error;
                decoding: while (true) {
                    int index = state.index;
                    if (index >= length) {
                        if (rotation > 0) {
                            stepCounter = (stepRemainder + 85) % 128;
                            state.rotation = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            int firstRotation = state.rotation;
                            System.arraycopy(copy, 0, decoded, length - firstRotation, firstRotation);
                            int secondRotation = state.rotation;
                            System.arraycopy(copy, secondRotation, decoded, 0, length - secondRotation);
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (true) {
                                int reverseIndex = state.index;
                                if (reverseIndex >= length) {
                                    decoded = reversed;
                                    break;
                                }
                                stepRemainder = (stepCounter + 113) % 128;
                                reversed[reverseIndex] = decoded[length - reverseIndex - 1];
                                try {
                                    Object[] args = {state, state};
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(1424251102);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.loadClass((char) TextUtils.indexOf("", "",
                                                0), 485 - Gravity.getAbsoluteGravity(0, 0),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 29);
                                        byte seed = (byte) 0;
                                        byte seedCopy = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeName(seed, seedCopy, (byte) (seedCopy - 1), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(1424251102, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    stepCounter = (stepRemainder + 35) % 128;
                    char current = decoded[index] = (char) (shift + (state.current = sourceChars[index]));
                    int key = intKey;
                    Map methodCache;
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(-1527143316);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 41959), android.os.Process.getGidForName("") + 2252,
                                    Drawable.resolveOpacity(0, 0) + 29);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) (seed + 1);
                            Object[] name = new Object[1];
                            decodeName(seed, seedCopy, (byte) -seedCopy, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methodCache.put(-1527143316, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    decoded[index] = mixed;
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(1424251102);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.loadClass((char) TextUtils.getTrimmedLength(""),
                                    View.MeasureSpec.getMode(0) + 485, View.getDefaultSize(0, 0) + 29);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, seedCopy, (byte) (seedCopy - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1424251102, method);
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
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(error);
            }

            private static void decodeName(short start, int base, byte position, Object[] result) {
                int value = base * 3 + 98;
                int quadrupled = start * 4;
                int index = position + 4;
                byte[] table = seedBytes;
                byte[] bytes = new byte[1 - quadrupled];
                int last = 0 - quadrupled;
                int current;
                if (table == null) {
                    current = 0;
                    value += last;
                } else {
                    current = 0;
                }
                while (true) {
                    bytes[current] = (byte) value;
                    index++;
                    if (current == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    current++;
                    value += table[index];
                }
            }

            private List<FeatureConfig> getInstanceInternal() throws Exception {
                try {
                    Cursor cursor = CoroutineLauncher.query(FeatureConfigDao_Impl.this.database, query, false);
                    int idIndex;
                    int nameIndex;
                    int enabledIndex;
                    ArrayList<FeatureConfig> list;
                    Throwable error;
                    try {
                        int idLength = 2 - TextUtils.indexOf("", "", 0);
                        int idShift = 125 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int idRotation = 1
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        Object[] idColumn = new Object[1];
                        decodeColumn("", idLength, idShift, false, idRotation, idColumn);
                        idIndex = CloseableKt.getColumnIndexOrThrow(cursor, ((String) idColumn[0]).intern());
                        int nameLength = 7 - TextUtils.getTrimmedLength("");
                        int nameShift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 129;
                        int nameRotation = ImageFormat.getBitsPerPixel(0) + 5;
                        Object[] nameColumn = new Object[1];
                        decodeColumn("", nameLength, nameShift, true, nameRotation, nameColumn);
                        nameIndex = CloseableKt.getColumnIndexOrThrow(cursor, ((String) nameColumn[0]).intern());
                        int enabledLength = 6 - TextUtils.indexOf("", '0', 0);
                        int enabledShift = KeyEvent.normalizeMetaState(0) + 125;
                        int enabledRotation = 3 - TextUtils.indexOf("", "", 0);
                        Object[] enabledColumn = new Object[1];
                        decodeColumn("", enabledLength, enabledShift, false, enabledRotation, enabledColumn);
                        enabledIndex = CloseableKt.getColumnIndexOrThrow(cursor, ((String) enabledColumn[0]).intern());
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e) {
                        error = e;
                        cursor.close();
                        throw error;
                    }
                    while (true) {
                        boolean hasNext;
                        try {
                            hasNext = cursor.moveToNext();
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        if (!hasNext) {
                            cursor.close();
                            return list;
                        }
                        callRemainder = (callCounter + 13) % 128;
                        long id;
                        String name;
                        boolean enabled;
                        read: {
                            try {
                                id = cursor.getLong(idIndex);
                                name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                if (cursor.getInt(enabledIndex) != 0) {
                                    enabled = true;
                                    break read;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            callCounter = (callRemainder + 67) % 128;
                            enabled = false;
                        }
                        try {
                            list.add(new FeatureConfig(id, name, enabled));
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    cursor.close();
                    throw error;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            public static void initSeed() {
                seedBytes = new byte[]{};
                seedOffset = 45;
            }

            @Override
            public Object call() throws Exception {
                int mix = callCounter + 39;
                callRemainder = mix % 128;
                int parity = mix % 2;
                List<FeatureConfig> list = getInstanceInternal();
                if (parity == 0) {
                    int trap = 43 / 0;
                }
                return list;
            }

            @Override
            public void finalize() {
                callCounter = (callRemainder + 87) % 128;
                query.release();
                int mix = callRemainder + 25;
                callCounter = mix % 128;
                if (mix % 2 != 0) {
                    throw null;
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int mix = callRemainder + 125;
        callCounter = mix % 128;
        if (mix % 2 != 0) {
            throw null;
        }
        return single;
    }

    @Override
    public final Single<Long> insert(FeatureConfig featureConfig) {
        Callable insertCallable = new Callable() {
            private static int callCounter;
            private static int callState = 1;

            private Long getInstanceInternal() throws Exception {
                callCounter = (callState + 87) % 128;
                FeatureConfigDao_Impl.this.database.beginTransaction();
                Long id;
                try {
                    long insertedId = FeatureConfigDao_Impl.this.insertionAdapter.insertAndReturnId(featureConfig);
                    FeatureConfigDao_Impl.this.database.setTransactionSuccessful();
                    id = insertedId;
                } finally {
                    FeatureConfigDao_Impl.this.database.endTransaction();
                }
                int mix = callState + 71;
                callCounter = mix % 128;
                if (mix % 2 != 0) {
                    throw null;
                }
                return id;
            }

            @Override
            public Object call() throws Exception {
                int mix = callState + 63;
                callCounter = mix % 128;
                if (mix % 2 != 0) {
                    getInstanceInternal();
                    throw null;
                }
                return getInstanceInternal();
            }
        };
        Single single = Single.fromCallable(insertCallable);
        int mix = callRemainder + 3;
        callCounter = mix % 128;
        if (mix % 2 != 0) {
            throw null;
        }
        return single;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
