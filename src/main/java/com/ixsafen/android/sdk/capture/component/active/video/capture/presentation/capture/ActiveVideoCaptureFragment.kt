package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture

import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.AutoFitPreviewView
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.RectDebuggingView

/**
 * The active video capture screen. The camera pipeline is not part of this class.
 */
class ActiveVideoCaptureFragment : Fragment() {

    /** The preview surface the capture shows on, once it is laid out. */
    var previewView: AutoFitPreviewView? = null
        private set

    companion object {
        /** A dialog button shown with a callback (VideoRecordingDialogClickListener's default kind): it runs it. */
        @JvmStatic
        fun z(callback: Function0<*>, dialog: android.content.DialogInterface, which: Int) {
            callback.invoke()
        }

        /** The preview is laid out (DispatchRunnable kind 22): the fragment takes it as its preview. */
        @JvmStatic
        fun A(fragment: ActiveVideoCaptureFragment, previewView: AutoFitPreviewView) {
            fragment.previewView = previewView
        }

        /** A face was detected (DispatchRunnable kind 23): its box is drawn on the debugging view. */
        @JvmStatic
        fun C(rectView: RectDebuggingView, face: FaceDetectorResult.FaceDetected) {
            rectView.drawRect(face.faceRect)
        }
    }
}
