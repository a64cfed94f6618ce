/*
 * Holds one client-minus-server clock offset, set from a ping's server time and the client time
 * taken before the ping. It maps client timestamps onto the server clock using that offset less a
 * fixed three-second margin.
 */
package tech.solnovia.sdk

import app.logging2.LoggingBase
import tech.solnovia.AtomicReference

internal class ServerTimeEstimator {

    companion object : LoggingBase()

    private val timeDiffInMillis: AtomicReference<Long> = AtomicReference(0L)

    fun convertToServerTime(clientTime: Long): Long {
        return clientTime - timeDiffInMillis.value - 3000 // subtract 3 sec
    }

    fun estimateDifference(serverTime: Long?, beforePing: Long, afterPing: Long) {
        if (serverTime != null) {
            // If the client clock is 5000 ms ahead, the difference is 5000, so client time 20000
            // converts to 20000 - 5000 - 3000 = 12000.
            val difference = (beforePing - serverTime)
            timeDiffInMillis.value = difference
            logger.log("Time difference ${difference / 1000} sec, server: ${serverTime}, client: $beforePing $afterPing")
        } else {
            logger.log("Time difference reset")
        }
    }
}
