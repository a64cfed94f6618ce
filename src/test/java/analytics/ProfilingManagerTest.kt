package analytics

import com.lexisnexisrisk.threatmetrix.SolneDor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profiling.ProfilingListener
import profiling.ProfilingManager

@RunWith(RobolectricTestRunner::class)
class ProfilingManagerTest {

    @Test
    fun withoutLocationPermissionTheSessionIsProfiledAndReported() {
        val results = mutableListOf<Pair<String, Boolean>>()
        val manager = ProfilingManager(RuntimeEnvironment.getApplication())
        manager.listener = object : ProfilingListener {
            override fun solneDorComplete(sessionId: String, success: Boolean) {
                results.add(sessionId to success)
            }
        }
        SolneDor.getInstance().profiled.clear()

        manager.startProfiling("session-1")

        assertEquals("org-id-placeholder", SolneDor.getInstance().config.orgId)
        assertEquals(listOf("session-1"), SolneDor.getInstance().profiled.map { it.sessionID })
        assertNull(SolneDor.getInstance().profiled[0].location)
        assertEquals(listOf("session-1" to true), results)
    }
}
