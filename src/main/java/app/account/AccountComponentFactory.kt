/*
 * Assembles an AccountFlowController from the core locator, the shared lazy instances of the
 * session, terms, MFA, welcome, TMX, prove and biometrics owners, and a new VerificationController
 * around the welcome presenter. Several lazy values are cast to concrete types, so a lazy that
 * holds another type fails with ClassCastException while the controller is being built.
 */
package app.account

import analytics.AccountFlowLogger
import app.callback.GetAppDomainFromDeepLinkUseCase
import app.onboarding.terms.TermsController
import app.prove.ProveDeps
import app.session.SessionManager
import app.verification.VerificationController
import app.welcome.Presenter
import app.welcome.WelcomeScreen
import biometrics.BiometricsPlugin
import ioc.IocProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import mfa.MfaController
import solnedor.TmxPluginHost

object AccountComponentFactory {
    /**
     * Each call builds a new controller. The flow owners come from their shared instance values
     * (each built once), while the deep-link use case, logger and scope are made here every time.
     */
    fun create(): AccountFlowController {
        // The same core instance goes to both the controller and AccountFlowLogger, so events are
        // logged against the locator the controller resolves from.
        val sdkCore = IocProvider.coreIoC()
        // Work launched through this scope runs on the main dispatcher, and nothing in this
        // factory cancels it.
        val scope = CoroutineScope(Dispatchers.Main)

        return AccountFlowController(
            ioc = sdkCore,
            sessionManagerOwner = SessionManager.componentLazy.value,
            accountTermsOwner = TermsController.controllerLazy.value as TermsController,
            accountVerificationOwner = VerificationController(WelcomeScreen.PRESENTER_LAZY.value as Presenter),
            accountMFAOwner = MfaController.controllerLazy.value,
            accountHomeOwner = WelcomeScreen.SCREEN_LAZY.value as WelcomeScreen,
            accountTmxOwner = TmxPluginHost.lazyTmxFactory.value,
            accountProveOwner = ProveDeps.presenterPlugin.value as ProveDeps,
            accountBiometricsOwner = BiometricsPlugin.instanceLazy.value,
            getAppDomainFromDeepLinkUseCase = GetAppDomainFromDeepLinkUseCase(),
            logEventUseCase = AccountFlowLogger(sdkCore),
            coroutineScope = scope
        )
    }
}
