/*
 * Supplies the optional IncodeWelcome.SSLConfig from NetworkModule. get and fetch both forward to
 * the static providesSSLConfig, which returns the module's value without a null check. Unlike the
 * other network factories, this one can therefore pass null on to whatever consumes it. create
 * wraps the constructor, and two static counters are shared by all instances.
 */
package com.telrofen.welcome_sdk.commons.modules;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.IncodeWelcome;

import jq.c_2;

public final class NetworkModule_ProvidesSSLConfigFactory implements c_2 {
    /**
     * Static counters shared by all instances; every write is a sum modulo 128, so both stay
     * between 0 and 127.
     */
    private static int cancelState;
    private static int dispatchState = 1;
    /**
     * Set only in the constructor; a null module makes providesSSLConfig fail with
     * NullPointerException.
     */
    private final NetworkModule module;

    public NetworkModule_ProvidesSSLConfigFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    /**
     * Nullable because the value from fetch passes through untouched; callers must handle a null
     * config.
     */
    @Override
    @Nullable
    public final Object get() {
        dispatchState = (cancelState + 125) % 128;
        IncodeWelcome.SSLConfig fetch = fetch();
        dispatchState = (cancelState + 27) % 128;
        return fetch;
    }

    @Nullable
    public final IncodeWelcome.SSLConfig fetch() {
        cancelState = (dispatchState + 113) % 128;
        IncodeWelcome.SSLConfig providesSSLConfig = providesSSLConfig(this.module);
        cancelState = (dispatchState + 9) % 128;
        return providesSSLConfig;
    }

    public static NetworkModule_ProvidesSSLConfigFactory create(NetworkModule networkModule) {
        NetworkModule_ProvidesSSLConfigFactory networkModule_ProvidesSSLConfigFactory = new NetworkModule_ProvidesSSLConfigFactory(networkModule);
        cancelState = (dispatchState + 87) % 128;
        return networkModule_ProvidesSSLConfigFactory;
    }

    /**
     * There is no Preconditions.checkNotNull call here, so a null from the module's providesSSLConfig is passed on
     * unchanged, as the Nullable annotations allow.
     */
    @Nullable
    public static IncodeWelcome.SSLConfig providesSSLConfig(NetworkModule networkModule) {
        int i = cancelState + 41;
        dispatchState = i % 128;
        int i2 = i % 2;
        IncodeWelcome.SSLConfig providesSSLConfig = networkModule.providesSSLConfig();
        if (i2 == 0) {
            int i3 = 61 / 0;
        }
        dispatchState = (cancelState + 125) % 128;
        return providesSSLConfig;
    }
}
