package validation

import java.util.Date
import jk.Session2

/**
 * A session is valid while its access token has not expired; an expired one may still be traded
 * for a new session with its refresh (login) token.
 */
fun Session2.isValid(): Boolean = access_token.expiresAt().after(Date())
