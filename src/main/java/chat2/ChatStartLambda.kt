/*
 * Runs once the chat UI client is ready. It stores the client on the session, attaches the
 * listeners and starts the chat in the given activity.
 */
package chat2

import android.app.Activity
import app.lobby2.Context2
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.service.common.utilities.control.Async

class ChatStartLambda(
    val presenter: ChatSession,
    val activity: Activity,
    val callbackReference: Context2
) : (Async<*>?, ChatUIClient) -> Unit {

    override fun invoke(topLevelAsync: Async<*>?, chatUIClient: ChatUIClient) {
        presenter.chatClient = chatUIClient

        // Listeners are attached before startChatSession, so events from the start of the session
        // reach them.
        chatUIClient.addSessionInfoListener(SessionInfoCallback(callbackReference))
        chatUIClient.addSessionStateListener(presenter.sessionStateListener)
        chatUIClient.addPreChatUIListener(presenter.preChatListener)
        chatUIClient.startChatSession(activity)
    }
}
