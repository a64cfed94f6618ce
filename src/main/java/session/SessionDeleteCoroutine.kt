/*
 * Deletes the locally stored session for an id by persisting null, with info log lines before and
 * after; a null session logs its id as null.
 */
package session

import jk.Session2

internal suspend fun delete(
    session: Session2?,
    store: LocalSessionStore,
    sessionId: String
) {
    store.logEventUseCase.log(
        level = "info",
        message = "Deleting session ${session?.id} locally for $sessionId"
    )
    LocalSessionStore.persistSession(null, store, sessionId)
    store.logEventUseCase.log(
        level = "info",
        message = "Deleted session ${session?.id} locally for $sessionId"
    )
}
