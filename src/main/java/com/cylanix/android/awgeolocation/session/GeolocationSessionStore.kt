package com.cylanix.android.awgeolocation.session

import com.cylanix.android.awgeolocation.events.SessionAvailable
import com.cylanix.android.awgeolocation.store.SessionNotSetException
import app.eventbus2.EventBusBase

/**
 * Simple Session Store implementation which stores the session in memory
 * and emits a 'SessionAvailable' event when a session is set
 */
class GeolocationSessionStore(val bus: EventBusBase) : IGeolocationSessionStore {
    private var session: GeolocationSession? = null

    override fun getSession(): GeolocationSession {
        return session ?: throw SessionNotSetException()
    }

    override fun setSession(session: GeolocationSession) {
        // Compares user ids, so a new session for the same user does not count as changed;
        // the first set never does. It must run before the overwrite.
        val userHasChanged = this.session != null && this.session?.userId != session.userId
        this.session = session
        bus.post(
            SessionAvailable(session.sessionId, session.userId, userHasChanged)
        )
    }

    override fun clearSession() {
        this.session = null
    }

    override fun hasSession(): Boolean {
        return session?.let { true } ?: false
    }

    override fun hasValidSession(): Boolean {
        // hasSession is checked first so getSession cannot throw.
        return hasSession() && getSession().isValid()
    }
}
