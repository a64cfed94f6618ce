/*
 * Supplies the unsecure SmileToOnboardService. get calls getService, which takes a Retrofit from
 * the DependencyProvider and hands it with the module to the static helper, and that helper
 * null-checks the module's result. get and getService only shuffle the static counters around that
 * chain. create and the helper test a counter's parity before returning. The counters are static,
 * so every factory instance and every call moves the same two values.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import dagger.internal.Preconditions;

import inject.Provider2;

import provider.DependencyProvider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory implements Provider2 {
    // Counters that drive the opaque branches below.
    private static int branchCounter;
    private static int branchState = 1;
    private final RetrofitRestApiModule module;
    private final DependencyProvider retrofitProvider;

    @Override // injection.Provider2
    public final Object get() {
        // These two writes have no condition, so get always returns exactly what getService
        // produced.
        branchState = (branchCounter + 65) % 128;
        SmileToOnboardService service = getService();
        branchCounter = (branchState + 119) % 128;
        return service;
    }

    public final SmileToOnboardService getService() {
        branchCounter = (branchState + 61) % 128;
        SmileToOnboardService service = providesSmileToOnboardServiceUnsecure(this.module, (Retrofit) this.retrofitProvider.get());
        branchState = (branchCounter + 91) % 128;
        return service;
    }

    public RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(RetrofitRestApiModule module, DependencyProvider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory create(RetrofitRestApiModule module, DependencyProvider retrofitProvider) {
        RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory factory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(module, retrofitProvider);
        // From fresh counters, next is 1 + 99 = 100, which is even, so the new factory is returned
        // and branchCounter becomes 100.
        int next = branchState + 99;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 66 / 0;
        }
        return factory;
    }

    public static SmileToOnboardService providesSmileToOnboardServiceUnsecure(RetrofitRestApiModule instance, Retrofit retrofit) {
        // branchState is overwritten again below before anything reads it.
        branchState = (branchCounter + 43) % 128;
        SmileToOnboardService service = instance.providesSmileToOnboardServiceUnsecure(retrofit);
        Preconditions.checkNotNull(service);
        // branchCounter holds whatever the caller last wrote: after create and then get from fresh
        // counters it is 98, so next is 211, which is odd, and the checked service is returned.
        int next = branchCounter + 113;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return service;
    }
}
