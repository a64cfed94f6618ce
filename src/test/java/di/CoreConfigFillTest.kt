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
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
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

@RunWith(RobolectricTestRunner::class)
class CoreConfigFillTest {

    @Test
    fun appConfigProviderFillsTheOneRegisteredCoreConfig() {
        val app = RuntimeEnvironment.getApplication()
        AppConfigProvider.instance.setContext(app)

        val registered = IocProvider.coreIoC().resolve<CoreConfig>()!!
        assertSame(ConfigRepository.lazyInstance.value, registered)
        assertSame(app, registered.appContext)

        val config = AppConfig2(Casino("NJ", Brand.CylaNix), "client-token", ProdEnvironment(Country2.US), "1.8.0")
        // The app published its own config at start, on the repository's IO scope, and that emit may still land
        // after this one: a collector subscribed before the publish sees every value that follows.
        val seen = runBlocking {
            val received = async(start = CoroutineStart.UNDISPATCHED) { registered.configFlow.first { it == config } }
            AppConfigProvider.instance.initialise(config)
            withTimeout(5_000) { received.await() }
        }
        assertEquals(config, seen)

        assertThrows(IllegalStateException::class.java) {
            ConfigRepository(IocProvider.coreIoC(), CoroutineScope(Dispatchers.IO))
        }
    }
}
