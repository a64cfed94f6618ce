package com.cylanix.android.awwebview.login

import com.cylanix.android.awwebview.IConfigProvider

/**
 * The page's login flow: it ends when the page reports it, or when the page navigates away from
 * the account host (to the product after a login).
 */
class LoginFlowUseCase(
    private val loginFlowCompleteLock: ILoginFlowCompleteLock,
    private val configProvider: IConfigProvider
) : ILoginFlowUseCase {

    override fun loginFlowCompleted() {
        loginFlowCompleteLock.loginFlowCompleted()
    }

    override fun externalNavigation(host: String) {
        val config = configProvider.config ?: return
        val accountHost = config.domain
            .getHost(config.environment, config.region, config.country, config.devStackName, config.customEnvWeb)
            .substringBefore(':')
        if (host != accountHost) {
            loginFlowCompleteLock.loginFlowCompleted()
        }
    }
}
