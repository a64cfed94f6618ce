/*
 * Supplies the SmileToOnboardService. get delegates to getService, which pulls a Retrofit from the
 * injected DependencyProvider. getService passes that Retrofit and the module to the static
 * providesSmileToOnboardService, which calls the module method and rejects a null result through
 * Preconditions.checkNotNull. create is the static way to build a factory from a module and a
 * provider. Static counters shared by every instance are advanced on each call, and their parity
 * decides which branch get and getService follow.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import dagger.internal.Preconditions;

import inject.Provider2;

import provider.DependencyProvider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory implements Provider2 {
    // Counters that drive the opaque branches below.
    private static int branchState = 1;
    private static int branchCounter;
    private final RetrofitRestApiModule module;
    private final DependencyProvider retrofitProvider;

    @Override // injection.Provider2
    public final Object get() {
        // From the initial branchState of 1, next is 110, which is even, so get returns
        // getService's result directly.
        int next = branchState + 109;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            getService();
            throw null;
        }
        return getService();
    }

    public final SmileToOnboardService getService() {
        // This reads the branchCounter that get just wrote: after that first get it holds 110,
        // giving 165, which is odd. The module is therefore called once and the service is kept.
        int next = branchCounter + 55;
        branchState = next % 128;
        if (next % 2 == 0) {
            providesSmileToOnboardService(module, (Retrofit) this.retrofitProvider.get());
            throw null;
        }
        SmileToOnboardService service = providesSmileToOnboardService(module, (Retrofit) this.retrofitProvider.get());
        // In that trace branchState is 37 (165 % 128) here, so after is 70, which is even, and the
        // service is returned.
        int after = branchState + 33;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return service;
    }

    public RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(RetrofitRestApiModule module, DependencyProvider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory create(RetrofitRestApiModule module, DependencyProvider retrofitProvider) {
        RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory factory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(module, retrofitProvider);
        branchState = (branchCounter + 117) % 128;
        return factory;
    }

    /**
     * Calls the module method and passes the result through Preconditions.checkNotNull, which
     * throws instead of letting a null service reach the caller.
     */
    public static SmileToOnboardService providesSmileToOnboardService(RetrofitRestApiModule instance, Retrofit retrofit) {
        branchCounter = (branchState + 5) % 128;
        SmileToOnboardService service = instance.providesSmileToOnboardService(retrofit);
        Preconditions.checkNotNull(service);
        branchCounter = (branchState + 25) % 128;
        return service;
    }
}
