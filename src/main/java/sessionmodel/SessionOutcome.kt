package sessionmodel

import jk.Session2

/**
 * What a session request ends with: the session found, none, or a client-side error (no network).
 * [session] is the session found, null for the other two.
 */
sealed class SessionOutcome {
    open val session: Session2?
        get() = null
}

data class SessionFound(override val session: Session2) : SessionOutcome()

object SessionNotFound : SessionOutcome()

object ClientErrorResult : SessionOutcome()
