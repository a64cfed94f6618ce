package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.graphics.Bitmap;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent;

import java.io.File;
import java.util.List;

import j00.Logs;
import reactive.Observable2;

/**
 * The video selfie recording screen's presenter. Only what its Dagger factory and its merged lambdas
 * (VideoRecordingPresenterCallback, VideoRecordingPresenterRunnable, VideoRecordingBitmapMapper,
 * VoiceConsentResponseConsumer, MinFaceWidthConsumer, CameraPresenterConsumer) reach is here; the
 * recording itself (camera, microphone, encoder) is not part of this class.
 */
public class VideoRecordingPresenter extends CameraPresenter {
    // What the presenter is built with (VideoRecordingPresenter_Factory).
    private final IncodeWelcomeRepository repository;
    private final Observable2<IdCaptureKitAndroid> idCaptureKitAndroidObservable;
    private final IncodeSelfieFaceDetector selfieFaceDetector;
    private final VideoRecordingContract.View view;
    private final RecogManager recogManager;

    public VideoRecordingPresenter(IncodeWelcomeRepository repository, Observable2<IdCaptureKitAndroid> idCaptureKitAndroidObservable,
            IncodeSelfieFaceDetector selfieFaceDetector, VideoRecordingContract.View view, RecogManager recogManager) {
        this.repository = repository;
        this.idCaptureKitAndroidObservable = idCaptureKitAndroidObservable;
        this.selfieFaceDetector = selfieFaceDetector;
        this.view = view;
        this.recogManager = recogManager;
    }

    // VideoRecordingPresenterCallback's mappers: the recorded file and the timer's tick go on unchanged.
    public static Object s(VideoRecordingPresenter presenter, File file) {
        return file;
    }

    public static Object D(VideoRecordingPresenter presenter, Long tick) {
        return tick;
    }

    // VideoRecordingPresenterCallback's consumers: errors are logged, as the other camera screens' are;
    // the timers' ticks and the recorded file need no follow-up here.
    public static void t(VideoRecordingPresenter presenter, Throwable throwable) {
        Logs.error(throwable);
    }

    public static void p(VideoRecordingPresenter presenter, Throwable throwable) {
        Logs.error(throwable);
    }

    public static void u(VideoRecordingPresenter presenter, Long tick) {
    }

    public static void w(VideoRecordingPresenter presenter, Long tick) {
    }

    public static void G(VideoRecordingPresenter presenter, Long tick) {
    }

    public static void B(VideoRecordingPresenter presenter, Long tick) {
    }

    public static void C(VideoRecordingPresenter presenter, Long tick) {
    }

    public static void y(VideoRecordingPresenter presenter, File file) {
    }

    // VoiceConsentResponseConsumer: the voice consent's request succeeded or failed.
    public static void v(VideoRecordingPresenter presenter, VoiceConsent voiceConsent, ResponseSuccess response) {
    }

    public static void q(VideoRecordingPresenter presenter, VoiceConsent voiceConsent, Throwable throwable) {
        Logs.error(throwable);
    }

    // VideoRecordingPresenterRunnable: the recording's steps; nothing follows them here.
    public static void H(VideoRecordingPresenter presenter) {
    }

    public static void r(VideoRecordingPresenter presenter) {
    }

    public static void I(VideoRecordingPresenter presenter) {
    }

    public static void z(VideoRecordingPresenter presenter) {
    }

    // VideoRecordingBitmapMapper: the frame and the scan's outcome go on unchanged.
    public static Object A(VideoRecordingPresenter presenter, Runnable next, Bitmap bitmap) {
        return bitmap;
    }

    public static Object E(VideoRecordingPresenter presenter, Runnable next, ScanResult result) {
        return result;
    }

    // CameraPresenterConsumer's default kind: a batch of frames; nothing follows it here.
    public static void onFramesReceived(VideoRecordingPresenter presenter, boolean flag, List frames) {
    }
}
