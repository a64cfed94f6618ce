/*
 * Rejects a pending call whose payload lacks data by cancelling it through the handler; promote
 * passes 0 and set passes 1, both giving one message.
 */
package biometrics

import kotlinx.coroutines.CompletableDeferred

class MissingDataRejector(
    private val captureScope: BiometricsMethodHandler,
    private val scopeId: Int
) : (CompletableDeferred<String>) -> Unit {

    override fun invoke(pendingCallback: CompletableDeferred<String>) {
        when (scopeId) {
            0 -> captureScope.rejectWithMessage(pendingCallback, "Payload does not include data")
            else -> captureScope.rejectWithMessage(pendingCallback, "Payload does not include data")
        }
    }
}
