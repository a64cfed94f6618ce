/*
 * Keeps the view it is built with and hands back that same instance from provideVideoSelfieView.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

public class VideoSelfiePresenterModule(val view: VideoSelfieContract.View) {

    fun provideVideoSelfieView(): VideoSelfieContract.View {
        return view
    }
}
