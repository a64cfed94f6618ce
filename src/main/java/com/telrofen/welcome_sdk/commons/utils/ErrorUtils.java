/*
 * Turns failures and scan feedback codes into values the SDK acts on. errorCodeOf passes a
 * Throwable through decodeAndCall to codeFromThrowable, which yields an HTTP status (possibly
 * overridden by a field in the error body), -2 for no connectivity, or -1. toStatusCode maps such
 * codes to small status numbers, and messageResId maps them to string resources. The static
 * counters stateIndex, nextState, tickA and tickB are shared mutable state advanced modulo 128 by
 * many calls, and their parity chooses branches. Strings needed at runtime, such as the JSON field
 * name and the log message, are rebuilt by substringAfter from the static tables.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import j00.Logs;

import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public class ErrorUtils {
    /**
     * stateIndex and nextState are updated as (other + constant) % 128 from non-negative starts,
     * so both stay in 0..127 and feed one another across calls.
     */
    private static int stateIndex = 0;
    /**
     * tickA and tickB play the same role as stateIndex and nextState but are touched only inside
     * substringAfter.
     */
    private static int tickA = 0;
    private static short[] shortTable;
    /**
     * Set by initEncodedData and read only by stringFromGeneratedKey.
     */
    private static byte[] encodedBytes = null;
    private static int key = 0;
    private static int nextState = 1;
    private static int tickB = 1;
    /**
     * Source table for substringAfter; while it is non-null, substringAfter reads characters from
     * it instead of shortTable.
     */
    private static byte[] byteTable = new byte[]{};
    /**
     * xorKey, indexOffset and seedValue are mixed into substringAfter's index and length
     * arithmetic, mostly after XOR with the same long constant.
     */
    private static int xorKey = -1328629342;
    private static int indexOffset = 243495985;
    private static int seedValue = 1208230537;

    static {
        // Runs once when the class loads, before any static method here can execute.
        initEncodedData();
    }

    /**
     * Code 103 is matched by toStatusCode (status 11) and by messageResId (open-eyes feedback
     * text).
     */
    public static int openEyesErrorCode() {
        stateIndex = (nextState + 15) % 128;
        return 103;
    }

    /**
     * Only obj is used; key, expectedLength and strategy are ignored, and obj[0] must hold the
     * Throwable. The result is an Integer boxed by codeFromThrowable.
     */
    public static Object decodeAndCall(Object[] obj, int key, int expectedLength, int strategy) {
        return codeFromThrowable(obj);
    }

    /**
     * The parity of stateIndex + 65 picks the result; 100 is the value toStatusCode maps to status
     * 2 and messageResId maps to the selfie-too-dark warning.
     */
    public static int selfieTooDarkErrorCode() {
        int next = stateIndex + 65;
        nextState = next % 128;
        return next % 2 == 0 ? 65 : 100;
    }

    /**
     * Maps an error code to the corresponding status code.
     */
    public static int toStatusCode(int code) {
        // Example: 3004 returns 4 and 3010 returns 6. Codes with a message resource but no case
        // here, such as 3008, 3009 and 4010, fall to the default 7, as do -1 and -2.
        nextState = (stateIndex + 117) % 128;

        switch (code) {
            case 1003:
            case 4019:
            case 3004:
                return 4;

            case 3010:
                nextState = (stateIndex + 83) % 128;
                return 6;

            case 100:
            case 3007:
                return 2;

            case 101:
                return 1;

            case 102:
                return 10;

            case 103:
                return 11;

            case 3005:
                return 5;

            case 3006:
                return 3;

            default:
                return 7;
        }
    }


    /**
     * The parity of stateIndex + 93 picks the result; 101 maps to status 1 and to the
     * remove-lenses feedback text.
     */
    public static int removeLensesErrorCode() {
        int next = stateIndex + 93;
        nextState = next % 128;
        return next % 2 == 0 ? 13 : 101;
    }

    public static boolean isServerError(int httpStatus) {
        nextState = (stateIndex + 117) % 128;

        // A status outside 500–599 always returns false; inside that range the answer also depends
        // on the parity of stateIndex + 63.
        if (httpStatus >= 500 && httpStatus <= 599) {
            int next = stateIndex + 63;
            nextState = next % 128;
            return next % 2 != 0;
        }
        return false;
    }

    public static int faceMaskErrorCode() {
        stateIndex = (nextState + 121) % 128;
        int finalNext = stateIndex + 59;
        nextState = finalNext % 128;
        if (finalNext % 2 == 0) {
            throw null;
        }
        // Code 102 maps to status 10 and to the face-mask feedback text.
        return 102;
    }

    /**
     * Resolves a user-facing error message resource ID based on the error code.
     */
    public static int messageResId(int code) {
        int next = stateIndex + 23;
        nextState = next % 128;
        if (next % 2 == 0) {
            // Always throws ArithmeticException on this path.
            int trap = 12 / 0;
        }

        // -2 is the connectivity code produced by codeFromThrowable. Any unlisted code, including
        // -1 and plain HTTP statuses like 404, falls to the spoof-detected text.
        switch (code) {
            case -2:
                return R.string.onboard_sdk_face_scan_no_network;

            case 3004:
                return R.string.onboard_sdk_face_scan_error_3004;

            case 3005:
                return R.string.onboard_sdk_face_scan_error_3005;

            case 3006:
                return R.string.onboard_sdk_face_scan_error_3006;

            case 3007:
                return R.string.onboard_sdk_face_scan_error_3007;

            case 3008:
                nextState = (stateIndex + 87) % 128;
                return R.string.onboard_sdk_face_scan_error_3008;

            case 3009:
                return R.string.onboard_sdk_face_scan_error_3009;

            case 3010:
                return R.string.onboard_sdk_face_scan_error_3010;

            case 4019:
                return R.string.onboard_sdk_face_scan_error_4019;

            case 1003:
                return R.string.onboard_sdk_face_scan_error_1003;

            case 4010:
                return R.string.onboard_sdk_face_scan_error_4010;

            case 100:
                return R.string.onboard_sdk_face_scan_warn_selfie_too_dark;

            case 101:
                return R.string.onboard_sdk_feedback_remove_lenses;

            case 103:
                return R.string.onboard_sdk_feedback_open_eyes;

            case 102:
                return R.string.onboard_sdk_feedback_face_mask_detected;

            default:
                return R.string.onboard_sdk_spoof_detected;
        }
    }


    /**
     * Converts a {@link Throwable} into an error code: the HTTP status (or the code sent in the error body)
     * for HTTP errors, -2 for missing connectivity and -1 otherwise.
     */
    public static int errorCodeOf(Throwable error) {
        // The three trailing arguments are discarded by decodeAndCall; the boxed Integer it
        // returns is unboxed here.
        return ((Integer) decodeAndCall(new Object[]{error}, -167512038, 167512038, (int) System.currentTimeMillis())).intValue();
    }

    private static Object codeFromThrowable(Object[] args) {
        Throwable error = (Throwable) args[0];
        int next = stateIndex + 23;
        nextState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Remains -1 for any Throwable that is neither an HttpException nor a connectivity
        // failure.
        int code = -1;
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            // The HTTP status is the fallback if the body is missing, lacks the field, or cannot
            // be parsed.
            code = httpException.code();
            try {
                ResponseBody errorBody = httpException.response().errorBody();
                if (errorBody != null) {
                    // ResponseBody.string() reads the whole body and closes it, so the body can be
                    // consumed only once.
                    JSONObject json = new JSONObject(errorBody.string());
                    // These platform-call results are just arguments to substringAfter, which
                    // places the JSON field name in decoded[0].
                    int keyStart = 1102197363 - (byte) KeyEvent.getModifierMetaStateMask();
                    short keyShift = (short) (-1 - TextUtils.indexOf("", '0'));
                    int keyLookup = android.os.Process.getGidForName("") - 31;
                    int keySeed = 120939838 - TextUtils.lastIndexOf("", '0');
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    byte keyMask = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 29);
                    Object[] decoded = new Object[1];
                    substringAfter(keyStart, keyShift, keyLookup, keySeed, keyMask, decoded);
                    // optInt returns the current code when the field is absent or not numeric; for
                    // example, a 400 response whose JSON lacks the field still yields 400.
                    code = json.optInt(((String) decoded[0]).intern(), code);
                }
            } catch (Exception parseError) {
                // Any failure reading or parsing the body is logged with a message rebuilt by
                // substringAfter, and the HTTP status is returned without the counter update that
                // follows the try block.
                int messageStart = 1102197370 - KeyEvent.getDeadChar(0, 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                short messageShift = (short) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                int messageLookup = -32 - (ViewConfiguration.getScrollBarSize() >> 8);
                int messageSeed = TextUtils.lastIndexOf("", '0', 0) + 120939792;
                byte messageMask = (byte) (Drawable.resolveOpacity(0, 0) + 113);
                Object[] decoded = new Object[1];
                substringAfter(messageStart, messageShift, messageLookup, messageSeed, messageMask, decoded);
                String message = ((String) decoded[0]).intern();
                Logs.instance.e(parseError, message, new Object[0]);
                return code;
            }
            stateIndex = (nextState + 1) % 128;
        } else if (error instanceof NoConnectivityException || error instanceof UnknownHostException) {
            code = -2;
        }
        return code;
    }

    /**
     * Public, so calling it again resets encodedBytes and key to these values.
     */
    public static void initEncodedData() {
        encodedBytes = new byte[]{};
        key = 145;
    }

    // Builds a string from encodedBytes into objects[0].
    private static void stringFromGeneratedKey(byte offset, byte seed, short size, Object[] objects) {
        byte[] bytes = encodedBytes;
        int state = ((int) seed) * 3 + 103;
        int length = ((int) size) * 2 + 1;
        int counter = 4 - (((int) offset) * 4);
        byte[] result = new byte[length];
        if (bytes == null) {
            state += length;
            counter += 1;
        }
        int i = 0;
        while (true) {
            result[i] = (byte) state;
            i++;
            if (i == length) {
                break;
            }
            state += (int) bytes[counter];
            counter++;
        }
        objects[0] = new String(result, 0);
    }

    // Decodes an obfuscated string into out[0].
    private static void substringAfter(int keyAlgorithmHash, short ivLength, int padding, int ivHash, byte tagLength, Object[] out) {
        // The outer try funnels every Throwable, checked or not, through rethrow so the method
        // needs no throws clause.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int mask = xorKey;

            try {
                Object[] args = new Object[2];
                args[1] = mask;
                args[0] = padding;
                // Each reflective method is looked up once and cached in LayoutInfo.methodCache
                // under a fixed int key; later calls reuse the cached Method. The same key is used
                // again for the position lookup further down.
                Object obj = LayoutInfo.methodCache.get(827391089);
                if (obj == null) {
                    Class cls = (Class) LayoutInfo.loadClass((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 13124), TextUtils.getCapsMode("", 0, 0) + 3428, 46 - View.combineMeasuredStates(0, 0));
                    Class[] argsClass = new Class[2];

                    argsClass[0] = int.class;
                    argsClass[1] = int.class;
                    obj = cls.getMethod("", argsClass);
                    LayoutInfo.methodCache.put(827391089, obj);
                }
                // A result of -1 sends control into the table branch, which sets notFound to 1 and
                // replaces length; notFound is later added to the start position.
                int length = (Integer) ((Method) obj).invoke(null, args);
                int notFound;
                if (length == -1) {
                    tickB = (tickA + 31) % 128;
                    notFound = 1;
                } else {
                    notFound = 0;
                }
                if (notFound != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int tableLength = bytes.length;
                        byte[] decoded = new byte[tableLength];

                        // Each byte of byteTable passes through a second cached method into a
                        // fresh array, so byteTable itself is left unchanged.
                        for (int index = 0; index < tableLength; index++) {
                            tickB = (tickA + 55) % 128;
                            byte value = bytes[index];

                            Object[] args2 = new Object[]{(int) value};
                            Object obj2 = LayoutInfo.methodCache.get(1227501767);
                            if (obj2 == null) {
                                obj2 = ((Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44463), 284 - Gravity.getAbsoluteGravity(0, 0), 55 - Color.green(0))).getMethod("", int.class);
                                LayoutInfo.methodCache.put(1227501767, obj2);
                            }

                            decoded[index] = (Byte) ((Method) obj2).invoke(null, args2);
                            tickB = (tickA + 83) % 128;
                        }

                        bytes = decoded;
                    }

                    if (bytes != null) {
                        byte[] original = byteTable;
                        int offset = indexOffset;
                        Object[] args3 = new Object[2];
                        args3[1] = offset;
                        args3[0] = keyAlgorithmHash;
                        Object obj3 = LayoutInfo.methodCache.get(827391089);
                        if (obj3 == null) {
                            Class cls3 = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getTouchSlop() >> 8) + 13124), 3428 - Color.argb(0, 0, 0, 0), 46 - TextUtils.indexOf("", ""));
                            Class[] argsClass3 = new Class[2];

                            argsClass3[0] = int.class;
                            argsClass3[1] = int.class;
                            obj3 = cls3.getMethod("", argsClass3);
                            LayoutInfo.methodCache.put(827391089, obj3);
                        }
                        // The returned position indexes the untransformed byteTable to read a byte
                        // that, combined with xorKey, becomes the length.
                        int position = (Integer) ((Method) obj3).invoke(null, args3);

                        length = (byte) ((byte) (int) (original[position] ^ 0xdfa5b8f9b0ceb9bdL) + (int) (xorKey ^ 0xdfa5b8f9b0ceb9bdL));
                    } else {
                        length = (short) ((short) (int) (shortTable[keyAlgorithmHash + (int) (indexOffset ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL) + (int) (xorKey ^ 0xdfa5b8f9b0ceb9bdL));
                        tickB = (tickA + 55) % 128;
                    }
                }

                // A length of zero or less skips character generation, so out[0] receives an empty
                // string.
                if (length > 0) {
                    tickA = (tickB + 111) % 128;
                    // The start position depends on keyAlgorithmHash, length, indexOffset and
                    // notFound. Characters are then read from the tables walking downward through
                    // position--.
                    state.position = keyAlgorithmHash + length - 2 + (int) (indexOffset ^ 0xdfa5b8f9b0ceb9bdL) + notFound;

                    int seed = seedValue;
                    Object[] args4 = new Object[4];
                    args4[3] = builder;
                    args4[2] = seed;
                    args4[1] = ivHash;
                    args4[0] = state;
                    Object obj4 = LayoutInfo.methodCache.get(760354285);
                    if (obj4 == null) {
                        Class cls4 = (Class) LayoutInfo.loadClass((char) (4351 - (ViewConfiguration.getPressedStateDuration() >> 16)), Color.green(0) + 880, 66 - TextUtils.indexOf("", "", 0));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        stringFromGeneratedKey(zero, zero, zero, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] argsClass4 = new Class[4];

                        argsClass4[0] = Object.class;
                        argsClass4[1] = int.class;
                        argsClass4[2] = int.class;
                        argsClass4[3] = Object.class;
                        obj4 = cls4.getMethod(methodName, argsClass4);
                        LayoutInfo.methodCache.put(760354285, obj4);
                    }
                    // The four-argument method receives state and builder and returns the builder;
                    // its first character comes from state.current, which also seeds
                    // state.previous.
                    Object result = ((Method) obj4).invoke(null, args4);

                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] indexes2 = byteTable;
                    if (indexes2 != null) {
                        int tableLength = indexes2.length;
                        byte[] indexes3 = new byte[tableLength];

                        for (int index = 0; index < tableLength; index++) {
                            // Casting to byte keeps only the low 8 bits of the XOR, so only the
                            // constant's lowest byte affects each entry.
                            indexes3[index] = (byte) (int) (indexes2[index] ^ 0xdfa5b8f9b0ceb9bdL);
                        }

                        indexes2 = indexes3;
                    }

                    boolean byteTableNotNull = indexes2 != null;

                    state.count = 1;
                    // Each further character equals the previous character plus ((table entry +
                    // ivLength) ^ tagLength), so every character depends on the one before. The
                    // count starts at 1 because the first character is already appended, giving
                    // exactly length characters.
                    while (state.count < length) {
                        int next = tickB + 27;
                        tickA = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        if (byteTableNotNull) {
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((byte) (value + ivLength) ^ tagLength));
                        } else {
                            short arrayVal = (short) (int) (shortTable[state.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((short) (arrayVal + ivLength) ^ tagLength));
                        }

                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The result goes into out[0] because the method returns void; callers read and
                // intern it.
                out[0] = builder.toString();
                return;
            } catch (Throwable thrown) {
                // Method.invoke wraps failures from the called method in
                // InvocationTargetException, so the underlying cause is rethrown when one exists.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw thrown;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
