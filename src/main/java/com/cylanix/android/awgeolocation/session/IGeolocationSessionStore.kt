package com.cylanix.android.awgeolocation.session

import com.cylanix.android.awgeolocation.store.SessionNotSetException

/**
 * The session store interface for managing the Geolocation session
 * (the publisher of the session).
 */
interface IGeolocationSessionStore {

    /**
     * @return GeolocationSession
     * @throws SessionNotSetException
     */
    @Throws(SessionNotSetException::class)
    fun getSession(): GeolocationSession

    /**
     * Sets the Geolocation Session
     * @param session the Geolocation session
     */
    fun setSession(session: GeolocationSession)

    /**
     * Clears the Geolocation Session
     */
    fun clearSession()

    /**
     * @return true if session is set, otherwise false
     */
    fun hasSession(): Boolean

    /**
     * @return true if session is set valid, otherwise false
     */
    fun hasValidSession(): Boolean
}
