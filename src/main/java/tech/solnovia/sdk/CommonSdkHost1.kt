/*
 * Resolves the API host for a client key with no jurisdiction area.
 */
package tech.solnovia.sdk

import kotlin.time.Duration.Companion.minutes

suspend fun CommonSdk.host1(
    clientKey: String
): String {
    // Any failure, from key splitting through config loading or selection, yields the string "no
    // host".
    return try {
        val (compositeKeyClientKey, clientKey) = EnvironmentType.splitRawKey(clientKey)

        // Uses a shorter one-minute validation timeout.
        return clientConfigService.getClientConfig(
            clientKey = compositeKeyClientKey,
            routingServiceUrl = clientKey.routingServiceURL,
            environmentType = clientKey,
        ).selectApiForJA(null, validationTimeout = 1.minutes)
    } catch (ex: Throwable) {
        "no host"
    }
}
