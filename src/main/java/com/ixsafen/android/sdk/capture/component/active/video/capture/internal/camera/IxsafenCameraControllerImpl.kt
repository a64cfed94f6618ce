package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera

import android.graphics.Bitmap
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorAvc
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.RecorderWrapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface.IsPersistentSurfaceSupportedUseCase
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.AutoFitPreviewView
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import timber.log.Timber

/**
 * Drives the active video capture's camera. Only the frame steps that the merged dispatcher calls
 * are here: a tick takes the preview's current picture, and the controller keeps the latest one.
 */
class IxsafenCameraControllerImpl(
    private val cameraWrapper: CameraWrapper,
    private val recorderWrapper: RecorderWrapper,
    private val isPersistentSurfaceSupportedUseCase: IsPersistentSurfaceSupportedUseCase,
    private val faceDetector: FaceDetectorAvc,
    private val schedulersProvider: SchedulersProvider
) {

    /** The latest preview picture taken. */
    var lastFrame: Bitmap? = null
        private set

    companion object {
        /** Keeps a preview picture as the latest frame (TaggedDispatcher tag 19). */
        @JvmStatic
        fun a(controller: IxsafenCameraControllerImpl, frame: Bitmap?) {
            controller.lastFrame = frame
        }

        /** Takes the preview's current picture on a timer tick (TaggedDispatcher tag 18). */
        @JvmStatic
        fun c(preview: AutoFitPreviewView, tick: Long?): Bitmap = checkNotNull(preview.bitmap) { "preview not available" }

        /** A failure of the camera's frame stream (SwitchDispatcher variant 17): logged. */
        @JvmStatic
        fun b(error: Throwable) {
            Timber.e(error)
        }
    }
}
