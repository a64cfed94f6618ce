package shell

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.session3.LoginViewModel
import com.valtavik.template.alrador.AlraDorNotificationService
import com.valtavik.template.alrador.data.model.AlraDorResponse
import com.valtavik.template.presentation.GamePlayActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The reality check from the game screen: the game binds the reality-check service; a reality-check result
 * its view model receives (15-minute interval, 600 s played) starts the service with it, and 300 s later the
 * service reminds the game, which shows its reality-check dialog.
 */
@RunWith(RobolectricTestRunner::class)
class RealityCheckFromGameTest {

    @Test
    fun aRealityCheckResultStartsTheServiceWhichRemindsTheGameAtTheInterval() {
        val app = RuntimeEnvironment.getApplication()
        // The service as Android runs it (its repository from the app graph), reached by the game's binding.
        val service = Robolectric.buildService(AlraDorNotificationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AlraDorNotificationService::class.java), service.onBind(null)
        )
        val intent = Intent(app, GamePlayActivity::class.java).putExtra("argGameUrl", "https://casino.example/play?gameName=reels")
        val game = Robolectric.buildActivity(GamePlayActivity::class.java, intent).create().start().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        assertTrue(game in service.listeners)

        (game.viewModelLazy.value as LoginViewModel).sessionResult.value = AlraDorResponse(12.5, 15.0, "", 10, 600)
        // The game's binding is recorded too: take the start that carries the result.
        val start = generateSequence { shadowOf(game).nextStartedService }.first { it.hasExtra("reality_check_interval") }
        assertEquals(AlraDorNotificationService::class.java.name, start.component?.className)
        service.onStartCommand(start, 0, 1)

        looper.idleFor(Duration.ofSeconds(299))
        assertNull(game.alraDorDialog)
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(game.alraDorDialog!!.isAdded)
        assertTrue(service.alraDorRepo.preferences.getLong("last_reality_check_time", 0L) > 0L)
    }
}
