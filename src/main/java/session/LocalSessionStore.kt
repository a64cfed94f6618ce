/*
 * Keeps sessions on the device side. request deduplicates by product key through the request cache
 * and starts one resolve coroutine for each new key. persistSession restarts the expiry
 * coordinator's timers, writes or clears the stored data and emits to the key's flow. Session
 * updates and closes are handed to coroutines on the shared scope, so callers return at once.
 * Cancelling drops the cached request before passing the cancel on to the remote store.
 */
package session

import app.auth.LoginHint
import app.session5.SessionLogger2 as SessionLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import jk.Session2 as Session
import net.eltalix.RequestCache
import session2.SessionStore

internal class LocalSessionStore(
    private val sessionRequestCache: RequestCache,
    @JvmField internal val remoteSessionStore: SessionService,
    sessionExpiryCoordinatorFactory: LogEventHolder,
    internal val persistentSessionDataSource: SessionStore,
    @JvmField internal val logEventUseCase: SessionLogger,
    private val coroutineScope: CoroutineScope,
) : SessionService {

    // Flows that receive session updates, per product key
    private val sessionFlows = mutableMapOf<String, MutableSharedFlow<Session?>>()

    /**
     * The product's session updates (what persistSession emits), made on first ask.
     */
    fun getSessionFlow(productKey: String): SharedFlow<Session?> =
        sessionFlows.getOrPut(productKey) { MutableSharedFlow() }

    // Coordinator handles the refresh and expiry timers of stored sessions
    internal val expiryCoordinator =
        SessionExpiryManager(this, coroutineScope, sessionExpiryCoordinatorFactory.logEventUseCase)

    override fun onSessionUpdated(session: Session?, productKey: String) {
        coroutineScope.launch { delete(session, this@LocalSessionStore, productKey) }
    }

    override fun onSessionClosed(session: Session?, productKey: String) {
        val block = SessionUpdateJob(session, this, productKey, null)
        coroutineScope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        // Restarts timers, persists the session to encrypted storage and emits it
        suspend fun persistSession(session: Session?, store: LocalSessionStore, productKey: String) {
            // Coordinate timers
            store.expiryCoordinator.onSessionUpdated(session, productKey)

            // Persist session
            session?.let {
                store.persistentSessionDataSource.store(productKey, it)
                store.logEventUseCase.log("info", "Session with id ${it.sessionId} was stored successfully for $productKey")
            } ?: run {
                store.persistentSessionDataSource.clearSessionData(productKey)
            }

            // emit session to observers of this product key
            store.sessionFlows[productKey]?.emit(session)
        }
    }

    override fun request(hint: LoginHint, productKey: String) =
        sessionRequestCache.register(hint, productKey).run {
            val (callback, initial) = this
            // register reports whether this call is the first for the key; a later caller gets the
            // same deferred without starting new work.
            if (initial.not()) {
                // Another active request for this key
                callback.deferred
            } else coroutineScope.launch {
                resolve(hint, productKey, callback, this@LocalSessionStore, Ref.ObjectRef<Any>().apply { element = hint })
            }.run {
                // Attaching the job lets holders of the callback reach the running coroutine; new
                // and repeat callers receive the same deferred.
                callback.job = this
                callback.deferred
            }
        }

    override fun cancel(productKey: String) {
        sessionRequestCache.cancel(productKey)
        // The cancel is passed on to the remote store as well, so work it runs for the key is also
        // told to stop.
        remoteSessionStore.cancel(productKey)
    }
}
