/*
 * Checks a raw client key by splitting it and passing both parts to the client config service.
 */
package tech.solnovia.sdk

suspend fun CommonSdk.isClientKeyValid1(
    clientKey: String
): Boolean {
    val (compositeKeyClientKey, clientKey) = EnvironmentType.splitRawKey(clientKey)

    return clientConfigService.isClientKeyValid(
        clientKey = compositeKeyClientKey,
        routingServiceUrl = clientKey.routingServiceURL,
        environmentType = clientKey
    )
}
