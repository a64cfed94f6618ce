package app.dispatch3

import app.account.AccountFlowController
import app.cookie.CookieSyncer
import app.webview2.LorlaRioConfigStore
import config.ConfigProvider
import di.CoreIoC
import di.ServiceContainer
import environment.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.model.AccountFlowCallbacks

class SessionManager(
    val cookieUseCase: CookieSyncer,
    val configProvider: ConfigProvider,
    val configStore: LorlaRioConfigStore,
    val coreIoC: CoreIoC,
    val coroutineScope: CoroutineScope
) : SessionHandler {

     var job: Job? = null

    fun startObserving() {
        // Cancelling first means repeated calls never leave two collectors fetching sessions.
        job?.cancel()
        // With no controller registered, job becomes null and nothing is observed.
        job = ((coreIoC as ServiceContainer).resolve(AccountFlowCallbacks::class.java) as AccountFlowController?)?.let {
            configProvider.getAppConfig()
            it.observeSessionUpdates()
        }?.onEach {
            fetchSession(it)
        }?.launchIn(coroutineScope)
    }

    suspend fun fetchSession(environment: Environment?) {
        ((coreIoC as ServiceContainer).resolve(AccountFlowCallbacks::class.java) as AccountFlowController?)?.let { accountFlowController ->
            val currentUser = accountFlowController.requestUserDetails(
                environment = environment,
                appDomain = configProvider.getAppConfig()?.appDomain
            ).await()

            // A null user clears both headers to empty strings.
            setAuthHeaders(
                sessionId = currentUser?.sessionId,
                authToken = currentUser?.authToken
            )
        }
    }

    fun setAuthHeaders(sessionId: String?, authToken: String?) {
        // All three headers are always sent. Null values become empty strings, and X-Login-Token
        // is always empty.
        val authHeaders = buildMap {
            put("Session-ID", sessionId.orEmpty())
            put("X-Auth-Token", authToken.orEmpty())
            put("X-Login-Token", "")
        }
        cookieUseCase.setCookies(authHeaders)
    }
}
