package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

/** The base of the video selfie module's failures (upload, recording). */
open class VideoSelfieException(message: String?) : Exception(message)
