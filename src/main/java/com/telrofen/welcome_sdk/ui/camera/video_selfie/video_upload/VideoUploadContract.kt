/*
 * Pairs a presenter that uploads the video and publishes a VideoSelfieResult with a view that
 * reports errors or moves on to the next step.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class VideoUploadContract {
    interface Presenter : BasePresenter {
        fun uploadVideo()
        fun publishResult(videoSelfieResult: VideoSelfieResult)
    }

    interface View : BaseView {
        /**
         * Callers that omit allowRetry get true.
         */
        fun showError(allowRetry: Boolean = true)
        fun showNetworkError()
        fun startNextStep(success: Boolean)
    }
}
