package app.account

import java.util.Date

/**
 * The signed-in user's session as an account page gets it: the session token (sent as X-Auth-Token),
 * the user's session id and when the session was issued.
 */
data class CurrentUser(
    val sessionToken: String?,
    val userToken: String?,
    val date: Date?
)
