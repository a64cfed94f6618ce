package app.account

import app.deeplinks.ICoreDeepLinks as CoreDeepLinks

class ServiceResolver (
    private val owner: AccountFlowController,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any = resolve()

    fun resolve(): Any {
        val container = owner.ioc
        // Indexes 0–4 and 7 hand out the controller's flow owners (home, MFA, terms, verification,
        // TMX, session manager), 5 fetches the deep links from the locator and 6 registers the
        // account routes.
        return when (index) {
            0 -> owner.accountHomeOwner
            1 -> owner.accountMFAOwner
            2 -> owner.accountTermsOwner
            3 -> owner.accountVerificationOwner
            4 -> owner.accountTmxOwner
            5 -> container.get(CoreDeepLinks::class.java) ?: throw IllegalArgumentException("Please ensure that ICoreDeepLinks is registered on CoreIoC")
            6 -> {
                // Each path gets its own AccountFlowHandler kind, 0 to 5 in this order.
                AccountFlowController.registerListener(owner, "account/login", AccountFlowHandler(owner, 0))
                AccountFlowController.registerListener(owner, "account/join", AccountFlowHandler(owner, 1))
                AccountFlowController.registerListener(owner, "account/verification", AccountFlowHandler(owner, 2))
                AccountFlowController.registerListener(owner, "account/accept-terms", AccountFlowHandler(owner, 3))
                AccountFlowController.registerListener(owner, "account/setup-mfa", AccountFlowHandler(owner, 4))
                AccountFlowController.registerListener(owner, "account/settings", AccountFlowHandler(owner, 5))
                Unit
            }
            else -> owner.sessionManagerOwner
        }
    }
}
