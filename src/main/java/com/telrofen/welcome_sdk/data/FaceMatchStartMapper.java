/*
 * Maps an onboarding-start response into the repository's face-match helper. It forwards the
 * stored repository, match type and invert flag, with the response as the last argument, and
 * returns the helper's result unchanged.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.FaceMatch;

public final class FaceMatchStartMapper
        implements Mapper {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    public final FaceMatch.MatchType matchType;
    /**
     * Passed through as given; this class never reads or changes it.
     */
    public final boolean invertResult;

    public FaceMatchStartMapper(IncodeWelcomeRepository repository, FaceMatch.MatchType matchType, boolean invertResult, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.matchType = matchType;
        this.invertResult = invertResult;
    }

    /**
     * The input must be a ResponseOnboardingStart, otherwise the cast throws ClassCastException.
     */
    @Override 
    public final Object apply(Object object) {
        return IncodeWelcomeRepository.dispatchFaceMatch(this.repository, this.matchType, this.invertResult, (ResponseOnboardingStart)object);
    }
}
