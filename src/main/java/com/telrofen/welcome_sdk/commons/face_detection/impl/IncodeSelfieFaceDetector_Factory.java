/*
 * Supplies IncodeSelfieFaceDetector instances through Provider2. get calls createDetector, which
 * casts the provider's result to RecogManager and hands it to the static newInstance. Every path
 * also rewrites the static flowCounter and flowSeed fields, which all instances share; both are
 * reduced modulo 128.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import inject.Provider2;

import provider.DependencyProvider;

public final class IncodeSelfieFaceDetector_Factory implements Provider2 {
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    /**
     * Holds no RecogManager itself; get() is called on it afresh for each detector built.
     */
    private final DependencyProvider recogManagerProvider;

    @Override
    public final Object get() {
        int i = flowSeed + 115;
        flowCounter = i % 128;
        IncodeSelfieFaceDetector createDetector = createDetector();
        int i2 = flowSeed + 87;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 3 / 0;
        }
        return createDetector;
    }

    public final IncodeSelfieFaceDetector createDetector() {
        int i = flowSeed + 47;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            newInstance((RecogManager) this.recogManagerProvider.get());
            throw null;
        }
        // Each detector receives whatever the provider returns at this call, so detectors built at
        // different times may hold different managers.
        return newInstance((RecogManager) this.recogManagerProvider.get());
    }

    public IncodeSelfieFaceDetector_Factory(DependencyProvider dependencyProvider) {
        this.recogManagerProvider = dependencyProvider;
    }

    /**
     * Stores the provider only; nothing is resolved until get or createDetector runs.
     */
    public static IncodeSelfieFaceDetector_Factory create(DependencyProvider dependencyProvider) {
        IncodeSelfieFaceDetector_Factory incodeSelfieFaceDetector_Factory = new IncodeSelfieFaceDetector_Factory(dependencyProvider);
        flowCounter = (flowSeed + 67) % 128;
        return incodeSelfieFaceDetector_Factory;
    }

    /**
     * Creates a new detector on every call; no instance is cached here.
     */
    public static IncodeSelfieFaceDetector newInstance(RecogManager recogManager) {
        IncodeSelfieFaceDetector incodeSelfieFaceDetector = new IncodeSelfieFaceDetector(recogManager);
        int i = flowCounter + 111;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return incodeSelfieFaceDetector;
    }
}
