package com.cylanix.android.awgeolocation.network

/**
 * Watches the device's connectivity and posts DeviceConnectivityEvents on the bus.
 */
interface IDeviceConnectivityManager {
    fun registerNetworkCallback()
}
