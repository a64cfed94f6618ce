/*
 * Builds two Retrofit-backed QueueService clients for one base URL, each on its own OkHttpClient
 * with 30-second timeouts and certificate pinning applied through NetworkUtils, and keeps them in
 * a single shared instance. Either getInstance overload creates that instance on first use. The
 * constructor gets each builder from dispatch, which calls createClientBuilder, then pins it and
 * wraps it with createRetrofit. validateClient sends the client id through the secondary service
 * along with a second string that decodeString builds at run time. decodeString works character by
 * character through helper methods found by reflection through LayoutInfo and cached in its
 * methodCache. Several methods also update shared static counters modulo 128, and the parity of
 * those counters picks between branches.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Single;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class ApiManager {
    /**
     * Byte source that decodeMethodName reads when it builds helper method names; the static
     * initializer fills it through initStringTable before any decoding can run.
     */
    private static byte[] stringTable = null;
    private static int initNativeTable = 0;
    /**
     * Set by whichever getInstance overload runs first; later calls get this same object, and
     * their baseUrl and useMock arguments are ignored.
     */
    private static ApiManager instance;

    // Counters driving the obfuscated control flow
    private static int decodeCounter;
    /**
     * Every update takes a value modulo 128 and all of them start at 0 or 1, so each counter stays
     * in 0..127.
     */
    private static int decodeBranchCounter;
    private static int callCounter;
    private static int branchCounter;

    /**
     * Passed as the second int argument to the reflected per-character helper in decodeString.
     */
    private static int saltValue;
    private final QueueService apiService;
    private final QueueService secondaryApiService;

    static {
        // Runs before the counters are set, so stringTable exists before any code in the class can
        // decode.
        initStringTable();
        decodeCounter = 0;
        decodeBranchCounter = 1;
        callCounter = 0;
        branchCounter = 1;
        saltValue = 1270198596;
    }

    /**
     * Creates the instance with useMock true, so a first call through this overload always
     * installs the logging interceptor.
     */
    public static ApiManager getInstance(String baseUrl) {
        int counter = branchCounter + 65;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        if (instance == null) {
            instance = new ApiManager(baseUrl, true);
        }
        ApiManager result = instance;
        branchCounter = (callCounter + 77) % 128;
        return result;
    }

    /**
     * Uses only args; id, idComplement and time have no effect on the result, and callers pass a
     * single Boolean that createClientBuilder reads.
     */
    public static Object dispatch(Object[] args, int id, int idComplement, int time) {
        return createClientBuilder(args);
    }

    // Validates client identification token
    public final Single<ResponseBody> validateClient(String clientId) {
        // The parity of this counter picks which of the two argument sets is passed to
        // decodeString.
        int counter = callCounter + 63;
        branchCounter = counter % 128;
        int parity = counter % 2;
        QueueService service = this.secondaryApiService;
        Object decoded;
        // Both branches compute length, character offset and rotation from platform calls with
        // fixed arguments rather than from literals.
        if (parity == 0) {
            int length = 5 >> ViewConfiguration.getMaximumFlingVelocity() * 114;
            int charOffset = 35 >> KeyEvent.getDeadChar(0, 1);
            int rotation = Drawable.resolveOpacity(1, 1) * 5;
            Object[] out = new Object[1];
            decodeString("", length, charOffset, true, rotation, out);
            decoded = out[0];
        } else {
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
            int charOffset = KeyEvent.getDeadChar(0, 0) + 81;
            int rotation = 2 - Drawable.resolveOpacity(0, 0);
            Object[] out = new Object[1];
            decodeString("", length, charOffset, false, rotation, out);
            decoded = out[0];
        }
        // No request is sent here: the Single makes the call when subscribed, on the subscribing
        // thread, because createRetrofit installs a synchronous call adapter.
        Single<ResponseBody> response = service.validateClientId(clientId, ((String) decoded).intern());
        int counter2 = callCounter + 117;
        branchCounter = counter2 % 128;
        if (counter2 % 2 == 0) {
            throw null;
        }
        return response;
    }

    // Creates network client builder with optional interceptor
    private static OkHttpClient.Builder getQRCode(boolean useMock) {
        // Makes the same dispatch call as the constructor, and returns a fresh builder with
        // timeouts set and, if useMock is true, the logging interceptor added.
        return (OkHttpClient.Builder) dispatch(new Object[]{Boolean.valueOf(useMock)}, 511409811, -511409811,
                (int) System.currentTimeMillis());
    }

    private ApiManager(String baseUrl, boolean useMock) {
        OkHttpClient.Builder builder = (OkHttpClient.Builder) dispatch(new Object[]{Boolean.valueOf(useMock)},
                511409811, -511409811, (int) System.currentTimeMillis());
        // Pinning is added to the builder before OkHttpClient is built from it, because the client
        // copies the builder's settings at construction and later builder changes would not reach
        // it.
        NetworkUtils.enableSSLPinning(builder, baseUrl);
        OkHttpClient client = new OkHttpClient(builder);
        apiService = createRetrofit(baseUrl, client).create(QueueService.class);
        // A second, fresh builder is used so that the pinning and interceptor from the first one
        // are not added twice to the same builder.
        OkHttpClient.Builder secureBuilder = (OkHttpClient.Builder) dispatch(new Object[]{Boolean.valueOf(useMock)},
                511409811, -511409811, (int) System.currentTimeMillis());
        NetworkUtils.enableSSLPinning(secureBuilder, baseUrl);
        secondaryApiService = createRetrofit(baseUrl, new OkHttpClient(secureBuilder)).create(QueueService.class);
    }

    /**
     * Lets the caller choose useMock, but only on the call that actually creates the instance.
     */
    public static ApiManager getInstance(String baseUrl, boolean useMock) {
        callCounter = (branchCounter + 19) % 128;
        if (instance == null) {
            instance = new ApiManager(baseUrl, useMock);
            branchCounter = (callCounter + 105) % 128;
        }
        ApiManager result = instance;
        int counter = branchCounter + 101;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    // Decodes an obfuscated string into extracted[0]
    private static void decodeString(String encrypted, int length, int charOffset, boolean reverse, int rotation,
            Object[] extracted) {
        // Everything is wrapped so that checked exceptions from reflection can leave this method,
        // which declares no throws clause, through sneakyThrow.
        try {
            Object source;
            if (encrypted != null) {
                int counter = decodeCounter + 11;
                decodeBranchCounter = counter % 128;
                if (counter % 2 == 0) {
                    encrypted.toCharArray();
                    throw null;
                }
                source = encrypted.toCharArray();
            } else {
                source = encrypted;
            }
            char[] chars = (char[]) source;
            // Holds the loop index, the current source character and the rotation shift; the
            // reflected helpers receive it as both of their arguments.
            Approval state = new Approval();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            // The loop only moves on when a reflected helper call advances state.index, since no
            // line in this loop increments it directly.
            outer: while (true) {
                int index = state.index;
                if (index >= length) {
                    // Rotates left by shift: for "abcde" with shift 2 the first copy gives
                    // "abcab", the second gives "cdeab"; shift must not exceed length or arraycopy
                    // throws.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int shift = state.shift;
                        System.arraycopy(copy, 0, decoded, length - shift, shift);
                        int shiftAgain = state.shift;
                        System.arraycopy(copy, shiftAgain, decoded, 0, length - shiftAgain);
                    }
                    // Builds a new array in which each position is taken, depending on counter
                    // parity, either from the mirrored index or from (length + position) >>> 1.
                    if (reverse) {
                        decodeBranchCounter = (decodeCounter + 63) % 128;
                        char[] reordered = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                decoded = reordered;
                                break;
                            }
                            int counter = decodeBranchCounter + 125;
                            decodeCounter = counter % 128;
                            if (counter % 2 != 0) {
                                // Precedence makes this (length + position) >>> 1; with length 4
                                // and position 0 it reads index 2, where the other branch reads
                                // index 3.
                                reordered[position] = decoded[length + position >>> 1];
                                try {
                                    Object[] args = {state, state};
                                    Map methodCache = LayoutInfo.methodCache;
                                    // The helper Method is looked up once under this key, resolved
                                    // through LayoutInfo.resolveClass with a name from
                                    // decodeMethodName, and cached, so later calls skip reflection
                                    // lookup.
                                    Object method = methodCache.get(1424251102);
                                    if (method == null) {
                                        Class helperClass = (Class) LayoutInfo.resolveClass(
                                                (char) (AndroidCharacter.getMirror('0') - 48),
                                                485 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                29 - KeyEvent.keyCodeFromString(""));
                                        byte firstByte = (byte) 0;
                                        byte secondByte = (byte) firstByte;
                                        Object[] nameHolder = new Object[1];
                                        decodeMethodName(firstByte, secondByte, (byte) secondByte, nameHolder);
                                        method = helperClass.getMethod((String) nameHolder[0], Object.class,
                                                Object.class);
                                        methodCache.put(1424251102, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Leaves both loops so the shared rethrow path below handles
                                    // the failure.
                                    error = e;
                                    break outer;
                                }
                            } else {
                                reordered[position] = decoded[length - position - 1];
                                try {
                                    Object[] args = {state, state};
                                    Map methodCache = LayoutInfo.methodCache;
                                    // Same cached lookup as above; only the arguments used to
                                    // resolve the class on a cache miss are computed differently.
                                    Object method = methodCache.get(1424251102);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class helperClass = (Class) LayoutInfo.resolveClass((char) (1
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                485 - KeyEvent.getDeadChar(0, 0), 29 - Color.green(0));
                                        byte firstByte = (byte) 0;
                                        byte secondByte = (byte) firstByte;
                                        Object[] nameHolder = new Object[1];
                                        decodeMethodName(firstByte, secondByte, (byte) secondByte, nameHolder);
                                        method = helperClass.getMethod((String) nameHolder[0], Object.class,
                                                Object.class);
                                        methodCache.put(1424251102, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break outer;
                                }
                            }
                        }
                    }
                    // Callers read the result from the first slot of the array they passed in.
                    extracted[0] = new String(decoded);
                    return;
                }
                decodeBranchCounter = (decodeCounter + 75) % 128;
                // Each output character starts as charOffset plus the source character, and
                // state.current keeps the source character for the helper.
                char c = decoded[index] = (char) (charOffset + (state.current = chars[index]));
                int salt = saltValue;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = salt;
                    args[0] = (int) c;
                    methodCache = LayoutInfo.methodCache;
                    // A separate cache entry holds the per-character transform, which takes two
                    // ints and returns a Character.
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        char classKey = (char) (MotionEvent.axisFromString("") + 41960);
                        int classOffset = 2251 - (ViewConfiguration.getTouchSlop() >> 8);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class helperClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                30 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte firstByte = (byte) 1;
                        byte secondByte = (byte) (firstByte - 1);
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(firstByte, secondByte, (byte) secondByte, nameHolder);
                        String name = (String) nameHolder[0];
                        Class[] paramTypes = new Class[2];
                        // Both parameters are int; reflection unboxes the Integer arguments built
                        // above to match.
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = helperClass.getMethod(name, paramTypes);
                        methodCache.put(-1527143316, method);
                    }
                    // A return value that is not a Character raises ClassCastException, which the
                    // catch below routes to the rethrow path.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The helper's result replaces the provisional character written above.
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    // Advances state through the cached helper; on success the loop continues with
                    // the next index.
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                        int classOffset = 485 - KeyEvent.normalizeMetaState(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class helperClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 29);
                        byte firstByte = (byte) 0;
                        byte secondByte = (byte) firstByte;
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(firstByte, secondByte, (byte) secondByte, nameHolder);
                        method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                // Reached only after the advance call failed.
                break;
            }
            // Method.invoke wraps exceptions thrown inside the helper in
            // InvocationTargetException, so the cause is rethrown to show the helper's own
            // exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a method name from the string table into out[0]
    private static void decodeMethodName(int seed, byte step, byte count, Object[] out) {
        // Builds a name of count * 4 + 1 bytes: the first byte comes from the seed, and each later
        // byte subtracts the next table byte from the running value.
        byte[] table = stringTable;
        int last = count * 4;
        // Each loop pass increments this before the table is read, so the first byte read from the
        // table is at 4 - step * 3.
        int position = 3 - step * 3;
        int value = seed * 3 + 98;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            value = last + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            // Returns right after the byte at index last is written, so the table is read exactly
            // last times.
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each char equals its byte
                // taken as 0..255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -table[position];
        }
    }

    // Factory method for building HTTP client configuration
    private static Object createClientBuilder(Object[] params) {
        // params[0] must be a Boolean; anything else raises ClassCastException.
        boolean useMock = (Boolean) params[0];
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        client.connectTimeout(30L, unit);
        client.readTimeout(30L, unit);
        client.writeTimeout(30L, unit);
        // When set, the builder gets the logging interceptor from NetworkServiceProvider.
        if (useMock) {
            int counter = callCounter + 55;
            branchCounter = counter % 128;
            if (counter % 2 == 0) {
                client.addInterceptor(NetworkServiceProvider.getLoggingInterceptor());
                int trap = 11 / 0;
            } else {
                client.addInterceptor(NetworkServiceProvider.getLoggingInterceptor());
            }
        }
        callCounter = (branchCounter + 9) % 128;
        return client;
    }

    private static Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash, so one is added.
        builder.baseUrl(StringUtils.addTrailingSlash(baseUrl));
        RxJava3CallAdapterFactory factory = RxJava3CallAdapterFactory.createSynchronous();
        // The call adapter is added straight to the builder's factory list; with no converter
        // factory added, service responses can only reach callers as raw types such as
        // ResponseBody.
        builder.callAdapterFactories().add(factory);
        builder.client(client);
        Retrofit retrofit = builder.build();
        branchCounter = (callCounter + 45) % 128;
        return retrofit;
    }

    // Static resource loading
    public static void initStringTable() {
        // Public and repeatable; each call replaces the table used by every later name decode.
        stringTable = new byte[]{};
        initNativeTable = 74;
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so the original
     * throwable propagates unchanged; the return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
