package com.evreren.mobile_sdk

/** Told, per app id, when a request is blocked and when its challenge is solved or cancelled. */
interface EvreRenDelegate {
    fun evrerenRequestBlockedHandler(appId: String)

    fun evrerenChallengeSolvedHandler(appId: String)

    fun evrerenChallengeCancelledHandler(appId: String)
}
