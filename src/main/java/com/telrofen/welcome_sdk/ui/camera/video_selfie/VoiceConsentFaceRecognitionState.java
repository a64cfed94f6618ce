package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/**
 * The face check during the voice consent step (VideoRecordingPresenter switches over these four, in this
 * order).
 */
public enum VoiceConsentFaceRecognitionState {
    FACE_RECOGNIZED,
    FACE_NOT_RECOGNIZED,
    NO_FACE,
    RECOGNITION_ERROR
}
