/*
 * Feeds CollectorResponseHandler two collector replies and checks what it reports through the
 * CommandDispatcher and the fallback. Each test first initializes the PxSdk singleton, because the
 * vid command lands there, while sid lands on the dispatcher.
 */
package app.crash2

import app.support.AppHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CollectorResponseHandlerTest {

    /**
     * Its shouldFallBack always answers true, and it counts onFailure calls so the tests can
     * assert how often the handler gave up.
     */
    private class NoFallback : CollectorFallback {
        var failures = 0
        override fun shouldFallBack(): Boolean = true
        override fun onFailure() {
            failures++
        }
    }

    @Test
    fun collectorCommandsSetVidAndSidAndReportSuccess() {
        PxSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), 0, "PXapp1")
        val statuses = mutableListOf<ReportStatus>()
        val dispatcher = CommandDispatcher { statuses.add(it) }
        val fallback = NoFallback()
        val handler = CollectorResponseHandler(System.currentTimeMillis(), fallback, AppHelper(dispatcher, 19))

        // The unknown command does not spoil the reply: the known ones still apply and the status
        // stays SUCCESS.
        handler.onSuccess(JSONObject("""{"do":["vid|v1","sid|s1","unknown|x"]}"""))

        assertEquals("v1", PxSdk.getInstance().getVid())
        assertEquals("s1", dispatcher.sid)
        assertEquals(listOf(ReportStatus.SUCCESS), statuses)
        assertEquals(0, fallback.failures)
    }

    @Test
    fun emptyReplyFallsBack() {
        PxSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), 0, "PXapp1")
        val statuses = mutableListOf<ReportStatus>()
        val fallback = NoFallback()
        val handler = CollectorResponseHandler(System.currentTimeMillis(), fallback, AppHelper(CommandDispatcher { statuses.add(it) }, 19))

        // An empty command list counts as a failed reply, giving one NORMAL_ERROR status and one
        // onFailure call.
        handler.onSuccess(JSONObject("""{"do":[]}"""))

        assertEquals(listOf(ReportStatus.NORMAL_ERROR), statuses)
        assertEquals(1, fallback.failures)
    }
}
