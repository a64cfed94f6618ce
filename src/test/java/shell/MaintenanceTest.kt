/*
 * Serves a region status from a local CMS server and checks the maintenance screen from both
 * sides. retry points the app's debug base URL at the server, presses retry, and waits for both
 * the page-config request and a non-null region status before returning. The first two tests then
 * check that "active" starts V33 and that any other status keeps the screen open. The last test
 * opens the lobby home with a maintenance region and waits for home to finish and start the
 * maintenance screen.
 */
package shell

import android.os.Looper
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import com.valtavik.template.presentation.MainActivityV33
import com.valtavik.template.presentation.MaintenanceActivity
import lobby.LobbyStandIn.openHome
import lobby.LobbyStandIn.waitUntil
import loopback.LobbyCmsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The maintenance screen: a lobby in maintenance opens it from V3; a retry asks the backend for the region's
 * status; only "active" reopens the app.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {

    private fun retry(status: String): MaintenanceActivity {
        LobbyCmsServer().use { backend ->
            backend.route("/page-config", """{"status":"$status"}""")
            val app = RuntimeEnvironment.getApplication()
            CasinoSettingsStore(app, CookieManager2()).preferences.preferences.edit()
                .putString("debugFDBaseUrl", backend.url()).apply()
            val activity = Robolectric.buildActivity(MaintenanceActivity::class.java).setup().get()
            activity.binding.retryButton.performClick()
            val deadline = System.currentTimeMillis() + 5000
            // Both conditions are needed, since the request can reach the server before its answer
            // is parsed into the state. After 5000 ms the loop gives up, and the assertions report
            // whatever state was reached.
            while (backend.received().none { it.path.endsWith("/page-config") } || activity.stateHolder.value.regionStatus.value == null) {
                if (System.currentTimeMillis() > deadline) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // One more idle runs work posted after the status was set, such as starting the next
            // activity.
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }
    }

    @Test
    fun anActiveRegionReopensTheApp() {
        val activity = retry("active")
        assertEquals(MainActivityV33::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun anyOtherStatusKeepsTheMaintenanceScreen() {
        val activity = retry("maintenance")
        assertEquals("maintenance", activity.stateHolder.value.regionStatus.value)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aLobbyInMaintenanceOpensTheMaintenanceScreen() {
        LobbyCmsServer().use { backend ->
            // the CMS's answer for a region in maintenance: its status, no page
            backend.route("/cms/v1/lobby", """{"regionInfo":{"currentRegion":{"status":"maintenance"}}}""")
            val activity = openHome(backend).first
            waitUntil("V3 gives way to the maintenance screen") { activity.isFinishing }
            assertEquals(MaintenanceActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }
}
