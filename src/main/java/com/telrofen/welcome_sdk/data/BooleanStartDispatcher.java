/*
 * Maps a response object through one of several repository helpers, each of which also receives a
 * stored repository and boolean flag. The selector given to the constructor decides which helper
 * runs and which response type the input is cast to. The helper's return value becomes the
 * mapper's result.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

public final class BooleanStartDispatcher
        implements Mapper {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    /**
     * Passed unchanged as the second argument to whichever helper the selector picks.
     */
    public final boolean complete;

    public BooleanStartDispatcher(IncodeWelcomeRepository repository, boolean complete, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.complete = complete;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.classId) {
            // Selectors 0 and 1 share the OCR-data helper, so both expect a ResponseOCRData input.
            // Selectors 2 and 4 expect ResponseOnboardingStart, 3 expects ResponseSuccess, and any
            // other value expects ResponseFinished. A mismatched input type raises
            // ClassCastException.
            case 0: 
            case 1: {
                return IncodeWelcomeRepository.handleOcrDataWithFlag(this.repository, this.complete, (ResponseOCRData)object);
            }
            case 2: {
                return IncodeWelcomeRepository.overlayFlagStart(this.repository, this.complete, (ResponseOnboardingStart)object);
            }
            case 3: {
                return IncodeWelcomeRepository.cancelWithFlagSuccess(this.repository, this.complete, (ResponseSuccess)object);
            }
            case 4: {
                return IncodeWelcomeRepository.cancelFlagStart(this.repository, this.complete, (ResponseOnboardingStart)object);
            }
            default: {
                return IncodeWelcomeRepository.cancelWithFinished(this.repository, this.complete, (ResponseFinished)object);
            }
        }
    }
}
