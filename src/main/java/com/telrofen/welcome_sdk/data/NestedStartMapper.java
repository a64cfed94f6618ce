/*
 * Maps an onboarding-start response through a repository helper. The helper receives the stored
 * repository and an inner Mapper together with the response, and its return value is the result.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

public final class NestedStartMapper
        implements Mapper {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    /**
     * A second Mapper handed to the helper unchanged; this class never invokes it itself.
     */
    public final Mapper callback;

    public NestedStartMapper(IncodeWelcomeRepository repository, Mapper callback, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.callback = callback;
    }

    @Override 
    public final Object apply(Object object) {
        return IncodeWelcomeRepository.overlayMapper(this.repository, this.callback, (ResponseOnboardingStart)object);
    }
}
