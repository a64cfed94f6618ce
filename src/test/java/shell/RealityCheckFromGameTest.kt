package shell

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.session3.LoginViewModel
import com.valtavik.template.alrador.AlraDorNotificationService
import com.valtavik.template.login.data.model.UserData
import com.valtavik.template.login.data.model.UserSessionData
import com.valtavik.template.presentation.GamePlayActivity
import java.time.Duration
import loopback.AccountServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sessiondata.SessionDataSource

/**
 * The reality check from the game screen: the game binds the reality-check service and, once it listens,
 * asks the loopback backend for the signed-in player's reality check (15-minute interval, 600 s played,
 * 12.5 wagered); the answer starts the service with it, and 300 s later the service reminds the game,
 * which shows its reality-check dialog with the backend's amount and minutes played.
 */
@RunWith(RobolectricTestRunner::class)
class RealityCheckFromGameTest {

    @Test
    fun theBackendsRealityCheckStartsTheServiceWhichRemindsTheGameAtTheInterval() = AccountServer().use { server ->
        val app = RuntimeEnvironment.getApplication()
        CasinoSettingsStore(app, CookieManager2()).preferences.preferences.edit()
            .putString("debugWebAppUrl", server.url() + "/").apply()
        server.realityChecks["u7"] = "{\"amount_wagered\":12.5,\"reality_check_interval\":15.0," +
            "\"session_start_time\":\"\",\"session_time_minutes\":10,\"session_time_seconds\":600}"
        // The service as Android runs it (its repository from the app graph), reached by the game's binding.
        val service = Robolectric.buildService(AlraDorNotificationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AlraDorNotificationService::class.java), service.onBind(null)
        )
        val intent = Intent(app, GamePlayActivity::class.java).putExtra("argGameUrl", "https://casino.example/play?gameName=reels")
        val game = Robolectric.buildActivity(GamePlayActivity::class.java, intent).create().start().get()
        // The signed-in player, as the shells keep it in the graph's session data source.
        ((game.viewModelLazy.value as LoginViewModel).getLoginInfoUseCase.dataSource as SessionDataSource).session =
            UserSessionData(UserData("u7", "player"), null)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        assertTrue(game in service.listeners)

        // The backend's answer arrives on an IO thread and is posted to the main thread.
        val deadline = System.currentTimeMillis() + 5_000
        var start: Intent? = null
        while (start == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            looper.idle()
            start = generateSequence { shadowOf(game).nextStartedService }.firstOrNull { it.hasExtra("reality_check_interval") }
        }
        assertEquals("/users/u7/reality_check", server.received().last { it.path.endsWith("reality_check") }.path)
        assertEquals(AlraDorNotificationService::class.java.name, start!!.component?.className)
        service.onStartCommand(start, 0, 1)

        looper.idleFor(Duration.ofSeconds(299))
        assertNull(game.alraDorDialog)
        looper.idleFor(Duration.ofSeconds(1))
        val dialog = game.alraDorDialog!!
        assertTrue(dialog.isAdded)
        assertEquals(12.5, dialog.wageredAmount, 0.0)
        // The backend's 600 s played (the service counts on from the wall clock, which the looper does not move).
        assertEquals(10, dialog.minutes)
        assertTrue(service.alraDorRepo.preferences.getLong("last_reality_check_time", 0L) > 0L)
    }
}
