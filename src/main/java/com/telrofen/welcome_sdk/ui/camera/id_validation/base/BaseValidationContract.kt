package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import com.telrofen.welcome_sdk.ui.BaseView

class BaseValidationContract {
    interface View : BaseView {
        /** Hides the automatic capture's hints (ActionRunner kind 4 posts it). */
        fun hideAutocaptureUI()
    }
}
