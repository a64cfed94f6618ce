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
        /** The exit dialog's confirmation (DialogClickHandler kinds 13-16): the tutorial step ends cancelled. */
        @JvmStatic
        fun u(activity: TutorialPassportActivity, dialog: DialogInterface, which: Int) {
            activity.presenter?.submitCancelledResult()
            activity.finish()
        }
    }
}
