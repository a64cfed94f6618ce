/*
 * Creates, reuses and removes sessions, indexing each one three ways: by full key, by key with a
 * null session id, and by the session id string. createOrGet checks the indexes before building a
 * session and registers the new one in all three, while deleteSession stops it and removes all
 * three entries. When a session stops and no started, active session remains, the
 * no-active-sessions listener runs.
 */
package tech.solnovia.sdk

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import tech.solnovia.CasMap
import tech.solnovia.uuid

internal class SessionManager(
    private val platform: String,
    private val appVersionFull: String,
    private val osVersion: String,
    private val serialNumberProvider: () -> String,
    private val currentTimeMillis: () -> Long,
    private val clientConfigService: ClientConfigService? = null,
    private val noActiveSessionsListener: () -> Unit,
    private val clientSideDenyListener: ((Session, CheckResult, String) -> Unit)? = null,
) {
    private val sessionsByKey = CasMap<SessionKey, Session>()
    /**
     * Keyed with a null session id, so a lookup without an id finds a session with the same
     * client, user, brand, environment and area.
     */
    private val sessionsByKeyWithoutSessionId = CasMap<SessionKey, Session>()
    private val sessionsById = CasMap<String, Session>()

    fun activeSessions(): Collection<Session> {
        // Only sessions that are both active and started count, and the onSessionStopped callback
        // uses this to decide when none remain.
        return sessionsById.snapshot().values.filter { it.isActive() && (it.hasStarted() == true) }
    }

    fun createOrGet(
        sessionKey: SessionKey,
        continuesWithDelay: Duration? = null,
    ): Session {
        var key = sessionKey
        if (key.sessionId == null) {
            val existing = sessionsByKeyWithoutSessionId.snapshot()[key]
            if (existing != null) {
                return existing
            }
            // A random id is assigned, but the session is also stored under the id-less key so
            // later id-less calls reuse it.
            key = key.copy(sessionId = uuid())
        } else {
            val existing = sessionsByKey.snapshot()[key]
            if (existing != null) {
                return existing
            }
            // An explicit id with no index entry still falls back to a session that matches on the
            // other fields, so the returned session's id may differ from the one asked for.
            val existingWithoutSessionId = sessionsByKeyWithoutSessionId.snapshot()[key.copy(sessionId = null)]
            if (existingWithoutSessionId != null) {
                return existingWithoutSessionId
            }
        }
        val sessionId = checkNotNull(key.sessionId)
        return Session(
            key = key,
            platform = platform,
            osVersion = osVersion,
            mobileVersion = appVersionFull,
            serialNumber = serialNumberProvider(),
            currentTimeMillis = currentTimeMillis,
            clientConfigService = clientConfigService,
            continuesWithDelay = continuesWithDelay,
            onSessionStopped = {
                if (activeSessions().isEmpty()) {
                    noActiveSessionsListener()
                }
            },
            clientSideDenyListener = clientSideDenyListener
        ).also {
            sessionsByKey[key] = it
            sessionsByKeyWithoutSessionId[key.copy(sessionId = null)] = it
            sessionsById[sessionId] = it
        }
    }

    fun createOrGetForStarting(sessionKey: SessionKey, startNeeded: Boolean): Pair<Session, Boolean> {
        val session: Session = createOrGet(sessionKey)
        // This branch is taken when no start is needed or the session has already started; an
        // unstarted session that needs starting is returned as is, with false.
        if (!startNeeded || session.hasStarted()) {
            // Active session
            if (session.isActive()) {
                return Pair(session, true)
            }
            // The old session is removed from the indexes first, so the createOrGet below builds a
            // new session instead of returning this one.
            deleteSession(session)
            val timeToRemove = session.nextIntervalCheckTime()
            var continuesWithDelay: Duration? = null
            if (timeToRemove != null) {
                val timeDiff = (timeToRemove - currentTimeMillis()).milliseconds
                // With the next check at 100000 and now at 40000, the gap is 60 s, which is over
                // 30 s, so the old key and its id are kept with a 60 s delay. A 20 s gap uses the
                // caller's key and no delay.
                if (timeDiff > 30.seconds) {
                    continuesWithDelay = timeDiff
                }
            }
            val newSession = createOrGet(
                if (continuesWithDelay != null) session.key else sessionKey,
                continuesWithDelay
            )
            newSession.copyFields(session)
            // The flag is true only when an existing active session was reused.
            return Pair(newSession, false)
        }
        return Pair(session, false)
    }

    fun deleteSession(sessionState: Session) {
        checkNotNull(sessionState.key.sessionId)
        sessionState.stop()
        sessionsByKey.remove(sessionState.key)
        sessionsByKeyWithoutSessionId.remove(sessionState.key.copy(sessionId = null))
        sessionsById.remove(sessionState.key.sessionId)
    }

    fun getBy(sessionId: String) = sessionsById.snapshot()[sessionId]
}
