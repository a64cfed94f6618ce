package com.ixsafen.android.sdk.capture.ui.camera

/**
 * One camera frame for face detection: NV21 bytes ([yuv], luminance first), its size in pixels
 * and its rotation in degrees.
 */
class FaceDetectionFrame(val yuv: ByteArray, val width: Int, val height: Int, val rotation: Int)
