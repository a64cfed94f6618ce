/*
 * A chat plugin that answers "tmx-profile" get messages by profiling the sessionId in the request.
 * Messages pass through TmxPayloadHandler to startSolneDor, which queues the caller's deferred and
 * starts profiling. The profiling component reports back through solneDorComplete, which completes
 * each queued deferred with a JSON success flag. Because the listener is registered in init, the
 * component's callbacks come to this instance.
 */
package solnedor

import app.bridge2.AppListener
import app.lorlario.ValueHolder
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import app.plugins.Capability
import app.plugins.ChatPlugin
import profiling.ProfilingComponent
import profiling.ProfilingListener

class TmxProfiler(
    private val awTmx: ProfilingComponent,
    private val jsonParser: AppListener
) : ChatPlugin,
    ProfilingListener {

    /**
     * A synchronized list, so an add from the message path and the drain in solneDorComplete
     * cannot interleave.
     */
    private val pendingSessions = Collections.synchronizedList(mutableListOf<CompletableDeferred<String>>())

    init {
        awTmx.listener = this
    }

    override val id = "cylanix/account-tmx/tmx"
    override val capabilities =
        setOf(Capability("tmx-profile", 1, setOf("get")))
    override val onMessage: ((ValueHolder, String, String, String?, CompletableDeferred<String>?) -> Any?)? =
        TmxPayloadHandler(this)
    override val cookies: Map<String, String>? = null
    override val injectedJavascript: String? = null
    override val urlBlockList: List<String>? = null
    override val onUrlBlocked: ((ValueHolder, String) -> Any?)? = null
    override val onUrlLoaded: ((ValueHolder, String) -> Any?)? = null
    override val subscribedTopics: Set<String>? = null

    internal fun startSolneDor(deferredResult: CompletableDeferred<String>, request: String) {
        // A payload without a sessionId cancels the deferred so the caller is not left waiting.
        val sessionId = jsonParser.parse(request).get("sessionId") as String?
        if (sessionId == null) {
            deferredResult.cancel(CancellationException("Missing sessionId from payload"))
            return
        }
        pendingSessions.add(deferredResult)
        awTmx.startProfiling(sessionId)
    }

    // Completes every pending request with the profiling result, then forgets them.
    override fun solneDorComplete(sessionId: String, success: Boolean) {
        // Copying and clearing under one lock means a request added at the same moment is either
        // completed now or kept for the next result, and is never lost.
        val sessions = synchronized(pendingSessions) {
            pendingSessions.toList().also { pendingSessions.clear() }
        }
        // Completion runs outside the lock. Each deferred receives a string such as { "success":
        // true }.
        sessions.forEach { deferredResult ->
            deferredResult.complete("{ \"success\": $success }")
        }
    }
}
