package com.telrofen.welcome_sdk.data

/**
 * The SDK events a host hears about through its event listener (IncodeWelcomeRepository.onEvent);
 * [value] is the name the event is reported under.
 */
enum class Event(val value: String) {
    SCREEN_OPENED("screenOpened"),
    SCREEN_CLOSED("screenClosed"),
    EXIT_PROMPT("exitPrompt"),
    EXIT_CONFIRMED("exitConfirmed"),
    CONTINUE("continue"),
    TUTORIAL_SHOWN("tutorialShown"),
    INTRO("intro"),
    CLOSE_INTRO("closeIntro"),
    CONFERENCE_USER_STREAM_SHOWN("conferenceUserStreamShown"),
    SWITCH_TO_MANUAL_CAPTURE_FRONT_ID("switchToManualCaptureFrontId"),
    SWITCH_TO_MANUAL_CAPTURE_BACK_ID("switchToManualCaptureBackId"),
    VIDEO_RECORDING_STARTED("videoRecordingStarted"),
    VIDEO_RECORDING_ERROR("videoRecordingError"),
    SCREEN_RECORD_VIDEO_UPLOAD_ERROR("screenRecordVideoUploadError"),
    VIDEO_SELFIE_VIDEO_METADATA("videoSelfieVideoMetadata"),
    VIDEO_SELFIE_VIDEO_UPLOADED("videoSelfieVideoUploaded"),
    VIDEO_SELFIE_VIDEO_UPLOAD_ERROR("videoSelfieVideoUploadError"),
}
