package com.ixsafen.android.sdk.capture.detector.face

import android.graphics.Rect

/**
 * What the face detector found in a frame: no face, or one face with its bounding box and its
 * head turn ([headEulerAngleY], degrees, positive to the user's left).
 */
sealed class FaceDetectionResult {
    object NoFaceDetected : FaceDetectionResult()

    data class FaceDetected(val boundingBox: Rect, val headEulerAngleY: Float) : FaceDetectionResult()
}
