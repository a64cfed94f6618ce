/*
 * Turns Android network callbacks into DeviceConnectivityEvent posts on the keyed bus, and logs
 * each change. registerNetworkCallback builds a request for internet-capable cellular, Wi-Fi or
 * Ethernet networks and hands an inner callback to the system ConnectivityManager. The first
 * connection is posted at once. Later connections are posted after a delay under a fixed key. A
 * loss clears that key and posts the disconnect immediately.
 */
package com.cylanix.android.awgeolocation.network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import compat.ContextColors
import app.eventbus2.EventBusKeyed
import com.cylanix.android.awgeolocation.config.AppConfig
import com.cylanix.android.awgeolocation.events.LogEvent

class DeviceConnectivityManager(private val bus: EventBusKeyed, private val appConfig: AppConfig) :
    ConnectivityManager.NetworkCallback(),
    IDeviceConnectivityManager {
    /**
     * Delay in milliseconds (5 seconds) before a repeat connected event is delivered.
     */
    private val debounceTime = 5000L
    /**
     * Shared key for the delayed connected post, so that a later loss can clear it with the same
     * key.
     */
    private val connectedDebouncedEventID = "DEVICE_CONNECTED_DEBOUNCE"

    @SuppressLint("MissingPermission")
    override fun registerNetworkCallback() {
        val networkRequest =
            NetworkRequest
                .Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .build()

        val networkCallback =
            object : ConnectivityManager.NetworkCallback() {
                // Per-callback state that turns false after the first onAvailable and is never
                // reset. Only that first connection skips the delay.
                var initialConnection = true

                private fun postConnectivityEvent(isConnected: Boolean) {
                    bus.post(
                        LogEvent("Connectivity Event Detected", mapOf("connected" to "$isConnected")),
                    )
                    if (isConnected) {
                        if (initialConnection) {
                            initialConnection = false
                            bus.post(
                                LogEvent("Initial connection detected, ignoring debounce"),
                            )
                            bus.post(DeviceConnectivityEvent(true))
                        } else {
                            bus.post(LogEvent("Debouncing connected event"))
                            bus.postDelayed(DeviceConnectivityEvent(true), connectedDebouncedEventID, debounceTime)
                        }
                    } else {
                        // Clears the key used by the delayed connected post before the disconnect
                        // is posted.
                        bus.removeStickyKey(connectedDebouncedEventID)
                        bus.post(LogEvent("Posting disconnected event immediately"))
                        bus.post(DeviceConnectivityEvent(false))
                    }
                }

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    postConnectivityEvent(true)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    postConnectivityEvent(false)
                }
            }

        // If the service lookup returns null, the safe call skips the request and no connectivity
        // events are ever posted.
        ContextColors.getSystemService(appConfig.context, ConnectivityManager::class.java)
            ?.requestNetwork(networkRequest, networkCallback)
    }
}
