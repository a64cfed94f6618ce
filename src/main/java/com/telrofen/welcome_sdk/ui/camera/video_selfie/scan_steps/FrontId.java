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
}
