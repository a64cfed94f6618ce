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
public class SelfiePresenter extends com.telrofen.welcome_sdk.ui.camera.CameraPresenter {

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

    // CameraStepHandler kinds 4 and default: the selfie timer's tick needs no follow-up; its error is logged.
    public static void onTimerTick(Runnable next, Long tick) {
    }

    public static void onTimerError(Runnable next, Throwable throwable) {
        Logs.error(throwable);
    }

    // CameraPresenterConsumer kinds 0 and 1: the capture timer's tick; nothing follows it here.
    public static void onTimerTickWithFlag(SelfiePresenter presenter, boolean flag, Long tick) {
    }

    // LivenessCallable: the liveness check of a detection; the detection goes on unchanged.
    public static Object checkLiveness(SelfiePresenter presenter, SelfieScan.LivenessDetectionMode mode,
            FaceProcessingUtils.DetectionData detectionData) {
        return detectionData;
    }

    // SelfiePresenterConsumer's default kind: a frame; nothing follows it here.
    public static void S(SelfiePresenter presenter, android.graphics.Bitmap frame) {
    }

    // SelfiePresenterCallback's consumers: results need no follow-up here; errors are logged, and a failed
    // face upload (kind 5) ends the selfie module with an error result and closes the screen.
    public static void onFacesListed(SelfiePresenter presenter, java.util.List faces) {
    }

    public static void onFaceDetected(SelfiePresenter presenter, FaceProcessingUtils.DetectionData detectionData) {
    }

    public static void onTick(SelfiePresenter presenter, Long tick) {
    }

    public static void onListReceived(SelfiePresenter presenter, java.util.List list) {
    }

    public static void onError(SelfiePresenter presenter, Throwable throwable) {
        Logs.error(throwable);
        endModule(presenter, new com.telrofen.welcome_sdk.results.SelfieScanResult(
                com.telrofen.welcome_sdk.results.ResultCode.ERROR, throwable));
    }

    public static void onDetectionProcessed(SelfiePresenter presenter, FaceProcessingUtils.DetectionData detectionData) {
    }

    // A completed detection (kind 8): its frame goes to the server as the user's face (CaptureType AUTO: the
    // detection, not the shutter, took it); the answer goes through mapAddFaceResponse (kind 1) to onFaceAdded
    // (SelfiePresenterDetectionCallback's default kind), an error to onError (kind 5).
    public static void onDetectionCompleted(SelfiePresenter presenter, FaceProcessingUtils.DetectionData detectionData) {
        presenter.subscriptions.add(presenter.repository
                .addFace(com.telrofen.welcome_sdk.commons.utils.BitmapUtils.getBase64FromBitmap(detectionData.bitmap),
                        null, com.telrofen.welcome_sdk.data.remote.beans.CaptureType.AUTO)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .map(new SelfiePresenterCallback(presenter, 1))
                .subscribe(new SelfiePresenterDetectionCallback(presenter, detectionData, 3),
                        new SelfiePresenterCallback(presenter, 5)));
    }

    public static void onProcessingError(SelfiePresenter presenter, Throwable throwable) {
        Logs.error(throwable);
    }

    // SelfiePresenterCallback's mappers: an error goes on as the stream's error, the other values unchanged.
    public static Object mapError(SelfiePresenter presenter, Throwable throwable) {
        return io.reactivex.rxjava3.core.Observable.error(throwable);
    }

    public static Object mapAddFaceResponse(SelfiePresenter presenter,
            com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace response) {
        return response;
    }

    public static Object mapDetectionData(SelfiePresenter presenter, FaceProcessingUtils.DetectionData detectionData) {
        return detectionData;
    }

    public static Object processBitmap(SelfiePresenter presenter, android.graphics.Bitmap bitmap) {
        return bitmap;
    }

    public static Object convertBitmap(SelfiePresenter presenter, android.graphics.Bitmap bitmap) {
        return bitmap;
    }

    public static Object checkDetectionData(SelfiePresenter presenter, FaceProcessingUtils.DetectionData detectionData) {
        return detectionData;
    }

    // SelfiePresenterDetectionCallback: analytics events need no follow-up here; the liveness responses and the
    // combined detection go on unchanged. The added face ends the selfie module: its result goes out on
    // selfieScanBus and the screen closes.
    public static void onAnalyticsEvent(SelfiePresenter presenter, FaceProcessingUtils.DetectionData detectionData,
            analytics.AnalyticsEvent event) {
    }

    public static void trackEvent(SelfiePresenter presenter, FaceProcessingUtils.DetectionData detectionData,
            analytics.AnalyticsEvent event) {
    }

    public static void onFaceAdded(SelfiePresenter presenter, FaceProcessingUtils.DetectionData detectionData,
            com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace response) {
        endModule(presenter, new com.telrofen.welcome_sdk.results.SelfieScanResult(
                com.telrofen.welcome_sdk.results.ResultCode.SUCCESS));
    }

    // Ends the selfie module: the result goes out on selfieScanBus and the screen closes.
    private static void endModule(SelfiePresenter presenter, com.telrofen.welcome_sdk.results.SelfieScanResult result) {
        com.telrofen.welcome_sdk.IncodeWelcome.getInstance().selfieScanBus.onNext(result);
        if (presenter.view != null) {
            presenter.view.closeScreen();
        }
    }

    public static Object mapLivenessResponse(SelfiePresenter presenter, FaceProcessingUtils.DetectionData detectionData,
            com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness response) {
        return response;
    }

    public static Object combineDetectionData(SelfiePresenter presenter, FaceProcessingUtils.DetectionData detectionData,
            FaceProcessingUtils.DetectionData other) {
        return other;
    }

    public static Object processLivenessResponse(SelfiePresenter presenter, FaceProcessingUtils.DetectionData detectionData,
            com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness response) {
        return response;
    }

    // TaggedDispatcher's frame filter: a camera frame goes on to the detection only when there is one.
    public static boolean L(SelfiePresenter presenter, android.graphics.Bitmap frame) {
        return frame != null;
    }
}
