package flows

import com.cylanix.android.awwebview.types.SessionData
import jk.Session2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A product's session updates as the account web view's session data: the access token as its
 * X-Auth-Token (id), the session id, no login token, and the time the session was issued; a
 * cleared session gives null. [kind] is the merged lambda's case; 7 is this mapping.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun OperatorFlow(sessions: Flow<Session2?>, kind: Int): Flow<SessionData?> =
    sessions.map { session ->
        session?.let { SessionData(it.authToken.value, it.sessionId, null, it.referenceDate) }
    }
