/*
 * Routes a product's app domain to one account flow, chosen by the kind number fixed at
 * construction. Because the class is a function type, it can be passed directly as a domain
 * callback, as registerListener does. Kinds 0 and 1 only request user details with a fixed hint
 * and ignore the result. Kinds 2 to 4 and the fallback each start a flow, await its end on the
 * controller's scope and then track an end event.
 */
package app.account

import app.onboarding.terms.TermsController
import app.verification.VerificationController
import app.welcome.WelcomeScreen
import com.mohegan.casino.R
import domain.AppDomain2 as AppDomain
import kotlinx.coroutines.launch
import mfa.MfaController
import user.model.BiometricsEvent
import user.model.TermsEvent

class AccountFlowHandler(
    val controller: AccountFlowController,
    val kind: Int
) : (AppDomain) -> Unit {

    override fun invoke(product: AppDomain) {
        handleProduct(product)
    }

    fun handleProduct(product: AppDomain) {
        // Example: kind 3 reads termsState, resolving it if needed, starts the terms flow for the
        // product and tracks accept-terms-ended once that flow's deferred completes. Any kind
        // outside 0 to 4 opens the settings modal.
        when (kind) {
            0 -> {
                // The returned deferred is dropped, so the details load in the background with no
                // caller waiting.
                controller.requestUserDetails(TermsEvent, product)
            }
            1 -> {
                controller.requestUserDetails(BiometricsEvent, product)
            }
            2 -> {
                val v = controller.verificationState.value as VerificationController
                val r = v.startVerificationFlow(product)
                // Awaiting inside a coroutine lets handleProduct return at once. The event is
                // tracked only after the flow completes, and not if await throws.
                controller.coroutineScope.launch {
                    r.await()
                    controller.logEventUseCase.trackEvent("verification-ended")
                }
            }
            3 -> {
                val v = controller.termsState.value as TermsController
                val r = v.startTermsFlow(product)
                controller.coroutineScope.launch {
                    r.await()
                    controller.logEventUseCase.trackEvent("accept-terms-ended")
                }
            }
            4 -> {
                val v = controller.mfaState.value as MfaController
                val r = v.startMfaFlow(product)
                controller.coroutineScope.launch {
                    r.await()
                    controller.logEventUseCase.trackEvent("setup-mfa-ended")
                }
            }
            else -> {
                val s = controller.homeState.value as WelcomeScreen
                val p = s.presenter
                val t = R.string.account_settings_modal_title
                val url = "/account/settings/webview"
                // With no app context in the config, this throws before any modal is loaded.
                val c = p.getConfig().appContext ?: throw IllegalArgumentException("Please ensure that context is set on ICoreConfig")
                val r = p.loadModalRoutes(context = c, titleResourceId = t, product = product, urlSuffix = url)
                controller.coroutineScope.launch {
                    r.await()
                    controller.logEventUseCase.trackEvent("account-settings-ended")
                }
            }
        }
    }
}
