/*
 * Produces an ID face detector. get calls getInstance, which passes the stored FaceDetectorModule
 * and the RecogManager cast from recogManagerProvider to the static provideIdFaceDetector. There
 * the module builds the detector and Dagger's checkNotNull rejects null. create only wraps the
 * module and the supplier in a new factory.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;

import dagger.internal.Preconditions;
import jq.c_2;

public final class FaceDetectorModule_ProvideIdFaceDetectorFactory implements c_2 {
    private final ku.a_2 recogManagerProvider;
    private final FaceDetectorModule module;
    // Counters that steer the parity checks below.
    private static int flowCounter = 1;
    private static int flowState;

    @Override
    public final Object get() {
        // flowCounter stays odd and flowState stays even, because they start at 1 and 0 and each
        // write adds an odd constant to the other field. So i1 is 1, and from a fresh start
        // flowCounter becomes 125.
        int i = flowState + 125;
        flowCounter = i % 128;
        int i1 = i % 2;
        IncodeIdFaceDetector incodeIdFaceDetector = getInstance();
        if (i1 == 0) {
            int unused = 46 / 0;
        }
        flowState = (flowCounter + 19) % 128;
        return incodeIdFaceDetector;
    }

    public final IncodeIdFaceDetector getInstance() {
        // With flowCounter odd, i is even and the detector built from the current RecogManager is
        // returned. From a fresh start i is 228.
        int i = flowCounter + 103;
        flowState = i % 128;
        if (i % 2 != 0) {
            provideIdFaceDetector(this.module, (RecogManager) this.recogManagerProvider.get());
            throw null;
        }
        return provideIdFaceDetector(this.module, (RecogManager) this.recogManagerProvider.get());
    }

    public FaceDetectorModule_ProvideIdFaceDetectorFactory(FaceDetectorModule faceDetectorModule, ku.a_2 dependencyProvider) {
        this.module = faceDetectorModule;
        this.recogManagerProvider = dependencyProvider;
    }

    public static FaceDetectorModule_ProvideIdFaceDetectorFactory create(FaceDetectorModule faceDetectorModule, ku.a_2 dependencyProvider) {
        FaceDetectorModule_ProvideIdFaceDetectorFactory faceDetectorModule_ProvideIdFaceDetectorFactory = new FaceDetectorModule_ProvideIdFaceDetectorFactory(faceDetectorModule, dependencyProvider);
        int i = flowCounter + 107;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return faceDetectorModule_ProvideIdFaceDetectorFactory;
    }

    public static IncodeIdFaceDetector provideIdFaceDetector(FaceDetectorModule faceDetectorModule, RecogManager recogManager) {
        // From a fresh start flowState is 100 here, so flowCounter becomes 57, and then 55 after
        // the null check.
        flowCounter = (flowState + 85) % 128;
        IncodeIdFaceDetector provideIdFaceDetector = faceDetectorModule.provideIdFaceDetector(recogManager);
        Preconditions.checkNotNull(provideIdFaceDetector);
        flowCounter = (flowState + 83) % 128;
        return provideIdFaceDetector;
    }
}
