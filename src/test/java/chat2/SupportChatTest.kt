package chat2

import android.content.Intent
import android.os.Looper
import app.DispatchLambda
import app.casino.settings.CasinoSettingsStore
import app.config.AppConfigProvider
import app.cookies.CookieManager2
import com.cylanix.core.libs.modalpresenter.AlertActivity
import com.cylanix.libs.salesforcelibrary.SalesforceChat
import com.mohegan.casino.R
import com.valtavik.template.CasinoApp
import com.valtavik.template.presentation.MainActivity
import ioc.IocProvider
import loopback.ChatServer
import com.salesforce.android.chat.core.model.ChatSessionState
import modal.ModalPresenterAlertConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowAlertDialog
import java.lang.ref.SoftReference

/**
 * The app sets the chat up once per process, on its first start. This test has a sandbox of its own
 * (its own instrumented-package list) and a lazy application, so the app starts here, after the pod
 * setting names the loopback chat server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["chat2.supportchattest"])
@LazyApplication(LazyLoad.ON)
class SupportChatTest {

    private val server = ChatServer()

    @After
    fun tearDown() {
        System.clearProperty(CasinoApp.CHAT_POD_SETTING)
        server.close()
    }

    private fun <T> awaitMain(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "no $what" }
            Thread.sleep(20)
        }
    }

    // The chat connects only when the server's agent takes it: a refused chat ends unconnected (and the
    // link opens a new one), an accepted one connects, and its end by the agent shows the survey.
    @Test
    fun openChatLinkStartsASessionAndTheAgentsEndShowsTheSurvey() {
        System.setProperty(CasinoApp.CHAT_POD_SETTING, server.pod())
        val app = RuntimeEnvironment.getApplication()
        // What the landing flow provides before a chat: the published app config.
        AppConfigProvider.instance.initialise(CasinoSettingsStore(app, CookieManager2()).getConfig())
        val intent = Intent(app, MainActivity::class.java).putExtra("argUrl", app.getString(R.string.web_app_url) + "lobby")
        val shell = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        // The account web view hands the shell the open-chat action link.
        shell.handleUrl("sportsbook-action://open_chat")
        val refused = awaitMain("chat session") { server.sessions().firstOrNull { it.init != null } }
        val details = JSONObject(refused.init).getJSONArray("prechatDetails")
        val byLabel = (0 until details.length()).map { details.getJSONObject(it) }.associateBy { it.getString("label") }
        assertTrue(byLabel.getValue("Subject").getString("value").startsWith("Android Chat Session - Not logged in - "))
        assertEquals("Casino", byLabel.getValue("Product").getString("value"))
        val chat = (SalesforceChat.instance.salesforceChatManager as ChatViewModel).chatService as ChatSession
        server.refuse(refused.id)
        awaitMain("refused chat's end") { chat.chatClient.currentSessionState.takeIf { it == ChatSessionState.Disconnected } }
        assertFalse(chat.sessionActive)

        shell.handleUrl("sportsbook-action://open_chat")
        val session = awaitMain("second chat session") { server.sessions().firstOrNull { it.init != null && it !== refused } }
        server.accept(session.id)
        awaitMain("connected chat") { chat.sessionActive.takeIf { it } }

        // The agent ends the chat: the survey alert opens with the session's survey link behind its button.
        server.endByAgent(session.id)
        val alert = awaitMain("survey alert") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == AlertActivity::class.java.name }
        }
        @Suppress("UNCHECKED_CAST")
        val config = (IocProvider.getInstance().modals[alert.getStringExtra("UUID_KEY")] as SoftReference<ModalPresenterAlertConfig>).get()!!
        assertEquals(app.getString(R.string.salesforce_chat_survey_url, session.id), (config.defaultAction.action as DispatchLambda).secondArg)
        Robolectric.buildActivity(AlertActivity::class.java, alert).setup()
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(app.getString(R.string.csat_alert_title), dialog.title)
        assertEquals(app.getString(R.string.csat_alert_message), dialog.message)
    }
}
