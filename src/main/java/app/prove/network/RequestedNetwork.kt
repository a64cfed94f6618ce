package app.prove.network

import android.net.ConnectivityManager
import android.net.Network

/** A network obtained through requestNetwork; [release] gives the request back. */
class RequestedNetwork(
    val network: Network,
    private val connectivityManager: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback,
) {
    fun release() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
