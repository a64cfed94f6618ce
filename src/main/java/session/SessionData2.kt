/*
 * Holds one product's session together with its refresh and expiry timer jobs and its two
 * lifetimes.
 */
package session

import kotlinx.coroutines.Job
import jk.Session2 as Session

/** The name SessionExpiryManager builds it under. */
typealias SessionData2 = SessionData

data class SessionData(
    var session: Session?,
    var refreshTimer: Job?,
    var expiryTimer: Job?,
    var sessionLife: Long?,
    var authTokenLife: Long?,
)
