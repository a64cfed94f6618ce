/*
 * Provides an OkHttp interceptor that refuses to send a request when the device has no connected
 * network, and that reports a socket timeout as NoConnectivityException. isNetworkConnected gets
 * the service name for getSystemService by running decryptString over an encoded int array. The
 * returned service is cast to ConnectivityManager and asked for its active network. decryptString
 * depends on decodeName, on LayoutInfo's reflective class lookup and method cache, and on the
 * static key and byte tables assigned in the static initializer. The static counters are shared by
 * all instances and kept within 0 to 127.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;
import android.content.Context;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.FeistelState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Request.Builder;

import okhttp3.Interceptor;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

public class ConnectivityInterceptor implements Interceptor {
    /**
     * Table that decodeName reads successive entries from when it builds method names; it is
     * assigned by initEncodedBytes.
     */
    private static byte[] encodedBytes = null;
    private static int encodedBytesKey = 0;
    private static int loopCounter;
    private static int loopSeed;
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Key table consumed by decryptString; each entry is passed through a reflectively resolved
     * int-to-int method before use.
     */
    private static int[] encodedKeys;
    /**
     * Context used to reach the connectivity service on every intercepted request.
     */
    private Application application;

    static {
        // Runs first, so decodeName has its table before any decryption can happen; the counters
        // and the key array are set afterwards.
        initEncodedBytes();
        loopCounter = 0;
        loopSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        encodedKeys = new int[]{};
    }

    public ConnectivityInterceptor(Application application) {
        this.application = application;
    }

    // Decrypts an encoded string block by block with a 16-round Feistel network.
    private static void decryptString(int[] encoded, int length, Object[] result) {
        // Any Throwable from the reflective steps reaches the outer catch and is rethrown through
        // rethrow, so callers get the original exception type without a throws clause.
        try {
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] keys = ConnectivityInterceptor.encodedKeys;
            Throwable error;
            decrypt: {
                // Each key goes through a method resolved once and stored in
                // LayoutInfo.methodCache under a fixed integer id. Later calls reuse the cached
                // Method instead of resolving the class again.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    loopSeed = (loopCounter + 75) % 128;
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (View.getDefaultSize(0, 0)
                                        + 53942), 751 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        65 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte start = (byte) -1;
                                byte zero = (byte) (start + 1);
                                Object[] name = new Object[1];
                                // With a length factor of 0, decodeName allocates 1 - 0 = 1 byte
                                // and stops at index 0, so the resulting name is a single
                                // character.
                                decodeName(start, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            // Invoked statically with a null receiver; the boxed Integer it
                            // returns becomes the transformed key.
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            // A failure leaves the labeled block at once, skipping all decryption,
                            // and is rethrown after the block.
                            error = failure;
                            break decrypt;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    keys = decodedKeys;
                }
                // roundKeys is sized from the first pass, while the second pass over the same
                // static table supplies its contents.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = ConnectivityInterceptor.encodedKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decodedKeys = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        loopCounter = (loopSeed + 63) % 128;
                        int key = sourceKeys[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (53942
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 751,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 65);
                                byte start = (byte) -1;
                                byte zero = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeName(start, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decrypt;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    sourceKeys = decodedKeys;
                }
                // Copies keyCount entries, so the second pass must yield at least as many keys as
                // the first.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // Nothing else in this method writes state.index. The loop ends only when it
                // reaches encoded.length, and state is handed to the reflective call at the end of
                // each block.
                state.index = 0;
                blocks: while (true) {
                    int index = state.index;
                    if (index >= encoded.length) {
                        // Keeps only the first length chars, trimming the unused tail of the last
                        // block.
                        result[0] = new String(chars, 0, length);
                        return;
                    }
                    // A block takes two ints: the first supplies chars 0 and 1 from its high and
                    // low halves, the next supplies chars 2 and 3. For example, 0x00410042 gives
                    // block[0] = 0x41 and block[1] = 0x42.
                    int first = encoded[index];
                    char c0 = block[0] = (char) (first >> 16);
                    char c1 = block[1] = (char) first;
                    char c2 = block[2] = (char) (encoded[index + 1] >> 16);
                    index++;
                    char c3 = block[3] = (char) encoded[index];
                    // Repacks the four 16-bit chars into the 32-bit left and right halves of the
                    // Feistel state.
                    state.left = (c0 << 16) + c1;
                    state.right = (c2 << 16) + c3;
                    // roundKeys persists across blocks and is permuted before the rounds and again
                    // after the output step, so each block starts from the key state the previous
                    // block left.
                    FeistelState.permuteKeys(roundKeys);
                    int round = 0;
                    while (round < 16) {
                        // Each round XORs left with that round's key and runs FeistelState.round
                        // on it. The mixed value and the state go to a reflective method whose int
                        // result becomes the new right half, while the old right half moves to
                        // left.
                        int mixed = FeistelState.round(state.left ^= roundKeys[round]);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1128742273);
                            if (method == null) {
                                char classKey = (char) (51699 - KeyEvent.getDeadChar(0, 0));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) LayoutInfo.resolveClass(classKey,
                                        2897 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 30);
                                byte start = (byte) -1;
                                byte zero = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeName(start, zero, (byte) (zero + 2), name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                methodCache.put(1128742273, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break blocks;
                        }
                        state.left = state.right;
                        state.right = next;
                        round++;
                        loopCounter = (loopSeed + 41) % 128;
                    }
                    int left = state.left;
                    int right = state.right;
                    // Swaps the halves and XORs them with keys 16 and 17, so roundKeys needs at
                    // least 18 entries.
                    int newRight = left ^ roundKeys[16];
                    state.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    state.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    FeistelState.permuteKeys(roundKeys);
                    // Writes the four output chars from state.index * 2; with index 3, chars 6
                    // through 9 are filled.
                    int blockIndex = state.index;
                    chars[blockIndex * 2] = block[0];
                    chars[blockIndex * 2 + 1] = block[1];
                    chars[blockIndex * 2 + 2] = block[2];
                    chars[blockIndex * 2 + 3] = block[3];
                    try {
                        // The call receives only state, and its return value is ignored.
                        Object[] args = {state, state};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(-446471101);
                        if (method == null) {
                            char classKey = (char) KeyEvent.keyCodeFromString("");
                            float maxVolume = AudioTrack.getMaxVolume();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) LayoutInfo.resolveClass(classKey,
                                    3148 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    32 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            byte start = (byte) -1;
                            byte zero = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, zero, (byte) (zero + 3), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-446471101, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    loopSeed = (loopCounter + 33) % 128;
                }
            }
            // Reached only when a reflective step failed. Method.invoke wraps target exceptions,
            // so the underlying cause is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the encoded byte table.
    private static void decodeName(int offset, int lengthFactor, byte base, Object[] result) {
        // The output holds 1 - 4 * lengthFactor bytes and starts from base + 108. Each later byte
        // is the previous one minus the next table entry, with reading starting at position offset
        // + 5. With a null table, the start is position + 4 * lengthFactor instead.
        int position = offset + 4;
        byte[] data = encodedBytes;
        int scaled = lengthFactor * 4;
        int value = base + 108;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (data == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This is the high-byte String constructor: each byte becomes a char whose high
                // byte is 0.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value += -data[position];
        }
    }

    /**
     * Returns true only when an active network exists and reports isConnected; a null active
     * network yields false. The decryption runs again on every call, since nothing caches its
     * result.
     */
    public static boolean isNetworkConnected(Context context) {
        flowCounter = (flowSeed + 45) % 128;
        Object[] decoded = new Object[1];
        decryptString(new int[]{}, 12 - TextUtils.getOffsetAfter("", 0), decoded);
        // The decrypted name is interned before the lookup, and the service returned is cast to
        // ConnectivityManager.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) decoded[0]).intern())).getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            int i2 = flowCounter + 91;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                activeNetworkInfo.isConnected();
                throw null;
            } else if (activeNetworkInfo.isConnected()) {
                return true;
            }
        }
        int i3 = flowSeed + 21;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return false;
    }

    public static void initEncodedBytes() {
        // decodeName reads this table, so the static initializer assigns it before anything else.
        encodedBytes = new byte[]{};
        encodedBytesKey = 72;
    }

    @Override
    public Response intercept(Chain interceptorChain) throws IOException {
        int i2 = flowCounter + 103;
        flowSeed = i2 % 128;
        connected: {
            if (i2 % 2 == 0) {
                boolean isConnected = isNetworkConnected(this.application);
                int i3 = 20 / 0;
                if (!isConnected) {
                    break connected;
                }
            } else if (!isNetworkConnected(this.application)) {
                break connected;
            }
            // Rebuilds the request unchanged through newBuilder and forwards it; any Chain that is
            // not a RealInterceptorChain fails with ClassCastException.
            Builder builder = ((RealInterceptorChain) interceptorChain).request().newBuilder();
            Response response;
            try {
                // keeps the catch of the checked SocketTimeoutException legal
                if (false) {
                    throw (SocketTimeoutException) null;
                }
                Request request = builder.build();
                response = ((RealInterceptorChain) interceptorChain).proceed(request);
            } catch (SocketTimeoutException unused) {
                throw new NoConnectivityException();
            }
            flowCounter = (flowSeed + 93) % 128;
            return response;
        }
        throw new NoConnectivityException();
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape undeclared. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
