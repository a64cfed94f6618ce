package com.telrofen.welcome_sdk.listeners

/**
 * The host's listener for finishing the onboarding: told when the server has finished it (IncodeWelcome.handleFinishOnboarding); failures go to onError.
 */
interface FinishOnboardingListener : BaseListener {
    fun onOnboardingFinished()
}
