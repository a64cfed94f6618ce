package tech.solnovia.sdk

import io.ktor.client.plugins.HttpTimeout

/**
 * Holds one timeout and applies it to each timeout configuration it is invoked with.
 */
internal class TimeoutInstaller(
    private val timeout: Long,
) : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(install: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        // the setter validates the value before it is stored
        install.requestTimeoutMillis = timeout
    }
}
