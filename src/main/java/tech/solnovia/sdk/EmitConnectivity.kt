/*
 * Emits the given connection state into the SDK's connectivity status flow.
 */
package tech.solnovia.sdk

internal suspend fun emitConnectivity(
    sdk: CommonSdk,
    isConnected: Boolean,
) {
    sdk.connectivityStatusFlow.emit(isConnected)
}
