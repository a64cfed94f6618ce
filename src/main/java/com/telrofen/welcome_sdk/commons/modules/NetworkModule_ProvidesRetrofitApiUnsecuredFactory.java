/*
 * Supplies a Retrofit from the module's providesRetrofitApiUnsecured. fetch takes an OkHttpClient
 * from the a_2 provider, casts it, and hands it with the stored module to the static
 * providesRetrofitApiUnsecured, which null-checks the module's result before returning it. get
 * forwards fetch's result as Object, and create wraps the constructor. Two static counters are
 * shared by all instances of the class.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;
import jq.c_2;

import ku.a_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitApiUnsecuredFactory implements c_2 {
    /**
     * Static counters shared across instances; each update is a sum modulo 128, keeping both in
     * the range 0 to 127.
     */
    private static int overlayState;
    private static int expiryState = 1;
    private final NetworkModule module;
    /**
     * Client source for the Retrofit; which OkHttpClient it yields is fixed by whoever builds this
     * factory, not by this class.
     */
    private final a_2 okHttpClientProvider;

    public NetworkModule_ProvidesRetrofitApiUnsecuredFactory(NetworkModule networkModule, a_2 dependencyProvider) {
        this.module = networkModule;
        this.okHttpClientProvider = dependencyProvider;
    }

    /**
     * Returns the Retrofit as Object for the c_2 interface; every call asks the client provider
     * again through fetch.
     */
    @Override
    public final Object get() {
        expiryState = (overlayState + 23) % 128;
        Retrofit fetch = fetch();
        int i = expiryState + 39;
        overlayState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return fetch;
    }

    public final Retrofit fetch() {
        int i = expiryState + 1;
        overlayState = i % 128;
        if (i % 2 != 0) {
            providesRetrofitApiUnsecured(this.module, (OkHttpClient) this.okHttpClientProvider.get());
            throw null;
        }
        // A null client passes the cast and goes to the module unchanged; only the Retrofit that
        // comes back is null-checked.
        return providesRetrofitApiUnsecured(this.module, (OkHttpClient) this.okHttpClientProvider.get());
    }

    public static NetworkModule_ProvidesRetrofitApiUnsecuredFactory create(NetworkModule networkModule, a_2 dependencyProvider) {
        NetworkModule_ProvidesRetrofitApiUnsecuredFactory networkModule_ProvidesRetrofitApiUnsecuredFactory = new NetworkModule_ProvidesRetrofitApiUnsecuredFactory(networkModule, dependencyProvider);
        int i = overlayState + 115;
        expiryState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return networkModule_ProvidesRetrofitApiUnsecuredFactory;
    }

    /**
     * Static form for a caller that already holds a client. The module's Retrofit goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static Retrofit providesRetrofitApiUnsecured(NetworkModule networkModule, OkHttpClient okHttpClient) {
        int i = expiryState + 13;
        overlayState = i % 128;
        int i2 = i % 2;
        Retrofit providesRetrofitApiUnsecured = networkModule.providesRetrofitApiUnsecured(okHttpClient);
        Preconditions.checkNotNull(providesRetrofitApiUnsecured);
        if (i2 != 0) {
            throw null;
        }
        return providesRetrofitApiUnsecured;
    }
}
