/*
 * Function object that runs its wrapped block again on every call.
 */
package tech.solnovia.sdk

internal class CommonSdkCachedBlock<T>(private val block: () -> T) : () -> T {
    override fun invoke(): T = block()
}
