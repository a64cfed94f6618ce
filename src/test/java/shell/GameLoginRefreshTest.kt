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
import com.valtavik.template.presentation.GamePlayActivity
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
}
