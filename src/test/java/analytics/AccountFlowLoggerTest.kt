package analytics

import di.ServiceContainer
import events.Event2
import events.LogEventSink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountFlowLoggerTest {

    @Test
    fun accountFlowEventReachesTheRegisteredSink() {
        val published = mutableListOf<Event2>()
        val coreIoC = ServiceContainer()
        coreIoC.register(LogEventSink::class.java, object : LogEventSink {
            override fun publish(event: Event2) {
                published.add(event)
            }
        })

        AccountFlowLogger(coreIoC).trackEvent("{\"step\":\"login\"}")

        assertEquals(listOf(Event2("AccountFlow", "{\"step\":\"login\"}", "AccountLibrary")), published)
    }
}
