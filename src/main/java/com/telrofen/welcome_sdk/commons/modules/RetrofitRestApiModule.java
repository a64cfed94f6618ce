/*
 * Module whose four application-scoped methods each turn a Retrofit into an API proxy with
 * Retrofit.create, for either SmileToOnboardService or VideoConferenceService. The secure and
 * unsecure variants create the same interface from whatever Retrofit they are passed. Two static
 * counters, shared by all four methods and all instances, are rewritten on every call. In two of
 * the methods, the parity of one counter picks the path taken.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import retrofit2.Retrofit;

public class RetrofitRestApiModule {
    // Counters that drive the opaque branches below.
    private static int branchState = 1;
    /**
     * Every write is a non-negative sum taken modulo 128, so both counters stay in 0..127;
     * branchState starts at 1 and branchCounter at 0.
     */
    private static int branchCounter;

    @ApplicationScope
    public SmileToOnboardService providesSmileToOnboardService(Retrofit retrofit) {
        // With the starting branchCounter of 0, this sets branchState to 115.
        branchState = (branchCounter + 115) % 128;
        SmileToOnboardService service = (SmileToOnboardService) retrofit.create(SmileToOnboardService.class);
        branchState = (branchCounter + 99) % 128;
        return service;
    }

    @ApplicationScope
    public SmileToOnboardService providesSmileToOnboardServiceUnsecure(Retrofit retrofit) {
        // From the starting branchState of 1, next is 72, which is even, so the first call skips
        // the odd branch and returns the created proxy.
        int next = branchState + 71;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            retrofit.create(SmileToOnboardService.class);
            throw null;
        }
        SmileToOnboardService service = (SmileToOnboardService) retrofit.create(SmileToOnboardService.class);
        branchCounter = (branchState + 43) % 128;
        return service;
    }

    @ApplicationScope
    public VideoConferenceService providesVideoConferenceService(Retrofit retrofit) {
        // The path depends on the parity of branchCounter + 41: with branchCounter at 0 the sum is
        // 41, which is odd, so the proxy is returned.
        int next = branchCounter + 41;
        branchState = next % 128;
        if (next % 2 == 0) {
            retrofit.create(VideoConferenceService.class);
            throw null;
        }
        return (VideoConferenceService) retrofit.create(VideoConferenceService.class);
    }

    @ApplicationScope
    public VideoConferenceService providesVideoConferenceServiceUnsecure(Retrofit retrofit) {
        branchState = (branchCounter + 121) % 128;
        VideoConferenceService service = (VideoConferenceService) retrofit.create(VideoConferenceService.class);
        branchState = (branchCounter + 125) % 128;
        return service;
    }
}
