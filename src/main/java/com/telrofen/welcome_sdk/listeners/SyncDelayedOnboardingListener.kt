package com.telrofen.welcome_sdk.listeners

/**
 * The host's listener for a sync of the stored delayed onboardings: each update of the sync's work (IncodeWelcome.handleSyncWorkUpdate); failures go to onError.
 */
interface SyncDelayedOnboardingListener : BaseListener {
    fun onSyncUpdate(info: androidx.work.WorkInfo)
}
