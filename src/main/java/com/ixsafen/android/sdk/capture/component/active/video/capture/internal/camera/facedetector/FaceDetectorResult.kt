package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

import android.graphics.RectF

/**
 * What the face detector found in a preview frame.
 */
sealed class FaceDetectorResult {

    /** A face, with its box in the preview's coordinates. */
    data class FaceDetected(val faceRect: RectF) : FaceDetectorResult()

    /** No face in the frame. */
    object NoFaceDetected : FaceDetectorResult()
}
