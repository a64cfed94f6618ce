/*
 * Maps an onboarding-start response through one of three repository helpers, each of which
 * receives a stored value and boolean flag. The selector decides both the helper and how the value
 * is cast.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

import java.io.Serializable;

public final class StartResponseMapper
        implements Mapper {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    /**
     * Declared Serializable so it can hold either a String, for selectors 0 and 1, or an ImageType
     * array, for any other selector.
     */
    public final Serializable value;
    public final boolean takeError;

    public StartResponseMapper(IncodeWelcomeRepository repository, Serializable value, boolean takeError, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.value = value;
        this.takeError = takeError;
    }

    /**
     * Shortcut constructor that fixes the selector at 1. It takes the flag before the value, the
     * reverse of the other constructor's order.
     */
    public StartResponseMapper(IncodeWelcomeRepository repository, boolean takeError, String value) {
        this.classId = 1;
        this.repository = repository;
        this.takeError = takeError;
        this.value = value;
    }

    @Override
    public final Object apply(Object object) {
        // Selectors 0 and 1 pass the response before the value and flag. The default branch passes
        // the value and flag first and the response last.
        switch (this.classId) {
            case 0: {
                return IncodeWelcomeRepository.cancelStringFlag(this.repository, (ResponseOnboardingStart)object, (String)this.value, this.takeError);
            }
            case 1: {
                return IncodeWelcomeRepository.cancelFlagString(this.repository, (ResponseOnboardingStart)object, (String)this.value, this.takeError);
            }
            default: {
                return IncodeWelcomeRepository.invokeFetchImages(this.repository, (ImageType[])this.value, this.takeError, (ResponseOnboardingStart)object);
            }
        }
    }
}
