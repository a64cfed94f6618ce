/*
 * Pairs the video selfie view, which adds nothing to BaseView, with a presenter that also
 * publishes a VideoSelfieResult.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class VideoSelfieContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        fun publishResult(result: VideoSelfieResult)
    }
}
