/*
 * Runs ProfilingManager against a local FingerprintServer whose URL is placed in the system
 * property named by SolneDor.SERVER_SETTING. The listener pushes each reported completion into a
 * blocking queue. An empty session id is started, then the test waits up to ten seconds for a
 * failed result and checks the org id the server received. The property is cleared in finally, so
 * later tests never reach the closed server.
 */
package analytics

import com.lexisnexisrisk.threatmetrix.SolneDor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import loopback.FingerprintServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profiling.ProfilingListener
import profiling.ProfilingManager

@RunWith(RobolectricTestRunner::class)
class ProfilingManagerTest {

    // The fingerprint server refuses a request without a session id: the run is reported failed.
    @Test
    fun aSessionTheFingerprintServerRefusesIsReportedFailed() {
        // A blocking queue because completion may arrive on another thread; poll returns null if
        // nothing arrives within the timeout.
        val results = LinkedBlockingQueue<Pair<String, Boolean>>()
        FingerprintServer("org-id-placeholder").use { fingerprint ->
            System.setProperty(SolneDor.SERVER_SETTING, fingerprint.url())
            try {
                val manager = ProfilingManager(RuntimeEnvironment.getApplication())
                manager.listener = object : ProfilingListener {
                    override fun solneDorComplete(sessionId: String, success: Boolean) {
                        results.add(sessionId to success)
                    }
                }

                manager.startProfiling("")

                assertEquals("" to false, results.poll(10, TimeUnit.SECONDS))
                // single also asserts that exactly one request reached the server.
                assertEquals("org-id-placeholder", fingerprint.received().single()["org_id"])
            } finally {
                System.clearProperty(SolneDor.SERVER_SETTING)
            }
        }
    }
}
