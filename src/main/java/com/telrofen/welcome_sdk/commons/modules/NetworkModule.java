/*
 * Assembles the SDK's networking objects: an OkHttp client with a fixed interceptor chain,
 * optional custom TLS settings and 30-second timeouts, a Retrofit instance bound to
 * Constants.baseUrl with a synchronous RxJava 3 call adapter, and a DownloadProgressBus that
 * carries percentage updates. The provider methods feed one another: the logging interceptor, bus
 * and download interceptor go into getDefaultOkHttpBuilder, whose builder becomes the client that
 * createRetrofit wraps. The two client variants differ only in whether
 * NetworkUtils.enableSSLPinning is applied. Most methods also step two static mod-128 counters
 * shared by every instance, and decryptString rebuilds strings from static tables through
 * reflectively cached methods.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.TaggedDispatcher;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ReflectionRegistry;
import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;


import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;


import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import progress.DownloadProgressBus;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Callers build in dependency order: providesDownloadProgressBus, then
 * providesDownloadProgressInterceptor with that same bus, providesLoggingInterceptor and
 * providesSSLConfig, then one of the client methods, then a Retrofit method with that client.
 */
public class NetworkModule {

    /**
     * Kept only to be handed back by providesSSLConfig; getDefaultOkHttpBuilder reads its
     * sslConfig parameter, not this field, so the two match only if the caller passes this value
     * through.
     */
    private IncodeWelcome.SSLConfig mSSLConfig;
    /**
     * When true, the logging interceptor is added before all others, making it the outermost link
     * of the chain.
     */
    boolean enableLogging;
private static byte[] encryptedBytesTable;
private static int stringKeyBase;
/**
 * This counter and stateIndex are static, so all instances and threads update the same pair; each
 * update keeps the value in 0..127 through % 128.
 */
private static int stateCounter;
private static int stateIndex;
private static int keyOffset;
/**
 * Read by decryptString both as a source of characters and to decide whether shortTable is used
 * instead (when this is null).
 */
private static byte[] keyBytes;
private static int seedValue;
private static int seedOffset;
/**
 * Stepped only inside decryptString, in the same mod-128 way as stateCounter and stateIndex.
 */
private static int switchCounter;
private static int switchIndex;
/**
 * Fallback character source for decryptString, read whenever keyBytes is null.
 */
private static short[] shortTable;

    /**
     * Stores the TLS settings and the logging flag unchanged; nothing is checked here, and a null
     * config is allowed.
     */
    public NetworkModule(IncodeWelcome.SSLConfig mSSLConfig, boolean enableLogging) {
        this.mSSLConfig = mSSLConfig;
        this.enableLogging = enableLogging;
    }

    public OkHttpClient providesOkHttpClient(DownloadProgressInterceptor downloadProgressInterceptor,
                                      E2EEInterceptor E2EEInterceptor,
                                      HttpLoggingInterceptor loggingInterceptor,
                                      AuthenticationInterceptor authenticationInterceptor,
                                      ConnectivityInterceptor connectivityInterceptor,
                                      @Nullable IncodeWelcome.SSLConfig sslConfig,
                                      SSLPinningErrorInterceptor SSLPinningErrorInterceptor) {
        // Example: right after class initialisation stateIndex is 1, so i is 108, stateCounter
        // becomes 108, and the even branch is taken.
        int i = stateIndex + 107;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            // The pinning-error interceptor is added after the default chain, so it sits innermost
            // among the application interceptors; every add and the pinning setup must happen
            // before new OkHttpClient, which takes its settings from the builder at that point.
            OkHttpClient.Builder okHttpClientBuilder = getDefaultOkHttpBuilder(downloadProgressInterceptor, E2EEInterceptor, loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig);
            okHttpClientBuilder.addInterceptor(SSLPinningErrorInterceptor);
            NetworkUtils.enableSSLPinning(okHttpClientBuilder, Constants.baseUrl);
            return new OkHttpClient(okHttpClientBuilder);
        }
        OkHttpClient.Builder okHttpClientBuilder2 = getDefaultOkHttpBuilder(downloadProgressInterceptor, E2EEInterceptor, loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig);
        okHttpClientBuilder2.addInterceptor(SSLPinningErrorInterceptor);
        NetworkUtils.enableSSLPinning(okHttpClientBuilder2, Constants.baseUrl);
        new OkHttpClient(okHttpClientBuilder2);
        throw null;
    }

    public OkHttpClient providesOkHttpClientUnsecured(DownloadProgressInterceptor downloadProgressInterceptor,
                                               E2EEInterceptor E2EEInterceptor,
                                               HttpLoggingInterceptor loggingInterceptor,
                                               AuthenticationInterceptor authenticationInterceptor,
                                               ConnectivityInterceptor connectivityInterceptor,
                                               @Nullable IncodeWelcome.SSLConfig sslConfig,
                                               SSLPinningErrorInterceptor SSLPinningErrorInterceptor) {
        // Advances the shared counter from stateCounter, the reverse direction of
        // providesOkHttpClient, which reads stateIndex.
        stateIndex = (stateCounter + 71) % 128;
        // Same builder and pinning-error interceptor as providesOkHttpClient, but
        // NetworkUtils.enableSSLPinning is never called, so the client keeps whatever certificate
        // checks the builder already has.
        OkHttpClient.Builder okHttpClientBuilder = getDefaultOkHttpBuilder(downloadProgressInterceptor, E2EEInterceptor, loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig);
        okHttpClientBuilder.addInterceptor(SSLPinningErrorInterceptor);
        OkHttpClient okHttpClient = new OkHttpClient(okHttpClientBuilder);
        // Example: with stateCounter at 0, i is 31, stateIndex becomes 31, the odd value skips the
        // branch and the client is returned.
        int i = stateCounter + 31;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return okHttpClient;
    }

    public HttpLoggingInterceptor providesLoggingInterceptor() {
        int i = stateCounter + 89;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            NetworkServiceProvider.INSTANCE.getLoggingInterceptor();
            throw null;
        }
        // The interceptor comes from the NetworkServiceProvider singleton rather than being
        // constructed here, so its level and settings are decided there.
        HttpLoggingInterceptor loggingInterceptor = NetworkServiceProvider.INSTANCE.getLoggingInterceptor();
        stateCounter = (stateIndex + 31) % 128;
        return loggingInterceptor;
    }

    public DownloadProgressBus providesDownloadProgressBus() {
        int i = stateCounter + 73;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            DownloadProgressBus downloadProgressBus = new DownloadProgressBus();
            int i2 = 99 / 0;
            return downloadProgressBus;
        }
        // A fresh bus on every call; the instance given to providesDownloadProgressInterceptor
        // must be the one subscribers listen on, or they never see its events.
        return new DownloadProgressBus();
    }

    public Retrofit providesRetrofitApi(OkHttpClient client) {
        int i = stateCounter + 59;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            Retrofit createRetrofit = createRetrofit(client, Constants.baseUrl);
            int i2 = 48 / 0;
            return createRetrofit;
        }
        // Binds the given client to Constants.baseUrl; whether the requests are pinned depends
        // only on which client method produced the client.
        return createRetrofit(client, Constants.baseUrl);
    }

    /**
     * Produces a builder rather than a client so the callers can still append the pinning-error
     * interceptor and, in one case, pinning before building.
     */
    public OkHttpClient.Builder getDefaultOkHttpBuilder(DownloadProgressInterceptor downloadProgressInterceptor,
                                                        E2EEInterceptor E2EEInterceptor,
                                                        HttpLoggingInterceptor loggingInterceptor,
                                                        AuthenticationInterceptor authenticationInterceptor,
                                                        ConnectivityInterceptor connectivityInterceptor,
                                                        @Nullable IncodeWelcome.SSLConfig sslConfig) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // The stateCounter updates around the add read stateIndex, so after this block
        // stateCounter equals (stateIndex + 51) % 128 whatever it held before.
        if (enableLogging) {
            stateCounter = (stateIndex + 61) % 128;
            okHttpClientBuilder.addInterceptor(loggingInterceptor);
            stateCounter = (stateIndex + 51) % 128;
        }

        // A non-null config replaces the platform TLS setup; a null one leaves OkHttp's default
        // socket factory and connection specs in place.
        if (sslConfig != null) {
            float complexToFloat = TypedValue.complexToFloat(0);
            int start = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 80582729;
            short s = (short) (-78 - (ViewConfiguration.getTouchSlop() >> 8));
            int lengthKey = -116 - TextUtils.getCapsMode("", 0, 0);
            int builderKey = MotionEvent.axisFromString("") + 861516441;
            byte b = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] decoded = new Object[1];
            decryptString(start, s, lengthKey, builderKey, b, decoded);
            ((String) decoded[0]).intern();

            int start2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 80582742;
            short s2 = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 95);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int lengthKey2 = -115 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int builderKey2 = ExpandableListView.getPackedPositionGroup(0L) + 861516470;
            byte b2 = (byte) (-1 - TextUtils.indexOf("", '0'));
            Object[] decoded2 = new Object[1];
            decryptString(start2, s2, lengthKey2, builderKey2, b2, decoded2);
            ((String) decoded2[0]).intern();

            // OkHttp takes the socket factory and its trust manager as a pair, so both getters
            // must describe the same TLS setup; connectionSpecs replaces the builder's whole
            // default list rather than adding to it.
            okHttpClientBuilder.sslSocketFactory(sslConfig.getSslSocketFactory(), sslConfig.getTrustManager());
            okHttpClientBuilder.connectionSpecs(sslConfig.getConnectionSpecs());
        } else {
            int i = 80582729 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            short mirror = (short) (AndroidCharacter.getMirror('0') - 126);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int lengthKey = -115 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int i3 = 861516440 - TextUtils.indexOf("", "");
            byte b3 = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] decoded3 = new Object[1];
            decryptString(i, mirror, lengthKey, i3, b3, decoded3);
            ((String) decoded3[0]).intern();

            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i4 = 80582772 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            short delta = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 86);
            int lengthKey2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 116;
            int i5 = View.MeasureSpec.getMode(0) + 861516470;
            byte packedPositionChild = (byte) (-1 - TextUtils.indexOf("", '0'));
            Object[] decoded4 = new Object[1];
            decryptString(i4, delta, lengthKey2, i5, packedPositionChild, decoded4);
            ((String) decoded4[0]).intern();

            stateCounter = (stateIndex + 43) % 128;
        }


        // OkHttp runs application interceptors in the order added: connectivity is checked before
        // authentication, encryption and progress tracking touch the request, and on the way back
        // the download-progress interceptor sees the response before E2EEInterceptor and the outer
        // ones do.
        okHttpClientBuilder.addInterceptor(connectivityInterceptor);
        okHttpClientBuilder.addInterceptor(authenticationInterceptor);
        okHttpClientBuilder.addInterceptor(E2EEInterceptor);
        okHttpClientBuilder.addInterceptor(downloadProgressInterceptor);

        // The same 30-second limit is applied separately to connecting, each read and each write,
        // so a slow but steady download is not cut off by a total-time limit here.
        okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
        return okHttpClientBuilder;
    }

    @NonNull
    private Retrofit createRetrofit(OkHttpClient client, String url) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash, so the slash is added
        // before baseUrl is set.
        builder.baseUrl(StringUtils.addTrailingSlash(url));
        // With the synchronous factory, RxJava types returned by service methods run the HTTP call
        // on the subscribing thread; callers choose threads with their own schedulers.
        RxJava3CallAdapterFactory rxCallAdapterFactory = RxJava3CallAdapterFactory.createSynchronous();
        builder.callAdapterFactories().add(rxCallAdapterFactory);
        builder.client(client);
        Retrofit retrofit = builder.build();
        int i = stateCounter + 113;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return retrofit;
    }

    public DownloadProgressInterceptor providesDownloadProgressInterceptor(DownloadProgressBus downloadProgressBus) {
        // The bus is wrapped in a TaggedDispatcher with the argument 8 before the interceptor gets
        // it, so progress reaches the bus only through that dispatcher.
        DownloadProgressInterceptor downloadProgressInterceptor = new DownloadProgressInterceptor(new TaggedDispatcher(downloadProgressBus, 8));
        int i = stateCounter + 15;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 54 / 0;
            return downloadProgressInterceptor;
        }
        return downloadProgressInterceptor;
    }

    public Retrofit providesRetrofitApiUnsecured(OkHttpClient client) {
        // Same work as providesRetrofitApi; the two differ only in the counter arithmetic, and the
        // client passed in decides pinning.
        stateCounter = (stateIndex + 89) % 128;
        Retrofit createRetrofit = createRetrofit(client, Constants.baseUrl);
        int i = stateIndex + 115;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 97 / 0;
            return createRetrofit;
        }
        return createRetrofit;
    }

    @Nullable
    public IncodeWelcome.SSLConfig providesSSLConfig() {
        int counter = stateCounter;
        int i = counter + 113;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        IncodeWelcome.SSLConfig sslConfig = this.mSSLConfig;
        // Only the local copy advances; the shared counter is left unchanged.
        counter += 23;
        stateIndex = counter % 128;
        return sslConfig;
    }

    /**
     * Static entry point for progress reports; all the work, including the check for observers, is
     * in notifyProgress.
     */
    public static void publishDownloadProgress(DownloadProgressBus bus, int i, long j, long j2, boolean z) {
        notifyProgress(bus, i, j, j2, z);
    }

    /**
     * Reports percent = bytes done (j) against total (j2), tagged with i; z is accepted but not
     * used by the computation.
     */
    private static void notifyProgress(DownloadProgressBus bus, int i, long j, long j2, boolean z) {
        int i2 = stateIndex + 61;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            boolean hasObservers = bus.hasObservers();
            int i3 = 60 / 0;
            if (!hasObservers) {
                return;
            }
        } else if (!bus.hasObservers()) {
            return;
        }
        // Float division, then rounding: 512 of 2048 bytes gives 25. If j2 is 0 the division does
        // not throw: a positive j yields Infinity, which Math.round turns into Integer.MAX_VALUE,
        // and j of 0 yields NaN, which rounds to 0.
        int round = Math.round((j * 100.0f) / j2);
        // Emission happens only when the bus has observers, so progress computed while nobody
        // listens is dropped rather than queued.
        bus.onNext(new ProgressState(i, round));
        stateCounter = (stateIndex + 49) % 128;
    }

    /**
     * The generic cast is erased, so any Throwable, checked ones included, is thrown as is without
     * a throws clause; the RuntimeException return type lets callers write throw
     * rethrowUnchecked(th) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    static {
        // initTables runs first so encryptedBytesTable is set before any static counter or key
        // value is assigned.
        initTables();
        switchCounter = 0;
        switchIndex = 1;
        stateCounter = 0;
        stateIndex = 1;
        // keyOffset and seedValue are used by decryptString only after XOR with the long constant
        // and narrowing to int.
        keyOffset = 1274863114;
        keyBytes = new byte[]{};
        seedValue = -1328629298;
        seedOffset = 2087253003;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(int start, short delta, int lengthKey, int builderKey, byte mask, Object[] result) {
        // The outer try funnels every failure, including checked ones from reflection, through
        // rethrowUnchecked, so the method needs no throws clause.
        try {
            // DecodeState carries the running index, current and previous characters and the
            // counter across the reflective call and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int seed = seedValue;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = lengthKey;
                // Methods are found once by class resolution and getMethod, then kept in the
                // shared methodCache under an integer key so later calls skip the lookup.
                Map cache = ReflectionRegistry.methodCache;
                Object method = cache.get(827391089);
                if (method == null) {
                    Class type = (Class) ReflectionRegistry.resolveClass((char) (13172 - AndroidCharacter.getMirror('0')),
                            3428 - TextUtils.getCapsMode("", 0, 0), 46 - (android.os.Process.myTid() >> 22));
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = type.getMethod("", types);
                    cache.put(827391089, method);
                }
                // The reflective result is unboxed as an Integer; this length value also decides
                // below whether the tables are consulted at all.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown
                // when present, letting callers see the original exception type.
                Throwable cause = th.getCause();
                throw cause != null ? cause : th;
            }
            int wrapped;
            // Only the exact value -1 switches to reading the length from the tables; wrapped is
            // also added to the start index later.
            if (length == -1) {
                wrapped = 1;
            } else {
                wrapped = 0;
            }
            if (wrapped != 0) {
                byte[] table = keyBytes;
                if (table != null) {
                    int round = switchCounter + 125;
                    switchIndex = round % 128;
                    int count;
                    byte[] bytes;
                    int index;
                    // The parity of the step decides whether the copy starts at index 0 or 1; each
                    // copied byte goes through the cached one-argument reflective method.
                    if (round % 2 == 0) {
                        count = table.length;
                        bytes = new byte[count];
                        index = 1;
                    } else {
                        count = table.length;
                        bytes = new byte[count];
                        index = 0;
                    }
                    while (index < count) {
                        int branch = switchIndex + 123;
                        switchCounter = branch % 128;
                        if (branch % 2 != 0) {
                            byte raw = table[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Map cache = ReflectionRegistry.methodCache;
                                Object method = cache.get(1227501767);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionRegistry.resolveClass((char) ((maxVolume > 0.0F ? 1
                                            : maxVolume == 0.0F ? 0 : -1) + 44462),
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 284,
                                            ExpandableListView.getPackedPositionGroup(0L) + 55))
                                            .getMethod("", int.class);
                                    cache.put(1227501767, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                throw cause != null ? cause : th;
                            }
                            bytes[index] = value;
                            continue;
                        }
                        byte raw = table[index];
                        byte value;
                        try {
                            Object[] args = {(int) raw};
                            Map cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(1227501767);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.resolveClass((char) (View.resolveSize(0, 0) + 44463),
                                        284 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 55))
                                        .getMethod("", int.class);
                                cache.put(1227501767, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw cause != null ? cause : th;
                        }
                        bytes[index] = value;
                        index++;
                    }
                    table = bytes;
                }
                // Whether keyBytes exists decides which table supplies the new length: the
                // reflective call turns start and keyOffset into an index into keyBytes, otherwise
                // shortTable is indexed directly.
                if (table != null) {
                    byte[] source = keyBytes;
                    int offset = keyOffset;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = start;
                        Map cache = ReflectionRegistry.methodCache;
                        Object method = cache.get(827391089);
                        if (method == null) {
                            Class type = (Class) ReflectionRegistry.resolveClass((char) (13124
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3428,
                                    46 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = type.getMethod("", types);
                            cache.put(827391089, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw cause != null ? cause : th;
                    }
                    // After the casts only the low byte of the long constant affects the table
                    // entry, and the result is narrowed to a byte, so this length is limited to
                    // -128..127.
                    length = (byte) ((byte) (int) (source[tableIndex] ^ 0xdfa5b8f9b0ceb9bdL)
                            + (int) (seedValue ^ 0xdfa5b8f9b0ceb9bdL));
                } else {
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (keyOffset ^ 0xdfa5b8f9b0ceb9bdL)]
                            ^ 0xdfa5b8f9b0ceb9bdL) + (int) (seedValue ^ 0xdfa5b8f9b0ceb9bdL));
                }
            }
            // A length of zero or less skips the loop, so result[0] becomes an empty string.
            if (length > 0) {
                // The index starts at the far end of the run and is decremented, so characters are
                // read backward from start + length - 2 plus the offset and wrapped.
                state.index = start + length - 2
                        + (int) (keyOffset ^ 0xdfa5b8f9b0ceb9bdL) + wrapped;
                int offsetSeed = seedOffset;
                Object target;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = offsetSeed;
                    args[1] = builderKey;
                    args[0] = state;
                    Map cache = ReflectionRegistry.methodCache;
                    // The method name for this lookup comes from decodeKeyString; the call
                    // receives the state, builderKey, seedOffset and the builder, and is expected
                    // to set state.current.
                    Object method = cache.get(760354285);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionRegistry.resolveClass((char) (4351
                                - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                880 - (android.os.Process.myTid() >> 22), 65 - TextUtils.indexOf("", '0'));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeKeyString(zero, zeroCopy, (byte) zeroCopy, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = type.getMethod(methodName, types);
                        cache.put(760354285, method);
                    }
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    throw cause != null ? cause : th;
                }
                ((StringBuilder) target).append(state.current);
                // The first character comes from the reflective call; previous is set so each
                // later character is built relative to the one before it.
                state.previous = state.current;
                // A copy of keyBytes XORed with the long constant; only its presence is used
                // below, as the loop reads keyBytes itself.
                byte[] table = keyBytes;
                if (table != null) {
                    int count = table.length;
                    byte[] bytes = new byte[count];
                    for (int k = 0; k < count; k++) {
                        bytes[k] = (byte) (int) (table[k] ^ 0xdfa5b8f9b0ceb9bdL);
                    }
                    table = bytes;
                }
                int fromBytes;
                if (table != null) {
                    switchIndex = (switchCounter + 11) % 128;
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                // Counter starts at 1 because one character is already appended, so the loop
                // appends length - 1 more.
                state.counter = 1;
                while (state.counter < length) {
                    if (fromBytes != 0) {
                        byte raw = (byte) (int) (keyBytes[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                        // Each character is the previous one plus (raw + delta) ^ mask. Example:
                        // previous 'A' (65), raw 3, delta 2, mask 1 gives (5 ^ 1) = 4, so 69, 'E'.
                        state.current = (char) (state.previous + ((byte) (raw + delta) ^ mask));
                    } else {
                        short raw = (short) (int) (shortTable[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                        state.current = (char) (state.previous + ((short) (raw + delta) ^ mask));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }
            // The result goes into the caller's one-element array rather than being returned,
            // matching how the callers read decoded[0].
            result[0] = sb.toString();
        } catch (Throwable th) {
            // Every failure reaches callers unchanged, with no wrapping and no fallback string.
            throw rethrowUnchecked(th);
        }
    }

    // Builds a short string from the byte table; used to look up a method name.
    private static void decodeKeyString(byte seed, byte size, short start, Object[] result) {
        // The output array holds 1 - 2 * size bytes, and the loop stops once the write position
        // equals -2 * size.
        int doubled = size * 2;
        byte[] table = encryptedBytesTable;
        // The first byte is seed * 3 + 103; for a seed of 1 it is 106. Each later byte is the
        // previous value minus the next table byte.
        int value = seed * 3 + 103;
        int offset = start * 4 + 4;
        // A positive size would make this length negative and throw NegativeArraySizeException.
        byte[] bArr = new byte[1 - doubled];
        int last = 0 - doubled;
        decode: {
            int step;
            int next;
            // Without a table the step becomes -2 * size for every byte, so the sequence rises by
            // a constant amount instead of following the table.
            if (table == null) {
                step = last;
                next = 0;
            } else {
                int current = 0;
                bArr[current] = (byte) value;
                next = current + 1;
                if (current == last) {
                    break decode;
                }
                step = table[offset];
            }
            while (true) {
                offset++;
                value -= step;
                int current = next;
                bArr[current] = (byte) value;
                next = current + 1;
                if (current == last) {
                    break;
                }
                step = table[offset];
            }
        }
        // The hibyte constructor forms each char from the high byte 0 and the byte value masked to
        // 8 bits, so characters fall in 0..255 and no charset is involved.
        result[0] = new String(bArr, 0);
    }

    public static void initTables() {
        // Public and static, so any caller can reset the byte table and stringKeyBase after class
        // initialisation.
        encryptedBytesTable = new byte[]{};
        stringKeyBase = 27;
    }

}
