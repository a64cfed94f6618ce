/*
 * Keeps the session headers handed to the cookie syncer in step with the account flow's session.
 * startObserving pushes every session update as it arrives. fetchSession pushes one fetched
 * session on request. Both paths end in setAuthHeaders, which builds the three-entry map.
 */
package app.dispatch3

import app.account.AccountFlowController
import app.cookie.CookieSyncer
import app.webview2.LorlaRioConfigStore
import coreconfig.CoreConfigProvider as ConfigProvider
import di.CoreIoC
import di.ServiceContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.hint.UserDetailsHint
import user.model.AccountFlowCallbacks
import user.remote.toRequestHint

class SessionManager(
    val cookieUseCase: CookieSyncer,
    val configProvider: ConfigProvider,
    val configStore: LorlaRioConfigStore,
    val coreIoC: CoreIoC,
    val coroutineScope: CoroutineScope
) : AuthUseCase {

     /**
      * Holds the running collection; it stays null before the first start or when no account flow
      * controller resolves.
      */
     var job: Job? = null

    override fun startObserving() {
        // Cancelling first keeps at most one collector writing headers after repeated calls.
        job?.cancel()
        job = ((coreIoC as ServiceContainer).resolve(AccountFlowCallbacks::class.java) as AccountFlowController?)?.let {
            configProvider.getCurrentConfig()
            it.observeSessionUpdates()
        }?.onEach {
            // Each session update goes straight to the page; a cleared session clears it.
            setAuthHeaders(sessionId = it?.sessionId, authToken = it?.authToken?.value)
        }?.launchIn(coroutineScope)
    }

    /**
     * Does nothing when no controller resolves, so earlier headers stay; otherwise it suspends
     * until the session request completes.
     */
    override suspend fun fetchSession(hint: UserDetailsHint?) {
        ((coreIoC as ServiceContainer).resolve(AccountFlowCallbacks::class.java) as AccountFlowController?)?.let { accountFlowController ->
            // The page gets the session the hint asks for, of the current product.
            val currentUser = (accountFlowController.getSessionManager() as app.session.SessionManager)
                .getSessionAsync(hint.toRequestHint())
                .await()

            // A null session clears both headers to empty strings.
            setAuthHeaders(
                sessionId = currentUser?.sessionId,
                authToken = currentUser?.authToken?.value
            )
        }
    }

    override fun setAuthHeaders(sessionId: String?, authToken: String?) {
        // Each missing value becomes an empty string, so sessionId "abc" with a null token gives
        // Session-ID=abc, an empty X-Auth-Token and an empty X-Login-Token.
        val authHeaders = buildMap {
            put("Session-ID", sessionId.orEmpty())
            put("X-Auth-Token", authToken.orEmpty())
            put("X-Login-Token", "")
        }
        cookieUseCase.setCookies(authHeaders)
    }
}
