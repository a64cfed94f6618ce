package analytics

import app.datadog.DatadogSite
import com.valtavik.template.CasinoApp
import loopback.IntakeServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MonitoringStartTest {

    private val intake = IntakeServer()

    @After
    fun tearDown() {
        System.clearProperty(DatadogSite.INTAKE_URL_SETTING)
        synchronized(yd.b_2.a) { yd.b_2.a.b.clear() }
        intake.close()
    }

    // The monitoring core and its logger are made at the app's start (AppModule.injectCasinoApp,
    // kind 6); the game's analytics log through it to the intake.
    @Test
    fun loggerOfTheMonitoringStartSendsToTheIntake() {
        System.setProperty(DatadogSite.INTAKE_URL_SETTING, intake.url())
        val app = RuntimeEnvironment.getApplication() as CasinoApp

        app.datadogLogger.logGameLaunched("slots", true)
        (yd.b_2.a(null) as ie.h_2).upload()

        assertNotNull((yd.b_2.a(null) as ie.h_2).getFeature("rum"))
        assertTrue(intake.received().any { it.path == "/api/v2/logs" && it.body.contains("gameLaunched:slots") })
    }
}
