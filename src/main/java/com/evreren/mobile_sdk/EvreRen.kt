package com.evreren.mobile_sdk

import com.evreren.mobile_sdk.main.PXPolicy

/** The EvreRen SDK's facade. */
object EvreRen {
    private const val SDK_VERSION = "3.0.0"

    /** The policy set for each app id (which requests the SDK guards). */
    private val policies = HashMap<String?, PXPolicy>()

    @JvmStatic
    fun sdkVersion(): String = SDK_VERSION

    @JvmStatic
    fun setPolicy(policy: PXPolicy, appId: String?) {
        synchronized(policies) { policies[appId] = policy }
    }

    /**
     * The headers the app id's session asks the app to add to an outgoing request. The session
     * manager (app.http.cache.SessionManager) is not joined yet, so there are none.
     */
    @JvmStatic
    fun headersForURLRequest(appId: String?): HashMap<String, String> = HashMap()
}
