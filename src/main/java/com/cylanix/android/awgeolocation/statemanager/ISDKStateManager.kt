package com.cylanix.android.awgeolocation.statemanager

import com.cylanix.android.awgeolocation.logging.IAttributeProvider

/**
 * SDKStateManager interface is for internal use only.  For management of Geolocation SDK functionality from clients, use [IGeolocationController] instead
 */
interface ISDKStateManager : IAttributeProvider {
    /**
     * Calling this function internally will cause the state manager to decide what it should do next.
     * @param event the event sent to the state manager to determine the correct state transitioning and actions
     */
    fun sendEvent(event: SDKStateManagerEvent)

    /**
     * @return the current state of the state manager
     */
    fun getCurrentState(): SDKStateManagerState

    /**
     * Call this during initialization of a new action handler
     * @param actionHandler the new action handler that will receive actions from the state manager
     */
    fun register(actionHandler: ISDKStateManagerActionHandler)
}
