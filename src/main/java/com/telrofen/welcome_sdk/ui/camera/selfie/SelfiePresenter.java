package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import j00.Logs;

/**
 * The selfie screen's presenter. Only the static callbacks that the merged dispatchers
 * (PresenterCallback, SwitchingCallback, ActionRunner, LambdaDispatcher) reach are here; the
 * capture itself (face detection, liveness) is not part of this class.
 */
public class SelfiePresenter {

    // What the presenter is built with (SelfiePresenter_Factory).
    private final com.telrofen.welcome_sdk.data.IncodeWelcomeRepository repository;
    private final com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector faceDetector;
    private final com.telrofen.welcome_sdk.commons.RecogManager recogManager;
    private final SelfieContract.View view;

    public SelfiePresenter() {
        this(null, null, null, null);
    }

    public SelfiePresenter(com.telrofen.welcome_sdk.data.IncodeWelcomeRepository repository,
                           com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector faceDetector,
                           com.telrofen.welcome_sdk.commons.RecogManager recogManager,
                           SelfieContract.View view) {
        this.repository = repository;
        this.faceDetector = faceDetector;
        this.recogManager = recogManager;
        this.view = view;
    }

    // PresenterCallback kinds 0 and 2: a flag emitted by the selfie stream; nothing follows it.
    public static void w(Boolean value) {
    }

    // PresenterCallback kind 4: a value emitted by the selfie stream; nothing follows it.
    public static void v(Object value) {
    }

    // The selfie requests' error callbacks (PresenterCallback 5, 7, 9; SwitchingCallback 23, 24
    // and its default): errors are logged, as the dispatchers' other kinds do.
    public static void c0(Throwable throwable) {
        Logs.error(throwable);
    }

    public static void G(Throwable throwable) {
        Logs.error(throwable);
    }

    public static void a0(Throwable throwable) {
        Logs.error(throwable);
    }

    public static void Y(Throwable throwable) {
        Logs.error(throwable);
    }

    public static void A(Throwable throwable) {
        Logs.error(throwable);
    }

    // PresenterCallback kinds 6 and 8: a request succeeded; the screen needs no follow-up.
    public static void s(ResponseSuccess response) {
    }

    public static void Z(ResponseSuccess response) {
    }

    // ActionRunner kind 5: an action of the selfie screen completed; nothing follows it.
    public static void onSelfieActionCompleted(SelfiePresenter presenter) {
    }

    // LambdaDispatcher kind 8: maps a face detection under the given liveness mode; the detection
    // data go on unchanged.
    public static Object processDetection(SelfiePresenter presenter, SelfieScan.LivenessDetectionMode mode,
            FaceProcessingUtils.DetectionData detectionData) {
        return detectionData;
    }

    // TaggedDispatcher's frame filter: a camera frame goes on to the detection only when there is one.
    public static boolean L(SelfiePresenter presenter, android.graphics.Bitmap frame) {
        return frame != null;
    }
}
