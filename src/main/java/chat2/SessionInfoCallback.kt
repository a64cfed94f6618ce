/*
 * Records the chat session ID on the shared Context2 when the SDK reports session info.
 */
package chat2

import app.lobby2.Context2
import com.salesforce.android.chat.core.SessionInfoListener
import com.salesforce.android.chat.core.model.ChatSessionInfo

class SessionInfoCallback(
    val callbackReference: Context2
) : SessionInfoListener {

    override fun onSessionInfoReceived(sessionInfo: ChatSessionInfo) {
        // Later read by ChatSessionStateListener to build the survey URL.
        callbackReference.sessionId = sessionInfo.sessionId
    }
}
