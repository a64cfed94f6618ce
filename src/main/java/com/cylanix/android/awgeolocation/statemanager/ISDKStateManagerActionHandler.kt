package com.cylanix.android.awgeolocation.statemanager

/**
 * Provided to access the SDKStateManager to observe when an action should be performed
 */
interface ISDKStateManagerActionHandler {

    /**
     * Executed by the state manager when an action should be performed
     */
    fun handleSDKStateManagerAction(action: SDKStateManagerAction)

    /**
     * Receives a named log entry with its properties from the state manager
     */
    fun handleSDKStateManagerLog(name: String, properties: Map<String, String>)
}
