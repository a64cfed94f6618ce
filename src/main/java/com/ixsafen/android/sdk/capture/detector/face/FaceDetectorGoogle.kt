package com.ixsafen.android.sdk.capture.detector.face

import com.ixsafen.android.sdk.capture.ui.camera.FaceDetectionFrame
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Finds a face in camera frames. This build carries no face-detection engine: [detect] finds no
 * face (a plain stand-in).
 */
class FaceDetectorGoogle {

    fun detect(frame: FaceDetectionFrame): FaceDetectionResult = FaceDetectionResult.NoFaceDetected

    companion object {
        /** Runs the detector on a camera frame (TaggedDispatcher tag 27). */
        @JvmStatic
        fun b(detector: FaceDetectorGoogle, frame: FaceDetectionFrame?): FaceDetectionResult =
            detector.detect(requireNotNull(frame))

        /**
         * Hands the detector's answer for [frame] to [emitter]; a failure of the detector goes to
         * the emitter as its error.
         */
        /** A failed detection task goes to the emitter as its error (TaskResultListener kind 2). */
        @JvmStatic
        fun onDetectionFailure(detector: FaceDetectorGoogle, emitter: SingleEmitter<*>, error: Exception) {
            emitter.tryOnError(error)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> detectFaces(frame: FaceDetectionFrame, detector: FaceDetectorGoogle, emitter: SingleEmitter<T>) {
            try {
                emitter.onSuccess(detector.detect(frame) as T)
            } catch (error: RuntimeException) {
                emitter.tryOnError(error)
            }
        }
    }
}
