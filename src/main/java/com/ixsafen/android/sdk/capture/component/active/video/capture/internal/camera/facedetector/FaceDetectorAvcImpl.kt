package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

import android.graphics.Bitmap
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The active video capture's face detector. This build carries no face-detection engine: a frame
 * holds no face (a plain stand-in for the device's detector).
 */
class FaceDetectorAvcImpl(private val schedulersProvider: SchedulersProvider) : FaceDetectorAvc {

    /** The running detection, while there is one. */
    private var detection: Disposable? = null

    companion object {
        /** The detector's answer for a preview frame (FaceDetectorCallbacks' function). */
        @JvmStatic
        fun detectFaces(detector: FaceDetectorAvcImpl, frame: Bitmap): FaceDetectorResult = FaceDetectorResult.NoFaceDetected

        /** Keeps the detection's subscription (FaceDetectorCallbacks' consumer). */
        @JvmStatic
        fun onDetectionSubscribed(detector: FaceDetectorAvcImpl, disposable: Disposable) {
            detector.detection = disposable
        }

        /** A failed detection task goes to the emitter as its error. */
        @JvmStatic
        fun onDetectionFailure(detector: FaceDetectorAvcImpl, emitter: SingleEmitter<*>, error: Exception) {
            emitter.tryOnError(error)
        }

        /** Ends the running detection (ActionDispatcher mode 3). */
        @JvmStatic
        fun e(detector: FaceDetectorAvcImpl) {
            detector.detection?.dispose()
            detector.detection = null
        }
    }
}
