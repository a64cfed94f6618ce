package com.telrofen.welcome_sdk.data.remote.beans

/** How an image was captured; sent as the `captureType` query value of the upload calls. */
enum class CaptureType {
    MANUAL,
    AUTO,
    VIDEO_SELFIE,
}
