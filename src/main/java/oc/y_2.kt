package oc

import android.app.ApplicationExitInfo

/**
 * A merged runnable of the monitoring start; kind 9 writes the fatal ANR of the last process exit
 * through the RUM feature's writer.
 */
class y_2(private val kind: Int, private val first: Any, private val second: Any) : Runnable {

    override fun run() {
        when (kind) {
            9 -> {
                val exitInfo = second as ApplicationExitInfo
                (first as zf.k_2).d.write(
                    mapOf(
                        "type" to "error",
                        "source" to "anr",
                        "is_crash" to true,
                        "date" to exitInfo.timestamp,
                        "message" to (exitInfo.description ?: "Application Not Responding")
                    )
                )
            }
        }
    }
}
