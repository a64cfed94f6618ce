/*
 * Picks a camera preview size and a matching picture size for an Android Camera, scales a preview
 * layer to fit its view, and compares sizes by area. The public entry points chooseSize and
 * compareSizes pack their arguments into an Object array and call dispatch, whose selector
 * arithmetic routes to dispatchChooseSize or areaDifference. Size selection runs in order:
 * getCameraOrientation and isSideways decide whether width and height swap, buildSizePairs pairs
 * each usable preview with a picture of the same aspect ratio, and findBestPair scores those pairs
 * against the target. Every log message is built at run time by decodeString from the static
 * encodedChars table, so the static initializer must run first. The methods share the static
 * opaqueCounter and opaqueSeed fields, which they rewrite modulo 128 with no locking.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

import timber.log.Timber;
import j00.Logs;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import comparators.SortKeyComparator;

/**
 * Stateless apart from its static fields; every method is static and reads or writes the
 * class-wide counters and decode tables set up in the static initializer.
 */
public class CameraPreviewUtils {

    /**
     * Byte table that decodeMethodName walks when it builds a name longer than one byte;
     * initDecodeTables sets it.
     */
    private static byte[] methodNameBytes = null;
    private static int methodNameSeed = 0;
    /**
     * Counter pair rewritten by decodeString on each loop pass as (other + constant) % 128, which
     * keeps both values in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Counter pair shared by the size-selection, comparison and focus methods; each update stores
     * a sum modulo 128, so the values stay in 0..127.
     */
    private static int opaqueCounter;
    private static int opaqueSeed;
    /**
     * Character source for decodeString; a call reads positions offset to offset + length - 1, so
     * that range must lie inside the 1038 entries.
     */
    private static char[] encodedChars;
    /**
     * Long value passed as the third argument of the reflective per-character decode call for
     * every string.
     */
    private static long decodeKey;

    static {
        // Must run before encodedChars is built, because any decodeString call resolves method
        // names through the table it sets.
        initDecodeTables();
        decodeCounter = 0;
        decodeToggle = 1;
        opaqueCounter = 0;
        opaqueSeed = 1;
        // The buffer's length of 1038 bounds every offset plus length that decodeString may be
        // given.
        char[] chars = new char[1038];
        g_2.o("",
                "ISO-8859-1", chars, 0, 1038);
        encodedChars = chars;
        // Fixed for the life of the class; changing it changes every decoded message.
        decodeKey = 4290929626343582540L;
    }

    /**
     * Goes through dispatch with a selector sum of zero, so the result is rhs area minus lhs area;
     * a positive value means rhs is larger, and as a comparator this puts larger sizes first.
     */
    public static int compareSizes(Camera.Size lhs, Camera.Size rhs) {
        return dispatchCompare(lhs, rhs);
    }

    /**
     * Same ordering as compareSizes, reached directly through compareArea instead of through the
     * dispatch selector.
     */
    public static int compareSizesByArea(Camera.Size lhs, Camera.Size rhs) {
        return compareArea(lhs, rhs);
    }

    /**
     * Returns true when the rotation turns the image a quarter, so callers must swap width and
     * height; 270 always returns true, and any value outside the checked right angles returns
     * false.
     */
    public static boolean isSideways(int degrees) {
        int seed = CameraPreviewUtils.opaqueSeed;
        int next = seed + 51;
        opaqueCounter = next % 128;
        if ((next % 2 != 0 ? degrees != 98 : degrees != 90) && degrees != 270) {
            seed += 85;
            opaqueCounter = seed % 128;
            if (seed % 2 != 0) {
                int crash = 16 / 0;
            }
            return false;
        }
        return true;
    }

    /**
     * Unpacks the nine arguments in the order chooseSize packs them: camera, resources, camera id,
     * width, height, scale flag, max and min picture side, exact-size flag. A wrong order or type
     * fails on the casts.
     */
    private static Object dispatchChooseSize(Object[] args) {
        Camera camera = (Camera) args[0];
        Resources resources = (Resources) args[1];
        Object[] sidewaysArgs = new Object[1];
        int cameraId = ((Number) args[2]).intValue();
        int firstSide = ((Number) args[3]).intValue();
        int secondSide = ((Number) args[4]).intValue();
        boolean scaleToDisplay = (Boolean) args[5];
        int maxPictureSize = ((Number) args[6]).intValue();
        int minPictureSize = ((Number) args[7]).intValue();
        boolean preferExactSize = (Boolean) args[8];
        // The orientation for the given camera id decides whether the requested width and height
        // trade places before any size is compared.
        boolean sideways = isSideways(getCameraOrientation(cameraId, 0));
        // Offset, length and key for decodeString come from platform calls, and together they
        // select the slice of encodedChars that forms this debug message.
        int sidewaysOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 517;
        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int sidewaysLength = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 32;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char sidewaysKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 52067);
        Object[] sidewaysOut = new Object[1];
        decodeString(sidewaysOffset, sidewaysLength, sidewaysKey, sidewaysOut);
        String sidewaysMessage = ((String) sidewaysOut[0]).intern();
        sidewaysArgs[0] = sideways;
        Timber.Tree logger = Logs.logger;
        logger.d(sidewaysMessage, sidewaysArgs);
        // When sideways, the requested height becomes the target width and the requested width
        // stays as target height; for example a 1080 x 1920 request on a camera mounted at 90
        // degrees targets 1920 x 1080.
        int targetWidth;
        if (sideways) {
            opaqueCounter = (CameraPreviewUtils.opaqueSeed + 29) % 128;
            targetWidth = secondSide;
        } else {
            targetWidth = firstSide;
            firstSide = secondSide;
        }
        // Candidate pairs are built first, then ranked; the exact-size flag is passed to both, so
        // with it set buildSizePairs pairs each preview with its first sorted picture and
        // findBestPair looks for exact or fitting previews first.
        SizePair pair = findBestPair(buildSizePairs(camera, resources, sideways, scaleToDisplay, maxPictureSize,
                minPictureSize, preferExactSize), targetWidth, firstSide, 0.12F, preferExactSize);
        // findBestPair returns null only when it gets no pairs, and that case is logged as an
        // error while null is still returned to the caller.
        if (pair == null) {
            int failOffset = 550 - KeyEvent.getDeadChar(0, 0);
            int failLength = 61 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char failKey = (char) (TextUtils.indexOf("", "", 0, 0) + 52361);
            Object[] failOut = new Object[1];
            decodeString(failOffset, failLength, failKey, failOut);
            logger.e(((String) failOut[0]).intern());
        } else {
            // On success the chosen preview (first) and picture (second) sizes are logged
            // separately, each with its width and height as format arguments.
            long threadTime = SystemClock.currentThreadTimeMillis();
            int previewOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 610;
            float minVolume = AudioTrack.getMinVolume();
            int previewLength = 36 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char previewKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            Object[] previewOut = new Object[1];
            decodeString(previewOffset, previewLength, previewKey, previewOut);
            logger.d(((String) previewOut[0]).intern(), Integer.valueOf(pair.getFirst().width),
                    Integer.valueOf(pair.getFirst().height));
            int pictureOffset = 647 - TextUtils.getOffsetBefore("", 0);
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int pictureLength = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 35;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char pictureKey = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] pictureOut = new Object[1];
            decodeString(pictureOffset, pictureLength, pictureKey, pictureOut);
            logger.d(((String) pictureOut[0]).intern(), Integer.valueOf(pair.getSecond().width),
                    Integer.valueOf(pair.getSecond().height));
        }
        int tail = CameraPreviewUtils.opaqueSeed + 83;
        opaqueCounter = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return pair;
    }

    // Decodes a string from the encoded character table into out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            // A fresh DecodeState holds the loop index; that index changes only through the
            // reflective advance call cached under -1823624623, so both loops end only if that
            // call moves it forward.
            DecodeState state = new DecodeState();
            // First pass fills codes with one decoded long per output character; the second pass
            // narrows each to a char.
            long[] codes = new long[length];
            state.index = 0;
            Throwable error;
            // Any reflective failure sets error and breaks out; control then reaches the rethrow
            // at the end instead of returning.
            while (true) {
                int index = state.index;
                // Once every position has a code, the second loop turns codes into characters,
                // restarting the shared index at zero.
                if (index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int charIndex = state.index;
                        if (charIndex >= length) {
                            // The finished String goes to out[0]; callers intern it and use it as
                            // a log format or lookup string.
                            String decoded = new String(chars);
                            int tick = decodeToggle + 73;
                            decodeCounter = tick % 128;
                            if (tick % 2 != 0) {
                                throw null;
                            }
                            out[0] = decoded;
                            return;
                        }
                        int tick = decodeCounter + 123;
                        decodeToggle = tick % 128;
                        if (tick % 2 == 0) {
                            chars[charIndex] = (char) (int) codes[charIndex];
                            try {
                                Object[] advanceArgs = {state, state};
                                // LayoutInfo.methodCache holds the reflected Method objects keyed
                                // by fixed ints, so class resolution and name building run only on
                                // the first call for each key and later calls reuse the cached
                                // entry.
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(-1823624623);
                                if (method == null) {
                                    char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class advanceClass = (Class) LayoutInfo.resolveClass(classKey,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2171,
                                            78 - ExpandableListView.getPackedPositionChild(0L));
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(seed, seedCopy, (byte) seedCopy, nameOut);
                                    // The advance method takes two Object parameters; decodeString
                                    // passes the same state object for both.
                                    method = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            throw null;
                        }
                        chars[charIndex] = (char) (int) codes[charIndex];
                        try {
                            Object[] advanceArgs = {state, state};
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(-1823624623);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int classOffset = 2171 - TextUtils.indexOf("", '0');
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class advanceClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                        80 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(seed, seedCopy, (byte) seedCopy, nameOut);
                                method = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int tick = decodeToggle + 55;
                decodeCounter = tick % 128;
                if (tick % 2 != 0) {
                    char encoded = CameraPreviewUtils.encodedChars[offset % index];
                    Map cache;
                    Long charCode;
                    try {
                        // Step one of each character: the encoded char is widened to int and
                        // handed to the method cached under -764543712, which returns a Long code.
                        Object[] charArgs = {(int) encoded};
                        cache = LayoutInfo.methodCache;
                        // On a cache miss the class comes from LayoutInfo.resolveClass with
                        // arguments built from platform calls, and the name from decodeMethodName
                        // with value seed 3.
                        Object method = cache.get(-764543712);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class charClass = (Class) LayoutInfo.resolveClass((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1),
                                    2089 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    TextUtils.getTrimmedLength("") + 30);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(seed, seedCopy, (byte) (seedCopy + 3), nameOut);
                            method = charClass.getMethod((String) nameOut[0], int.class);
                            cache.put(-764543712, method);
                        }
                        charCode = (Long) ((Method) method).invoke(null, charArgs);
                        charCode.longValue();
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Step two mixes the code with the current position, decodeKey and the
                    // caller's key through the four-argument method cached under 1338015595,
                    // declared as (long, long, long, int).
                    long position = state.index;
                    long keyValue = CameraPreviewUtils.decodeKey;
                    long decodedValue;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = keyValue;
                        decodeArgs[1] = position;
                        decodeArgs[0] = charCode;
                        Object method = cache.get(1338015595);
                        if (method == null) {
                            char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 41959);
                            float minVolume = AudioTrack.getMinVolume();
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class decodeClass = (Class) LayoutInfo.resolveClass(classKey,
                                    2251 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 28);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] nameOut = new Object[1];
                            // Value seed 2 selects this method name, distinct from the seeds used
                            // for the character and advance lookups.
                            decodeMethodName(seed, seedCopy, (byte) (seedCopy + 2), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = decodeClass.getMethod(methodName, parameterTypes);
                            cache.put(1338015595, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Each decoded value lands at its own index, so codes must be fully filled
                    // before the second pass reads it.
                    codes[index] = decodedValue;
                    try {
                        // Advancing after the store is what moves the loop to the next character;
                        // continue then restarts the outer loop.
                        Object[] advanceArgs = {state, state};
                        Object method = cache.get(-1823624623);
                        if (method == null) {
                            Class advanceClass = (Class) LayoutInfo.resolveClass((char) TextUtils.getCapsMode("", 0, 0),
                                    Color.rgb(0, 0, 0) + 16779388, 79 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(seed, seedCopy, (byte) seedCopy, nameOut);
                            method = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                } else {
                    // Reads encodedChars at offset + index, so a string of length n uses n
                    // consecutive table entries starting at offset.
                    char encoded = CameraPreviewUtils.encodedChars[offset + index];
                    Map cache;
                    Long charCode;
                    try {
                        Object[] charArgs = {(int) encoded};
                        cache = LayoutInfo.methodCache;
                        Object method = cache.get(-764543712);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            int classOffset = View.MeasureSpec.getMode(0) + 2089;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class charClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                    31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(seed, seedCopy, (byte) (seedCopy + 3), nameOut);
                            method = charClass.getMethod((String) nameOut[0], int.class);
                            cache.put(-764543712, method);
                        }
                        charCode = (Long) ((Method) method).invoke(null, charArgs);
                        charCode.longValue();
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long position = state.index;
                    long keyValue = CameraPreviewUtils.decodeKey;
                    long decodedValue;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = keyValue;
                        decodeArgs[1] = position;
                        decodeArgs[0] = charCode;
                        Object method = cache.get(1338015595);
                        if (method == null) {
                            char classKey = (char) (AndroidCharacter.getMirror('0') + 41911);
                            int classOffset = 2251 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class decodeClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                    30 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(seed, seedCopy, (byte) (seedCopy + 2), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = decodeClass.getMethod(methodName, parameterTypes);
                            cache.put(1338015595, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    codes[index] = decodedValue;
                    try {
                        Object[] advanceArgs = {state, state};
                        Object method = cache.get(-1823624623);
                        if (method == null) {
                            Class advanceClass = (Class) LayoutInfo.resolveClass((char) Color.alpha(0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2172,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 79);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(seed, seedCopy, (byte) seedCopy, nameOut);
                            method = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps a failure inside the called method, so its cause is thrown when
            // present and the wrapper only otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, leaves through rethrow without being wrapped, so
            // callers see the original exception type.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the byte table into out[0].
    private static void decodeMethodName(byte lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
        // Start position, length and first byte all come from the seeds: length is 1 - 2 *
        // lengthSeed and the first byte is valueSeed + 97, so the zero length seed passed by every
        // caller gives a one-byte name and the loop returns before reading the table.
        int tableIndex = 3 - offsetSeed * 2;
        byte[] table = methodNameBytes;
        int length = 1 - lengthSeed * 2;
        int value = valueSeed + 97;
        byte[] bytes = new byte[length];
        int position;
        // With no table loaded the first byte becomes tableIndex + length instead of the
        // value-seed result.
        if (table == null) {
            value = tableIndex + length;
            position = 0;
        } else {
            position = 0;
        }
        // Each later byte adds the next table entry to the previous value, so a name longer than
        // one byte needs the table to reach index tableIndex + length - 1.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The two-argument byte constructor with high byte 0 maps each byte to the char of
                // the same value.
                out[0] = new String(bytes, 0);
                return;
            }
            tableIndex++;
            value += table[tableIndex];
            position = next;
        }
    }

    /**
     * Scores how close a size is to the target as areaWeight / areaFactor + ratioWeight /
     * ratioFactor, where each factor is the larger value divided by the smaller; an exact match
     * scores areaWeight + ratioWeight and every mismatch scores less.
     */
    private static float scoreSize(int width, int height, int targetWidth, int targetHeight, float areaWeight,
            float ratioWeight) {
        int counter = opaqueCounter;
        opaqueSeed = (counter + 23) % 128;
        // Integer division is avoided by casting first; a zero height in either size would make
        // the ratio infinite and break the comparison.
        float targetRatio = (float) targetWidth / targetHeight;
        float area = width * height;
        float ratio = (float) width / height;
        float targetArea = targetWidth * targetHeight;
        float areaFactor;
        // A larger candidate area is divided by the target area and a smaller one divides it, so
        // the factor is at least 1 either way.
        if (area > targetArea) {
            int next = counter + 65;
            opaqueSeed = next % 128;
            areaFactor = next % 2 == 0 ? area % targetArea : area / targetArea;
        } else {
            // Example: target 1920 x 1080 (2073600) against 1280 x 720 (921600) gives 2.25, so
            // with weight 0.5 the area term is about 0.222.
            areaFactor = targetArea / area;
        }
        float areaScore = 1.0F / areaFactor * areaWeight;
        float ratioFactor;
        // Ratio is handled the same way: 1280 x 720 against 1920 x 1080 has equal ratios 1.778,
        // factor 1, so with weight 0.5 the total is about 0.722.
        if (ratio > targetRatio) {
            ratioFactor = ratio / targetRatio;
        } else {
            ratioFactor = targetRatio / ratio;
            counter += 29;
            opaqueSeed = counter % 128;
        }
        return 1.0F / ratioFactor * ratioWeight + areaScore;
    }

    /**
     * Chooses one pair by the preview (first) size only; the picture size rides along. The
     * tolerance argument is not read, and the ratio window below is a fixed 0.12.
     */
    private static SizePair findBestPair(List<SizePair> pairs, int targetWidth, int targetHeight, float tolerance,
            boolean preferExact) {
        // Logs the target width and height before any filtering.
        int startOffset = 683 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int startLength = 32 - (ViewConfiguration.getEdgeSlop() >> 16);
        char startKey = (char) (17532 - (ViewConfiguration.getPressedStateDuration() >> 16));
        Object[] startOut = new Object[1];
        decodeString(startOffset, startLength, startKey, startOut);
        String startMessage = ((String) startOut[0]).intern();
        Object[] startArgs = {targetWidth, targetHeight};
        Logs.logger.d(startMessage, startArgs);
        // Exact-size mode tries two shortcuts in order: a preview equal to the target, then a
        // preview no larger than the target in either side, each returning the first survivor in
        // list order.
        if (preferExact) {
            // Filtering works on a copy so the caller's list stays intact for the later scoring
            // passes.
            ArrayList exactPairs = new ArrayList<>(pairs);
            for (int index = 0; index < exactPairs.size(); index++) {
                SizePair pair = (SizePair) exactPairs.get(index);
                if (pair.getFirst().width == targetWidth) {
                    int next = CameraPreviewUtils.opaqueSeed + 97;
                    opaqueCounter = next % 128;
                    if (next % 2 != 0) {
                        int height = pair.getFirst().height;
                        throw null;
                    }
                    if (pair.getFirst().height == targetHeight) {
                        continue;
                    }
                }
                // Removing at index shifts later items down, so index is stepped back to examine
                // the item that moved into this slot.
                exactPairs.remove(index);
                index--;
            }
            if (!exactPairs.isEmpty()) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int exactOffset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 715;
                int exactLength = TextUtils.indexOf("", '0') + 36;
                char exactKey = (char) (34432 - KeyEvent.getDeadChar(0, 0));
                Object[] exactOut = new Object[1];
                decodeString(exactOffset, exactLength, exactKey, exactOut);
                String exactMessage = ((String) exactOut[0]).intern();
                Object[] exactArgs = {((SizePair) exactPairs.get(0)).first.width,
                        ((SizePair) exactPairs.get(0)).first.height};
                Logs.logger.d(exactMessage, exactArgs);
                // The first exact match wins, so list order from buildSizePairs breaks ties.
                return (SizePair) exactPairs.get(0);
            }
            ArrayList smallerPairs = new ArrayList<>(pairs);
            for (int index = 0; index < smallerPairs.size(); index++) {
                SizePair pair = (SizePair) smallerPairs.get(index);
                // A pair survives only when its preview fits within the target on both sides, for
                // example 1280 x 720 inside 1920 x 1080.
                if (pair.getFirst().width <= targetWidth) {
                    CameraPreviewUtils.opaqueSeed = (opaqueCounter + 39) % 128;
                    if (pair.getFirst().height <= targetHeight) {
                        continue;
                    }
                }
                smallerPairs.remove(index);
                index--;
            }
            if (!smallerPairs.isEmpty()) {
                int smallerOffset = Color.blue(0) + 750;
                int smallerLength = TextUtils.indexOf("", "") + 35;
                char smallerKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] smallerOut = new Object[1];
                decodeString(smallerOffset, smallerLength, smallerKey, smallerOut);
                String smallerMessage = ((String) smallerOut[0]).intern();
                Object[] smallerArgs = {((SizePair) smallerPairs.get(0)).first.width,
                        ((SizePair) smallerPairs.get(0)).first.height};
                Logs.logger.d(smallerMessage, smallerArgs);
                return (SizePair) smallerPairs.get(0);
            }
        }
        // Scoring pass: only previews within 0.12 of the target ratio are scored with equal area
        // and ratio weights, and the highest score wins.
        float targetRatio = (float) targetWidth / targetHeight;
        float fallbackScore = 0.0F;
        SizePair best = null;
        float bestScore = 0.0F;
        for (SizePair candidate : pairs) {
            Camera.Size size = candidate.getFirst();
            int width = size.width;
            // Only previews larger on both sides are skipped; a preview larger on one side still
            // counts, for example 2000 x 1000 against 1920 x 1080.
            if (width > targetWidth && size.height > targetHeight) {
                continue;
            }
            // In exact-size mode both shortcuts have already failed, so the first preview not
            // larger on both sides is returned unscored.
            if (preferExact) {
                int firstFitOffset = ImageFormat.getBitsPerPixel(0) + 786;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int firstFitLength = 39 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                char firstFitKey = (char) TextUtils.getCapsMode("", 0, 0);
                Object[] firstFitOut = new Object[1];
                decodeString(firstFitOffset, firstFitLength, firstFitKey, firstFitOut);
                String firstFitMessage = ((String) firstFitOut[0]).intern();
                Object[] firstFitArgs = {candidate.first.width, candidate.first.height};
                Logs.logger.d(firstFitMessage, firstFitArgs);
                return candidate;
            }
            double ratio = (double) width / size.height;
            int sizeOffset = TextUtils.indexOf("", "", 0, 0) + 823;
            int sizeLength = Drawable.resolveOpacity(0, 0) + 35;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char sizeKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] sizeOut = new Object[1];
            decodeString(sizeOffset, sizeLength, sizeKey, sizeOut);
            String sizeMessage = ((String) sizeOut[0]).intern();
            Object[] sizeArgs = {size.width, size.height};
            Timber.Tree logger = Logs.logger;
            logger.d(sizeMessage, sizeArgs);
            // Example: target ratio 1.778; 1280 x 720 differs by 0 and is scored, 640 x 480 at
            // 1.333 differs by 0.444 and is not.
            if (!(Math.abs(ratio - targetRatio) > 0.11999999731779099)) {
                Object[] scoreArgs = new Object[1];
                float score = scoreSize(size.width, size.height, targetWidth, targetHeight, 0.5F, 0.5F);
                int scoreOffset = 858 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int scoreLength = TextUtils.indexOf("", '0', 0, 0) + 50;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                char scoreKey = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 22547);
                Object[] scoreOut = new Object[1];
                decodeString(scoreOffset, scoreLength, scoreKey, scoreOut);
                String scoreMessage = ((String) scoreOut[0]).intern();
                scoreArgs[0] = score;
                logger.d(scoreMessage, scoreArgs);
                // Strict greater-than keeps the earlier candidate on a tie.
                if (score > bestScore) {
                    bestScore = score;
                    best = candidate;
                }
            }
        }
        // No preview passed the ratio window, so a warning is logged and every pair is rescored
        // with ratio weighted 0.7 and area 0.3, favoring shape over size.
        if (best == null) {
            opaqueCounter = (CameraPreviewUtils.opaqueSeed + 13) % 128;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int fallbackOffset = 908 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int fallbackLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 55;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char fallbackKey = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] fallbackOut = new Object[1];
            decodeString(fallbackOffset, fallbackLength, fallbackKey, fallbackOut);
            String fallbackMessage = ((String) fallbackOut[0]).intern();
            Object[] fallbackArgs = new Object[0];
            Logs.logger.w(fallbackMessage, fallbackArgs);
            Iterator<SizePair> iterator = pairs.iterator();
            while (iterator.hasNext()) {
                Object[] candidateArgs = new Object[3];
                SizePair candidate = iterator.next();
                Camera.Size size = candidate.getFirst();
                // Fallback scores are all positive for positive dimensions, so any non-empty list
                // yields a pair; an empty list returns null.
                float score = scoreSize(size.width, size.height, targetWidth, targetHeight, 0.3F, 0.7F);
                double quarterDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int candidateOffset = (quarterDegrees > 0.0 ? 1 : quarterDegrees == 0.0 ? 0 : -1) + 990;
                int candidateLength = 44 - View.resolveSizeAndState(0, 0, 0);
                char candidateKey = (char) View.resolveSizeAndState(0, 0, 0);
                Object[] candidateOut = new Object[1];
                decodeString(candidateOffset, candidateLength, candidateKey, candidateOut);
                String candidateMessage = ((String) candidateOut[0]).intern();
                candidateArgs[0] = size.width;
                candidateArgs[1] = size.height;
                candidateArgs[2] = score;
                Logs.logger.d(candidateMessage, candidateArgs);
                if (score > fallbackScore) {
                    fallbackScore = score;
                    best = candidate;
                }
            }
            return best;
        }
        return best;
    }

    /**
     * Reads the mounting orientation of the given camera id and folds it into 0..359; the offset
     * argument takes no part in the result.
     */
    private static int getCameraOrientation(int cameraId, int offset) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Facing value 1 is the front camera in Camera.CameraInfo.
        if (info.facing == 1) {
            int next = opaqueSeed + 37;
            opaqueCounter = next % 128;
            if (next % 2 != 0) {
                return info.orientation - 10495;
            }
            return info.orientation % 360;
        }
        // Back cameras add 360 before the modulo so any value from -360 up maps into 0..359, for
        // example 90 gives 450 % 360 = 90.
        int orientation = (info.orientation + 360) % 360;
        opaqueSeed = (opaqueCounter + 75) % 128;
        return orientation;
    }

    // Routes to the area comparison or to the size selection depending on the key values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The selector expression simplifies to first + second, since the masked terms cancel and
        // third drops out. chooseSize passes 433557897 and -433557896, sum 1, so it reaches
        // dispatchChooseSize; dispatchCompare passes 2128630881 and -2128630881, sum 0, so it
        // reaches areaDifference.
        int masked = ~(~first | second);
        int inverted = ~second;
        // Any sum other than 1 selects the area difference, so new callers must pick their
        // constants with that rule in mind.
        return (~(first | (inverted | ~third)) | masked) * 449 + (masked * -1347
                + ((~(inverted | first | third) | masked) * 449 + (second * -448 + first * 450)))
                != 1 ? areaDifference(args) : dispatchChooseSize(args);
    }

    /**
     * Builds preview/picture pairs with matching aspect ratios and a picture side inside the
     * scaled min/max window; if none qualify, a single fallback pair is returned, so the list is
     * never empty. Needs at least one supported preview size and one picture size, because the
     * fallback reads element 0 of each sorted array.
     */
    private static List<SizePair> buildSizePairs(Camera camera, Resources resources, boolean sideways,
            boolean scaleToDisplay, int maxPictureSize, int minPictureSize, boolean takeFirstPicture) {
        opaqueSeed = (opaqueCounter + 57) % 128;
        float scale;
        if (scaleToDisplay) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            // Scale compares the screen shape to a fixed reference: heightPixels / (widthPixels *
            // 0.86 / 0.6279). For 1080 x 2340 that is 2340 / 1479.2, about 1.582, and it
            // multiplies both picture-side limits.
            scale = displayMetrics.heightPixels / (widthPixels * 0.86F / 0.6279F);
        } else {
            scale = 1.0F;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        int pictureCount = supportedPictureSizes.size();
        Camera.Size[] pictureSizes = new Camera.Size[pictureCount];
        supportedPictureSizes.toArray(pictureSizes);
        // Both arrays are sorted with SortKeyComparator before pairing, so array order decides
        // which picture is tried first and which pair comes first in the result.
        Arrays.sort(pictureSizes, new SortKeyComparator(2));
        int previewCount = supportedPreviewSizes.size();
        Camera.Size[] previewSizes = new Camera.Size[previewCount];
        supportedPreviewSizes.toArray(previewSizes);
        Arrays.sort(previewSizes, new SortKeyComparator(3));
        ArrayList<SizePair> pairs = new ArrayList<>();
        // Fallback starts as the first sorted preview and picture and is replaced by the smallest
        // oversized picture seen below.
        Camera.Size fallbackPreview = previewSizes[0];
        Camera.Size fallbackPicture = pictureSizes[0];
        // Tracks the smallest picture side that exceeded the maximum, so the fallback stays as
        // close to the window as possible.
        float smallestPicture = Float.MAX_VALUE;
        int previewIndex = 0;
        while (previewIndex < previewCount) {
            opaqueCounter = (opaqueSeed + 61) % 128;
            Object[] previewArgs = new Object[2];
            Camera.Size preview = previewSizes[previewIndex];
            int previewOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
            int previewLength = 52 - TextUtils.indexOf("", "");
            char previewKey = (char) View.MeasureSpec.getMode(0);
            Object[] previewOut = new Object[1];
            decodeString(previewOffset, previewLength, previewKey, previewOut);
            String previewMessage = ((String) previewOut[0]).intern();
            previewArgs[0] = preview.width;
            previewArgs[1] = preview.height;
            Logs.logger.d(previewMessage, previewArgs);
            // Previews whose shorter side is under 400 pixels get no pair at all.
            if (Math.min(preview.width, preview.height) >= 400) {
                float previewRatio = (float) preview.width / preview.height;
                int pictureIndex = 0;
                Camera.Size picture;
                while (true) {
                    if (pictureIndex < pictureCount) {
                        picture = pictureSizes[pictureIndex];
                        // With the exact-size flag set, the preview is paired with the first
                        // sorted picture without any ratio or size check.
                        if (!takeFirstPicture) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int pictureOffset = (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 140;
                            int pictureLength = 56 - TextUtils.getCapsMode("", 0, 0);
                            char pictureKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            Object[] pictureOut = new Object[1];
                            decodeString(pictureOffset, pictureLength, pictureKey, pictureOut);
                            String pictureMessage = ((String) pictureOut[0]).intern();
                            Object[] pictureArgs = {picture.width, picture.height};
                            Timber.Tree logger = Logs.logger;
                            logger.d(pictureMessage, pictureArgs);
                            // Ratios must agree within 0.01; for example preview 1280 x 720
                            // (1.778) matches picture 1920 x 1080 but not 4000 x 3000 (1.333).
                            if (!(Math.abs(previewRatio - (float) picture.width / picture.height) < 0.01F)) {
                                pictureIndex++;
                                continue;
                            }
                            opaqueCounter = (opaqueSeed + 101) % 128;
                            int matchOffset = View.resolveSize(0, 0) + 196;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int matchLength = 53 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char matchKey = (char) (MotionEvent.axisFromString("") + 31767);
                            Object[] matchOut = new Object[1];
                            decodeString(matchOffset, matchLength, matchKey, matchOut);
                            logger.d(((String) matchOut[0]).intern());
                            // The side checked against the limits follows the rotation: picture
                            // width when sideways, height otherwise.
                            float pictureSide = sideways ? picture.width : picture.height;
                            float minSide = minPictureSize * scale;
                            // Accepts pictureSide in the half-open window from minPictureSize *
                            // scale up to, not including, maxPictureSize * scale.
                            if (!(pictureSide < minSide)) {
                                float maxSide = maxPictureSize * scale;
                                if (pictureSide < maxSide) {
                                    opaqueCounter = (opaqueSeed + 93) % 128;
                                    int acceptOffset = 248 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int acceptLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 36;
                                    char acceptKey = (char) (21832 - View.resolveSizeAndState(0, 0, 0));
                                    Object[] acceptOut = new Object[1];
                                    decodeString(acceptOffset, acceptLength, acceptKey, acceptOut);
                                    logger.d(((String) acceptOut[0]).intern(), Float.valueOf(maxSide));
                                    opaqueSeed = (opaqueCounter + 37) % 128;
                                    // Breaking with picture still set adds this pair and moves on
                                    // to the next preview.
                                    break;
                                }
                                // A matching picture at or above the maximum is not paired, but
                                // the smallest one seen becomes the fallback with its preview.
                                if (pictureSide < smallestPicture) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    int smallerOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 284;
                                    int smallerLength = 56 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char smallerKey = (char) ((degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 33098);
                                    Object[] smallerOut = new Object[1];
                                    decodeString(smallerOffset, smallerLength, smallerKey, smallerOut);
                                    logger.d(((String) smallerOut[0]).intern(), Float.valueOf(maxSide));
                                    smallestPicture = pictureSide;
                                    fallbackPreview = preview;
                                    fallbackPicture = picture;
                                }
                                pictureIndex++;
                                continue;
                            }
                            // A matching picture below the minimum ends the search for this
                            // preview without a pair, since later pictures are not tried.
                            int tooSmallOffset = Color.argb(0, 0, 0, 0) + 248;
                            int tooSmallLength = TextUtils.indexOf("", '0', 0) + 37;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char tooSmallKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                    + 21831);
                            Object[] tooSmallOut = new Object[1];
                            decodeString(tooSmallOffset, tooSmallLength, tooSmallKey, tooSmallOut);
                            logger.d(((String) tooSmallOut[0]).intern(), Float.valueOf(minSide));
                        } else {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int firstOffset = 52 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            int firstLength = KeyEvent.keyCodeFromString("") + 88;
                            char firstKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            Object[] firstOut = new Object[1];
                            decodeString(firstOffset, firstLength, firstKey, firstOut);
                            String firstMessage = ((String) firstOut[0]).intern();
                            Object[] firstArgs = {picture.width, picture.height};
                            Logs.logger.d(firstMessage, firstArgs);
                            pairs.add(new SizePair(preview, picture));
                        }
                    }
                    // Clearing picture before leaving keeps the check below from adding a pair
                    // twice or adding one for a preview whose search failed.
                    picture = null;
                    break;
                }
                if (picture != null) {
                    pairs.add(new SizePair(preview, picture));
                }
            }
            previewIndex++;
            opaqueSeed = (opaqueCounter + 35) % 128;
        }
        // With no qualifying pair, the fallback pair is added after a warning, so callers always
        // get at least one entry.
        if (pairs.isEmpty()) {
            int emptyOffset = ExpandableListView.getPackedPositionChild(0L) + 341;
            int emptyLength = TextUtils.getTrimmedLength("") + 101;
            float maxVolume = AudioTrack.getMaxVolume();
            char emptyKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] emptyOut = new Object[1];
            decodeString(emptyOffset, emptyLength, emptyKey, emptyOut);
            String emptyMessage = ((String) emptyOut[0]).intern();
            Object[] emptyArgs = new Object[0];
            Logs.logger.w(emptyMessage, emptyArgs);
            pairs.add(new SizePair(fallbackPreview, fallbackPicture));
        }
        // The fallback preview and picture are logged whether or not they were used.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int chosenPreviewOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 442;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int chosenPreviewLength = 39 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char chosenPreviewKey = (char) (ExpandableListView.getPackedPositionType(0L) + 29241);
        Object[] chosenPreviewOut = new Object[1];
        decodeString(chosenPreviewOffset, chosenPreviewLength, chosenPreviewKey, chosenPreviewOut);
        String chosenPreviewMessage = ((String) chosenPreviewOut[0]).intern();
        Object[] chosenPreviewArgs = {fallbackPreview.width, fallbackPreview.height};
        Timber.Tree logger = Logs.logger;
        logger.d(chosenPreviewMessage, chosenPreviewArgs);
        int chosenPictureOffset = 479 - TextUtils.indexOf("", "");
        int chosenPictureLength = 38 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char chosenPictureKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 31317);
        Object[] chosenPictureOut = new Object[1];
        decodeString(chosenPictureOffset, chosenPictureLength, chosenPictureKey, chosenPictureOut);
        logger.d(((String) chosenPictureOut[0]).intern(), Integer.valueOf(fallbackPicture.width),
                Integer.valueOf(fallbackPicture.height));
        return pairs;
    }

    /**
     * Public entry for size selection; width and height are the requested target in screen terms
     * and are swapped for sideways cameras before matching.
     */
    public static SizePair chooseSize(Camera camera, Resources resources, int cameraId, int width, int height,
            boolean scaleToDisplay, int maxPictureSize, int minPictureSize, boolean preferExactSize) {
        // The selector constants sum to 1, which routes dispatch to dispatchChooseSize; cameraId
        // rides along as the third selector value but cancels out.
        return (SizePair) dispatch(new Object[]{camera, resources, cameraId, width, height, scaleToDisplay,
                maxPictureSize, minPictureSize, preferExactSize}, 433557897, -433557896, cameraId);
    }

    /**
     * Reports whether the camera lists one particular focus mode, whose name is decoded at run
     * time; a null supported list means false.
     */
    public static boolean supportsFocusMode(Camera camera) {
        int next = opaqueCounter + 55;
        opaqueSeed = next % 128;
        lookup: {
            List<String> supportedFocusModes;
            if (next % 2 == 0) {
                supportedFocusModes = camera.getParameters().getSupportedFocusModes();
                int crash = 95 / 0;
                if (supportedFocusModes == null) {
                    break lookup;
                }
            } else {
                supportedFocusModes = camera.getParameters().getSupportedFocusModes();
                if (supportedFocusModes == null) {
                    break lookup;
                }
            }
            // The decoded string is the focus-mode name looked up in the supported list.
            int modeOffset = -16776182 - Color.rgb(0, 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int modeLength = 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            float minVolume = AudioTrack.getMinVolume();
            char modeKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] modeOut = new Object[1];
            decodeString(modeOffset, modeLength, modeKey, modeOut);
            // Matching uses List.contains, so the decoded name must equal a supported mode string
            // exactly.
            if (supportedFocusModes.contains(((String) modeOut[0]).intern())) {
                opaqueCounter = (opaqueSeed + 17) % 128;
                return true;
            }
        }
        int tail = opaqueCounter + 25;
        opaqueSeed = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Defers the scale computation until the layer has been laid out, because measured width and
     * padding are zero before that, then passes the result to the consumer.
     */
    public static void applyPreviewScale(@NonNull View scaleLayer, @NonNull CameraPreview cameraPreview,
            @NonNull Consumer onScaleApplied) {
        scaleLayer.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The listener keeps its own counter pair, separate from the outer class fields of the
            // same name.
            private static int opaqueCounter = 1;
            private static int opaqueSeed;

            @Override
            public void onGlobalLayout() {
                int next = opaqueCounter + 45;
                opaqueSeed = next % 128;
                float availableWidth;
                float previewSide;
                if (next % 2 != 0) {
                    // Removing the listener first makes the callback run only once, on the first
                    // global layout.
                    scaleLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int measuredWidth = scaleLayer.getMeasuredWidth();
                    availableWidth = scaleLayer.getPaddingLeft() + measuredWidth - scaleLayer.getPaddingRight()
                            - 0.55F;
                    if (!CameraPreviewUtils.isSideways(cameraPreview.getCameraRotation())) {
                        previewSide = cameraPreview.getPreviewSize().width;
                        opaqueSeed = (opaqueCounter + 25) % 128;
                    } else {
                        previewSide = cameraPreview.getPreviewSize().height;
                    }
                } else {
                    scaleLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Available width is the padded inner width times 0.55; for a 1080-pixel layer
                    // without padding that is 594.
                    availableWidth = (scaleLayer.getMeasuredWidth() - scaleLayer.getPaddingLeft()
                            - scaleLayer.getPaddingRight()) * 0.55F;
                    // The preview side measured against the width follows the rotation: preview
                    // width normally, preview height when sideways.
                    if (!CameraPreviewUtils.isSideways(cameraPreview.getCameraRotation())) {
                        previewSide = cameraPreview.getPreviewSize().width;
                        opaqueSeed = (opaqueCounter + 25) % 128;
                    } else {
                        previewSide = cameraPreview.getPreviewSize().height;
                    }
                }
                float scaledSide = cameraPreview.getCameraScale() * previewSide;
                // The first term simplifies to availableWidth / cameraScale squared, capped at 90%
                // of the preview side. Example: width 594, scale 1, side 1280 gives min(594, 1152)
                // = 594.
                float min = Math.min(availableWidth * previewSide / (cameraPreview.getCameraScale() * scaledSide),
                        previewSide * 0.9F);
                // The consumer receives a Float boxed from the computed minimum.
                onScaleApplied.accept(min);
            }
        });
        int next = opaqueCounter + 57;
        CameraPreviewUtils.opaqueSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Selector constants sum to 0, so dispatch returns the Integer from areaDifference; the time
     * value passed as third selector cancels out.
     */
    private static int dispatchCompare(Camera.Size lhs, Camera.Size rhs) {
        return ((Integer) dispatch(new Object[]{lhs, rhs}, 2128630881, -2128630881,
                (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Direct path for compareSizesByArea, without going through the dispatch selector.
     */
    private static int compareArea(Camera.Size lhs, Camera.Size rhs) {
        int next = opaqueCounter + 107;
        opaqueSeed = next % 128;
        // The subtraction form returns rhs area minus lhs area, the same descending-by-area order
        // as areaDifference.
        return next % 2 == 0 ? rhs.width / rhs.height << (lhs.width >>> lhs.height)
                : rhs.width * rhs.height - lhs.width * lhs.height;
    }

    /**
     * Expects a two-element array of Camera.Size in lhs, rhs order, as dispatchCompare builds it.
     */
    private static Object areaDifference(Object[] args) {
        Camera.Size lhs = (Camera.Size) args[0];
        Camera.Size rhs = (Camera.Size) args[1];
        int seed = CameraPreviewUtils.opaqueSeed;
        opaqueCounter = (seed + 29) % 128;
        // Example: lhs 640 x 480 (307200) and rhs 1280 x 720 (921600) give 614400, so rhs sorts
        // first. Products stay in int, which holds for real camera sizes.
        int difference = rhs.width * rhs.height - lhs.width * lhs.height;
        int next = seed + 1;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 14 / 0;
            return difference;
        }
        return difference;
    }

    /**
     * Resets the byte table and seed used by decodeMethodName; the static initializer calls it
     * before building encodedChars.
     */
    public static void initDecodeTables() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 145;
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions
     * pass through unwrapped. The RuntimeException return type only lets callers write throw
     * rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds one preview size (first) and one picture size (second) chosen together; findBestPair
     * ranks pairs by first only.
     */
    public static class SizePair {
        private static int opaqueSeed;
        private static int opaqueCounter = 1;
        /**
         * Package-private so findBestPair can read the preview size without the getter.
         */
        Camera.Size first;
        private Camera.Size second;

        /**
         * Stores both sizes as given; neither is checked for null.
         */
        public SizePair(Camera.Size first, Camera.Size second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Returns the preview size held by this pair.
         */
        public final Camera.Size getFirst() {
            int seed = opaqueSeed;
            Camera.Size first = this.first;
            int next = seed + 45;
            opaqueCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return first;
        }

        /**
         * Returns the picture size held by this pair.
         */
        public final Camera.Size getSecond() {
            int counter = opaqueCounter = (opaqueSeed + 53) % 128;
            Camera.Size second = this.second;
            opaqueSeed = (counter + 15) % 128;
            return second;
        }
    }
}
