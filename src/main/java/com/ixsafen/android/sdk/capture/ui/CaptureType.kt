package com.ixsafen.android.sdk.capture.ui

/**
 * The kind of a capture step.
 */
enum class CaptureType {
    DOCUMENT,
    FACE,
    VIDEO,
}
