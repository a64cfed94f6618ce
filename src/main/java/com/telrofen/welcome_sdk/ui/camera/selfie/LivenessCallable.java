/*
 * Defers a liveness check until a subscriber or executor calls it. The presenter, detection mode
 * and detection data are captured at construction, so the check later runs with exactly those
 * inputs.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import java.util.concurrent.Callable;

public final class LivenessCallable implements Callable {
    public final int index;
    public final SelfieScan.LivenessDetectionMode livenessDetectionMode;
    public final SelfiePresenter presenter;
    public final FaceProcessingUtils.DetectionData detectionData;

    @Override
    public final Object call() {
        // call() declares no checked exceptions, so only unchecked failures from checkLiveness can
        // reach the caller.
        return SelfiePresenter.checkLiveness(this.presenter, this.livenessDetectionMode, this.detectionData);
    }

    public LivenessCallable(SelfiePresenter selfiePresenter, SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData, int index) {
        this.index = index;
        this.presenter = selfiePresenter;
        this.livenessDetectionMode = livenessDetectionMode;
        this.detectionData = detectionData;
    }
}
