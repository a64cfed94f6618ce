package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.dispatch.CallbackDispatcher;
import com.telrofen.welcome_sdk.DecodeSession;
import com.telrofen.welcome_sdk.IndexedRunnable;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import logging.Logs;

import scheduling.SchedulerSource;

import reactive.Completable2;

import disposables.CompositeDisposable2;

import prefs.PreferenceWriter;

/**
 * Preference keys here are never literals. Each accessor builds its key with decodeString from an
 * offset, length and mask into encodedChars, so a getter and its matching setter must resolve the
 * same triple.
 */
@ApplicationScope
public class LocalDataSource {
    private static byte[] methodNameBytes = null;
    private static int decoderState;
    private static int decoderStep;
    private static int flowState;
    private static int flowStep;
    private static char[] encodedChars;
    private static long decodeKey;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final CompositeDisposable2 compositeDisposable;

    public final String getPreference292() {
        // flowState and flowStep are static counters kept in 0..127 by the modulo. They hold no
        // preference data; the parity of step only picks the branch.
        int step = flowStep + 107;
        flowState = step % 128;
        int branch = step % 2;
        SharedPreferences preferences = this.preferences;
        Object key;
        if (branch != 0) {
            int offset = 9511 >>> ViewConfiguration.getMaximumFlingVelocity() / 50;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = 26 >> (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char mask = (char) (ViewConfiguration.getMaximumFlingVelocity() * 26);
            Object[] result = new Object[1];
            decodeString(offset, length, mask, result);
            key = result[0];
        } else {
            int offset = 292 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12;
            char mask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, length, mask, result);
            key = result[0];
        }
        // Returns null when the key is absent. SharedPreferences.getString throws
        // ClassCastException if the key holds a non-string value.
        return preferences.getString(((String) key).intern(), null);
    }

    public final void putPreference151(String s) {
        flowStep = (flowState + 63) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // Must resolve the same key as getPreference151 (offset 151, length 23, mask 8689), or
        // values are stored under a key the getter never reads. getPackedPositionGroup(0L) is 0.
        int offset = 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int length = 23 - (ViewConfiguration.getTapTimeout() >> 16);
        char mask = (char) (8689 - ExpandableListView.getPackedPositionGroup(0L));
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        PreferenceWriter.putString((String) result[0], editor, s);
        flowState = (flowStep + 53) % 128;
    }

    public final String getPreference900() {
        int step = flowStep + 111;
        flowState = step % 128;
        int branch = step % 2;
        SharedPreferences preferences = this.preferences;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object key;
        if (branch != 0) {
            int offset = 6252 % (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int length = 19 >>> android.os.Process.getGidForName("");
            char mask = (char) (42549 >>> TextUtils.lastIndexOf("", 'f', 1));
            Object[] result = new Object[1];
            decodeString(offset, length, mask, result);
            key = result[0];
        } else {
            int length = 26 - android.os.Process.getGidForName("");
            char mask = (char) (TextUtils.lastIndexOf("", '0', 0) + 42549);
            Object[] result = new Object[1];
            decodeString(901 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), length, mask, result);
            key = result[0];
        }
        String value = preferences.getString(((String) key).intern(), null);
        flowState = (flowStep + 105) % 128;
        return value;
    }

    public final String getPreference405() {
        flowStep = (flowState + 83) % 128;
        SharedPreferences preferences = this.preferences;
        int offset = 405 - View.resolveSize(0, 0);
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
        char mask = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 59842);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        int step = flowState + 103;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final String getPreference326() {
        flowStep = (flowState + 19) % 128;
        SharedPreferences preferences = this.preferences;
        // getPackedPositionChild(0L) is -1 because a packed value of 0 denotes a group, so offset
        // is 326. '0' has no mirror, so length is 62 - 48 = 14, and mask is -1 + 1 = 0.
        int offset = 325 - ExpandableListView.getPackedPositionChild(0L);
        int length = 62 - AndroidCharacter.getMirror('0');
        char mask = (char) (TextUtils.lastIndexOf("", '0') + 1);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        flowState = (flowStep + 121) % 128;
        return value;
    }

    public final String getPreference151() {
        flowState = (flowStep + 107) % 128;
        SharedPreferences preferences = this.preferences;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150;
        int length = 23 - (android.os.Process.myTid() >> 22);
        // getThreadPriority(0) lies in -20..19, so adding 20 and shifting by 6 always yields 0,
        // giving mask 8689, the same as putPreference151.
        char mask = (char) (8689 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        flowState = (flowStep + 13) % 128;
        return value;
    }

    public final String getPreference264() {
        flowState = (flowStep + 59) % 128;
        SharedPreferences preferences = this.preferences;
        // getMirror('0') returns '0' (48), so offset is 264. indexOf("", '0') is -1, so length is
        // 10. resolveSize(0, 0) gives mask 0.
        int offset = 312 - AndroidCharacter.getMirror('0');
        int length = TextUtils.indexOf("", '0') + 11;
        char mask = (char) View.resolveSize(0, 0);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        int step = flowState + 35;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final String getPreference981() {
        int step = flowState + 29;
        flowStep = step % 128;
        int branch = step % 2;
        SharedPreferences preferences = this.preferences;
        Object key;
        if (branch == 0) {
            int offset = 12768 >>> ExpandableListView.getPackedPositionChild(0L);
            int length = ViewConfiguration.getMaximumFlingVelocity() / 111 * 18;
            char mask = (char) (ViewConfiguration.getTouchSlop() + 122);
            Object[] result = new Object[1];
            decodeString(offset, length, mask, result);
            key = result[0];
        } else {
            // getPackedPositionChild(0L) is -1, so offset is 981.
            int offset = ExpandableListView.getPackedPositionChild(0L) + 982;
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17;
            char mask = (char) (ViewConfiguration.getTouchSlop() >> 8);
            Object[] result = new Object[1];
            decodeString(offset, length, mask, result);
            key = result[0];
        }
        String value = preferences.getString(((String) key).intern(), null);
        flowState = (flowStep + 11) % 128;
        return value;
    }

    public final void putPreference501(String s) {
        flowState = (flowStep + 9) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int offset = 501 - (ViewConfiguration.getEdgeSlop() >> 16);
        // PointF.length(0, 0) is 0, so the sign term is 0 and length is 15.
        // combineMeasuredStates(0, 0) gives mask 0.
        float pointLength = PointF.length(0.0F, 0.0F);
        int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 15;
        char mask = (char) View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        PreferenceWriter.putString((String) result[0], editor, s);
        flowStep = (flowState + 71) % 128;
    }

    public final void putPreference810(String s) {
        flowStep = (flowState + 73) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        // indexOf on an empty string is -1, so offset is 810. Color.alpha(0) is 0, so length is
        // 19. The thread-priority term is 0, so mask is 7303.
        int offset = 809 - TextUtils.indexOf("", '0', 0, 0);
        int length = 19 - Color.alpha(0);
        char mask = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 7303);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        PreferenceWriter.putString((String) result[0], editor, s);
        flowStep = (flowState + 89) % 128;
    }

    public final String getPreference246() {
        flowStep = (flowState + 99) % 128;
        SharedPreferences preferences = this.preferences;
        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 246;
        int length = KeyEvent.keyCodeFromString("") + 18;
        char mask = (char) (KeyEvent.getDeadChar(0, 0) + 42359);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        String value = preferences.getString(((String) result[0]).intern(), null);
        flowStep = (flowState + 17) % 128;
        return value;
    }

    private void setFaceInfos(List<FaceInfo> list) {
        int step = flowState + 105;
        flowStep = step % 128;
        if (step % 2 == 0) {
            CompositeDisposable2 disposables = compositeDisposable;
            Completable2 completable = database.faceInfoDao().setFaceInfos(list).subscribeOn(SchedulerSource.ioScheduler);
            IndexedRunnable onError = new IndexedRunnable(14);
            disposables.add(completable.subscribe(new CallbackDispatcher(25), onError));
            int unreachable = 84 / 0;
        } else {
            CompositeDisposable2 disposables = compositeDisposable;
            // The write runs on the io scheduler and this method returns before it finishes. The
            // subscription is kept in compositeDisposable, which holds it from then on.
            Completable2 completable = database.faceInfoDao().setFaceInfos(list).subscribeOn(SchedulerSource.ioScheduler);
            IndexedRunnable onError = new IndexedRunnable(13);
            disposables.add(completable.subscribe(new CallbackDispatcher(24), onError));
        }
        flowState = (flowStep + 111) % 128;
    }

    // Decodes a string from the encoded character table using reflectively loaded helpers.
    private static void decodeString(int offset, int length, char mask, Object[] result) {
        try {
            DecodeSession session = new DecodeSession();
            long[] decoded = new long[length];
            session.index = 0;
            Throwable error;
            while (true) {
                int index = session.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    // The second pass reuses the same session, restarting at 0 and relying on the
                    // same helper to advance one character per iteration.
                    session.index = 0;
                    decoderStep = (decoderState + 59) % 128;
                    while (true) {
                        int charIndex = session.index;
                        if (charIndex < length) {
                            // Only the low 16 bits of each decoded long survive the cast to char.
                            chars[charIndex] = (char) (int) decoded[charIndex];
                            try {
                                Object[] args = {session, session};
                                Map methodCache = LayoutInfo.methodCache;
                                // Both passes use this cache key, and whichever pass runs first
                                // stores the method, so the key must keep mapping to the same
                                // two-Object static method.
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    Class helperClass = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2172,
                                            79 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte start = (byte) 3;
                                    byte count = (byte) (start - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, count, (byte) count, name);
                                    method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            decoderState = (decoderStep + 121) % 128;
                            continue;
                        }
                        String decodedString = new String(chars);
                        int step = decoderState + 71;
                        decoderStep = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        // result is an out-parameter, and callers cast result[0] to String.
                        result[0] = decodedString;
                        return;
                    }
                    break;
                }
                // offset + index must stay inside encodedChars; an out-of-range offset and length
                // pair throws ArrayIndexOutOfBoundsException, which reaches the outer catch.
                char encoded = encodedChars[offset + index];
                Map methodCache;
                Long seed;
                try {
                    Object[] args = {(int) encoded};
                    methodCache = LayoutInfo.methodCache;
                    // Each helper is resolved once per process and kept in LayoutInfo.methodCache
                    // under a fixed key, so later calls skip the class load and the name lookup.
                    Object method = methodCache.get(-764543712);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class helperClass = (Class) LayoutInfo.loadClass((char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                2089 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                KeyEvent.keyCodeFromString("") + 30);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeMethodName(start, count, (byte) count, name);
                        method = helperClass.getMethod((String) name[0], int.class);
                        methodCache.put(-764543712, method);
                    }
                    seed = (Long) ((Method) method).invoke(null, args);
                    seed.longValue();
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long position = session.index;
                long key = LocalDataSource.decodeKey;
                long value;
                try {
                    // Argument order must match the parameter types declared below: three longs
                    // (seed, position, key) and then the mask as an int.
                    Object[] args = new Object[4];
                    args[3] = (int) mask;
                    args[2] = key;
                    args[1] = position;
                    args[0] = seed;
                    Object method = methodCache.get(1338015595);
                    if (method == null) {
                        Class helperClass = (Class) LayoutInfo.loadClass((char) (41959 - KeyEvent.getDeadChar(0, 0)),
                                View.combineMeasuredStates(0, 0) + 2251, 28 - TextUtils.lastIndexOf("", '0', 0));
                        byte start = (byte) 1;
                        byte count = (byte) (start - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(start, count, (byte) count, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = helperClass.getMethod(methodName, parameterTypes);
                        methodCache.put(1338015595, method);
                    }
                    // A null receiver only works for static methods, and getMethod finds only
                    // public ones.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[index] = value;
                try {
                    Object[] args = {session, session};
                    Object method = methodCache.get(-1823624623);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class helperClass = (Class) LayoutInfo.loadClass((char) (-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2171,
                                TextUtils.getOffsetBefore("", 0) + 79);
                        byte start = (byte) 3;
                        byte count = (byte) (start - 3);
                        Object[] name = new Object[1];
                        decodeMethodName(start, count, (byte) count, name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Nothing else in this method changes session.index after it is reset, so this
                    // reflective call is what moves the loop forward; if it stops advancing the
                    // index, the loop never ends.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps anything the helper throws in InvocationTargetException, so the
            // cause is rethrown first to surface the helper's own exception; failures with no
            // cause, such as a missing method, are thrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a reflective method name from the method name byte table.
    private static void decodeMethodName(byte start, short count, int position, Object[] result) {
        // Every caller passes count 0, which gives length 1: the first byte is written and the
        // loop returns before the table is read.
        int length = 1 - count * 2;
        int index = 4 - position * 4;
        byte[] source = methodNameBytes;
        int value = 100 - start;
        byte[] bytes = new byte[length];
        int written;
        if (source == null) {
            int previous = index;
            index++;
            value = previous + -length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // The hibyte constructor maps each byte to a char in 0..255 with a zero high byte,
                // independent of the platform charset.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each further byte is the previous value minus the next table entry, reading forward
            // from index.
            byte delta = source[index];
            index++;
            value += -delta;
            written = next;
        }
    }

    // Returns the directory, creating it if needed, or null when it cannot be created.
    private File ensureDirectory(String type, String name) {
        // getExternalFilesDir returns null when external storage is unavailable, and File treats a
        // null parent as absent, so the path then becomes name alone, relative to the working
        // directory.
        File file = new File(application.getExternalFilesDir(type), name);
        if (!file.exists()) {
            flowState = (flowStep + 1) % 128;
            // mkdirs also returns false if the directory appeared between the exists check and
            // this call. That case is logged and returns null like any other failure.
            if (!file.mkdirs()) {
                flowState = (flowStep + 43) % 128;
                // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so offset is 28.
                // indexOf("", "") is 0, so length is 27. getDefaultSize(0, 0) gives mask 0.
                int offset = Color.rgb(0, 0, 0) + 16777244;
                int length = TextUtils.indexOf("", "") + 27;
                char mask = (char) View.getDefaultSize(0, 0);
                Object[] result = new Object[1];
                decodeString(offset, length, mask, result);
                String message = ((String) result[0]).intern();
                Object[] args = {file.getAbsolutePath()};
                // The path is passed as a format argument rather than joined into the message.
                Logs.tree.e(message, args);
                return null;
            }
        }
        return file;
    }
}
