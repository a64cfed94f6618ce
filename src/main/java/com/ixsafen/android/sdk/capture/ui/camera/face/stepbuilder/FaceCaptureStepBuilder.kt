package com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder

import com.ixsafen.android.sdk.capture.ui.options.FlowAction
import com.ixsafen.android.sdk.capture.ui.options.FlowStep

/**
 * Builds the face-capture step of a custom flow: a selfie photo or a video.
 */
class FaceCaptureStepBuilder private constructor(private val action: FlowAction) {

    fun build() = FlowStep(action)

    companion object {
        @JvmStatic
        fun forPhoto() = FaceCaptureStepBuilder(FlowAction.CAPTURE_FACE_PHOTO)

        @JvmStatic
        fun forVideo() = FaceCaptureStepBuilder(FlowAction.CAPTURE_FACE_VIDEO)
    }
}
