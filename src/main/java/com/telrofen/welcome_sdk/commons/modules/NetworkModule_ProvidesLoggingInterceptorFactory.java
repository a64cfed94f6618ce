/*
 * Supplies an okhttp3 HttpLoggingInterceptor from NetworkModule. get forwards to fetch, fetch
 * passes the stored module to the static providesLoggingInterceptor, and that method returns the
 * module's interceptor after a null check. create wraps the constructor. The two static int
 * counters are shared by all instances.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;
import jq.c_2;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for the HttpLoggingInterceptor. It needs only the module and no other providers.
 */
public final class NetworkModule_ProvidesLoggingInterceptorFactory implements c_2 {
    /**
     * Static counters shared across instances; every write is a sum modulo 128, so they stay
     * between 0 and 127.
     */
    private static int cipherState;
    private static int dispatchState = 1;
    /**
     * Set only in the constructor and read on each fetch; a null module makes
     * providesLoggingInterceptor fail with NullPointerException.
     */
    private final NetworkModule module;

    public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    /**
     * Returns the interceptor as Object for the c_2 interface; each call reaches the module again,
     * so whether one interceptor instance is shared is up to NetworkModule.
     */
    @Override
    public final Object get() {
        dispatchState = (cipherState + 117) % 128;
        HttpLoggingInterceptor fetch = fetch();
        cipherState = (dispatchState + 105) % 128;
        return fetch;
    }

    public final HttpLoggingInterceptor fetch() {
        cipherState = (dispatchState + 13) % 128;
        HttpLoggingInterceptor providesLoggingInterceptor = providesLoggingInterceptor(this.module);
        int i = cipherState + 45;
        dispatchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return providesLoggingInterceptor;
    }

    public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule networkModule) {
        NetworkModule_ProvidesLoggingInterceptorFactory networkModule_ProvidesLoggingInterceptorFactory = new NetworkModule_ProvidesLoggingInterceptorFactory(networkModule);
        cipherState = (dispatchState + 27) % 128;
        return networkModule_ProvidesLoggingInterceptorFactory;
    }

    /**
     * Static form, usable without a factory. The module's result goes through Preconditions.checkNotNull before it
     * is returned.
     */
    public static HttpLoggingInterceptor providesLoggingInterceptor(NetworkModule networkModule) {
        int i = dispatchState + 53;
        cipherState = i % 128;
        int i2 = i % 2;
        HttpLoggingInterceptor providesLoggingInterceptor = networkModule.providesLoggingInterceptor();
        Preconditions.checkNotNull(providesLoggingInterceptor);
        if (i2 != 0) {
            throw null;
        }
        cipherState = (dispatchState + 65) % 128;
        return providesLoggingInterceptor;
    }
}
