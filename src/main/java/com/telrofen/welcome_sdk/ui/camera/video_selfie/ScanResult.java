package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/**
 * The outcome of one video selfie scan step (VideoRecordingPresenter switches over these three).
 */
public enum ScanResult {
    SUCCESS,
    FAILURE,
    ERROR
}
