/*
 * Builds two int tables that map enum ordinals to case numbers. In the
 * VoiceConsentFaceRecognitionState table, FACE_RECOGNIZED, FACE_NOT_RECOGNIZED, NO_FACE and
 * RECOGNITION_ERROR map to 1 to 4; in the ScanResult table, SUCCESS, FAILURE and ERROR map to 1 to
 * 3. Both tables are filled once, in static initialization, when the class is first loaded.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentFaceRecognitionState;

// Ordinal lookup tables for the enum switches in VideoRecordingPresenter.
class VideoRecordingPresenter$1 {
    // Opaque flow counters.
    private static int flowSeed = 1;
    /**
     * The table is sized by values().length at load time, so every ordinal indexes in range. Any
     * slot not written below stays 0, which matches none of the case numbers.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$VoiceConsentFaceRecognitionState = new int[VoiceConsentFaceRecognitionState.values().length];
    private static int flowCounter;
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult;

    static {
        // A constant missing at runtime is left unmapped.
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$VoiceConsentFaceRecognitionState[VoiceConsentFaceRecognitionState.FACE_RECOGNIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$VoiceConsentFaceRecognitionState[VoiceConsentFaceRecognitionState.FACE_NOT_RECOGNIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$VoiceConsentFaceRecognitionState[VoiceConsentFaceRecognitionState.NO_FACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$VoiceConsentFaceRecognitionState[VoiceConsentFaceRecognitionState.RECOGNITION_ERROR.ordinal()] = 4;
            // This sits inside the try after the store, so the counter is not updated if
            // RECOGNITION_ERROR is absent. From flowSeed 1 it sets flowCounter to 74.
            flowCounter = (flowSeed + 73) % 128;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult = new int[ScanResult.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult[ScanResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult[ScanResult.FAILURE.ordinal()] = 2;
            // This overwrites that value with 76, starting from flowSeed 1, and again runs only
            // when FAILURE resolves.
            flowCounter = (flowSeed + 75) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult[ScanResult.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }

    VideoRecordingPresenter$1() {
    }
}
