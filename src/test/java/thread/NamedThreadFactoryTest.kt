package thread

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import threading.PlatformThreadFactory

@RunWith(RobolectricTestRunner::class)
class NamedThreadFactoryTest {

    // Pool threads are numbered per factory from 0; a throwable escaping the work goes to the default
    // pool strategy (logged), so the thread ends without an uncaught exception.
    @Test
    fun namesThreadsInOrderAndKeepsEscapingThrowablesInThePool() {
        val factory = NamedThreadFactory(PlatformThreadFactory(), "source", false)
        var ran = false

        val first = factory.newThread { ran = true }
        val second = factory.newThread { throw IllegalStateException("boom") }
        var uncaught: Throwable? = null
        second.setUncaughtExceptionHandler { _, e -> uncaught = e }
        first.start()
        second.start()
        first.join()
        second.join()

        assertEquals("glide-source-thread-0", first.name)
        assertEquals("glide-source-thread-1", second.name)
        assertTrue(ran)
        assertNull(uncaught)
    }
}
