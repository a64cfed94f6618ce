package com.telrofen.welcome_sdk.ui.video_conference

import android.content.DialogInterface
import android.os.Bundle
import app.modal.DialogClickHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.IndexedConsumer
import com.telrofen.welcome_sdk.OnboardingCompletionRunnable
import com.telrofen.welcome_sdk.QueueEventConsumer
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoConferenceBinding
import com.telrofen.welcome_sdk.results.VideoConferenceResult
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The video conference screen.
 */
class VideoConferenceActivity : BaseActivity(), VideoConferenceContract.View {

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

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(OnboardSdkVideoConferenceBinding.inflate(layoutInflater).root)
        // No component injects the presenter here: it is made as its factory makes it.
        val presenter = mConferencePresenter
            ?: VideoConferencePresenter_Factory.newInstance(repo, this).also { mConferencePresenter = it }
        presenter.joinQueue()
    }

    override fun safeOnDestroy() {
        mConferencePresenter?.onDestroy()
    }

    // The conference's end goes to the host as the entry's consumers take it: a failure as the
    // queue's error (QueueEventConsumer kind 2, onError), a success as onConferenceEnded
    // (IndexedConsumer's conference kind over OnboardingCompletionRunnable kind 1); the screen closes.
    override fun onVideoConferenceEnded(result: VideoConferenceResult) {
        val listener = IncodeWelcome.getInstance().onboardingListener
        val error = result.error
        if (error != null) {
            QueueEventConsumer(listener, 2).accept(error)
        } else {
            IndexedConsumer(OnboardingCompletionRunnable(listener, 1), 2).accept(result)
        }
        finish()
    }

    // An interviewer's message joins the chat list, which is then announced to the chat.
    override fun onChatMessageReceived(message: VideoConferenceChatMessage) {
        chatMessages.add(message)
        newChatMessagePublishSubject.onNext(true)
    }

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
