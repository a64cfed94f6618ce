/*
 * Supplies IncodeIdFaceDetector instances for injection. get delegates to createDetector, which
 * pulls a RecogManager from the stored DependencyProvider and passes it to the static newInstance,
 * which calls the constructor. Along the way, each method updates the static flowCounter and
 * flowSeed fields, which every instance of this class shares. Each update is reduced modulo 128,
 * so both counters stay within 0 to 127.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import inject.Provider2;

import provider.DependencyProvider;

public final class IncodeIdFaceDetector_Factory implements Provider2 {
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    /**
     * Queried once per createDetector call, and its result is cast to RecogManager; a provider
     * returning another type fails with ClassCastException.
     */
    private final DependencyProvider recogManagerProvider;

    @Override
    public final Object get() {
        IncodeIdFaceDetector createDetector;
        int i = flowSeed + 119;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            createDetector();
            throw null;
        }
        createDetector = createDetector();
        return createDetector;
    }

    public final IncodeIdFaceDetector createDetector() {
        int i = flowCounter + 59;
        flowSeed = i % 128;
        int i2 = i % 2;
        RecogManager recogManager = (RecogManager) this.recogManagerProvider.get();
        if (i2 == 0) {
            newInstance(recogManager);
            throw null;
        }
        IncodeIdFaceDetector newInstance = newInstance(recogManager);
        int i4 = flowCounter + 87;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return newInstance;
    }

    public IncodeIdFaceDetector_Factory(DependencyProvider dependencyProvider) {
        this.recogManagerProvider = dependencyProvider;
    }

    /**
     * Wraps the provider without calling it, so the provider is first queried inside
     * createDetector.
     */
    public static IncodeIdFaceDetector_Factory create(DependencyProvider dependencyProvider) {
        IncodeIdFaceDetector_Factory incodeIdFaceDetector_Factory = new IncodeIdFaceDetector_Factory(dependencyProvider);
        flowCounter = (flowSeed + 105) % 128;
        return incodeIdFaceDetector_Factory;
    }

    /**
     * Builds a detector straight from a RecogManager that the caller already holds, with no
     * provider involved.
     */
    public static IncodeIdFaceDetector newInstance(RecogManager recogManager) {
        IncodeIdFaceDetector incodeIdFaceDetector = new IncodeIdFaceDetector(recogManager);
        int i = flowSeed + 47;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 22 / 0;
        }
        return incodeIdFaceDetector;
    }
}
