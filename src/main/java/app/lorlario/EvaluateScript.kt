package app.lorlario

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [script] in the LorlaRio's web view, launched on its scope; the script's result (JSON text)
 * completes [result] when one is given.
 */
class EvaluateScript(
    private val lorlaRio: LorlaRio,
    private val script: String,
    private val result: CompletableDeferred<String>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lorlaRio.webview.evaluateJavascript(script) { value -> result?.complete(value ?: "null") }
    }
}
