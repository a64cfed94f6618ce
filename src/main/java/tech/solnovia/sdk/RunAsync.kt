/*
 * A private extension that invokes the block directly in the receiver scope, without launching a
 * new coroutine.
 */
package tech.solnovia.sdk

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.runAsync(block: suspend CoroutineScope.() -> Unit) {
    block()
}
