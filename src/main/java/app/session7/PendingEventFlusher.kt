/*
 * Moves every id queued in UserSwitcher.pendingUserIds into a local list under its mutex. When any
 * were queued, it sends them in one collector event for the stored user id. With no
 * ChallengeController session or no stored user id, it returns and leaves the queue untouched.
 */
package app.session7

import app.storage.StorageKey
import app.storage.SummaryStorage
import app.http.cache.ChallengeController
import app.http.cache.SessionManager

internal suspend fun flushPendingEvents(appId: String) {
    val session = SessionManager.findSessionById(appId) as ChallengeController? ?: return
    val userId = SummaryStorage.read(StorageKey.USER_ID, appId) ?: return
    val priority = ArrayList<String>()
    // The ids are copied out and the lock is released before switchUser suspends for network work.
    UserSwitcher.mutex.lock()
    try {
        for (element in UserSwitcher.pendingUserIds) {
            priority.add(element = element)
        }
        UserSwitcher.pendingUserIds.clear()
    } finally {
        UserSwitcher.mutex.unlock()
    }
    if (priority.any()) {
        UserSwitcher.switchUser(
            config = session.config,
            userId = userId,
            oldUserId = null,
            priority = priority
        )
    }
}
