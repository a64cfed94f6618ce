package app.dallario

import app.bridge2.AppListener
import app.event.Event2
import app.identity.Country2
import app.network.HeaderInterceptor
import appset.ConfigRepository
import di.ServiceContainer
import domain.AppConfig2
import domain.Brand
import domain.Casino
import domain.QaEnvironment
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EvreRenSetupTest {

    // The first request through the bot-protection header interceptor starts the one-time setup for the
    // published config; EvreRen does not start (the test JVM's collector setting names a closed loopback
    // port), so after two tries the setup reports "failed-to-initialise" and the request's header source
    // is the no-op instance.
    @Test
    fun startRefusedTwiceFallsBackToTheNoOpInstance() = runBlocking {
        val ioc = ServiceContainer()
        val configs = ConfigRepository(ioc, CoroutineScope(Dispatchers.Unconfined))
        configs.appContext = RuntimeEnvironment.getApplication()
        configs.publishConfig(AppConfig2(Casino("nj", Brand.CylaNix), "token", QaEnvironment(Country2.US), null))

        val bus = EventBus()
        val scope = CoroutineScope(Dispatchers.Default)
        val wrapper = EvreRenPolicyManager { }
        val handler = EvreRenRequestHandler(ioc, wrapper, EvreRenChallengeDelegate(wrapper), AppListener, bus, scope)
        val noOp = DefaultStreamRepository()
        val controller = EvreRenController(ioc, scope, handler, noOp, AppListener, bus)

        val events = Collections.synchronizedList(mutableListOf<Event2>())
        scope.launch(Dispatchers.Unconfined) { bus.events.collect { events.add(it as Event2) } }

        val source = withTimeout(10_000) { CacheAwaitContinuation(HeaderInterceptor(controller)).invoke() }

        assertSame(noOp, source)
        val tries = events.filter { (it.payload["msg"] as String?)?.startsWith("Trying to initialise") == true }
        assertEquals(2, tries.size)
        assertTrue(events.any { it.name == "failed-to-initialise" })
        scope.cancel()
    }
}
