package app.prove.network

import android.net.ConnectivityManager
import android.net.Network
import java.util.concurrent.CountDownLatch

/** Waits for the requested network: [network] is set and [latch] released once it is available. */
class CellularNetworkCallback(val connectivityManager: ConnectivityManager) : ConnectivityManager.NetworkCallback() {
    val latch = CountDownLatch(1)

    @Volatile
    var network: RequestedNetwork? = null

    /** Run when no network came in time. */
    lateinit var onTimeout: Runnable

    override fun onAvailable(network: Network) {
        this.network = RequestedNetwork(network, connectivityManager, this)
        latch.countDown()
    }
}
