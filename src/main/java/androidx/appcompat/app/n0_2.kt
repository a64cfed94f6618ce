package androidx.appcompat.app

import app.servertime.ServerTimeCallback
import casino.network.TimeService
import java.util.TimeZone

/**
 * A merged Runnable of the app (R8 host under a library package): [kind] picks what it runs with
 * [first] and [second]. 29: the game screen's server-time request, run on its own thread
 * (GamePlayActivity.fetchServerTime): [first] is the TimeService, [second] the ServerTimeCallback
 * that gets the response's datetime. A failed call or a body without a datetime changes nothing.
 */
class n0_2(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            29 -> {
                val service = first as TimeService
                val callback = second as ServerTimeCallback
                val body = try {
                    service.fetchCurrentTime(TimeZone.getDefault().id).execute().body()
                } catch (e: Exception) {
                    null
                }
                val datetime = body?.get("datetime")
                if (datetime != null && !datetime.isJsonNull) {
                    callback.setServerTime(datetime.asString)
                }
            }
        }
    }
}
