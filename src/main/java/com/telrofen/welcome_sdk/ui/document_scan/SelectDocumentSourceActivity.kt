package com.telrofen.welcome_sdk.ui.document_scan

import android.content.DialogInterface
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Lets the user pick where the document comes from; leaving it cancels the document validation,
 * as the document-scan tutorial does.
 */
class SelectDocumentSourceActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.DOCUMENT_CAPTURE

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 7))
    }

    private fun handleCancel() {
        IncodeWelcome.getInstance().documentValidationBus.onNext(DocumentValidationResult(ResultCode.USER_CANCELLED))
        finish()
    }

    companion object {
        /** The exit dialog's confirmation (DialogClickHandler kind 7). */
        @JvmStatic
        fun u(activity: SelectDocumentSourceActivity, dialog: DialogInterface, which: Int) {
            activity.handleCancel()
        }

        // The screen's Rx callbacks (VideoUploadCallbackConsumer kinds 19 and 20).
        @JvmStatic
        fun w(function1: Function1<Any?, Unit>, obj: Any?) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun v(function1: Function1<Any?, Unit>, obj: Any?) {
            function1.invoke(obj)
        }
    }
}
