package tech.solnovia.sdk

import rq.i0_2

/**
 * Holds one timeout and applies it to each i0_2 it is invoked with.
 */
internal class TimeoutInstaller(
    private val timeout: Long,
) : (i0_2) -> Unit {
    override fun invoke(install: i0_2) {
        // the value is validated before it is stored
        i0_2.a(timeout)
        install.a = timeout
    }
}
