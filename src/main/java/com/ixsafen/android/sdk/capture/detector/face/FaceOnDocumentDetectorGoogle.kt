package com.ixsafen.android.sdk.capture.detector.face

import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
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

        /**
         * Runs the face detection on a document frame (CallbackAdapter as its SingleOnSubscribe). This
         * build carries no face detector, so no face is found: the emitter gets an empty list.
         */
        @JvmStatic
        fun a(frame: DocumentDetectionFrame, rotation: Int, detector: FaceOnDocumentDetectorGoogle, emitter: SingleEmitter<*>) {
            onFacesDetected(detector, emitter, emptyList<Any>())
        }

        /** The values of the zipped detections (SwitchDispatcher variant 25), as a list in their order. */
        @JvmStatic
        fun b(values: Array<Any?>): Any = values.toList()
    }
}
