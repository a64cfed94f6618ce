package session2

import jk.Session2

/**
 * The persistent store of account sessions, one per product key (EncryptedSessionStore keeps them
 * in encrypted preferences).
 */
interface SessionStore {

    fun loadSession(productKey: String): Session2?

    fun store(productKey: String, session: Session2)

    fun clearSessionData(productKey: String)
}
