package analytics

import app.casino.GameAnalytics
import app.datadog.DatadogSite
import app.di.providers.ModuleProvider
import app.di.providers.ServiceProviderFactory
import app.logs.Logger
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

    @Test
    fun loggerOfTheMonitoringStartSendsToTheIntake() {
        System.setProperty(DatadogSite.INTAKE_URL_SETTING, intake.url())
        val application = RuntimeEnvironment.getApplication()
        val applicationProvider = object : ku.a_2<Any> {
            @Suppress("UNCHECKED_CAST")
            override fun <R> get(): R = application as R
        }

        val logger = ServiceProviderFactory(ModuleProvider(), applicationProvider, 6).provide() as Logger
        GameAnalytics(logger).logGameLaunched("slots", true)
        (yd.b_2.a(null) as ie.h_2).upload()

        assertNotNull((yd.b_2.a(null) as ie.h_2).getFeature("rum"))
        assertTrue(intake.received().any { it.path == "/api/v2/logs" && it.body.contains("gameLaunched:slots") })
    }
}
