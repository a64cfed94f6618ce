/*
 * Suspends until the native result arrives, then resolves the page's promise for callbackId with
 * that result quoted as a JSON string. A failed or cancelled deferred makes await throw, so no
 * resolve script runs.
 */
package app.bridge

import app.lorlario.LorlaRio
import app.lorlario.EvaluateScript
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import org.json.JSONObject

class ResolvePromiseAction(private val pending: CompletableDeferred<String>, private val bridge: BridgeContext, private val callbackId: String) {
    // Waits for the native result and hands it to the JavaScript promise
    suspend fun run() {
        val str = pending.await()
        val lorlaRio = bridge.webView as LorlaRio
        lorlaRio.coroutineScope.launch(block = EvaluateScript(lorlaRio, "lorlaRio.private.resolvePromise('" + callbackId + "', true, " + JSONObject.quote(str) + ")"))
    }
}
