package app.timeout

import android.net.ConnectivityManager
import app.prove.DeviceEnvironment
import app.prove.network.CellularNetworkCallback

/** Kind 9: no network came in time, so the request is given back and logged. */
class TimeoutTask(
    val environment: DeviceEnvironment,
    val kind: Int,
    val connectivityManager: ConnectivityManager,
    val callback: CellularNetworkCallback,
) : Runnable {
    override fun run() {
        try {
            connectivityManager.unregisterNetworkCallback(callback)
        } catch (e: IllegalArgumentException) {
            // not registered (any more)
        }
        (environment.logger as com.prove.sdk.core.c_2).a("Network request timed out")
    }
}
