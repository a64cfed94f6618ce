/*
 * Builds the remote data source for dependency injection. get() calls getRemoteDataSource(), which
 * reads four services from the providers and passes them, with the module, to the static
 * provideRemoteDataSource(). That method asks the module for the data source and rejects a null
 * result. Every method also rewrites two static counters that all instances share, and throws
 * NullPointerException when a parity test on them comes out one way. Whether a call returns
 * therefore depends on the calls made before it anywhere in the class.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Preconditions;
import provider.DependencyProvider;
import inject.Provider2;

public final class IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory implements Provider2 {
    // Counters driving the opaque branch checks in each method
    private static int guardSeed = 1;
    /**
     * The counters start at guardSeed 1 and guardState 0. From these values a first get() returns
     * normally and leaves guardSeed at 83 and guardState at 120.
     */
    private static int guardState = 0;
    private final IncodeWelcomeRepositoryModule module;
    private final DependencyProvider smileToOnboardServiceProvider;
    private final DependencyProvider videoConferenceServiceProvider;
    private final DependencyProvider smileToOnboardServiceUnsecuredProvider;
    private final DependencyProvider videoConferenceServiceUnsecuredProvider;

    @Override
    public final Object get() {
        guardState = (guardSeed + 75) % 128;
        RemoteDataSource remoteDataSource = getRemoteDataSource();
        int i = guardSeed + 37;
        guardState = i % 128;
        // This throws when the sum is odd. On a first call guardSeed is 83 here, so i is 120,
        // even, and the data source is returned.
        if (i % 2 != 0) {
            throw null;
        }
        return remoteDataSource;
    }

    public final RemoteDataSource getRemoteDataSource() {
        guardState = (guardSeed + 23) % 128;
        // Each provider is read once per call and its result is cast. A provider that yields some
        // other type makes the cast fail with ClassCastException. The first two arguments come
        // from the smileToOnboardServiceProvider and videoConferenceServiceProvider fields, and
        // the last two come from the Unsecured ones.
        RemoteDataSource remoteDataSource = provideRemoteDataSource(this.module, (SmileToOnboardService) this.smileToOnboardServiceProvider.get(), (VideoConferenceService) this.videoConferenceServiceProvider.get(), (SmileToOnboardService) this.smileToOnboardServiceUnsecuredProvider.get(), (VideoConferenceService) this.videoConferenceServiceUnsecuredProvider.get());
        int i = guardState + 29;
        guardSeed = i % 128;
        // On a first call guardState is 54 after the static call, so i is 83, odd, and there is no
        // throw.
        if (i % 2 == 0) {
            throw null;
        }
        return remoteDataSource;
    }

    /**
     * The order of the arguments fixes the wiring: provider through provider4 fill the four
     * service fields in the order they are declared.
     */
    public IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(IncodeWelcomeRepositoryModule module, DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3, DependencyProvider provider4) {
        this.module = module;
        this.smileToOnboardServiceProvider = provider;
        this.videoConferenceServiceProvider = provider2;
        this.smileToOnboardServiceUnsecuredProvider = provider3;
        this.videoConferenceServiceUnsecuredProvider = provider4;
    }

    public static IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory create(IncodeWelcomeRepositoryModule module, DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3, DependencyProvider provider4) {
        IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory = new IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(module, provider, provider2, provider3, provider4);
        int i = guardState + 97;
        guardSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
    }

    public static RemoteDataSource provideRemoteDataSource(IncodeWelcomeRepositoryModule instance, SmileToOnboardService smileUrlService, VideoConferenceService acService, SmileToOnboardService smileToOnboardService, VideoConferenceService videoConferenceService) {
        guardState = (guardSeed + 53) % 128;
        RemoteDataSource provideRemoteDataSource = instance.provideRemoteDataSource(smileUrlService, acService, smileToOnboardService, videoConferenceService);
        // Dagger's check throws NullPointerException if the module returned null, so no null data
        // source reaches a caller.
        Preconditions.checkNotNull(provideRemoteDataSource);
        int i = guardState + 7;
        guardSeed = i % 128;
        // Starting from guardSeed 1, guardState is 54 and i is 61, odd, so the result passes
        // through.
        if (i % 2 == 0) {
            throw null;
        }
        return provideRemoteDataSource;
    }
}
