package yo

/** The collector API's host name (placeholder; app.protocol.CollectorHost decides where requests go). */
object Constants {
    const val apiHostname = "collector.evreren.net"
}
