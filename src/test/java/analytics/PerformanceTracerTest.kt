/*
 * Checks, under Robolectric, how PerformanceTracer and the main activity drive Firebase
 * Performance traces. The Firebase Performance instance is shared, so each test records the trace
 * count first and drops the earlier traces, inspecting only those started during the test. The
 * first test starts one name twice and checks which of the two traces a stop ends. The second
 * follows the lobby trace from the activity's creation to its web view client's page-finished
 * callback.
 */
package analytics

import android.content.Intent
import app.analytics3.PerformanceTracer
import com.mohegan.casino.R
import com.valtavik.template.presentation.MainActivity
import com.google.firebase.perf.FirebasePerformance
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PerformanceTracerTest {

    @Test
    fun restartedTraceIsTheOneStopped() {
        val performance = FirebasePerformance.getInstance()
        // Counting first lets the checks ignore traces left by app start or by other tests.
        val before = performance.traces.size
        val tracer = PerformanceTracer()

        tracer.startTrace("wrapper_game_launch")
        // The second start makes a new trace, so traces[0] is the first one, left open, and
        // traces[1] is the one the stop below ends.
        tracer.startTrace("wrapper_game_launch")
        tracer.stopTrace("wrapper_game_launch")
        // No lobby trace was started here, and the assertions only look at the two game-launch
        // traces.
        tracer.stopTrace("wrapper_loading_lobby")

        val traces = performance.traces.drop(before)
        assertFalse(traces[0].isStopped)
        assertTrue(traces[1].isStopped)
    }

    // The V2 web shell traces the lobby load from the page's first load to its page-finished event.
    @Test
    fun lobbyLoadIsTracedUntilTheShellsPageFinishes() {
        val app = RuntimeEnvironment.getApplication()
        val performance = FirebasePerformance.getInstance()
        val before = performance.traces.size
        // The page is the configured web app URL with "lobby" appended, passed in the activity's
        // argUrl extra.
        val page = app.getString(R.string.web_app_url) + "lobby"
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("argUrl", page))
            .create().get()
        // single fails if creating the activity started no lobby trace or more than one.
        val lobby = performance.traces.drop(before).single { it.name == "wrapper_loading_lobby" }
        assertFalse(lobby.isStopped)

        val webView = activity.casinoWebView!!
        // Invokes the installed client's callback directly, as a finished page load would.
        shadowOf(webView).webViewClient.onPageFinished(webView, page)

        assertTrue(lobby.isStopped)
    }
}
