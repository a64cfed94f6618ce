/*
 * Checks that AppConfigProvider publishes into the CoreConfig registered in the core IoC
 * container. That is the same object ConfigRepository's lazy instance holds, and it carries the
 * application context once setContext has run. It also checks that a second ConfigRepository
 * cannot be built on that container.
 */
package di

import app.config.AppConfigProvider
import app.identity.Country2
import appset.ConfigRepository
import domain.AppConfig2
import domain.Brand
import domain.Casino
import domain.CoreConfig
import domain.ProdEnvironment
import ioc.IocProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["di.coreconfigfilltest"])
class CoreConfigFillTest {

    @Test
    fun appConfigProviderFillsTheOneRegisteredCoreConfig() {
        val app = RuntimeEnvironment.getApplication()
        AppConfigProvider.instance.setContext(app)

        // resolve returns a nullable value; !! makes the test fail at once if no CoreConfig is
        // registered.
        val registered = IocProvider.coreIoC().resolve<CoreConfig>()!!
        assertSame(ConfigRepository.lazyInstance.value, registered)
        assertSame(app, registered.appContext)

        // The config is built from a casino with region NJ and brand CylaNix, a client token, a US
        // production environment and a version string.
        val config = AppConfig2(Casino("NJ", Brand.CylaNix), "client-token", ProdEnvironment(Country2.US), "1.8.0")
        // The one publish before this test's is the app's own at start, on the repository's IO scope (a sandbox of
        // its own); it is awaited first, so that it cannot land after this one.
        runBlocking {
            // first() returns the earliest value the flow emits; each wait fails with a timeout
            // exception after 5 s.
            withTimeout(5_000) { registered.configFlow.first() }
            AppConfigProvider.instance.initialise(config)
            // The wait ends only once a value equal to config has been emitted.
            withTimeout(5_000) { registered.configFlow.first { it == config } }
        }
        assertEquals(config, registered.getCurrentConfig())

        // Building another repository on the same container must throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) {
            ConfigRepository(IocProvider.coreIoC(), CoroutineScope(Dispatchers.IO))
        }
    }
}
