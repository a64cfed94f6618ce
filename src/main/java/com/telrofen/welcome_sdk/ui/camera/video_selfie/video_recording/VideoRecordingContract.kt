/*
 * Declares the recording screen's view, which adds nothing to BaseView.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.ui.BaseView

class VideoRecordingContract {
    interface View : BaseView
}
