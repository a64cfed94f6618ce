/*
 * Supplies the VideoConferenceService through the chain get, then getService, then the static
 * providesVideoConferenceService. That chain pulls a Retrofit from the DependencyProvider, asks
 * the module for the proxy and null-checks it with Preconditions. get, create and the static
 * helper each compute a counter sum and test its parity before returning. These are the shared
 * static counters, so results depend on every earlier call to this class, not just the current
 * one.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Preconditions;

import inject.Provider2;

import provider.DependencyProvider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory implements Provider2 {
    // Counters that drive the opaque branches below.
    private static int branchCounter;
    private static int branchState = 1;
    private final RetrofitRestApiModule module;
    private final DependencyProvider retrofitProvider;

    @Override // injection.Provider2
    public final Object get() {
        int next = branchState + 67;
        branchCounter = next % 128;
        // The parity is captured before getService runs, so the later test uses it even though
        // getService rewrites branchCounter. After create from fresh counters, next is 178, giving
        // parity 0.
        int parity = next % 2;
        VideoConferenceService service = getService();
        if (parity != 0) {
            int crash = 20 / 0;
        }
        // getService never writes branchState, so with branchState at 111 after is 204, which is
        // even, and the service is returned.
        int after = branchState + 93;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return service;
    }

    public final VideoConferenceService getService() {
        branchCounter = (branchState + 41) % 128;
        VideoConferenceService service = providesVideoConferenceService(this.module, (Retrofit) this.retrofitProvider.get());
        branchCounter = (branchState + 101) % 128;
        return service;
    }

    public RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(RetrofitRestApiModule module, DependencyProvider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory create(RetrofitRestApiModule module, DependencyProvider retrofitProvider) {
        RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory factory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(module, retrofitProvider);
        // From fresh counters, next is 111, which is odd, so the factory is returned and
        // branchState becomes 111.
        int next = branchCounter + 111;
        branchState = next % 128;
        if (next % 2 == 0) {
            int crash = 23 / 0;
        }
        return factory;
    }

    public static VideoConferenceService providesVideoConferenceService(RetrofitRestApiModule instance, Retrofit retrofit) {
        int next = branchState + 63;
        branchCounter = next % 128;
        // The parity is taken before the module call; with branchState at 111, next is 174, which
        // is even, so the service is returned after the null check.
        int parity = next % 2;
        VideoConferenceService service = instance.providesVideoConferenceService(retrofit);
        Preconditions.checkNotNull(service);
        if (parity != 0) {
            throw null;
        }
        return service;
    }
}
