/*
 * Completes a pending call with a SaveStatus value; delete, promote and set pass codes 0, 1 and 2,
 * and every code completes the same way.
 */
package biometrics

import app.biometric.SaveStatus
import kotlinx.coroutines.CompletableDeferred

class PromiseResolver(
    private val bridgeContext: SaveStatus,
    private val registrationPayload: Int
) : (CompletableDeferred<String>) -> Unit {

    override fun invoke(pendingCallback: CompletableDeferred<String>) {
        when (registrationPayload) {
            0 -> pendingCallback.complete(bridgeContext.getValue())
            1 -> pendingCallback.complete(bridgeContext.getValue())
            else -> pendingCallback.complete(bridgeContext.getValue())
        }
    }
}
