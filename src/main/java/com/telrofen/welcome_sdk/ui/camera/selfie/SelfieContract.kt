/*
 * Names the selfie screen's view, through which SelfiePresenter's endModule closes the screen when
 * the view is set.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie

import com.telrofen.welcome_sdk.ui.BaseView

class SelfieContract {
    interface View : BaseView
}
