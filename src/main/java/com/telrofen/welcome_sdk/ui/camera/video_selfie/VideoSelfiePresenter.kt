/*
 * Publishes a video selfie result by passing it, together with the SDK's video selfie bus, to the
 * two-argument publishResult overload.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class VideoSelfiePresenter(view: VideoSelfieContract.View) : BaseModulePresenter(view), VideoSelfieContract.Presenter {
    override fun onDestroy() {
    }

    override fun publishResult(result: VideoSelfieResult) {
        // The bus is fetched from the IncodeWelcome singleton on every call rather than kept in a
        // field.
        val videoSelfieBus = IncodeWelcome.getInstance().videoSelfieBus
        publishResult(videoSelfieBus, result)
    }
}
