/*
 * Supplies the unsecure VideoConferenceService. get calls getService, which takes a Retrofit from
 * the DependencyProvider and passes it with the module to the static helper, and the helper calls
 * the module method and null-checks the result. getService and the helper choose their path from
 * the parity of a static counter sum. get and create advance the counters without any condition.
 * The counters are static and shared across instances, so the path one call takes depends on the
 * calls made before it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Preconditions;

import inject.Provider2;

import provider.DependencyProvider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory implements Provider2 {
    // Counters that drive the opaque branches below.
    private static int branchState = 1;
    private static int branchCounter;
    private final RetrofitRestApiModule module;
    private final DependencyProvider retrofitProvider;

    @Override // injection.Provider2
    public final Object get() {
        branchCounter = (branchState + 13) % 128;
        VideoConferenceService service = getService();
        // After create and get from fresh counters, branchCounter is 28 here, so branchState
        // returns to (28 + 101) % 128 = 1, its starting value.
        branchState = (branchCounter + 101) % 128;
        return service;
    }

    public final VideoConferenceService getService() {
        // In that trace branchCounter is 52 (39 + 13), so next is 95, which is odd, and the else
        // path makes the single module call.
        int next = branchCounter + 43;
        branchState = next % 128;
        VideoConferenceService service;
        if (next % 2 == 0) {
            service = providesVideoConferenceServiceUnsecure(this.module, (Retrofit) this.retrofitProvider.get());
            int crash = 69 / 0;
        } else {
            service = providesVideoConferenceServiceUnsecure(this.module, (Retrofit) this.retrofitProvider.get());
        }
        // With branchState at 113 after the helper, this sets branchCounter to (113 + 43) % 128 =
        // 28.
        branchCounter = (branchState + 43) % 128;
        return service;
    }

    public RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(RetrofitRestApiModule module, DependencyProvider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory create(RetrofitRestApiModule module, DependencyProvider retrofitProvider) {
        RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory factory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(module, retrofitProvider);
        // From fresh counters this sets branchState to 39, the value get then builds on.
        branchState = (branchCounter + 39) % 128;
        return factory;
    }

    public static VideoConferenceService providesVideoConferenceServiceUnsecure(RetrofitRestApiModule instance, Retrofit retrofit) {
        int next = branchCounter + 61;
        branchState = next % 128;
        // The parity is captured before the module call; with branchCounter still at 52, next is
        // 113, so the parity is 1 and the checked service is returned.
        int parity = next % 2;
        VideoConferenceService service = instance.providesVideoConferenceServiceUnsecure(retrofit);
        Preconditions.checkNotNull(service);
        if (parity == 0) {
            int crash = 30 / 0;
        }
        return service;
    }
}
