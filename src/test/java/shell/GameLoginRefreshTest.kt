package shell

import android.content.Intent
import android.os.Looper
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.result.ErrorResponse
import app.result.NetworkError
import app.session3.LoginViewModel
import com.valtavik.template.alrador.data.model.AlraDorResponse
import com.valtavik.template.login.domain.model.SessionDomain
import com.cylanix.android.awwebview.AWWebViewActivity
import com.cylanix.android.awwebview.bridges.AWFromJavascriptBridge
import com.cylanix.android.awwebview.pageView
import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.presentation.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import loopback.AccountServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game screen's login view model as the app graph builds it: a refused call (401 with an "FDToken "
 * WWW-Authenticate header) trades the stored login token at the account server for a new session, stores
 * it, and goes on with the new session's id.
 */
@RunWith(RobolectricTestRunner::class)
class GameLoginRefreshTest {

    @Test
    fun anFDToken401RefreshesTheStoredSessionAndGoesOn() = AccountServer().use { server ->
        val app = RuntimeEnvironment.getApplication()
        // The shells' backend (the graph's Retrofit) is the loopback account server.
        CasinoSettingsStore(app, CookieManager2()).preferences.preferences.edit()
            .putString("debugWebAppUrl", server.url() + "/").apply()
        val intent = Intent(app, GamePlayActivity::class.java).putExtra("argGameUrl", "https://casino.example/play?gameName=reels")
        val game = Robolectric.buildActivity(GamePlayActivity::class.java, intent).create().get()
        val viewModel = game.viewModelLazy.value as LoginViewModel
        viewModel.saveLoginInfoUseCase.save(SessionDomain("u1", "s-old", "token-1", null))
        server.validLoginTokens.add("token-1")

        val resumedWith = java.util.Collections.synchronizedList(mutableListOf<Any?>())
        @Suppress("UNCHECKED_CAST")
        val onSuccess = { id: Any? -> resumedWith.add(id); Unit } as (AlraDorResponse) -> Unit
        runBlocking { LoginViewModel.refreshSession(viewModel, NetworkError(401, ErrorResponse("FDToken realm=\"casino\"")), onSuccess) }
        val deadline = System.currentTimeMillis() + 5_000
        while (resumedWith.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val session = viewModel.getLoginInfoUseCase()!!
        assertEquals("token-1", session.loginToken)
        assertEquals("s-" + session.id, session.sessionId)
        assertEquals(listOf<Any?>(session.id), resumedWith)
    }

    /**
     * The V2 shell's login page hands the shell its session (id, session id, login token, creation time); the
     * shell saves it with its login token, which the game's refresh on a 401 then trades at the account server.
     */
    @Test
    @Config(shadows = [NativeShellTest.StartIfNeededRecorded::class])
    fun theLoginPagesSessionKeepsItsLoginTokenForTheRefresh() = AccountServer().use { server ->
        val app = RuntimeEnvironment.getApplication()
        CasinoSettingsStore(app, CookieManager2()).preferences.preferences.edit()
            .putString("debugWebAppUrl", server.url() + "/").apply()
        val shell = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("argUrl", server.url() + "/")).setup().get()
        shell.routeUrl(server.url() + "/login")
        val login = shadowOf(shell).nextStartedActivityForResult
        val page = Robolectric.buildActivity(AWWebViewActivity::class.java, login.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bridge = shadowOf(page.pageView()).getJavascriptInterface("FD_AW_Wrapper") as AWFromJavascriptBridge
        bridge.sessionChanged("u1", "s-1", "token-1", "1700000000000")
        shadowOf(Looper.getMainLooper()).idle()

        val intent = Intent(app, GamePlayActivity::class.java).putExtra("argGameUrl", "https://casino.example/play?gameName=reels")
        val viewModel = Robolectric.buildActivity(GamePlayActivity::class.java, intent).create().get().viewModelLazy.value as LoginViewModel
        assertEquals("token-1", viewModel.getLoginInfoUseCase()!!.loginToken)
        server.validLoginTokens.add("token-1")
        // The refresh goes on with the new session's id.
        @Suppress("UNCHECKED_CAST")
        val onSuccess = { _: Any? -> Unit } as (AlraDorResponse) -> Unit
        runBlocking { LoginViewModel.refreshSession(viewModel, NetworkError(401, ErrorResponse("FDToken realm=\"casino\"")), onSuccess) }
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.getLoginInfoUseCase()!!.sessionId == "s-1" && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(server.received().any { it.path.endsWith("/sessions") && it.body.contains("\"login_token\":\"token-1\"") })
        assertEquals("token-1", viewModel.getLoginInfoUseCase()!!.loginToken)
    }
}
