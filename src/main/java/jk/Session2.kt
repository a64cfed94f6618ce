package jk

import java.util.Date

/**
 * An account session: its id, the access token, the refresh (login) token and the server time it
 * was issued at ([referenceDate], the response's Date header; token lifetimes are measured from it
 * when it is known).
 */
data class Session2(
    val sessionId: String,
    val access_token: AuthToken,
    val refresh_token: AuthToken,
    val referenceDate: Date?,
) {
    val id: String
        get() = sessionId

    /** The token a new session is asked for with. */
    val credentials: AuthToken
        get() = refresh_token

    /** The access token, sent as X-Auth-Token (the session's remote delete names it). */
    val authToken: AuthToken
        get() = access_token

    /** Whom the session is for: its access token's subject; null when the token names none. */
    val identity: SessionIdentity?
        get() = access_token.subject()?.let { SessionIdentity(it) }
}

/** The account a session is for, by its id (the token's `sub` claim). */
data class SessionIdentity(val id: String)
