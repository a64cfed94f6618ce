package com.cylanix.android.awgeolocation.statemanager

/**
 * Thrown when a state manager cannot process an event from the current state
 */
data class IllegalSDKStateManagerEventException(
    val fromState: SDKStateManagerState,
    val event: SDKStateManagerEvent
): Exception()
