package app.css

import network.ConnectivityChangeListener

/**
 * Connectivity listener of the kind 0 hub (the shared connectivity receiver): hands each change to every
 * listener registered in the hub's set, iterating a copy taken under the hub's lock.
 */
internal class ConnectivityListener(private val hub: CssParserHub) : ConnectivityChangeListener {
    override fun onConnectivityChanged(isConnected: Boolean) {
        val listeners = synchronized(hub) {
            ArrayList(hub.secondary as MutableSet<*>)
        }
        for (listener in listeners) {
            (listener as ConnectivityChangeListener).onConnectivityChanged(isConnected)
        }
    }
}
