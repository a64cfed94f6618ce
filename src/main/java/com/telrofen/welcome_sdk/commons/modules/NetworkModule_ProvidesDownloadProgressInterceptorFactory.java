/*
 * Supplies a DownloadProgressInterceptor built around a DownloadProgressBus. fetch pulls the bus
 * from the injected a_2 provider, casts it, and hands it with the stored module to the static
 * providesDownloadProgressInterceptor. That method asks the module for the interceptor and rejects
 * a null result through Preconditions.checkNotNull. get forwards fetch's result as Object, and
 * create wraps the constructor. The bus provider is asked again on every fetch, so whether the
 * same bus is reused depends on that provider.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;

import dagger.internal.Preconditions;
import jq.c_2;

import ku.a_2;

import progress.DownloadProgressBus;

public final class NetworkModule_ProvidesDownloadProgressInterceptorFactory implements c_2 {
    /**
     * Static counters shared by all instances; each update is a sum modulo 128, keeping both
     * values within 0 to 127.
     */
    private static int cipherState = 1;
    private static int overlayState;
    /**
     * Source of the DownloadProgressBus; its get result is cast in fetch, so a provider of another
     * type fails there with ClassCastException, while a null passes the cast unchanged.
     */
    private final a_2 downloadProgressBusProvider;
    private final NetworkModule module;

    public NetworkModule_ProvidesDownloadProgressInterceptorFactory(NetworkModule networkModule, a_2 dependencyProvider) {
        this.module = networkModule;
        this.downloadProgressBusProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        overlayState = (cipherState + 85) % 128;
        DownloadProgressInterceptor fetch = fetch();
        int i = cipherState + 23;
        overlayState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return fetch;
    }

    public final DownloadProgressInterceptor fetch() {
        overlayState = (cipherState + 31) % 128;
        // The bus is fetched before the module is called, so a provider that throws stops the
        // build before NetworkModule is reached.
        DownloadProgressInterceptor providesDownloadProgressInterceptor = providesDownloadProgressInterceptor(this.module, (DownloadProgressBus) this.downloadProgressBusProvider.get());
        int i = overlayState + 15;
        cipherState = i % 128;
        if (i % 2 == 0) {
            int i2 = 38 / 0;
        }
        return providesDownloadProgressInterceptor;
    }

    public static NetworkModule_ProvidesDownloadProgressInterceptorFactory create(NetworkModule networkModule, a_2 dependencyProvider) {
        NetworkModule_ProvidesDownloadProgressInterceptorFactory networkModule_ProvidesDownloadProgressInterceptorFactory = new NetworkModule_ProvidesDownloadProgressInterceptorFactory(networkModule, dependencyProvider);
        overlayState = (cipherState + 111) % 128;
        return networkModule_ProvidesDownloadProgressInterceptorFactory;
    }

    /**
     * Static form usable without a factory instance; a null from the module makes
     * Preconditions.checkNotNull throw instead of returning null.
     */
    public static DownloadProgressInterceptor providesDownloadProgressInterceptor(NetworkModule networkModule, DownloadProgressBus downloadProgressBus) {
        overlayState = (cipherState + 111) % 128;
        DownloadProgressInterceptor providesDownloadProgressInterceptor = networkModule.providesDownloadProgressInterceptor(downloadProgressBus);
        Preconditions.checkNotNull(providesDownloadProgressInterceptor);
        int i = overlayState + 95;
        cipherState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return providesDownloadProgressInterceptor;
    }
}
