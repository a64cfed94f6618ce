// Stand-in for Glide's post-API-24 framework connectivity monitor (Glide is served only as an AAR): a default
// network callback that tracks whether a network is available and tells the listener when that changes.
package network

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import util.LazyValue

interface ConnectivityChangeListener {
    fun onConnectivityChanged(isConnected: Boolean)
}

class NetworkCallbackMonitor(
    val connectivityManagerSupplier: LazyValue,
    val listener: ConnectivityChangeListener
) {
    @Volatile
    var isConnected = false

    private val mainHandler = Handler(Looper.getMainLooper())

    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            post(true)
        }

        override fun onLost(network: Network) {
            post(false)
        }
    }

    private fun post(newState: Boolean) {
        mainHandler.post {
            val wasConnected = isConnected
            isConnected = newState
            if (wasConnected != newState) {
                listener.onConnectivityChanged(newState)
            }
        }
    }
}
