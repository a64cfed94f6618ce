package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.native_detector.NativeDetector
import com.ixsafen.android.sdk.capture.ui.camera.util.DocumentAutoCaptureHelper

/**
 * The presenter of a capture screen of the flow: it follows the detection timer, which runs while
 * the screen looks for the document.
 */
class CaptureFragmentPresenter(
    private val nativeDetector: NativeDetector,
    private val autocaptureHelper: DocumentAutoCaptureHelper,
    private val schedulersProvider: SchedulersProvider
) {
    /** True while the detection runs. */
    var isDetecting: Boolean = false
        private set

    /** The tick of the latest detection frame. */
    var lastDetectionTick: Long? = null
        private set

    companion object {
        /** A tick of the detection timer. */
        @JvmStatic
        fun onDetectionFrame(presenter: CaptureFragmentPresenter, tick: Long?) {
            presenter.isDetecting = true
            presenter.lastDetectionTick = tick
        }

        /** The detection timer ended. */
        @JvmStatic
        fun onDetectionStopped(presenter: CaptureFragmentPresenter, tick: Long?) {
            presenter.isDetecting = false
        }
    }
}
