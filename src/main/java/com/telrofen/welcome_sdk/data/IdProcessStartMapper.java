/*
 * Maps an onboarding-start response through the repository's ID-process helper, supplying the
 * IdProcessResult captured at construction. The helper's return value is the mapped result.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.results.IdProcessResult;

public final class IdProcessStartMapper
        implements Mapper {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    public final IdProcessResult idProcessResult;

    public IdProcessStartMapper(IncodeWelcomeRepository repository, IdProcessResult idProcessResult, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.idProcessResult = idProcessResult;
    }

    /**
     * The input must be a ResponseOnboardingStart or the cast throws ClassCastException.
     */
    @Override 
    public final Object apply(Object object) {
        return IncodeWelcomeRepository.processIdResultSafely(this.repository, this.idProcessResult, (ResponseOnboardingStart)object);
    }
}
