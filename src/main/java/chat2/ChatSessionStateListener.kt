/*
 * Reacts to chat session events. The session is marked active only once it reaches Connected. When
 * it ends by client or agent and had been active, a satisfaction survey alert is shown. Every
 * ended session calls endChat, whatever the reason.
 */
package chat2

import app.DispatchLambda
import app.EmptyAction
import app.lobby2.Context2
import com.mohegan.casino.R
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState
import di.ServiceContainer
import modal.ModalPresenterAlertConfig
import modal.ModalPresenterAlertCta
import modal.ModalService

class ChatSessionStateListener(
    val presenter: ChatSession
) : SessionStateListener {

    override fun onSessionEnded(endReason: ChatEndReason?) {
        endReason?.name

        // Only client- or agent-ended sessions continue; any other reason, including null, ends the
        // chat and returns without a survey.
        when (endReason) {
            ChatEndReason.EndedByClient, ChatEndReason.EndedByAgent -> {}
            else -> {
                presenter.endChat()
                return
            }
        }

        // The survey appears only if Connected was seen earlier and a callback is present.
        // Otherwise it goes straight to endChat.
        if (presenter.sessionActive) {
            presenter.callback?.let { resolveAdapter(it) }
        }
        presenter.endChat()
    }

    override fun onSessionStateChange(sessionState: ChatSessionState?) {
        sessionState?.name
        if (sessionState == ChatSessionState.Connected) {
            presenter.sessionActive = true
        }
    }

    // Shows the satisfaction survey alert for the finished chat session.
    private fun resolveAdapter(callback: Context2) {
        val viewModel = callback.viewModel as ChatViewModel

        // Fills the resource string with the session ID that SessionInfoCallback stored. If that
        // ID is still null, String.format writes "null" into the URL.
        val url = String.format(
            viewModel.coreConfigContext.getString(R.string.salesforce_chat_survey_url),
            *arrayOf(callback.sessionId)
        )
        // If ModalService cannot be resolved, the ?. below skips the alert silently.
        val modalPresenter = (viewModel.ioc as ServiceContainer).resolve(ModalService::class.java)

        // The positive button dispatches with the survey URL. The negative button uses
        // EmptyAction.
        modalPresenter?.saveConfigAndOpenUI(
            ModalPresenterAlertConfig(
                titleText = viewModel.coreConfigContext.getString(R.string.csat_alert_title),
                messageText = viewModel.coreConfigContext.getString(R.string.csat_alert_message),
                defaultAction = ModalPresenterAlertCta(
                    text = viewModel.coreConfigContext.getString(R.string.csat_alert_action_positive),
                    action = DispatchLambda(0, viewModel, url)
                ),
                secondaryAction = ModalPresenterAlertCta(
                    text = viewModel.coreConfigContext.getString(R.string.csat_alert_action_negative),
                    action = EmptyAction.INSTANCE
                )
            )
        )
    }
}
