/*
 * Maps an onboarding-start response through one of three repository helpers. Each helper gets the
 * stored repository, a string key and a second argument whose type depends on the selector.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

import kotlin.jvm.functions.Function0;

public final class KeyedStartMapper
        implements Mapper {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    public final String key;
    /**
     * Typed as Object because its real type varies with the selector: a String for 0, an
     * OtpCommunicationChannel for 1 and a Function0 for any other value. A mismatch only shows up
     * when apply runs, as a ClassCastException.
     */
    public final Object argument;

    public KeyedStartMapper(IncodeWelcomeRepository repository, String key, Object argument, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.key = key;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object object) {
        // The response input is cast to ResponseOnboardingStart in every branch, whatever the
        // selector.
        switch (this.classId) {
            case 0: {
                return IncodeWelcomeRepository.overlayStringPair(this.repository, this.key, (String)this.argument, (ResponseOnboardingStart)object);
            }
            case 1: {
                return IncodeWelcomeRepository.overlayStringChannel(this.repository, this.key, (OtpCommunicationChannel)this.argument, (ResponseOnboardingStart)object);
            }
            default: {
                return IncodeWelcomeRepository.overlayStringCallback(this.repository, this.key, (Function0)this.argument, (ResponseOnboardingStart)object);
            }
        }
    }
}
