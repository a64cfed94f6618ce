/*
 * Supplies a DownloadProgressBus to the dependency graph through the c_2 interface. get returns
 * fetch's result, fetch hands the stored NetworkModule to the static providesDownloadProgressBus,
 * and that method calls the module and passes the bus through Preconditions.checkNotNull. create
 * is a static shortcut around the constructor. Two static int fields are shared by every instance
 * and rewritten on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;
import jq.c_2;

import progress.DownloadProgressBus;

public final class NetworkModule_ProvidesDownloadProgressBusFactory implements c_2 {
    /**
     * Static counters shared by all instances of this class; every update takes a sum modulo 128,
     * so the stored values stay between 0 and 127.
     */
    private static int cipherState;
    private static int dispatchState = 1;
    /**
     * Set only in the constructor and read on each fetch; a null module makes
     * providesDownloadProgressBus fail with NullPointerException.
     */
    private final NetworkModule module;

    public NetworkModule_ProvidesDownloadProgressBusFactory(NetworkModule module) {
        this.module = module;
    }

    /**
     * Returns the bus typed as Object, the return type of the c_2 method it overrides, so callers
     * cast it back to DownloadProgressBus.
     */
    @Override
    public final Object get() {
        int i = dispatchState + 9;
        cipherState = i % 128;
        int i2 = i % 2;
        DownloadProgressBus fetch = fetch();
        if (i2 != 0) {
            int i3 = 36 / 0;
        }
        int i4 = dispatchState + 85;
        cipherState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return fetch;
    }

    public final DownloadProgressBus fetch() {
        int i = dispatchState + 11;
        cipherState = i % 128;
        int i2 = i % 2;
        NetworkModule networkModule = this.module;
        if (i2 != 0) {
            providesDownloadProgressBus(networkModule);
            throw null;
        }
        return providesDownloadProgressBus(networkModule);
    }

    public static NetworkModule_ProvidesDownloadProgressBusFactory create(NetworkModule networkModule) {
        NetworkModule_ProvidesDownloadProgressBusFactory networkModule_ProvidesDownloadProgressBusFactory = new NetworkModule_ProvidesDownloadProgressBusFactory(networkModule);
        dispatchState = (cipherState + 73) % 128;
        return networkModule_ProvidesDownloadProgressBusFactory;
    }

    /**
     * Static form, so a caller can build the bus without a factory instance. The module's result
     * goes through Preconditions.checkNotNull before it is returned.
     */
    public static DownloadProgressBus providesDownloadProgressBus(NetworkModule networkModule) {
        dispatchState = (cipherState + 119) % 128;
        DownloadProgressBus providesDownloadProgressBus = networkModule.providesDownloadProgressBus();
        Preconditions.checkNotNull(providesDownloadProgressBus);
        dispatchState = (cipherState + 99) % 128;
        return providesDownloadProgressBus;
    }
}
