package app.session7

import app.device.FingerprintParams
import g3.SourceFactory
import app.storage.StorageKey
import app.storage.SummaryStorage
import java.util.Timer
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import lq.DensityUtils
import app.http.cache.SdkConfig
import app.http.cache.SessionManager
import app.http.cache.SessionTrigger as SessionState
import app.net.PxRequestClient

internal object UserSwitcher {

    val dispatcher = Dispatchers.Default

    private val sessionStore = PxRequestClient()
    /** Ids queued until the next collector event is sent. */
     val pendingUserIds: MutableList<String> = mutableListOf()
    /** Guards [pendingUserIds]. */
    val mutex = Mutex()
    /** One delayed timer per app id. */
    val timers: MutableMap<String, Timer?> = HashMap()

    /**
     * Sends a collector event for [userId] with the queued [priority] ids.
     * Failures are ignored; a non-null [oldUserId] is cleared from storage afterwards.
     */
    suspend fun switchUser(
        config: SdkConfig,
        userId: String,
        oldUserId: String?,
        priority: ArrayList<String>?
    ) {
        // Without an application nothing is sent and a stored old user id is kept.
        val context = SessionManager.application ?: return
        val sourceFactory = SourceFactory(context)
        val source = sourceFactory.getSource(
            SessionState.IDLE,
            config
        )
        val model = source.deviceInfo?.deviceModel

        val current = System.currentTimeMillis()
        // Two calls in the same millisecond get distinct timestamps, for example 1000 and 1001, so
        // their UUIDs differ.
        val timestamp = if (current == DensityUtils.lastTimestamp) current + 1 else current
        DensityUtils.lastTimestamp = timestamp

        // The timestamp fills the high 64 bits and 1 the low ones.
        val userUuid = UUID(timestamp, 1L).toString()
        val client = FingerprintParams(userUuid, model, null)

        try {
            sessionStore.sendCollectorEvent(
                config,
                SessionManager.sessionId,
                client,
                source,
                null,
                null,
                config.storage?.vid,
                config.storage?.token,
                userId,
                oldUserId,
                priority,
            ).let {
                SessionManager.sendPayload(config.appId, it)
            }
        } catch (e: Exception) {
            // a failed event is dropped
        } finally {
            // This runs after a success or a caught failure alike.
            if (oldUserId != null) SummaryStorage.write(null, StorageKey.OLD_USER_ID, config.appId)
        }
    }
}
