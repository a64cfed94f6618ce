/*
 * Routes a dialog button click to a handler picked by the case number fixed at construction. The
 * untyped target is cast to the type that case expects, so a mismatched pairing throws
 * ClassCastException on click. Cases 0 and 1 run a stored action and dismiss the dialog
 * themselves. The other cases pass target, dialog and the clicked button index to a static method
 * on a class tied to that case.
 */
package app.modal

import android.content.DialogInterface
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity
import com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.document_scan.SelectDocumentSourceActivity
import com.telrofen.welcome_sdk.ui.ekyb.EKYBActivity
import com.telrofen.welcome_sdk.ui.ekyc.EKYCActivity
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialFrontActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureResultFragment
import com.ixsafen.android.sdk.capture.ui.userconsent.UserConsentFragment
import com.ixsafen.android.sdk.capture.utils.AlertDialogUtilKt
import com.salesforce.android.chat.ui.internal.dialog.ChatEndSessionAlertDialog
import com.salesforce.android.chat.ui.internal.dialog.ChatImageSourceAlertDialog
import kotlin.jvm.functions.Function1
import modal.ModalPresenterAlertConfig
import modal.ModalPresenterAlertCta

/**
 * Dispatches a dialog button click to the captured [target]; [case] selects
 * which handler receives it.
 */
class DialogClickHandler(val target: Any, val case: Int) : DialogInterface.OnClickListener {
    /**
     * which is the index of the pressed button; cases 0 and 1 ignore it, and every other case
     * passes it on unchanged.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (case) {
            0 -> {
                // Case 0 expects the alert config itself, so any button wired to this listener
                // runs the same default action.
                val config = target as ModalPresenterAlertConfig
                config.defaultAction.action.invoke()
                // Dismissal follows the action, so if the action throws, the dialog stays open.
                dialog.dismiss()
            }
            1 -> {
                // Case 1 holds one call-to-action directly and runs it whatever button index
                // arrives.
                val cta = target as ModalPresenterAlertCta
                cta.action.invoke()
                dialog.dismiss()
            }
            // From here on the handler only forwards; the called class decides what to do with the
            // button index.
            2 -> ApproveActivity.D(target as ApproveActivity, dialog, which)
            3 -> BiometricConsentActivity.w(target as BiometricConsentActivity, dialog, which)
            4 -> BaseValidationActivity.R(target as BaseValidationActivity, dialog, which)
            5 -> QRCodeScanActivity.R(target as QRCodeScanActivity, dialog, which)
            6 -> SelfieActivity.k0(target as SelfieActivity, dialog, which)
            7 -> SelectDocumentSourceActivity.u(target as SelectDocumentSourceActivity, dialog, which)
            8 -> EKYBActivity.w(target as EKYBActivity, dialog, which)
            9 -> EKYCActivity.u(target as EKYCActivity, dialog, which)
            10 -> GeolocationActivity.u(target as GeolocationActivity, dialog, which)
            11 -> GovernmentValidationActivity.w(target as GovernmentValidationActivity, dialog, which)
            12 -> MachineLearningConsentActivity.v(target as MachineLearningConsentActivity, dialog, which)
            13 -> TutorialBackActivity.w(target as TutorialBackActivity, dialog, which)
            14 -> TutorialFrontActivity.u(target as TutorialFrontActivity, dialog, which)
            15 -> TutorialPassportActivity.u(target as TutorialPassportActivity, dialog, which)
            16 -> TutorialSelfieActivity.u(target as TutorialSelfieActivity, dialog, which)
            17 -> VideoConferenceActivity.x(target as VideoConferenceActivity, dialog, which)
            18 -> CaptureResultFragment.w(target as CaptureResultFragment, dialog, which)
            19 -> UserConsentFragment.z(target as UserConsentFragment, dialog, which)
            // Erasure means this cast checks only that target is a one-argument function, not its
            // parameter or result types.
            20 -> AlertDialogUtilKt.b(target as Function1<*, *>, dialog, which)
            // Any unlisted case, including negatives and values above 21, falls to the final
            // branch, which expects the image-source dialog type.
            21 -> ChatEndSessionAlertDialog.a(target as ChatEndSessionAlertDialog, dialog, which)
            else -> ChatImageSourceAlertDialog.a(target as ChatImageSourceAlertDialog, dialog, which)
        }
    }
}
