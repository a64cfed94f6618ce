package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.ui.BaseView

class VideoSelfieContract {
    interface View : BaseView
}
