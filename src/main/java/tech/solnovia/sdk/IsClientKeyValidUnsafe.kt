/*
 * Splits the raw key into its base key and environment type, then asks the client config service
 * about that environment's routing URL. Nothing is caught here.
 */
package tech.solnovia.sdk

internal suspend fun isClientKeyValidUnsafe(clientKey: String, sdk: CommonSdk): Boolean {
    val (principle, environmentType) = EnvironmentType.splitRawKey(clientKey)

    return sdk.clientConfigService.isClientKeyValid(principle, environmentType.routingServiceURL, environmentType);
}
