package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;

import j00.Logs;

/**
 * The video selfie's back id step. Only the static callbacks that the merged dispatchers
 * (PresenterCallback kind 10, ResponseMapper2 kind 10, LambdaDispatcher kind 9) reach are here;
 * the capture itself is not part of this class.
 */
public class BackId implements IScanStep {

    // Errors are logged, as the dispatcher's other kinds do.
    public static void k(Throwable throwable) {
        Logs.error(throwable);
    }

    // The scan's outcome goes on unchanged.
    public static Object i(ScanResult result) {
        return result;
    }

    // The comparison's response goes on unchanged.
    public static Object handleCompareResponse(BackId step, String path, ResponseCompareId response) {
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
