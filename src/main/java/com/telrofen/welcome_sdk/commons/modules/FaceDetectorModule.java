/*
 * Creates ID and selfie face detectors, each a new object wrapping the RecogManager it is given.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

public class FaceDetectorModule {
    // Counters that steer the parity checks below.
    private static int flowCounter = 1;
    private static int flowState;

    public IncodeIdFaceDetector provideIdFaceDetector(RecogManager recogManager) {
        IncodeIdFaceDetector incodeIdFaceDetector = new IncodeIdFaceDetector(recogManager);
        flowState = (flowCounter + 17) % 128;
        return incodeIdFaceDetector;
    }

    public IncodeSelfieFaceDetector provideSelfieFaceDetector(RecogManager recogManager) {
        IncodeSelfieFaceDetector incodeSelfieFaceDetector = new IncodeSelfieFaceDetector(recogManager);
        // flowState is only ever set to an odd flowCounter plus 17, and flowCounter only to
        // flowState plus 115, so flowState stays even and i stays odd. From a fresh start i is
        // 115.
        int i = flowState + 115;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int unused = 4 / 0;
        }
        return incodeSelfieFaceDetector;
    }
}
