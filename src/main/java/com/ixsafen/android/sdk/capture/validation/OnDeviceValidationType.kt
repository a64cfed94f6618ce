package com.ixsafen.android.sdk.capture.validation

/**
 * The checks the SDK runs on a document picture on the device before it is uploaded.
 */
enum class OnDeviceValidationType {
    BLUR_DETECTION,
    GLARE_DETECTION,
}
