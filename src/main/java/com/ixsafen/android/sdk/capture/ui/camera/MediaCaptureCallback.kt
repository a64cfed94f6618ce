package com.ixsafen.android.sdk.capture.ui.camera

/**
 * Receives what the camera captured: the bytes and the two numbers the camera gives with them.
 */
interface MediaCaptureCallback {
    fun onMediaCaptured(bytes: ByteArray?, first: Int, second: Int)
}
