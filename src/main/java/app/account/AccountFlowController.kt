/*
 * Wires the account flows together. It holds lazily resolved collaborators, exposes the update
 * stream of the current session, starts user-detail requests on its coroutine scope and clears
 * expiry timers. Collaborators are reached only through the lazy fields, so none is resolved until
 * first read. requestUserDetails hands its work to UserDetailsLoader and returns a deferred at
 * once, which the loader completes later. registerListener ties a route name to an
 * AccountFlowHandler, and that handler receives the app domain derived from each deep link.
 */
package app.account

import analytics.AccountFlowLogger
import app.auth.SessionStore
import app.callback.GetAppDomainFromDeepLinkUseCase
import app.onboarding.terms.TermsController
import app.prove.ProveDeps as ProveDependencies
import app.session.SessionManager
import app.verification.VerificationController
import app.welcome.WelcomeScreen
import biometrics.BiometricsPlugin
import di.CoreIoC
import domain.AppDomain2 as AppDomain
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import jk.Session2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mfa.MfaController
import app.deeplinks.impl.CoreDeepLinks as RouteRegistry
import session.SessionUpdates
import solnedor.TmxPluginHost
import user.hint.UserDetailsHint
import user.model.AccountCallOptions
import user.hint.toProductKey
import user.model.AccountFlowCallbacks
import user.model.User as UserDetails

class AccountFlowController(
    val ioc: CoreIoC,
    val sessionManagerOwner: SessionManager,
    val accountTermsOwner: TermsController,
    val accountVerificationOwner: VerificationController,
    val accountMFAOwner: MfaController,
    val accountHomeOwner: WelcomeScreen,
    val accountTmxOwner: TmxPluginHost,
    val accountProveOwner: ProveDependencies,
    val accountBiometricsOwner: BiometricsPlugin,
    val getAppDomainFromDeepLinkUseCase: GetAppDomainFromDeepLinkUseCase,
    val logEventUseCase: AccountFlowLogger,
    val coroutineScope: CoroutineScope
) : AccountFlowCallbacks {

    /**
     * Each lazy runs its ServiceResolver only on the first read of value and caches the result.
     * Every field passes a different number, and callers cast the value to the type they expect.
     */
    val sessionManager = lazy(ServiceResolver(this, 7))
    val termsState = lazy(ServiceResolver(this, 2))
    val verificationState = lazy(ServiceResolver(this, 3))
    val mfaState = lazy(ServiceResolver(this, 1))
    val homeState = lazy(ServiceResolver(this, 0))
    val eventBus = lazy(ServiceResolver(this, 5))
    val tmxState = lazy(ServiceResolver(this, 4))
    val biometricsState = lazy(ServiceResolver(this, 6))

    /**
     * Returns null when there is no session or no app domain. Otherwise it logs the start and
     * wraps the store's flow for that product key in SessionUpdates.
     */
    fun observeSessionUpdates(): Flow<Session2?>? {
        // The cast throws ClassCastException if the resolved store is not a SessionManager.
        val manager = getSessionManager() as SessionManager
        val appDomain = manager.getSessionInfo()?.appDomain
        val updates = if (appDomain != null) {
            manager.logEventUseCase.log("info", "Observing session updates has started for ".plus(appDomain.toProductKey()))
            manager.localSessionStore.getSessionFlow(appDomain.toProductKey())
        } else {
            null
        }
        return updates?.let { SessionUpdates(it, 3) }
    }

    /**
     * Returns the deferred before loading begins. The launched UserDetailsLoader completes it with
     * the details or with null.
     */
    fun requestUserDetails(hint: UserDetailsHint, appDomain: AppDomain): CompletableDeferred<UserDetails?> {
        val originCallback = CompletableDeferred<UserDetails?>()
        coroutineScope.launch {
            UserDetailsLoader(this@AccountFlowController, hint, appDomain, originCallback).load()
        }
        return originCallback
    }

    /**
     * The signed-in account's details for [appDomain] (support chat).
     */
    fun fetchUser(appDomain: AppDomain): CompletableDeferred<UserDetails?> =
        requestUserDetails(AccountCallOptions, appDomain)

    fun getSessionManager(): SessionStore = sessionManager.value as SessionStore

    /**
     * Clears only the expiry timer under the current session's product key, and does nothing when
     * there is no session or app domain.
     */
    override fun removeSession() {
        val manager = getSessionManager() as SessionManager
        manager.getSessionInfo()?.appDomain?.let {
            manager.localSessionStore.expiryCoordinator.clearExpiryTimer(it.toProductKey())
        }
    }

    companion object {
        /**
         * Built once, by AccountComponentFactory.create, on first access.
         */
        val lazyDefaults = lazy(AccountComponentFactory::create)

        /**
         * For each deep link on this route, the app domain is derived from the link and the
         * handler runs only when one is found, because let skips null.
         */
        fun registerListener(controller: AccountFlowController, listener: String, handler: AccountFlowHandler) {
            val registry = controller.eventBus.value as RouteRegistry
            registry.register(listener) { deepLink ->
                controller.getAppDomainFromDeepLinkUseCase(deepLink)?.let(handler)
            }
        }
    }
}
