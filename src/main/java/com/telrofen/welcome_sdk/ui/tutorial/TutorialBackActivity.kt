package com.telrofen.welcome_sdk.ui.tutorial

import android.content.DialogInterface
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The back tutorial screen; its presenter (set by TutorialBackActivity_MembersInjector) publishes the
 * cancelled result when the user confirms leaving.
 */
class TutorialBackActivity : BaseActivity(), TutorialContract.View {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.TUTORIAL_ID

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 13))
    }

    @JvmField
    var presenter: TutorialContract.Presenter? = null

    companion object {
        /** The exit dialog's confirmation (DialogClickHandler kinds 13-16): the tutorial step ends cancelled. */
        @JvmStatic
        fun w(activity: TutorialBackActivity, dialog: DialogInterface, which: Int) {
            activity.presenter?.submitCancelledResult()
            activity.finish()
        }

        /** The tutorial's animation ended (TaggedDispatcher tag 12): the screen shows a still image, so nothing follows. */
        @JvmStatic
        fun v(activity: TutorialBackActivity) {
        }
    }
}
