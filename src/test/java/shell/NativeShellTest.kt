package shell

import android.os.Looper
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.lobby.LobbyFragment
import com.valtavik.template.presentation.MainActivityV33
import loopback.LobbyCmsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The V3 native shell: it opens on the lobby home page, logged out. */
@RunWith(RobolectricTestRunner::class)
class NativeShellTest {

    @Test
    fun opensOnTheLobbyHomeLoggedOut() {
        LobbyCmsServer().use { backend ->
            // The landing screen sets the region before it opens V3; the lobby and backend are the loopback stand-in.
            val settings = CasinoSettingsStore(RuntimeEnvironment.getApplication(), CookieManager2()).preferences
            settings.setState("nj")
            settings.preferences.edit().putString("debugWebAppUrl", backend.url()).putString("debugFDBaseUrl", backend.url()).apply()
            val activity = Robolectric.buildActivity(MainActivityV33::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val home = activity.supportFragmentManager.findFragmentByTag("homepage")
            assertTrue(home is LobbyFragment)
            assertTrue(home!!.isAdded)
            assertEquals("logged_out", debug.logging.CoroutineScopes.loginStatus)
        }
    }
}
