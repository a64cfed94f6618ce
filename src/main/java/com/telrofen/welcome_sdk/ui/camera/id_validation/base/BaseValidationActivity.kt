package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.content.Context
import android.content.DialogInterface
import app.modal.DialogClickHandler
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.IntentUtils
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import j00.Logs

/**
 * Base of the document capture screens: started with the document type to capture; leaving it
 * ends that capture cancelled.
 */
abstract class BaseValidationActivity : com.telrofen.welcome_sdk.ui.camera.CameraActivity() {

    /** Injected (BaseValidationActivity_MembersInjector). */
    @JvmField
    var mBaseValidationPresenter: BaseValidationPresenter? = null

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 4))
    }

    /** The document (side) this screen captures, from its intent. */
    val documentType: DocumentType
        get() = IntentUtils.getDocumentType(intent)

    /** Publishes the cancelled result on the bus the captured document's module listens to. */
    protected fun submitCancelledResult() {
        val incodeWelcome = IncodeWelcome.getInstance()
        when (documentType) {
            DocumentType.FRONT_ID, DocumentType.PASSPORT -> {
                // The status the tutorials publish for a cancelled ID side.
                val cancelledResult = IdScanResult(idScanStatus = -2)
                repo.persistIdFrontResult(cancelledResult)
                incodeWelcome.frontIdScanBus.onNext(cancelledResult)
            }
            DocumentType.BACK_ID -> {
                val cancelledResult = IdScanResult(idScanStatus = -2)
                repo.persistIdBackResult(cancelledResult)
                incodeWelcome.backIdScanBus.onNext(cancelledResult)
            }
            else -> incodeWelcome.documentValidationBus.onNext(DocumentValidationResult(ResultCode.USER_CANCELLED))
        }
        finish()
    }

    companion object {
        /**
         * A value posted to the validation screen (ConsumerAdapter kind 4); the screen's body for
         * it is not in this class, so nothing follows.
         */
        @JvmStatic
        fun Q(activity: BaseValidationActivity, value: Any?) {
        }

        /**
         * Starts the capture screen [activityClass] (the ID validation screen when null) for
         * [documentType]; [extras] go into its intent as well.
         */
        @JvmStatic
        fun startDocumentValidation(
            context: Context,
            activityClass: Class<out BaseValidationActivity>?,
            documentType: DocumentType,
            extras: Bundle?
        ) {
            val intent = Intent(context, activityClass ?: ValidationActivity::class.java)
            intent.putExtra(IntentUtils.EXTRA_DOCUMENT_TYPE, documentType)
            if (extras != null) {
                intent.putExtras(extras)
            }
            context.startActivity(intent)
        }

        /** The exit dialog's confirmation (DialogClickHandler kind 4): the capture ends cancelled. */
        @JvmStatic
        fun R(activity: BaseValidationActivity, dialog: DialogInterface, which: Int) {
            activity.submitCancelledResult()
        }

        /** The screen's Rx error callback (ResponseHandlerAdapter kind 26). */
        @JvmStatic
        fun P(throwable: Throwable) {
            Logs.error(throwable)
        }
    }
}
