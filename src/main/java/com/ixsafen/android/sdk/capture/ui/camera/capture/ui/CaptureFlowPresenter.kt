package com.ixsafen.android.sdk.capture.ui.camera.capture.ui

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessInteractor
import com.ixsafen.android.sdk.capture.utils.ImageUtils
import java.io.File

/**
 * The presenter of a capture flow of several steps: it follows the current step's index and tells
 * its [view] when the user retries or cancels the capture from the error dialog.
 */
class CaptureFlowPresenter(
    private val livenessInteractor: LivenessInteractor,
    private val imageUtils: ImageUtils,
    private val schedulersProvider: SchedulersProvider
) {
    /** The screen of the flow, while one is attached. */
    var view: View? = null

    /** The index of the current step. */
    var currentIndex: Int = 0
        private set

    interface View {
        fun showStep(index: Int)

        fun retryCapture()

        fun cancelCapture()
    }

    companion object {
        /** A file of the capture directory is one of this capture's files when its name is listed. */
        @JvmStatic
        fun isCaptureFile(fileNames: List<*>, dir: File, name: String): Boolean = name in fileNames

        /** A timer tick as the index of the step. */
        @JvmStatic
        fun mapToIndex(presenter: CaptureFlowPresenter, tick: Long): Int = tick.toInt()

        /** Moves the flow to the step at [index] and shows it. */
        @JvmStatic
        fun onIndexChanged(presenter: CaptureFlowPresenter, index: Long) {
            presenter.currentIndex = index.toInt()
            presenter.view?.showStep(presenter.currentIndex)
        }

        /** The error dialog was closed with retry. */
        @JvmStatic
        fun retryCapture(presenter: CaptureFlowPresenter) {
            presenter.view?.retryCapture()
        }

        /** The error dialog was closed otherwise: the capture is cancelled. */
        @JvmStatic
        fun cancelCapture(presenter: CaptureFlowPresenter) {
            presenter.view?.cancelCapture()
        }
    }
}
