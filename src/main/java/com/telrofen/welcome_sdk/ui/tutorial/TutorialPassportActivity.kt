package com.telrofen.welcome_sdk.ui.tutorial

import android.content.DialogInterface
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The passport tutorial screen; its presenter (set by TutorialPassportActivity_MembersInjector) publishes the
 * cancelled result when the user confirms leaving.
 */
class TutorialPassportActivity : BaseActivity(), TutorialContract.View {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.TUTORIAL_ID

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 15))
    }

    @JvmField
    var presenter: TutorialContract.Presenter? = null

    companion object {
        /** The continue button (TutorialPassportViewClickListener kind 0): the document's capture starts. */
        @JvmStatic
        fun onPrimaryClick(activity: TutorialPassportActivity, view: android.view.View) {
            com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity.startDocumentValidation(
                activity, null, com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType.PASSPORT, null
            )
        }

        /** The other button (the listener's default kind): asks to leave, as the back key does. */
        @JvmStatic
        fun onSecondaryClick(activity: TutorialPassportActivity, view: android.view.View) {
            activity.onBackPressed()
        }

        /** The exit dialog's confirmation (DialogClickHandler kinds 13-16): the tutorial step ends cancelled. */
        @JvmStatic
        fun u(activity: TutorialPassportActivity, dialog: DialogInterface, which: Int) {
            activity.presenter?.submitCancelledResult()
            activity.finish()
        }
    }
}
