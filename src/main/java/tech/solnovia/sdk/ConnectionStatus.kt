/*
 * Connection statuses derived from SDK state; fromState maps allowed, denied and connected states
 * to CONNECTED, error states to ERROR, and others to null.
 */
package tech.solnovia.sdk

enum class ConnectionStatus {
    CONNECTED,
    ERROR,
    FORBIDDEN;

    companion object {
        fun fromState(state: SdkState) = when (state) {
            SdkState.ALLOWED, SdkState.DENIED -> CONNECTED
            SdkState.LOGGED_CONNECTED, SdkState.SLEEP_CONNECTED -> CONNECTED
            SdkState.LOGGED_ERROR, SdkState.SLEEP_ERROR -> ERROR
            else -> null
        }
    }
}
