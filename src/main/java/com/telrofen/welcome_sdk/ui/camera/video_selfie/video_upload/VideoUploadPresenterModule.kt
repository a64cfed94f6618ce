/*
 * Keeps the view passed to its constructor and returns that same instance from
 * provideVideoUploadView.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

class VideoUploadPresenterModule(val mView: VideoUploadContract.View) {

    fun provideVideoUploadView(): VideoUploadContract.View {
        return mView
    }
}
