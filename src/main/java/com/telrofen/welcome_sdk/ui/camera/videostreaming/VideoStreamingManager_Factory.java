/*
 * Builds a VideoStreamingManager from an Application and an IncodeWelcomeRepository that two
 * dependency providers supply. get() delegates to getInstance(), which takes one value from each
 * provider and hands both to the static newInstance(), while create() is the static way to build
 * the factory itself. The two static counters are shared by every instance and call: tokenBase
 * starts odd and every update keeps it odd while tokenValue stays even, so the parity checks never
 * take their throw branches.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import inject.Provider2;
import provider.DependencyProvider;

public final class VideoStreamingManager_Factory implements Provider2 {

    // Counters updated by the control-flow checks below
    private static int tokenBase = 1;

    private static int tokenValue;

    private final DependencyProvider applicationProvider;

    private final DependencyProvider repositoryProvider;

    @Override
    public final Object get()
    {
        // Starting from tokenBase 1, this sets tokenValue to 116, but getInstance overwrites it
        // before anything reads it.
        tokenValue = (tokenBase + 115) % 128;
        VideoStreamingManager videostreamingmanager = getInstance();
        tokenValue = (tokenBase + 69) % 128;
        return videostreamingmanager;
    }

    public final VideoStreamingManager getInstance()
    {
        tokenValue = (tokenBase + 77) % 128;
        // Both providers are queried on every call, so whether managers share an application or
        // repository is decided by those providers.
        VideoStreamingManager videostreamingmanager = newInstance((Application)applicationProvider.get(), (IncodeWelcomeRepository)repositoryProvider.get());
        int i = tokenBase + 43;
        tokenValue = i % 128;
        // After the first newInstance, tokenBase is 121, so i is 164, the sum is even and the
        // manager is returned.
        if (i % 2 != 0)
        {
            throw null;
        }
        return videostreamingmanager;
    }

    public VideoStreamingManager_Factory(DependencyProvider dependencyprovider, DependencyProvider dependencyprovider1) {
        applicationProvider = dependencyprovider;
        repositoryProvider = dependencyprovider1;
    }

    public static VideoStreamingManager_Factory create(DependencyProvider dependencyprovider, DependencyProvider dependencyprovider1)
    {
        VideoStreamingManager_Factory videostreamingmanager_factory = new VideoStreamingManager_Factory(dependencyprovider, dependencyprovider1);
        tokenValue = (tokenBase + 113) % 128;
        return videostreamingmanager_factory;
    }

    public static VideoStreamingManager newInstance(Application application, IncodeWelcomeRepository incodewelcomerepository)
    {
        VideoStreamingManager videostreamingmanager = new VideoStreamingManager(application, incodewelcomerepository);
        // On the first get(), tokenValue is 78 here, so i is 121, tokenBase becomes 121 and the
        // odd sum skips the throw.
        int i = tokenValue + 43;
        tokenBase = i % 128;
        if (i % 2 == 0)
        {
            throw null;
        }
        return videostreamingmanager;
    }

}
