package com.evreren.mobile_sdk

import app.adapter.ObserverAdapter
import app.crash.CrashReporter
import app.doctor2.NetworkClient
import app.evreren.ObjectFetchTask
import app.evreren.SecurityTaskRunner
import app.net.PxRequestClient
import app.evreren.block.EndpointInfo
import app.http.cache.ChallengeController
import app.http.cache.SessionManager
import com.evreren.mobile_sdk.main.PXPolicy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** The EvreRen SDK's facade over the session manager (app.http.cache.SessionManager). */
object EvreRen {
    private const val SDK_VERSION = "3.0.0"

    /** The status of an answer that may carry a block. */
    private const val BLOCKED_STATUS = 403

    /** The policy set for each app id (which requests the SDK guards). */
    private val policies = HashMap<String?, PXPolicy>()

    @JvmStatic
    fun sdkVersion(): String = SDK_VERSION

    @JvmStatic
    fun setPolicy(policy: PXPolicy, appId: String?) {
        synchronized(policies) { policies[appId] = policy }
        if (appId != null) {
            runBlocking { SessionManager.setPolicy(policy, appId) }
        }
    }

    /**
     * The headers the app id's session (the first session for a null app id) asks the app to add
     * to an outgoing request; none while no session runs.
     */
    @JvmStatic
    fun headersForURLRequest(appId: String?): HashMap<String, String> {
        val id = appId ?: runBlocking {
            (SessionManager.findSessionById(null) as? ChallengeController)?.config?.appId
        } ?: return HashMap()
        val result = Ref.ObjectRef<Any?>()
        runBlocking { ObjectFetchTask(0, id, result)() }
        @Suppress("UNCHECKED_CAST")
        return result.element as HashMap<String, String>? ?: HashMap()
    }

    /** Tells the session of [url]'s host of an outgoing request to it. */
    @JvmStatic
    fun registerOutgoingUrlRequest(url: String, appId: String?) {
        val target = try {
            java.net.URL(url)
        } catch (e: java.net.MalformedURLException) {
            return
        }
        runBlocking { SessionManager.reportUrl(target) }
    }

    /**
     * Starts the SDK's session for [appId] in the background, with the doctor first when
     * [enableDoctorCheck] is set; [callback] hears whether it started (the config service has the
     * SDK on and the collector answered).
     */
    @JvmStatic
    fun start(
        application: android.app.Application,
        appId: String,
        delegate: EvreRenDelegate,
        enableDoctorCheck: Boolean,
        callback: (Boolean) -> Any?
    ) {
        val policy = synchronized(policies) { policies[appId] ?: policies[null] }
        CoroutineScope(Dispatchers.IO).launch {
            if (enableDoctorCheck) {
                // The doctor's assets are fetched first (a failed fetch is ignored), then the
                // doctor is made on the main thread, so it sees the session's checks.
                SecurityTaskRunner(ObserverAdapter(PxRequestClient(), application), {}, 3)()
                withContext(Dispatchers.Main) {
                    NetworkClient.instance = NetworkClient(appId, application)
                }
            }
            val started = SessionManager.startSession(application, appId, delegate, policy)
            if (started) {
                installCrashReporter(appId)
                // A crash stored by an earlier run goes out as a client error, then is cleared.
                SecurityTaskRunner(appId)()
            }
            callback(started)
        }
    }

    /** Catches the first crash from an SDK frame for [appId]; every crash goes on to the handler before it. */
    private fun installCrashReporter(appId: String) {
        synchronized(CrashReporter) {
            if (CrashReporter.installed) {
                return
            }
            CrashReporter.installed = true
            CrashReporter.appId = appId
            CrashReporter.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashReporter)
        }
    }

    /**
     * Whether the SDK takes [response] (status [code]) as a block it handles with a challenge: a
     * 403 whose body carries a block page opens that page for the app id's session.
     */
    @JvmStatic
    fun handleResponse(appId: String?, response: String, code: Int): Boolean {
        if (code != BLOCKED_STATUS) {
            return false
        }
        return runBlocking {
            val controller = SessionManager.findSessionById(appId) as? ChallengeController
            controller?.handleEndpoint(EndpointInfo(code, "", response)) == true
        }
    }
}
