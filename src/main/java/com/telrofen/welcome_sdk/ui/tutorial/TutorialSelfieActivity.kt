package com.telrofen.welcome_sdk.ui.tutorial

import android.content.DialogInterface
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The selfie tutorial screen; its presenter (set by TutorialSelfieActivity_MembersInjector) publishes the
 * cancelled result when the user confirms leaving.
 */
class TutorialSelfieActivity : BaseActivity(), TutorialContract.View {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.SELFIE

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 16))
    }

    @JvmField
    var presenter: TutorialContract.Presenter? = null

    companion object {
        /** The exit dialog's confirmation (DialogClickHandler kinds 13-16): the tutorial step ends cancelled. */
        @JvmStatic
        fun u(activity: TutorialSelfieActivity, dialog: DialogInterface, which: Int) {
            activity.presenter?.submitCancelledResult()
            activity.finish()
        }

        /** The tutorial's animation ended (TaggedDispatcher's other tags): the screen shows a still image, so nothing follows. */
        @JvmStatic
        fun w(activity: TutorialSelfieActivity) {
        }
    }
}
