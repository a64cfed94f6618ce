package app.account

import auth.AuthProvider
import domain.CoreConfig
import deeplinks.CoreDeepLinks
import forcecloseapi.ForceCloseApi
import tncapi.TncApi
import verificationapi.VerificationApi
import verticalapi.VerticalApi

class ServiceResolver (
    private val owner: AccountFlowController,
    private val index: Int
) {
    fun resolve(): Any? {
        val container = owner.serviceLocator
        // index 0–5 fetches from the locator, 6 registers the account routes, and any other value
        // resolves AuthProvider.
        return when (index) {
            // Indexes 0–3 and the default throw NullPointerException when unregistered. 4 and 5
            // throw IllegalArgumentException with a message instead.
            0 -> container.get(VerificationApi::class.java)!!
            1 -> container.get(VerticalApi::class.java)!!
            2 -> container.get(ForceCloseApi::class.java)!!
            3 -> container.get(TncApi::class.java)!!
            4 -> container.get(CoreConfig::class.java) ?: throw IllegalArgumentException("Please ensure that ICoreConfig is registered on CoreIoC")
            5 -> container.get(CoreDeepLinks::class.java) ?: throw IllegalArgumentException("Please ensure that ICoreDeepLinks is registered on CoreIoC")
            6 -> {
                // Each path gets its own RouteHandler index, 0 to 5 in this order.
                AccountFlowController.registerRoute(owner, "account/login", RouteHandler(owner, 0))
                AccountFlowController.registerRoute(owner, "account/join", RouteHandler(owner, 1))
                AccountFlowController.registerRoute(owner, "account/verification", RouteHandler(owner, 2))
                AccountFlowController.registerRoute(owner, "account/accept-terms", RouteHandler(owner, 3))
                AccountFlowController.registerRoute(owner, "account/setup-mfa", RouteHandler(owner, 4))
                AccountFlowController.registerRoute(owner, "account/settings", RouteHandler(owner, 5))
                Unit
            }
            else -> container.get(AuthProvider::class.java)!!
        }
    }
}
