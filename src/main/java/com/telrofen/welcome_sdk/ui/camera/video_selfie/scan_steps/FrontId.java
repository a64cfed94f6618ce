package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;

/**
 * The video selfie's front id step. Only the static callbacks that the merged dispatchers
 * (ResponseMapper2 kind 11, LambdaDispatcher kind 10) reach are here; the capture itself is not
 * part of this class.
 */
public class FrontId implements IScanStep {

    // The scan's outcome goes on unchanged.
    public static Object i(ScanResult result) {
        return result;
    }

    // The comparison's response goes on unchanged.
    public static Object handleCompareResponse(FrontId step, String path, ResponseCompareId response) {
        return response;
    }

    // CameraStepHandler's filters: a frame goes on when it carries a value, a scan's outcome when it succeeded.
    public static boolean filterSomething(Runnable next, com.telrofen.welcome_sdk.ui.camera.video_selfie.Something something) {
        return something.first != null;
    }

    public static boolean filterScanResult(Runnable next, ScanResult result) {
        return result == ScanResult.SUCCESS;
    }
}
