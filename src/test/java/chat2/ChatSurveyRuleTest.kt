/*
 * Drives ChatViewModel's survey rule through a ChatSession's state listener, with a
 * ServiceContainer holding a ModalService that records calls instead of showing UI. Each simulated
 * end resets the session's callback and active flag, optionally reports Connected, and then
 * reports an end reason. The test reads the recorded alerts, then runs the alert's default action
 * to check the survey modal it presents.
 */
package chat2

import android.content.Context
import app.DispatchLambda
import app.lobby2.Context2
import app.user.ProviderCaseDefault
import appset.ConfigRepository
import async.Awaitable
import com.cylanix.libs.salesforcelibrary.domain.SalesforceConfig
import com.mohegan.casino.R
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState
import di.ServiceContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import modal.ModalPresenterAlertConfig
import modal.ModalPresenterConfig
import modal.ModalService
import modal.Text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatSurveyRuleTest {

    /**
     * Keeps alert configs and presented modal configs in lists; present returns a new Awaitable
     * without showing anything.
     */
    private class RecordingModals(private val context: Context) : ModalService {
        val alerts = mutableListOf<ModalPresenterAlertConfig>()
        val presented = mutableListOf<ModalPresenterConfig>()
        override fun getAppContext(): Context = context
        override fun present(modalConfig: ModalPresenterConfig, source: (Context) -> Any): Awaitable {
            presented += modalConfig
            return Awaitable()
        }
        override fun saveConfigAndOpenUI(config: ModalPresenterAlertConfig) {
            alerts += config
        }
    }

    // Only a chat that reached Connected and was ended by the client or the agent asks for the survey;
    // the survey link carries the session id, and the session is then ended. The alert's primary
    // button presents the survey modal.
    @Test
    fun onlyAConnectedChatEndedByClientOrAgentAsksForTheSurvey() {
        val app = RuntimeEnvironment.getApplication()
        val ioc = ServiceContainer()
        ConfigRepository(ioc, CoroutineScope(Dispatchers.Unconfined)).appContext = app
        val modals = RecordingModals(app)
        ioc.register(ModalService::class.java, modals)
        val session = ChatSession()
        // Dispatchers.Unconfined runs launched work at once on the calling thread, so the lists
        // are filled before each assert.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val viewModel = ChatViewModel(scope, scope, ioc, session, app, SalesforceConfig("org", "deployment", "button", "pod"), ProviderCaseDefault())

        fun end(connected: Boolean, reason: ChatEndReason) {
            // The callback is set again on each call because asking for the survey clears it, as
            // the null check after the survey shows.
            session.callback = Context2(viewModel).apply { sessionId = "session-1" }
            session.sessionActive = false
            if (connected) session.sessionStateListener.onSessionStateChange(ChatSessionState.Connected)
            session.sessionStateListener.onSessionEnded(reason)
        }
        end(connected = false, reason = ChatEndReason.EndedByAgent)
        // Neither an unconnected end by the agent nor a connected end with no agents available
        // gives an alert.
        end(connected = true, reason = ChatEndReason.NoAgentsAvailable)
        assertTrue(modals.alerts.isEmpty())

        end(connected = true, reason = ChatEndReason.EndedByClient)
        val alert = modals.alerts.single()
        assertEquals(app.getString(R.string.csat_alert_title), alert.titleText)
        // The survey URL resource is formatted with session-1, the id set on the callback, and is
        // the second argument of the alert's DispatchLambda.
        assertEquals(app.getString(R.string.salesforce_chat_survey_url, "session-1"), (alert.defaultAction.action as DispatchLambda).secondArg)
        assertNull(session.callback)

        // Invoking the default action is what calls present on the recording service.
        alert.defaultAction.action()
        val survey = modals.presented.single()
        assertEquals(app.getString(R.string.csat_survey_modal_title), survey.titleText)
        assertEquals(app.getString(R.string.csat_survey_modal_action), (survey.leadingActionItem as Text).text)
    }
}
