package app.prove.network

/** Which transport a carrier-authentication request asks for. */
enum class NetworkRequestType {
    CELLULAR,
    WIFI,
    WIRED,
}
