package g3

import android.content.Context
import app.http.cache.SdkConfig
import app.http.cache.SessionTrigger
import app.source.SourceProvider
import app.source.UsageInfo
import app.support.AppHelper

/**
 * Builds what a collector event reports besides its own fields: the device, and the usage of the
 * app id's session (what started this event, how long the session has run, how many sessions it
 * started in this process).
 */
class SourceFactory(private val context: Context) {

    fun getSource(state: SessionTrigger, config: SdkConfig): SourceProvider {
        val appId = config.appId
        val now = System.currentTimeMillis()
        val usage = synchronized(startedAt) {
            if (state == SessionTrigger.NEW_SESSION || !startedAt.containsKey(appId)) {
                startedAt[appId] = now
                launches[appId] = (launches[appId] ?: 0) + 1
            }
            UsageInfo(state, now - startedAt[appId]!!, launches[appId]!!)
        }
        return SourceProvider(AppHelper(18, 0).getDeviceInfo(context), null, usage)
    }

    private companion object {
        /** When each app id's session started. */
        val startedAt = HashMap<String?, Long>()

        /** Sessions started per app id. */
        val launches = HashMap<String?, Int>()
    }
}
