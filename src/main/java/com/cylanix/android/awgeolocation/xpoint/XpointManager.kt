/*
 * Runs a periodic location check through the shared default session of XpointSdk and logs each
 * request and result. startXpoint initializes the SDK log sender once, needs a user ID from the
 * config store, attaches JSON custom data and starts the periodic checker only when none is
 * active. The checker calls handleXpointRequest, which creates a new shadowRequestUUID, and then
 * handleXpointResult; both log to the optional callback and to logHandler, so a request and its
 * result share one ID. The instance registers itself on the event bus, and on AppInForeground it
 * restarts a checker that was started once but is no longer active.
 */
package com.cylanix.android.awgeolocation.xpoint

import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import androidx.annotation.VisibleForTesting
import com.cylanix.android.awgeolocation.api.AppDomain
import com.cylanix.android.awgeolocation.api.Country
import com.cylanix.android.awgeolocation.api.Environment
import com.cylanix.android.awgeolocation.config.AppConfig
import com.cylanix.android.awgeolocation.config.GeolocationConfig
import com.cylanix.android.awgeolocation.config.IConfigStore
import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.events.AppInForeground
import com.cylanix.android.awgeolocation.logging.ILogEvent
import com.cylanix.android.awgeolocation.logging.ILogHandler
import com.cylanix.android.awgeolocation.logging.InfoEvent
import com.cylanix.android.awgeolocation.store.ICallbackStore
import com.cylanix.android.awgeolocation.utils.removeNull
import com.google.gson.Gson

import app.eventbus2.StickyEventBus2
import app.eventbus2.Subscribe

import java.util.Locale
import java.util.UUID

import tech.solnovia.sdk.CheckResponseError
import tech.solnovia.sdk.CheckResponseStatus
import tech.solnovia.sdk.CheckResult
import tech.solnovia.sdk.XpointSdk
import tech.solnovia.sdk.XpointSdkApi
import tech.solnovia.sdk.reason

class XpointManager(
    private val bus: StickyEventBus2,
    private val configStore: IConfigStore,
    private val callbackStore: ICallbackStore,
    private val appConfig: AppConfig,
    private val logHandler: ILogHandler,
    private val xpointKeyFetcher: IXpointClientKeyFetcher
) : IXpointManager {

    /**
     * Set only after startXpoint starts the checker, so coming to the foreground never starts a
     * check before startXpoint has done so once; stopXpoint does not reset it.
     */
    internal var xpointInitialCallMade = false
    /**
     * Makes initializeXpLogSender run the SDK initialization at most once for each manager
     * instance.
     */
    private var logSenderInitialized = false

    /**
     * Replaced by each request callback, so a result is logged with the ID of the request before
     * it; it is null until the first request.
     */
    @VisibleForTesting
    internal var shadowRequestUUID: XpointRequestUUID? = null

    /**
     * Registering here lets the bus deliver AppInForeground to on() for as long as the instance
     * exists.
     */
    init {
        bus.register(this)
    }

    /**
     * Restarts only after a first successful start when the checker has since stopped; a missing
     * session or sessionId skips the restart without logging.
     */
    private fun checkXpointOnReforeground() {
        if (xpointInitialCallMade && !isXpActive()) {
            configStore.config.session?.sessionId?.let { sessionId ->
                startXpoint(
                    region = configStore.config.appDomain.regionOrNJ,
                    sessionId = sessionId,
                    productArea = configStore.config.appDomain.getProductArea()
                )
            }
        }
    }

    /**
     * The lowercase name becomes the first part of the jurisdiction strings; the exhaustive when
     * makes any new Country a compile error here.
     */
    private fun Country.getCountry(): String =
        when (this) {
            Country.US -> "usa"
            Country.CA -> "canada"
        }

    private fun AppDomain.getProductArea(): ProductArea =
        when (this) {
            is AppDomain.Sportsbook -> ProductArea.Sportsbook
            is AppDomain.Casino -> ProductArea.Casino
            AppDomain.DFS -> ProductArea.DFS
            AppDomain.Racing -> ProductArea.Racing
            AppDomain.SkilledGames -> ProductArea.SkilledGames
        }

    override fun clearXpKey() {
        xpointKeyFetcher.clearXpClientKey()
    }

    internal fun getClientKey(config: GeolocationConfig): String {
        return xpointKeyFetcher.getXpClientKey(config)
    }

    /**
     * Example: in Prod with Country.US and region "NJ", the id is "usa,nj" and the name is
     * "USA,NJ"; outside Prod the same region gives "uk,nj" and "UK,NJ".
     */
    internal fun getXpJurisdictionArea(): XpointSdkApi.JurisdictionArea {
        val country =
            if (configStore.config.environment == Environment.Prod) {
                configStore.config.country.getCountry()
            } else {
                "uk"
            }
        return XpointSdkApi.JurisdictionArea(
            "${country},${configStore.config.appDomain.regionOrNJ.lowercase(Locale.ROOT)}",
            "${country.uppercase(Locale.ROOT)},${
                configStore.config.appDomain.regionOrNJ.uppercase(
                    Locale.ROOT
                )
            }"
        )
    }

    internal fun getXpointSession(userId: String): XpointSdkApi.Session =
        XpointSdk.apiInstance.defaultSession(getClientKey(configStore.config), userId)

    /**
     * The new ID must be set before sendRequestLog, so the request log and every later result up
     * to the next request carry it.
     */
    internal fun handleXpointRequest() {
        shadowRequestUUID = XpointRequestUUID(UUID.randomUUID().toString())
        sendRequestLog()
    }

    /**
     * IDLE and WAITING results go only to the callback; ALLOWED and DENIED also reach logHandler
     * with their own event.
     */
    internal fun handleXpointResult(checkResult: CheckResult) {
        when (checkResult.status) {
            CheckResponseStatus.IDLE,
            CheckResponseStatus.WAITING,
            -> sendResponseLog(checkResult, false)

            CheckResponseStatus.ALLOWED -> sendResponseLog(
                checkResult,
                true, InfoEvent.XPOINT_ALLOWED
            )

            CheckResponseStatus.DENIED -> sendResponseLog(
                checkResult,
                true,
                InfoEvent.XPOINT_DENIED
            )
        }
    }

    internal fun initializeXpLogSender() {
        if (!logSenderInitialized) {
            XpointSdk.apiInstance.initializeLogSender()
            logSenderInitialized = true
        }
    }

    /**
     * Returns false when there is no default session or the session has no checker.
     */
    override fun isXpActive(): Boolean =
        XpointSdk.apiInstance.defaultSession()?.periodicChecker()?.isActive() ?: false

    @Subscribe
    fun on(event: AppInForeground) {
        checkXpointOnReforeground()
    }

    @VisibleForTesting
    internal fun sendRequestLog() {
        // A null callback only skips this entry; logHandler below still logs the request.
        callbackStore.callback?.logEvent(
            "XP Request",
            mapOf("shadowRequestUUID" to shadowRequestUUID.toString())
        )
        logHandler.log(InfoEvent.XPOINT_REQUEST, IAttributeProvider { mapOf("shadowRequestUUID" to shadowRequestUUID) })
    }

    @VisibleForTesting
    internal fun sendResponseLog(
        checkResult: CheckResult,
        logToDatadog: Boolean,
        event: ILogEvent? = null
    ) {
        // Null errors become an empty list; each error becomes a map of its code, description,
        // shortSummary and reason.
        val xpResult = with(checkResult) {
            mapOf(
                "status" to status,
                "requestId" to requestId,
                "userId" to userId,
                "clientId" to clientId,
                "nextCheckInterval" to nextCheckInterval,
                "jurisdictionArea" to jurisdictionArea,
                "state" to state,
                "country" to country,
                "jwt" to jwt,
                "latitude" to latitude,
                "longitude" to longitude,
                "errors" to (errors?.map {
                    mapOf(
                        "code" to it.code,
                        "description" to it.description,
                        "shortSummary" to it.shortSummary,
                        "reason" to it.reason,
                    ).removeNull()
                } ?: listOf<CheckResponseError>())
            ).removeNull()
        }

        // Both conditions are needed, and handleXpointResult passes an event exactly when
        // logToDatadog is true; the JWT is left out of this entry only.
        if (logToDatadog && event != null) {
            logHandler.log(event, IAttributeProvider {
                mapOf(
                    "shadowRequestUUID" to shadowRequestUUID,
                    // Add everything except for the JWT in the xpoint section
                    "xpoint" to xpResult.filterNot { it.key == "jwt" },
                )
            })
        }

        // The callback gets every value as a string, JWT included, and then the request ID as a
        // string, which is "null" before the first request.
        callbackStore.callback?.logEvent(
            "XP Result",
            xpResult.mapValues { it.value.toString() }
                .toMutableMap()
                .apply {
                    put("shadowRequestUUID", shadowRequestUUID.toString())
                }
        )
    }

    /**
     * The order matters: log sender, user check, custom data, then a start only if no checker is
     * active.
     */
    override fun startXpoint(region: String, sessionId: String, productArea: ProductArea) {
        initializeXpLogSender()
        val userId = configStore.config.session?.userId
        // With no user ID nothing starts and xpointInitialCallMade stays false, so coming to the
        // foreground will not retry either.
        if (userId == null) {
            callbackStore.callback?.logEvent("XP User ID is null")
            return
        }
        val xpSession = getXpointSession(userId)
        val data =
            mapOf(
                "product" to productArea.code,
                "session_id" to sessionId,
                "app_name" to appConfig.appName,
                "app_version" to appConfig.appVersion,
                "sdk_version" to "6.0.5-shadow"
            ).removeNull()
        // Custom data is set again even when a checker is already running.
        xpSession.customData(Gson().toJson(data))

        if (!isXpActive()) {
            callbackStore.callback?.logEvent("Calling XP")
            callbackStore.callback?.logEvent("XP Jurisdiction Area: id=${getXpJurisdictionArea().id} name=${getXpJurisdictionArea().name}")
            xpSession
                .jurisdictionArea(getXpJurisdictionArea())
                .periodicChecker()
                .start(
                    ::handleXpointRequest,
                    ::handleXpointResult,
                )
            // From now on, a stopped checker is restarted the next time the app comes to the
            // foreground.
            xpointInitialCallMade = true
        } else {
            callbackStore.callback?.logEvent("XP already running")
        }
    }

    /**
     * Does nothing if no checker is active; because the flag stays set, a later foreground event
     * can start checks again.
     */
    override fun stopXpoint() {
        val periodicChecker = XpointSdk.apiInstance.defaultSession()?.periodicChecker()
        if (periodicChecker?.isActive() == true) {
            periodicChecker.stop()
            callbackStore.callback?.logEvent("XP Periodic Checker Stopped")
        }
    }

    companion object {
        /** The attributes of the request log entry: the manager's current shadow request ID. */
        @JvmStatic
        fun requestLogProperties(manager: XpointManager): Map<String, Any?> =
            mapOf("shadowRequestUUID" to manager.shadowRequestUUID)

        /** The attributes of the response log entry: the request ID and the result without its JWT. */
        @JvmStatic
        fun responseLogProperties(manager: XpointManager, xpResult: Map<*, *>): Map<String, Any?> =
            mapOf(
                "shadowRequestUUID" to manager.shadowRequestUUID,
                // Add everything except for the JWT in the xpoint section
                "xpoint" to xpResult.filterNot { it.key == "jwt" },
            )
    }
}
