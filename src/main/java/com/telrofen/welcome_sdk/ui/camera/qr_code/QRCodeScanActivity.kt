package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.DialogInterface
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The QR code scan screen (opened from the QR tips screen).
 */
class QRCodeScanActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.QR_SCAN

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 5))
    }

    companion object {
        /** The exit dialog's confirmation (DialogClickHandler kind 5): leaves the scan. */
        @JvmStatic
        fun R(activity: QRCodeScanActivity, dialog: DialogInterface, which: Int) {
            activity.finish()
        }
    }
}
