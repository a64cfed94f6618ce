package com.telrofen.welcome_sdk.ui.video_conference

import android.content.DialogInterface
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The video conference screen.
 */
class VideoConferenceActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.CONFERENCE

    /** Set by VideoConferenceActivity_MembersInjector. */
    @JvmField
    var mConferencePresenter: VideoConferencePresenter? = null

    /**
     * The chat's messages. The chat fragment's adapter holds this list itself, so it is changed in
     * place and then announced on [newChatMessagePublishSubject].
     */
    val chatMessages: MutableList<VideoConferenceChatMessage> = ArrayList()

    /** Emits when [chatMessages] has a new message: the chat fragment rebinds and scrolls to it. */
    val newChatMessagePublishSubject: PublishSubject<Boolean> = PublishSubject.create()

    /** The messages the user sends from the chat fragment. */
    val userChatPublishSubject: PublishSubject<VideoConferenceChatMessage> = PublishSubject.create()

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
