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

    // SelfieStepFunction: the step's mappers. The timer's tick, the added face and the frame result go on
    // unchanged; errors go on as the stream's error.
    public static Object mapTick(Selfie step, Long tick) {
        return tick;
    }

    public static Object mapTickError(Selfie step, Throwable throwable) {
        return io.reactivex.rxjava3.core.Observable.error(throwable);
    }

    public static Object mapAddFaceResponse(Selfie step, ResponseAddFace response) {
        return response;
    }

    public static Object mapAddFaceError(Selfie step, Throwable throwable) {
        return io.reactivex.rxjava3.core.Observable.error(throwable);
    }

    public static Object mapSomething(Selfie step, com.telrofen.welcome_sdk.ui.camera.video_selfie.Something something) {
        return something;
    }

    public static Object remapSomething(Selfie step, com.telrofen.welcome_sdk.ui.camera.video_selfie.Something something) {
        return something;
    }

    public static Object mapScanResult(Selfie step, ScanResult result) {
        return result;
    }

    // CameraStepHandler's filters: a frame goes on when it carries a value, a scan's outcome when it succeeded.
    public static boolean filterSomething(Runnable next, com.telrofen.welcome_sdk.ui.camera.video_selfie.Something something) {
        return something.first != null;
    }

    public static boolean filterScanResult(Runnable next, ScanResult result) {
        return result == ScanResult.SUCCESS;
    }
}
