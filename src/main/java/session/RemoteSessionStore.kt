/*
 * Fetches sessions from remote requesters, picking the requester by the kind of login hint. A
 * synchronized map holds at most one requester for each product key. A new first request cancels
 * the previous requester before launching, and awaitSession removes the entry once the outcome
 * reaches the shared callback. Updates are ignored here, while closes are logged and handed to the
 * delete listener.
 */
package session

import app.auth.DismissAction
import app.auth.LoginHint
import app.auth.LoginTokenHint
import app.auth.RefreshAction
import app.auth.ResetAction
import app.auth.SignInAction
import app.auth.SignOutAction
import app.session5.SessionLogger2 as SessionLogger
import app.session5.SessionPresenterDependencies
import app.session5.SessionServices
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import jk.Session2 as Session
import sessionmodel.SessionNotFound
import sessionmodel.SessionOutcome
import net.eltalix.RequestCache

internal class RemoteSessionStore(
    private val coroutineScope: CoroutineScope,
    private val refreshSessionUseCaseFactory: SessionServices,
    private val getSessionWithUIUseCaseFactory: SessionPresenterDependencies,
    private val deleteSessionUseCase: SessionListener,
    private val sessionRequestCache: RequestCache,
    private val logEventUseCase: SessionLogger,
) : SessionService {

    // Active jobs mapped synchronously for cancellation
    private val cancellableUseCaseMap = Collections.synchronizedMap(mutableMapOf<String, SessionRequester?>())

    override fun onSessionUpdated(session: Session?, productKey: String) {
        // No-op for the remote store
    }

    override fun onSessionClosed(session: Session?, productKey: String) {
        logEventUseCase.log("info", "Deleting session ${session?.sessionId} remotely for $productKey")
        deleteSessionUseCase.onSessionClosed(session, productKey)
    }

    override fun request(hint: LoginHint, productKey: String) =
        sessionRequestCache.register(hint, productKey).run {
            val (callback, init) = this
            if (init.not()) {
                // Request in progress
                callback.deferred
            } else coroutineScope.launch {
                // Any requester still held for this key is told to cancel before a new one is
                // chosen, so an older call is not left running beside the new one.
                cancellableUseCaseMap[productKey]?.cancel(productKey)
                // Token hints go to the refresh requester, and refresh and reset actions go to the
                // UI requester. Dismiss, sign-in and sign-out complete at once with
                // SessionNotFound, with no remote call.
                when (hint) {
                    is LoginTokenHint -> {
                        val job = refreshSessionUseCaseFactory().apply {
                            // The requester is stored before its request starts, so cancel can
                            // reach it while it runs.
                            cancellableUseCaseMap[productKey] = this
                        }
                        awaitSession(this@RemoteSessionStore, job.request(hint, productKey), productKey, callback)
                    }

                    RefreshAction.INSTANCE, ResetAction.INSTANCE -> {
                        val job = getSessionWithUIUseCaseFactory().apply {
                            cancellableUseCaseMap[productKey] = this
                        }
                        awaitSession(this@RemoteSessionStore, job.request(hint, productKey), productKey, callback)
                    }

                    DismissAction.INSTANCE, SignInAction.INSTANCE, SignOutAction.INSTANCE -> {
                        callback.complete(SessionNotFound)
                    }
                }

            }.run {
                // The same deferred is returned to first and repeat callers alike, so all of them
                // see one outcome.
                callback.job = this
                callback.deferred
            }
        }

    companion object {
        /**
         * Hands the requester's outcome for [productKey] to [callback], then drops the requester
         * from [store]'s map. The entry is removed only after the result has been handed to the
         * callback.
         */
        @JvmStatic
        suspend fun awaitSession(
            store: RemoteSessionStore,
            outcome: Deferred<SessionOutcome>,
            productKey: String,
            callback: SessionCallback,
        ) {
            callback.complete(outcome.await())
            store.cancellableUseCaseMap.remove(productKey)
        }
    }

    override fun cancel(productKey: String) {
        sessionRequestCache.cancel(productKey)
        // Both the cached callback and the running requester are cancelled; removing the entry
        // afterwards keeps the map from holding a cancelled requester.
        cancellableUseCaseMap[productKey]?.cancel(productKey)
        cancellableUseCaseMap.remove(productKey)
    }
}
