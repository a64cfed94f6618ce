package analytics

import android.content.Intent
import app.datadog.DatadogSite
import com.valtavik.template.CasinoApp
import com.valtavik.template.presentation.LandingActivity
import loopback.IntakeServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A sandbox of its own (its own instrumented-package list): each test's app start makes the monitoring core, so
 * that its RUM feature tracks this test's screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["analytics.monitoringstarttest"])
class MonitoringStartTest {

    private val intake = IntakeServer()

    @After
    fun tearDown() {
        System.clearProperty(DatadogSite.INTAKE_URL_SETTING)
        synchronized(yd.b_2.a) { yd.b_2.a.b.clear() }
        intake.close()
    }

    private fun awaitIntake(path: String, text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (intake.received().none { it.path == path && it.body.contains(text) }) {
            check(System.currentTimeMillis() < deadline) { "the intake got no $text on $path" }
            Thread.sleep(50)
        }
    }

    // The monitoring core and its logger are made at the app's start (AppModule.injectCasinoApp,
    // kind 6); the game's analytics log through it, and the core's uploads, on the configured
    // frequency, send the batch to the intake.
    @Test
    fun loggerOfTheMonitoringStartSendsToTheIntake() {
        System.setProperty(DatadogSite.INTAKE_URL_SETTING, intake.url())
        val app = RuntimeEnvironment.getApplication() as CasinoApp

        app.datadogLogger.logGameLaunched("slots", true)

        assertNotNull((yd.b_2.a(null) as ie.h_2).getFeature("rum"))
        awaitIntake("/api/v2/logs", "gameLaunched:slots")
    }

    // The RUM feature of the app's start tracks its activities: the launcher the user opens is a
    // view event in the RUM batch that reaches the intake as JSON.
    @Test
    fun openedScreenIsAViewEventAtTheIntake() {
        System.setProperty(DatadogSite.INTAKE_URL_SETTING, intake.url())

        Robolectric.buildActivity(LandingActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()

        awaitIntake("/api/v2/rum", LandingActivity::class.java.name)
        // Each line of the RUM batch is a JSON event (one that is not throws here).
        val views = intake.received().filter { it.path == "/api/v2/rum" }.flatMap { it.body.lines() }
            .filter { it.isNotEmpty() }.map { JSONObject(it).getJSONObject("view").getString("name") }
        assertTrue(LandingActivity::class.java.name in views)
    }
}
