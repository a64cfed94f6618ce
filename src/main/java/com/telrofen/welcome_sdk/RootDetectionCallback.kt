package com.telrofen.welcome_sdk

/**
 * Told the outcome of the device's root check: the check's result and the value that means "not rooted"
 * (DeviceUtils reads the device as rooted when they differ).
 */
interface RootDetectionCallback {
    fun onRootDetectionResultReceived(result: Int, flag: Int)
}
