package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.IncodeWelcome

/** @suppress */
open class CommonBaseListener(
    private val onboardingListener: IncodeWelcome.OnboardingListener
) : BaseListener {

    /**
     * Called when a critical error has occurred.
     */
    override fun onError(error: Throwable) {
        // Errors go straight to the onboarding listener, and subclasses keep this forwarding
        // unless they override it.
        onboardingListener.onError(error)
    }

    /**
     * Called when a user has cancelled Onboarding manually.
     */
    override fun onUserCancelled() {
        onboardingListener.onUserCancelled()
    }
}
