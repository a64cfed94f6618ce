package app.session

import app.auth.SignOutAction
import user.hint.toProductKey
import domain.AppDomain2
import kotlinx.coroutines.CompletableDeferred

/**
 * Completes [callback] with the identity id of the local session for the given domain, or null.
 */
suspend fun SessionManager.sessionIdCoroutine(appDomain: AppDomain2, callback: CompletableDeferred<String?>) {
    // Completes with null when the store returns no session or the session has no identity.
    val identityId = localSessionStore
        .request(SignOutAction.INSTANCE, appDomain.toProductKey())
        .await()
        .session
        ?.identity
        ?.id
    callback.complete(identityId)
}
