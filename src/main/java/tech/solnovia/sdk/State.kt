package tech.solnovia.sdk

import tech.solnovia.AtomicReference

/**
 * The SDK's state: connecting, connected or failed, asleep or logged in, and checking, allowed or
 * denied. Every change goes to the listener; connected/error changes also to the connection
 * status callback. Connection attempts leave a checking, allowed or denied state as it is.
 */
internal class State(private val listener: StateListener) {
    private val sdkStateRef = AtomicReference(SdkState.SLEEP_CONNECTING)

    var connectionStatusCallback: ((Boolean) -> Unit)? = null

    val sdkState: SdkState get() = sdkStateRef.value

    fun isLoggedIn() = sdkState.isLoggedIn()

    fun update(newState: SdkState) {
        sdkStateRef.value = newState
        listener.onSdkStateUpdate(newState)
        newState.connectionStatus()?.let { connectionStatusCallback?.invoke(it == ConnectionStatus.CONNECTED) }
    }

    fun tryConnecting() {
        if (!sdkState.isActive()) update(if (isLoggedIn()) SdkState.LOGGED_CONNECTING else SdkState.SLEEP_CONNECTING)
    }

    fun finishConnecting() {
        if (!sdkState.isActive()) update(if (isLoggedIn()) SdkState.LOGGED_CONNECTED else SdkState.SLEEP_CONNECTED)
    }

    fun failConnecting() {
        if (!sdkState.isActive()) update(if (isLoggedIn()) SdkState.LOGGED_ERROR else SdkState.SLEEP_ERROR)
    }
}
