/*
 * Dependencies the SDK draws on: clock, delay, environment, API client, optional config service.
 */
package tech.solnovia.sdk

import kotlin.time.Duration

interface CommonSdkServices {
    val clientConfigService: ClientConfigService?
    val currentTimeMillis: () -> Long
    val delayWrapper: suspend (delay: Duration) -> Unit
    val environment: Environment
    val xpointApi: XpointApi
}
