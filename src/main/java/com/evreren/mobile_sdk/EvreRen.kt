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

    /**
     * Tells the app id's session of an outgoing request to [url]. The session manager is not
     * joined yet, so nothing keeps it.
     */
    @JvmStatic
    fun registerOutgoingUrlRequest(url: String, appId: String?) {}

    /**
     * Starts the SDK for [appId]; [callback] hears whether it started. The session manager is not
     * joined yet, so it does not start: the callback hears false, and the caller falls back to
     * its no-op instance.
     */
    @JvmStatic
    fun start(
        application: android.app.Application,
        appId: String,
        delegate: EvreRenDelegate,
        enableDoctorCheck: Boolean,
        callback: (Boolean) -> Any?
    ) {
        callback(false)
    }

    /**
     * Whether the SDK takes [response] (status [code]) as a block it handles with a challenge. It
     * does not run (see [start]), so no response is one.
     */
    @JvmStatic
    fun handleResponse(appId: String?, response: String, code: Int): Boolean = false
}
