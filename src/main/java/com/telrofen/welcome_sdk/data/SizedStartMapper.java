/*
 * Maps an onboarding-start response through the repository's location helper, passing the stored
 * step id and two float coordinates before the response.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

public final class SizedStartMapper
        implements Mapper {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    public final String stepId;
    /**
     * Latitude and longitude are kept as float and passed through unchanged, so any precision lost
     * converting from double happened before construction.
     */
    public final float latitude;
    public final float longitude;

    public SizedStartMapper(IncodeWelcomeRepository repository, String stepId, float latitude, float longitude, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.stepId = stepId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override 
    public final Object apply(Object object) {
        return IncodeWelcomeRepository.cancelLocation(this.repository, this.stepId, this.latitude, this.longitude, (ResponseOnboardingStart)object);
    }
}
