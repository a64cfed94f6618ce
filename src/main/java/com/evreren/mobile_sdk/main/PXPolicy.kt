package com.evreren.mobile_sdk.main

/**
 * Which requests the SDK guards for an app id: with automatic interception off, the app asks for
 * headers itself; [domains] limits the session to those hosts (empty: any host).
 */
class PXPolicy {
    var requestsInterceptedAutomaticallyEnabled: Boolean = true
        private set

    val domains: HashSet<String> = HashSet()

    fun setRequestsInterceptedAutomaticallyEnabled(enabled: Boolean) {
        requestsInterceptedAutomaticallyEnabled = enabled
    }
}
