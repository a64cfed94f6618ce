/*
 * Coordinates session requests for the app domain taken from the current configuration, whose
 * product key addresses the local session store. clearSession cancels pending work for that key,
 * then fetches and closes the local session in the coroutine scope. getSessionAsync deduplicates
 * concurrent requests through the request cache, so that only a caller flagged to handle the
 * request queries the store while the others await its shared outcome. Every lateinit field must
 * be assigned, as ComponentFactory2 does, before either method runs.
 */
package app.session

import app.auth.DismissAction
import app.auth.LoginHint
import app.auth.LoginTokenHint
import app.auth.RefreshAction
import app.auth.ResetAction
import app.auth.SessionStore
import app.auth.SignInAction
import app.auth.SignOutAction
import app.flow.AccountSessionHandler
import app.label.Preconditions
import jk.Session2
import app.plugins.PluginRegistry2
import app.session5.SessionLogger2
import di.CoreIoC
import domain.AppConfig2
import domain.CoreConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import net.eltalix.RequestCache
import session.LocalSessionStore
import session.UserDetailsStore
import user.hint.toProductKey
import session2.SessionStore as SessionDataStore

class SessionManager : DotVisibilityTask, SessionStore {

    lateinit var coreIoC: CoreIoC
    internal lateinit var localSessionStore: LocalSessionStore
    lateinit var coroutineScope: CoroutineScope
    internal lateinit var logger: UserDetailsStore
    lateinit var telemetry: PluginRegistry2
    lateinit var settings: AccountSessionHandler
    lateinit var sessionRequestCache: RequestCache
    lateinit var logEventUseCase: SessionLogger2
    lateinit var persistentSessionDataSource: SessionDataStore

    companion object {
        val componentLazy = lazy(ComponentFactory2.factory)
    }

    /**
     * Null when CoreIoC resolves no CoreConfig, which makes clearSession do nothing and
     * getSessionAsync complete with null.
     */
    fun getSessionInfo(): AppConfig2? = coreIoC.resolve(CoreConfig::class.java)?.getCurrentConfig()

    /**
     * Clears the session for the configured domain: cancels pending requests and
     * hands the local session back to the store.
     */
    fun clearSession() {
        // Without a configured domain there is nothing to clear, so it returns before touching the
        // store.
        val sessionKey = getSessionInfo()
            ?.appDomain
            ?.toProductKey()
            ?: return

        val store = localSessionStore
        // Pending requests for the key are cancelled on the calling thread before the coroutine
        // that fetches and closes the session is launched.
        store.cancel(sessionKey)

        coroutineScope.launch {
            val sessionData = localSessionStore
                .request(SignOutAction.INSTANCE, sessionKey)
                .await()
            logEventUseCase.log(
                "info",
                "Clear Session ${sessionData.session?.id} has been requested for $sessionKey"
            )

            // The session may be null here and is still passed on with its key.
            localSessionStore.onSessionClosed(sessionData.session, sessionKey)
            logEventUseCase.log(
                "info",
                "Clear Session ${sessionData.session?.id} for $sessionKey has been returned to consumers"
            )
        }
    }

    /**
     * Requests a session asynchronously based on the given [LoginHint].
     */
    fun getSessionAsync(hint: LoginHint): CompletableDeferred<Session2?> {
        val sessionKey = getSessionInfo()
            ?.appDomain
            ?.toProductKey()
            ?: return CompletableDeferred<Session2?>(null)

        // register hands back the shared callback for this hint and key, and whether this caller
        // must issue the store request itself.
        val (callback, shouldHandleRequest) = sessionRequestCache.register(hint, sessionKey)

        // The hint type is mapped to a label for the log; for example, a SignInAction logs
        // "ForceNew".
        logEventUseCase.log(
            "info",
            "getSessionAsync has been called with ${
                when (hint) {
                    is ResetAction -> "Normal"
                    is SignInAction -> "ForceNew"
                    is LoginTokenHint -> "UseLoginToken"
                    is RefreshAction -> "NewUser"
                    is DismissAction -> "Silent"
                    is SignOutAction -> "Local"
                    else -> "Hint not mapped: ${hint::class.simpleName}"
                }
            } $sessionKey"
        )

        // Callers get the session of the shared outcome, or its failure.
        val result = CompletableDeferred<Session2?>()
        if (!shouldHandleRequest) {
            // A duplicate caller only awaits the outcome that the handling caller completes, and
            // runCatching turns a failure of that outcome into a failed result.
            coroutineScope.launch { result.completeWith(runCatching { callback.deferred.await().session }) }
        } else {
            coroutineScope.launch {
                val sessionData = try {
                    localSessionStore.request(hint, sessionKey).await()
                } catch (error: Throwable) {
                    // A failed or cancelled store request fails the shared callback and the result,
                    // so neither this caller nor the waiting ones wait forever.
                    callback.callback.completeExceptionally(error)
                    result.completeExceptionally(error)
                    return@launch
                }

                val message = "getSessionAsync returning session ${sessionData.session?.id} for $sessionKey."
                logEventUseCase.log(
                    "info",
                    sessionData.session?.let { Preconditions.describe(it, message) } ?: message
                )

                // Completing the shared callback releases the waiting duplicate callers, and the
                // result then gives this caller just the session.
                callback.complete(sessionData)
                result.complete(sessionData.session)
            }
        }
        return result
    }
}
