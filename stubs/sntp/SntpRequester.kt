// Stand-in for the NTP clock library's SNTP client (Kronos' SntpClient with its DNS resolver and datagram
// factory; the Android library is an AAR, not on Maven's class path): one SNTP exchange (RFC 4330) over UDP
// with the host that the setting [SntpRequester.HOST_SETTING] names (host[:port]), whose answer's offset
// is saved in the sync service's cache; without the setting nothing is asked and the attempt fails.
package sntp

import app.device.DeviceClock
import app.sync.SntpClient
import app.sync.SyncResponseSaver
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import ntp.NtpResponse

/** Resolves host names and makes the UDP sockets of the SNTP request. */
class SocketHelper {
    fun resolve(host: String): InetAddress = InetAddress.getByName(host)

    fun createSocket(): DatagramSocket = DatagramSocket()
}

class SntpRequester(
    val deviceClock: DeviceClock,
    val dnsResolver: SocketHelper,
    val datagramFactory: SocketHelper
) : SntpClient {

    /** The sync service's cache, where an answer goes. */
    var responseSaver: SyncResponseSaver? = null

    override fun doTimeSync() {
        val setting = System.getProperty(HOST_SETTING) ?: throw IOException("No NTP host set ($HOST_SETTING)")
        val address = dnsResolver.resolve(setting.substringBeforeLast(':'))
        val port = setting.substringAfterLast(':', "123").toInt()
        datagramFactory.createSocket().use { socket ->
            socket.soTimeout = TIMEOUT_MS
            val request = ByteArray(PACKET_SIZE)
            // Leap indicator 0, version 3, mode 3 (client).
            request[0] = 0x1B
            val requestTime = deviceClock.getStartTime()
            val requestTicks = deviceClock.getEndTime()
            writeTimestamp(request, TRANSMIT, requestTime)
            socket.send(DatagramPacket(request, PACKET_SIZE, address, port))
            val response = DatagramPacket(ByteArray(PACKET_SIZE), PACKET_SIZE)
            socket.receive(response)
            val responseTicks = deviceClock.getEndTime()
            val responseTime = requestTime + (responseTicks - requestTicks)
            val data = response.data
            val mode = data[0].toInt() and 7
            val stratum = data[1].toInt() and 0xff
            if (mode != 4 && mode != 5) throw IOException("Untrusted mode $mode")
            if (stratum == 0 || stratum > 15) throw IOException("Untrusted stratum $stratum")
            if (readTimestamp(data, ORIGINATE) != readTimestamp(request, TRANSMIT)) throw IOException("Answer to another request")
            val receiveTime = readTimestamp(data, RECEIVE)
            val transmitTime = readTimestamp(data, TRANSMIT)
            val offset = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2
            responseSaver?.saveResponse(NtpResponse(responseTime, responseTicks, offset))
        }
    }

    companion object {
        /** The NTP host (host[:port]) asked; runs and tests point it at a loopback one. */
        const val HOST_SETTING = "ntp.host"

        private const val PACKET_SIZE = 48
        private const val ORIGINATE = 24
        private const val RECEIVE = 32
        private const val TRANSMIT = 40
        private const val TIMEOUT_MS = 5_000
        /** Seconds from 1900 (NTP's epoch) to 1970. */
        private const val EPOCH_OFFSET = 2_208_988_800L

        fun writeTimestamp(buffer: ByteArray, at: Int, timeMs: Long) {
            val seconds = timeMs / 1000L + EPOCH_OFFSET
            val fraction = (timeMs % 1000L) * 0x100000000L / 1000L
            for (i in 0 until 4) buffer[at + i] = (seconds shr (24 - 8 * i)).toByte()
            for (i in 0 until 4) buffer[at + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
        }

        fun readTimestamp(buffer: ByteArray, at: Int): Long {
            var seconds = 0L
            var fraction = 0L
            for (i in 0 until 4) seconds = (seconds shl 8) or (buffer[at + i].toLong() and 0xff)
            for (i in 0 until 4) fraction = (fraction shl 8) or (buffer[at + 4 + i].toLong() and 0xff)
            return (seconds - EPOCH_OFFSET) * 1000L + fraction * 1000L / 0x100000000L
        }
    }
}
