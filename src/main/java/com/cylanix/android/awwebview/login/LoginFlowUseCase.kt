package com.cylanix.android.awwebview.login

import com.cylanix.android.awwebview.IConfigProvider

/**
 * The page's login flow: completed when the page says so, or when it leaves the account host
 * after a login.
 */
class LoginFlowUseCase(
    private val loginFlowCompleteLock: ILoginFlowCompleteLock,
    private val configProvider: IConfigProvider
) : ILoginFlowUseCase {

    override fun loginFlowCompleted() {
        loginFlowCompleteLock.loginFlowCompleted()
    }

    override fun externalNavigation(host: String) {
        configProvider.config ?: return
        if (!host.startsWith("account.")) {
            loginFlowCompleteLock.loginFlowCompleted()
        }
    }
}
