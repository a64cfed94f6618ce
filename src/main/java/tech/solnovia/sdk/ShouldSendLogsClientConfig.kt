/*
 * Same client setting: non-2xx responses are handed back rather than thrown.
 */
package tech.solnovia.sdk

import io.ktor.client.HttpClientConfig

internal fun ShouldSendLogsClientConfig(): HttpClientConfig<*>.() -> Unit = {
    expectSuccess = false
}
