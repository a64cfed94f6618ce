/*
 * Runs one of four user id actions chosen by kind. Kinds 0, 1 and 2 pass sessionId and newUserId
 * to a SessionManager send call. Any other kind finds the session and reads the stored user id for
 * its app id from SummaryStorage. It then brings that stored id in line with newUserId.
 */
package app.evreren

import app.http.cache.ChallengeController
import app.http.cache.SessionManager
import app.storage.StorageKey
import app.storage.SummaryStorage
import app.session7.UserSwitcher

class UserIdUpdater(
    private val kind: Int,
    private val sessionId: String,
    private val newUserId: String?,
) {

    public final suspend fun run() {
        when (kind) {
            // The elvis return skips the send, so a null id sends nothing for kinds 0 to 2.
            0 -> SessionManager.sendEvent(sessionId, newUserId ?: return)
            1 -> SessionManager.sendTelemetry(sessionId, newUserId ?: return)
            2 -> SessionManager.sendSessionEvent(sessionId, newUserId ?: return)
            else -> {
            val entry = SessionManager.findSessionById(sessionId)
            if (entry == null) return
            val newId = newUserId?.takeIf { it.isNotEmpty() }
            // The found entry is cast to ChallengeController, and any other type throws
            // ClassCastException.
            val info = (entry as ChallengeController).config
            val storedId = SummaryStorage.read(StorageKey.USER_ID, info.appId)
            // Keeps the stored user id in step with the new one, remembering the previous id.
            if (newId != null) {
                if (storedId != null) {
                    // When the ids are equal, nothing is written and no switch happens.
                    if (newId != storedId) {
                        SummaryStorage.write(storedId, StorageKey.OLD_USER_ID, info.appId)
                        SummaryStorage.write(newId, StorageKey.USER_ID, info.appId)
                        UserSwitcher.switchUser(info, newId, storedId, null)
                    }
                } else {
                    SummaryStorage.write(newId, StorageKey.USER_ID, info.appId)
                    UserSwitcher.switchUser(info, newId, null, null)
                }
            } else if (storedId != null) {
                // With no new id, the stored id moves to OLD_USER_ID, USER_ID is set to null, and
                // switchUser is not called.
                SummaryStorage.write(storedId, StorageKey.OLD_USER_ID, info.appId)
                SummaryStorage.write(null, StorageKey.USER_ID, info.appId)
            }
        }
        }
    }
}
