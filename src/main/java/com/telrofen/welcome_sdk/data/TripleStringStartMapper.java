/*
 * Maps an onboarding-start response through one of two repository helpers. Each helper is given
 * three stored strings (a value, a uuid and an onboarding URL) before the response.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

public final class TripleStringStartMapper
        implements Mapper {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    public final String value;
    public final String uuid;
    /**
     * Kept exactly as passed in; this class does no parsing or validation of any of the three
     * strings.
     */
    public final String onboardingUrl;

    public TripleStringStartMapper(IncodeWelcomeRepository repository, String value, String uuid, String onboardingUrl, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.value = value;
        this.uuid = uuid;
        this.onboardingUrl = onboardingUrl;
    }

    @Override 
    public final Object apply(Object object) {
        ResponseOnboardingStart start = (ResponseOnboardingStart)object;
        // Selector 0 chooses overlayStrings. Every other value, negatives included, chooses
        // resolveExpiryDate with the same arguments in the same order.
        switch (this.classId) {
            case 0: {
                return IncodeWelcomeRepository.overlayStrings(this.repository, this.value, this.uuid, this.onboardingUrl, start);
            }
            default: {
                return IncodeWelcomeRepository.resolveExpiryDate(this.repository, this.value, this.uuid, this.onboardingUrl, start);
            }
        }
    }
}
