/*
 * Serves as four functional types at once, each routing to a repository static helper: a
 * one-argument mapper, a consumer, a two-argument function and a predicate. The one-argument
 * apply, accept and test each switch on the stored selector, but each maps the same number to a
 * different helper. The two-argument apply merges an approve-customer response with OCR data. One
 * instance can therefore stand in wherever a callback bound to the repository is needed.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.BiFunctionCallback;
import app.functional.Consumer2;
import app.functional.Mapper;
import app.functional.Matcher2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.IdProcessResult;


public final class RepositoryStepDispatcher
        implements Consumer2,
        BiFunctionCallback,
        Matcher2,
        Mapper {
    /**
     * Interpreted separately by each interface method. For example, 1 means the expiry helper in
     * apply, the OCR-data handler in accept and the finished-overlay check in test.
     */
    public final int classId;
    public final IncodeWelcomeRepository repository;

    public RepositoryStepDispatcher(IncodeWelcomeRepository repository, int classId) {
        this.classId = classId;
        this.repository = repository;
    }

    @Override 
    public final Object apply(Object object) {
        switch (this.classId) {
            // Several pairs of selectors share a helper here: 0 and 1, 2 and 3, 5 and 6, 7 and 8,
            // 9 and 10, and 13 and 14. Either member of a pair gives the same result.
            case 0: 
            case 1: {
                return IncodeWelcomeRepository.fetchExpiryStart(this.repository, (ResponseOnboardingStart)object);
            }
            // These two selectors expect a ResponseSuccess rather than a start response.
            case 2: 
            case 3: {
                return IncodeWelcomeRepository.cancelWithSuccess(this.repository, (ResponseSuccess)object);
            }
            case 4: {
                return IncodeWelcomeRepository.skipValidationStart(this.repository, (ResponseOnboardingStart)object);
            }
            // The input for these two selectors is an IdProcessResult.
            case 5: 
            case 6: {
                return IncodeWelcomeRepository.handleIdProcessResult(this.repository, (IdProcessResult)object);
            }
            case 7: 
            case 8: {
                return IncodeWelcomeRepository.indexStart(this.repository, (ResponseOnboardingStart)object);
            }
            case 9: 
            case 10: {
                return IncodeWelcomeRepository.overlayStart(this.repository, (ResponseOnboardingStart)object);
            }
            case 11: {
                return IncodeWelcomeRepository.dispatchStart(this.repository, (ResponseOnboardingStart)object);
            }
            case 12: {
                return IncodeWelcomeRepository.cancelOnlyStart(this.repository, (ResponseOnboardingStart)object);
            }
            case 13: 
            case 14: {
                return IncodeWelcomeRepository.getDrawableStart(this.repository, (ResponseOnboardingStart)object);
            }
            case 15: {
                return IncodeWelcomeRepository.cancelStart(this.repository, (ResponseOnboardingStart)object);
            }
            // Selector 16 is the only case that casts its input to n3.b_2. Values above 16 or
            // below 0 take an approve-customer response instead.
            case 16: {
                return IncodeWelcomeRepository.paintResultPair(this.repository, (n3.b_2)object);
            }
            default: {
                return IncodeWelcomeRepository.handleApproveCustomer(this.repository, (ResponseApproveCustomer)object);
            }
        }
    }

    /**
     * Two-argument form: combines an approve-customer response and OCR data through the
     * repository, whatever the selector is.
     */
    @Override 
    public final Object apply(Object object, Object object2) {
        return IncodeWelcomeRepository.mergeApproveCustomer(this.repository, (ResponseApproveCustomer)object, (ResponseOCRData)object2);
    }

    /**
     * Consumer form, run only for its side effects. Selectors 0, 2 and 3 take a start response, 1
     * takes OCR data, and any other value takes an approve-customer response.
     */
    @Override 
    public final void accept(Object object) {
        switch (this.classId) {
            case 0: {
                IncodeWelcomeRepository.observeIdCapture(this.repository, (ResponseOnboardingStart)object);
                return;
            }
            case 1: {
                IncodeWelcomeRepository.handleOcrData(this.repository, (ResponseOCRData)object);
                return;
            }
            case 2: {
                IncodeWelcomeRepository.startSilently(this.repository, (ResponseOnboardingStart)object);
                return;
            }
            case 3: {
                IncodeWelcomeRepository.applyStartVoid(this.repository, (ResponseOnboardingStart)object);
                return;
            }
            default: {
                IncodeWelcomeRepository.onCustomerApprovedBridge(this.repository, (ResponseApproveCustomer)object);
                return;
            }
        }
    }

    /**
     * The input is cast to ResponseFinished before the switch, so a wrong type fails for every
     * selector. Only selector 1 uses the overlay check; every other value, including 0, uses
     * isFinishedSaved.
     */
    @Override 
    public final boolean test(Object object) {
        ResponseFinished finished = (ResponseFinished)object;
        switch (this.classId) {
            case 1: {
                return IncodeWelcomeRepository.overlayFinished(this.repository, finished);
            }
            default: {
                return IncodeWelcomeRepository.isFinishedSaved(this.repository, finished);
            }
        }
    }
}
