package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;

/**
 * The video selfie's selfie step. Only the static callbacks that the merged dispatchers
 * (ResponseMapper2 kind 12, LambdaDispatcher kinds 11 and 12) reach are here; the capture itself
 * is not part of this class.
 */
public class Selfie implements IScanStep {

    // The scan's outcome goes on unchanged.
    public static Object h(ScanResult result) {
        return result;
    }

    public static Object handleScanResult(Selfie step, FaceProcessingUtils.DetectionData detectionData,
            ScanResult result) {
        return result;
    }

    // The face processing's response goes on unchanged.
    public static Object handleProcessFace(Selfie step, ResponseAddFace addFace, ResponseProcessFace processFace) {
        return processFace;
    }
}
