package session

import jk.Session2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A product's session updates as the account flows observe them: each distinct session (null once
 * it is cleared). [kind] is the merged lambda's case; 3 is this one.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SessionUpdates(sessions: Flow<Session2?>, kind: Int): Flow<Session2?> =
    sessions.distinctUntilChanged()
