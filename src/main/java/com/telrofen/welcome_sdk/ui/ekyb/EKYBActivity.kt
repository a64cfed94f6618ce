package com.telrofen.welcome_sdk.ui.ekyb

import android.content.DialogInterface
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The business verification (EKYB) screen.
 */
class EKYBActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.EKYB

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 8))
    }

    companion object {
        /** The exit dialog's confirmation (DialogClickHandler kind 8): leaves the EKYB step. */
        @JvmStatic
        fun w(activity: EKYBActivity, dialog: DialogInterface, which: Int) {
            activity.finish()
        }
    }
}
