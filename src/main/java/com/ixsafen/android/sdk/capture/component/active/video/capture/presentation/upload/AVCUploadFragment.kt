package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.upload

/**
 * The active video upload screen. Only the result step that the merged dispatcher calls is here:
 * the screen keeps the latest upload result.
 */
class AVCUploadFragment {

    var lastResult: AVCUploadViewModel.UploadResult? = null
        private set

    companion object {
        /** Takes an upload result of the view model (TaggedDispatcher tag 21). */
        @JvmStatic
        fun u(fragment: AVCUploadFragment, result: AVCUploadViewModel.UploadResult) {
            fragment.lastResult = result
        }
    }
}
