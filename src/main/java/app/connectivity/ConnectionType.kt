package app.connectivity

/** The transport of the active network, as the collector is told it. */
enum class ConnectionType {
    WIFI,
    CELLULAR
}
