package forwarders

import app.identity.ixsafen.ValueProvider
import callbacks.Awaitable

/**
 * Merged result lambdas of the ID-scan plugin. Kind 18: completes the plugin call's callback with
 * the result's JSON.
 */
class ForwardResultLambda(
    private val kind: Int,
    private val owner: Any?,
    private val captured: Any?
) : (ValueProvider) -> Unit {
    override fun invoke(result: ValueProvider) {
        when (kind) {
            18 -> (captured as Awaitable?)?.complete(result.value)
        }
    }
}
