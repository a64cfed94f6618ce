/*
 * Names the QR scan screen's view, through which QRCodeScanPresenter closes the screen once the
 * server accepts the code.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import com.telrofen.welcome_sdk.ui.BaseView

class QRCodeScanContract {
    interface View : BaseView
}
