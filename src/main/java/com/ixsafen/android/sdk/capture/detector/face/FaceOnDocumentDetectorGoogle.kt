package com.ixsafen.android.sdk.capture.detector.face

import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Finds the face picture on a document through the device's face detector (not carried by this
 * build).
 */
class FaceOnDocumentDetectorGoogle {
    companion object {
        /** The faces the detector found go to the emitter. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onFacesDetected(detector: FaceOnDocumentDetectorGoogle, emitter: SingleEmitter<*>, faces: List<*>) {
            (emitter as SingleEmitter<Any>).onSuccess(faces)
        }

        /** A failed detection goes to the emitter as its error. */
        @JvmStatic
        fun onDetectionFailure(detector: FaceOnDocumentDetectorGoogle, emitter: SingleEmitter<*>, error: Exception) {
            emitter.tryOnError(error)
        }
    }
}
