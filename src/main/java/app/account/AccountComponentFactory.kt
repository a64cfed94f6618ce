package app.account

import alerts.AlertService
import authimpl.AuthManager
import authrequired.AuthenticationRequiredController
import bootstrap.IocBootstrap
import dialog.DialogController
import forceclose.ForceClosedController
import px.u0_2
import app.onboarding.terms.TermsController
import tnc.TncProvider
import verification.EmailVerificationController
import vertical.VerticalConfigController

object AccountComponentFactory {
    /**
     * Each call builds a new controller. Most dependencies come from shared instance values, while
     * alertService is constructed here every time.
     */
    fun create(): AccountFlowController {
        // sdkCore and sdkCore2 come from separate currentContext() calls, and sdkCore2 only feeds
        // AlertService.
        val sdkCore = IocBootstrap.currentContext()
        val authProvider = AuthManager.instance.value
        // tncProvider and tncProvider2 come from different sources and are passed separately.
        val tncProvider = TermsController.instance.value
        val tncProvider2 = TncProvider.instance.value
        val emailVerification = EmailVerificationController.instance.value
        val authenticationRequired = AuthenticationRequiredController.instance.value
        val forceClosed = ForceClosedController.instance.value
        val verticalConfig = VerticalConfigController.instance.value
        val dialog = DialogController.instance.value
        val awaitable = k2.l_2()
        val sdkCore2 = IocBootstrap.currentContext()
        val alertService = AlertService(sdkCore2)
        val scope = tf.d_2.E(u0_2.b)

        return AccountFlowController(
            sdkCore = sdkCore,
            authProvider = authProvider,
            tncProvider = tncProvider,
            tncProvider2 = tncProvider2,
            emailVerification = emailVerification,
            authenticationRequired = authenticationRequired,
            forceClosed = forceClosed,
            verticalConfig = verticalConfig,
            dialog = dialog,
            awaitable = awaitable,
            alertService = alertService,
            scope = scope
        )
    }
}
