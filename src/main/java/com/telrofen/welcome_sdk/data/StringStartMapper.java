/*
 * Maps an onboarding-start response through one of eleven repository helpers picked by the
 * selector. Each helper is called with the stored repository and step string, followed by the
 * response.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

public final class StringStartMapper
        implements Mapper {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    /**
     * Passed as the second argument to every helper; a null value is forwarded as is.
     */
    public final String stepId;

    public StringStartMapper(IncodeWelcomeRepository repository, String stepId, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.stepId = stepId;
    }

    @Override
    public final Object apply(Object object) {
        // Because the cast happens once before the switch, a wrong input type fails the same way
        // for every selector.
        ResponseOnboardingStart start = (ResponseOnboardingStart)object;
        switch (this.classId) {
            case 0: {
                return IncodeWelcomeRepository.setMaxEmsString(this.repository, this.stepId, start);
            }
            // The pairs 1 and 2, 3 and 4, and 10 and 11 each share a helper, so switching between
            // the two members of a pair changes nothing.
            case 1: 
            case 2: {
                return IncodeWelcomeRepository.overlayStringStart(this.repository, this.stepId, start);
            }
            case 3: 
            case 4: {
                return IncodeWelcomeRepository.cancelStringStart(this.repository, this.stepId, start);
            }
            case 5: {
                return IncodeWelcomeRepository.submitStringStart(this.repository, this.stepId, start);
            }
            case 6: {
                return IncodeWelcomeRepository.getDrawableStateString(this.repository, this.stepId, start);
            }
            case 7: {
                return IncodeWelcomeRepository.observeIdCaptureString(this.repository, this.stepId, start);
            }
            case 8: {
                return IncodeWelcomeRepository.fetchObbDir(this.repository, this.stepId, start);
            }
            case 9: {
                return IncodeWelcomeRepository.fetchByString(this.repository, this.stepId, start);
            }
            case 10: 
            case 11: {
                return IncodeWelcomeRepository.indexOfChildString(this.repository, this.stepId, start);
            }
            case 12: {
                return IncodeWelcomeRepository.finishStringStart(this.repository, this.stepId, start);
            }
            // Selectors 13 and above, and any negative value, land here; for example, 20 calls the
            // display-hint helper.
            default: {
                return IncodeWelcomeRepository.dispatchDisplayHintString(this.repository, this.stepId, start);
            }
        }
    }
}
