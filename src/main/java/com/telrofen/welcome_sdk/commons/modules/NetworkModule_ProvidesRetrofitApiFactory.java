/*
 * Supplies a Retrofit instance built on an OkHttpClient. fetch gets the client from the a_2
 * provider, casts it, and passes it with the module to the static providesRetrofitApi, which
 * returns the module's Retrofit after a null check. get forwards that result as Object, and create
 * wraps the constructor. Two static counters are shared by all instances.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;
import jq.c_2;

import ku.a_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitApiFactory implements c_2 {
    /**
     * Static counters shared by all instances; each write is a sum modulo 128, so both stay
     * between 0 and 127.
     */
    private static int dispatchState;
    private static int expiryState = 1;
    private final NetworkModule module;
    /**
     * Client source; its result is cast to OkHttpClient in fetch, and a null passes the cast and
     * reaches the module unchanged.
     */
    private final a_2 okHttpClientProvider;

    public NetworkModule_ProvidesRetrofitApiFactory(NetworkModule networkModule, a_2 dependencyProvider) {
        this.module = networkModule;
        this.okHttpClientProvider = dependencyProvider;
    }

    /**
     * Returns the Retrofit as Object for the c_2 interface; callers cast it back.
     */
    @Override
    public final Object get() {
        dispatchState = (expiryState + 97) % 128;
        Retrofit fetch = fetch();
        int i = expiryState + 113;
        dispatchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return fetch;
    }

    public final Retrofit fetch() {
        int i = expiryState + 75;
        dispatchState = i % 128;
        if (i % 2 != 0) {
            providesRetrofitApi(this.module, (OkHttpClient) this.okHttpClientProvider.get());
            throw null;
        }
        // The client is requested on each call, so each Retrofit is built on whatever client the
        // provider returns at that moment.
        return providesRetrofitApi(this.module, (OkHttpClient) this.okHttpClientProvider.get());
    }

    public static NetworkModule_ProvidesRetrofitApiFactory create(NetworkModule networkModule, a_2 dependencyProvider) {
        NetworkModule_ProvidesRetrofitApiFactory networkModule_ProvidesRetrofitApiFactory = new NetworkModule_ProvidesRetrofitApiFactory(networkModule, dependencyProvider);
        int i = dispatchState + 11;
        expiryState = i % 128;
        if (i % 2 == 0) {
            int i2 = 51 / 0;
        }
        return networkModule_ProvidesRetrofitApiFactory;
    }

    /**
     * Static form for a caller that already holds a client. The module's Retrofit goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static Retrofit providesRetrofitApi(NetworkModule networkModule, OkHttpClient okHttpClient) {
        int i = expiryState + 51;
        dispatchState = i % 128;
        int i2 = i % 2;
        Retrofit providesRetrofitApi = networkModule.providesRetrofitApi(okHttpClient);
        Preconditions.checkNotNull(providesRetrofitApi);
        if (i2 != 0) {
            throw null;
        }
        return providesRetrofitApi;
    }
}
