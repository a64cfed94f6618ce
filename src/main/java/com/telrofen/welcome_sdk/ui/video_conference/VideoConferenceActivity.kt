package com.telrofen.welcome_sdk.ui.video_conference

import android.content.DialogInterface
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The video conference screen.
 */
class VideoConferenceActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.CONFERENCE

    /** Set by VideoConferenceActivity_MembersInjector. */
    @JvmField
    var mConferencePresenter: VideoConferencePresenter? = null

    override fun onBackPressed() {
        handleExit(DialogClickHandler(this, 17))
    }

    companion object {
        /** The exit dialog's confirmation (DialogClickHandler kind 17): leaves the conference. */
        @JvmStatic
        fun x(activity: VideoConferenceActivity, dialog: DialogInterface, which: Int) {
            activity.finish()
        }
    }
}
