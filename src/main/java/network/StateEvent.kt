package network

/**
 * The network state the web shells observe (BaseWebViewActivity.onStateUpdate): the default-network
 * callback posts [Connected] or [Disconnected] into the shell's status LiveData.
 */
sealed class StateEvent

object Connected : StateEvent()

object Disconnected : StateEvent()
