package com.telrofen.welcome_sdk.listeners

/**
 * Told when IncodeWelcome.setupOnboardingSession has started the session on the server: the
 * session's token and interview id; failures go to onError.
 */
interface OnboardingSessionListener : BaseListener {
    fun onOnboardingSessionCreated(token: String?, interviewId: String?)
}
