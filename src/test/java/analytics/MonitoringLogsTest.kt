/*
 * Checks that a game launch logged through a LogsBuilder logger reaches the loopback intake on its
 * logs path, through a core registered as the default.
 */
package analytics

import app.casino.GameAnalytics
import app.datadog.DatadogSite
import app.logs.LogsBuilder
import app.permission.PermissionState2
import loopback.IntakeServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MonitoringLogsTest {

    private val intake = IntakeServer()

    @After
    fun tearDown() {
        System.clearProperty(DatadogSite.INTAKE_URL_SETTING)
        // Empties the core registry under the same lock that yd.b_2.a(name) takes, so later tests
        // do not find this core.
        synchronized(yd.b_2.a) { yd.b_2.a.b.clear() }
        intake.close()
    }

    @Test
    fun gameLaunchLogReachesTheIntake() {
        System.setProperty(DatadogSite.INTAKE_URL_SETTING, intake.url())
        val core = ie.h_2(RuntimeEnvironment.getApplication(), "test", yd.b_2.DEFAULT_NAME)
        core.x().j.g(PermissionState2.GRANTED)
        // yd.b_2.a(null) looks up DEFAULT_NAME, so lookups of the default core return this one.
        synchronized(yd.b_2.a) { yd.b_2.a.b[yd.b_2.DEFAULT_NAME] = core }
        core.g(lf.e_2(core, null, jf.c_2()))

        GameAnalytics(LogsBuilder().build()).logGameLaunched("slots", true)
        // Uploads now, so the intake has the batch before the assertion.
        core.upload()

        assertTrue(intake.received().any { it.path == "/api/v2/logs" && it.body.contains("gameLaunched:slots") })
    }
}
