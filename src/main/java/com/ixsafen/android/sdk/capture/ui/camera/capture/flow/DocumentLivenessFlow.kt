package com.ixsafen.android.sdk.capture.ui.camera.capture.flow

/**
 * The steps of a document liveness capture, timed by delays: each step that comes due is handed to
 * the screen that runs the capture ([listener]).
 */
class DocumentLivenessFlow(private val listener: Listener) {

    /** The screen that runs the capture. */
    interface Listener {
        fun onShowNext()

        fun onTorchOn()

        fun onStopVideo()

        fun onFinish()
    }

    companion object {
        /** The delay before the next instruction ran out (DocumentLivenessFlowHandler 1). */
        @JvmStatic
        fun showNextAfterDelay(flow: DocumentLivenessFlow, tick: Long?) {
            flow.listener.onShowNext()
        }

        /** The delay before the torch goes on ran out (DocumentLivenessFlowHandler 2). */
        @JvmStatic
        fun torchOnAfterDelay(flow: DocumentLivenessFlow, tick: Long?) {
            flow.listener.onTorchOn()
        }

        /** The recording time ran out (DocumentLivenessFlowHandler, other ids). */
        @JvmStatic
        fun stopVideoAfterDelay(flow: DocumentLivenessFlow, tick: Long?) {
            flow.listener.onStopVideo()
        }

        /** The error dialog was closed: the capture ends. */
        @JvmStatic
        fun finishFlowActivity(flow: DocumentLivenessFlow) {
            flow.listener.onFinish()
        }
    }
}
