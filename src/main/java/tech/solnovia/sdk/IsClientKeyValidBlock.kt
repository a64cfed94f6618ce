/*
 * A blocking function object that runs the suspending client key check on the calling thread and
 * returns its result.
 */
package tech.solnovia.sdk

import kotlinx.coroutines.runBlocking

internal class IsClientKeyValidBlock(
    private val clientKey: String,
    private val sdk: CommonSdk,
) : () -> Boolean {
    override fun invoke() = runBlocking {
        isClientKeyValidUnsafe(clientKey, sdk)
    }
}
