/*
 * Carries one connected or disconnected flag that is posted on the bus.
 */
package com.cylanix.android.awgeolocation.network

data class DeviceConnectivityEvent(val isConnected: Boolean)
