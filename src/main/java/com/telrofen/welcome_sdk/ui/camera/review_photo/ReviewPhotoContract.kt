package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ui.BaseView

class ReviewPhotoContract {
    interface View : BaseView
}
