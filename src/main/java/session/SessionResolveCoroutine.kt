/*
 * Resolves a session for a login hint, first trying a valid locally stored session and otherwise
 * asking the remote store. The action ref holds the hint actually sent, and it may be rewritten: a
 * dismiss becomes a token login and a sign-in becomes a reset. Remote replies update local storage
 * before the outcome goes to the callback. If the request throws, the error is only logged and no
 * outcome is reported.
 */
package session

import app.auth.DismissAction
import app.auth.LoginHint
import app.auth.LoginTokenHint
import app.auth.RefreshAction
import app.auth.ResetAction
import app.auth.SignInAction
import app.auth.SignOutAction
import sessionmodel.ClientErrorResult
import sessionmodel.SessionFound
import sessionmodel.SessionNotFound
import sessionmodel.SessionOutcome
import kotlin.jvm.internal.Ref
import validation.isValid
import session2.EncryptedSessionStore

@Suppress("TooGenericExceptionCaught")
internal suspend fun resolve(
    config: LoginHint,
    token: String,
    callback: SessionCallback,
    store: LocalSessionStore,
    action: Ref.ObjectRef<Any>
) {
    // Stays SessionNotFound unless a stored session that passes isValid is confirmed below.
    var outcome: SessionOutcome = SessionNotFound
    // Hints other than sign-in, refresh and token login may reuse a valid local session
    if (config != SignInAction.INSTANCE && config != RefreshAction.INSTANCE && config !is LoginTokenHint) {
        val localSession = (store.persistentSessionDataSource as EncryptedSessionStore).loadSession(token)
        if (localSession != null && localSession.isValid()) {
            callback.onResult(SessionFound(localSession))
            return
        }
        // A dismiss with no stored session ends here; with a stored session that failed
        // validation, its credential token is retried as a token login.
        if (config == DismissAction.INSTANCE) {
            if (localSession == null) {
                callback.onResult(SessionNotFound)
                return
            }
            action.element = LoginTokenHint(localSession.credentials.token)
        }
    }
    // A sign-out gets here only when no valid local session was found, and it answers without a
    // remote request.
    if (config is SignOutAction) {
        callback.onResult(SessionNotFound)
        return
    }
    val disposition = action.element as LoginHint
    // Sign-in and refresh send a null session to the expiry coordinator before the request.
    if (disposition == SignInAction.INSTANCE || disposition == RefreshAction.INSTANCE) {
        store.expiryCoordinator.onSessionUpdated(null, token)
    }
    if (action.element == SignInAction.INSTANCE) {
        action.element = ResetAction.INSTANCE
    }
    try {
        // Suspends until the remote reply arrives; a failure goes to the catch below.
        val response = store.remoteSessionStore.request(action.element as LoginHint, token).await()
        when (response) {
            is ClientErrorResult -> {
                val session = (store.persistentSessionDataSource as EncryptedSessionStore).loadSession(token)
                if (session == null || !session.isValid()) {
                    store.expiryCoordinator.onSessionUpdated(null, token)
                } else {
                    outcome = SessionFound(session)
                }
            }

            is SessionNotFound -> LocalSessionStore.persistSession(null, store, token)
            is SessionFound -> {
                // The session is stored and then read back, so the outcome reflects only what
                // loads from storage and passes isValid.
                LocalSessionStore.persistSession(response.session, store, token)
                val session =
                    (store.persistentSessionDataSource as EncryptedSessionStore).loadSession(token)
                if (session != null && session.isValid()) {
                    outcome = SessionFound(session)
                }
            }
        }
        callback.onResult(outcome)
    } catch (error: Throwable) {
        // The callback is not invoked on this path.
        store.logEventUseCase.log("error", "Error: $error")
    }
}
