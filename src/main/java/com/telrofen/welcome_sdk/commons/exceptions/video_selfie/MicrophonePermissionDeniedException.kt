package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

/** The user denied the microphone, which a mandatory recording with audio needs. */
class MicrophonePermissionDeniedException : VideoSelfieException(null)
