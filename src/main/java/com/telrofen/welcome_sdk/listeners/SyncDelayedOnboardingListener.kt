package com.telrofen.welcome_sdk.listeners

/**
 * The host's listener for a sync of the stored delayed onboardings. Only the error path
 * (BaseListener) is named in the tree so far; the work updates join when the sync's caller does.
 */
interface SyncDelayedOnboardingListener : BaseListener
