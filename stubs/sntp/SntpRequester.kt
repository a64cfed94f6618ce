// Stand-in for the NTP clock library's SNTP client (Kronos' SntpClient with its DNS resolver and datagram
// factory; the Android library is an AAR, not on Maven's class path), plain: no network time is asked for,
// so nothing is cached and the synced clock keeps reporting the device clock.
package sntp

import app.device.DeviceClock
import app.sync.SntpClient

/** Resolves host names and makes the UDP sockets of the SNTP request. */
class SocketHelper

class SntpRequester(
    val deviceClock: DeviceClock,
    val dnsResolver: SocketHelper,
    val datagramFactory: SocketHelper
) : SntpClient {

    override fun doTimeSync() {
    }
}
