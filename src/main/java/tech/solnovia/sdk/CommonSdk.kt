/*
 * Builds one SDK instance from CommonSdkServices: a single-threaded API coroutine context, a State
 * shared with a flow-based listener, and the pinger, sender, checker, action scheduler and session
 * manager built on them. Client key, user id, brand, custom data and environment type live in
 * atomic references. The update methods, login and logout change them, and
 * sessionKeyForImplicitSession reads them to build the implicit session's key. Blocking public
 * calls reach suspending API code through runBlocking on apiInteractionContext, and doApiCall and
 * wrapExceptionIfNeeded turn failures into XpointSdkException. A debounced network callback,
 * registered at construction and again by checkIfInitiated, resends cached client-side denies and
 * pings active sessions once the network is back.
 */
package tech.solnovia.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.runBlocking
import co.touchlab.kermit.Severity
import app.logging2.LoggingBase
import app.logging2.LoggingRoot
import tech.solnovia.AtomicReference
import tech.solnovia.CasMap
import tech.solnovia.currentTimestamp
import tech.solnovia.dateServices
import tech.solnovia.debounce
import tech.solnovia.dto.MetricRequest
import tech.solnovia.freeze
import unnamed.LogUploader
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.measureTimedValue

/*
 * Main sdk class. Its dependencies are provided through [CommonSdkServices].
 */

abstract class CommonSdk(
    internal val services: CommonSdkServices,
) : XpointSdkExtendedApi {
    companion object : LoggingBase() {
        /** How long cached jurisdiction lookups stay valid */
        val JURISDICTION_CACHE_TIME = 60.seconds
        val AREA_RELATED_ERROR_CODES = listOf(4001, 3000)
    }

    /** Current client key */
    internal val clientReference = AtomicReference<String?>(null)

    /** Optional client brand. */
    private val clientBrandReference = AtomicReference<String?>(null)

    /** Current user id */
    internal val userIdReference = AtomicReference<String?>(null)

    /** Custom data of the current user */
    internal val customDataReference = AtomicReference<String?>(null)

    /**
     * Holds the environment override split from the most recent client key. It starts at PROD and
     * logout resets it to PROD. It is copied into every implicit session key and supplies the
     * routing URL used by start and reconnect.
     */
    internal val environmentTypeReverence = AtomicReference(EnvironmentType.PROD)

    internal val environment = services.environment

    internal val xpointApi = services.xpointApi

    /**
     * All API work shares this one thread, so coroutines dispatched here run one at a time. The
     * SupervisorJob keeps a failing child launched in apiInteractionScope from cancelling its
     * siblings.
     */
    internal val apiInteractionContext = newSingleThreadContext("XpointApi") + SupervisorJob()

    val apiInteractionScope = CoroutineScope(apiInteractionContext)

    internal val listener = FlowBasedStateListener()

    /**
     * The same State object is handed to the pinger and the default config service, so their
     * updates reach the flows exposed through listener.
     */
    internal val state = State(listener)

    /**
     * One estimator is shared by the pinger and the sender; the sender reads it through
     * convertToServerTime.
     */
    private val serverTimeEstimator = ServerTimeEstimator()

    private val pinger = Pinger(
        state,
        xpointApi,
        environment,
        serverTimeEstimator,
        services.currentTimeMillis,
        apiInteractionContext,
    )

    /**
     * An injected config service takes precedence; otherwise a default one is built on the same
     * state, API, context and pinger.
     */
    internal val clientConfigService = services.clientConfigService
        ?: ClientConfigServiceImpl(
                state = state,
                xpointApi = xpointApi,
                apiInteractionContext = apiInteractionContext,
                pinger = pinger,
                currentTimeMillis = services.currentTimeMillis,
            )

    private val clientSideDenySender = ClientSideDenySender(xpointApi)

    /**
     * The session manager calls back into this class. When no sessions remain active it runs
     * doOnNoActiveSessions. Client-side deny results are converted with asLocalDeny and queued for
     * sending.
     */
    internal val sessionManager = SessionManager(
        platform = environment.platform,
        appVersionFull = "5.2.5",
        osVersion = environment.osVersion(),
        serialNumberProvider = environment::serialNumber,
        currentTimeMillis = services.currentTimeMillis,
        clientConfigService = clientConfigService,
        noActiveSessionsListener = ::doOnNoActiveSessions,
        clientSideDenyListener = { session, result, reason ->
            val localDeny = result.asLocalDeny(environment, session, reason)

            if (localDeny != null) {
                // A null conversion means the result has no local deny to report, so nothing is
                // queued.
                clientSideDenySender.submit(localDeny)
            }
        },
    )

    internal val sender = Sender(
        xpointApi,
        environment,
        currentMillis = services.currentTimeMillis,
        currentTimeOrFallback = serverTimeEstimator::convertToServerTime,
        apiInteractionContext,
    )

    /**
     * Unlimited capacity means a send into the channel never suspends on a full buffer. The
     * checker receives this channel, and sendMetrics drains it.
     */
    private val metricChannel = Channel<MetricRequest>(
        capacity = Channel.UNLIMITED,
    ).freeze()

    private val checker = Checker(
        xpointApi = xpointApi,
        environment = environment,
        metricChannel = metricChannel,
        currentTimeMillis = services.currentTimeMillis,
        delayWrapper = services.delayWrapper,
        apiInteractionContext = apiInteractionContext,
    )

    /**
     * Open so a subclass can replace the executor; it is built with the shared time source.
     */
    internal open val actionExecutor: ActionExecutor = ActionExecutorImpl(services.currentTimeMillis)

    /**
     * The scheduler gets method references back into this instance, so its actions can drain
     * metrics (sendMetrics) and run the collect-then-send cycle (updateAndSend).
     */
    internal val actionScheduler = ActionScheduler(
        environment = environment,
        sender = sender,
        checker = checker,
        pinger = pinger,
        sentMetricsTo = ::sendMetrics,
        verifyDataSync = ::updateAndSend,
        currentTimeMillis = services.currentTimeMillis,
    )

    /**
     * Starts as true. It receives network values only after enableConnectionStatusFlow has been
     * called.
     */
    val connectivityStatusFlow = MutableStateFlow(true)

    /** Id of the implicitly started session */
    private val implicitSessionId = AtomicReference<String?>(null)

    /** Key of the session used by default */
    private val defaultSessionKeyRef = AtomicReference<SessionKey?>(null)

    /**
     * Holds the stop function returned by the environment's network watch. A non-null value makes
     * startNetworkAvailabilityListener return early, and stop() invokes and clears it so the watch
     * can be registered again.
     */
    private val stopNetworkWatchCallback = AtomicReference<(() -> Unit)?>(null)

    private val connectionStatusFlowEnabled = AtomicReference(false)

    /**
     * Each of the three caches stores a value paired with the millis it was stored at, as
     * withCache expects. Keys are Any so keyOf composites and plain strings can both be used.
     */
    private val availableAreasCache = CasMap.forCache<Any, List<XpointSdkApi.JurisdictionArea>>()
    private val suitableAreasCache = CasMap.forCache<Any, XpointSdkApi.JurisdictionAreas?>()
    private val gameTypesCache = CasMap.forCache<Any, List<GameType>>()

    /**
     * Wrapped in debounce with a 3-second window, so rapid connectivity flips are coalesced before
     * this body runs. The property must be declared above init, because init passes it to the
     * environment and a later declaration would still be null at that point.
     */
    private val onNetworkChange: (Boolean) -> Unit = debounce(3.seconds) { isAvailable: Boolean ->
        logger.logDebug("Network Watch: configuration change detected")

        // Emits only after enableConnectionStatusFlow. It launches on GlobalScope because the
        // debounced callback is not a suspending context.
        if (connectionStatusFlowEnabled.value == true) {
            GlobalScope.launch {
                connectivityStatusFlow.emit(isAvailable)
            }
        }

        // Only a transition to available triggers the resend and the immediate pings; a loss of
        // network just updates the flow.
        if (isAvailable) {
            /** Resend cached client-side denies */
            clientSideDenySender.submit()

            /** Ping every active session right away */
            sessionManager.activeSessions().forEach { session -> actionScheduler.addSendPingAction(session, immediate = true) }
        }
    }

    init {
        // Native user agent. updateUserAgent later replaces it with a web prefix plus the caller's
        // agent string.
        xpointApi.setUserAgent("xpoint-sdk-native/5.2.5 ${environment.platform}/${environment.osVersion()}")
        logger.logDebug("-->> new sdk instance")
        logger.logDebug { "Current timestamp: $currentTimestamp ${dateServices.currentTimezone}" }

        // Constructor-time registration. The guard inside makes a later call from checkIfInitiated
        // a no-op while the watch is active.
        startNetworkAvailabilityListener()

        // Flushes any client-side denies cached before this instance existed.
        clientSideDenySender.submit()
    }

    /**
     * Properties are initialized in textual order, so this one is set only after the init block
     * has run. Code in init must not use logSubmitter.
     */
    internal val logSubmitter = LogUploader(xpointApi, deviceId(), environment.platform)

    /*
     * API functions
     */

    val sdkStateFlow: StateFlow<SdkState>
        get() = listener.sdkStateFlow

    val infoFlow: StateFlow<Info?>
        get() = listener.infoFlow

    val checkResultFlow: StateFlow<CheckResult?>
        get() = listener.checkResultFlow

    val checkResultPairFlow: StateFlow<Pair<SessionKey?, CheckResult>>
        get() = listener.checkResultPairFlow

    override fun version(): String {
        // Removes a trailing "+" followed by digits: "5.2.5+41" becomes "5.2.5". A string without
        // that suffix is returned unchanged.
        return Regex("[+]\\d+\$").replace("5.2.5", "")
    }

    @Throws(XpointSdkException::class)
    override fun availableGameTypes(clientKey: String, clientBrand: String?, area: XpointSdkApi.JurisdictionArea?): List<GameType> {
        // The key combines client key, brand, and the area's id and name; a null area contributes
        // nulls. A repeated call with the same values within 60 seconds returns the cached list
        // without an API call.
        return gameTypesCache.withCache(keyOf(clientKey, clientBrand, area?.id, area?.name)) {
             doApiCall { availableGameTypes1(clientKey, area, clientBrand) }
        }
    }

    @Throws(XpointSdkException::class)
    override fun availableJurisdictionAreas(clientKey: String): List<XpointSdkApi.JurisdictionArea> =
        availableAreasCache.withCache(clientKey) {
            // Keyed by the bare client key, while the brand overload below uses keyOf(clientKey,
            // clientBrand). Both write to availableAreasCache.
            doApiCall { availableJurisdictionAreas1(clientKey) }
        }

    @Throws(XpointSdkException::class)
    override fun availableJurisdictionAreas(clientKey: String, clientBrand: String): List<XpointSdkApi.JurisdictionArea> =
        availableAreasCache.withCache(keyOf(clientKey, clientBrand)) {
            doApiCall { availableJurisdictionAreas1(clientKey, clientBrand) }
        }

    @Throws(XpointSdkException::class)
    override fun suitableJurisdictionArea(clientKey: String, clientBrand: String?): XpointSdkApi.JurisdictionAreas? {
        val key = keyOf(clientKey, clientBrand)

        // withCache stores the fetched value first; the apply block then evicts it when needed.
        return suitableAreasCache.withCache(key) {
            doApiCall { suitableJurisdictionAreas(clientKey, clientBrand) }
        }
        .apply {
            // A null result or a missing preferableArea is evicted right after it is returned, so
            // the next call goes to the API again instead of reusing it for 60 seconds.
            if (this?.preferableArea == null) { // Do not cache if api returns empty area
                suitableAreasCache.remove(key)
            }
        }
    }

    fun suitableJurisdictionArea(clientKey: String, clientBrand: String?, force: Boolean): XpointSdkApi.JurisdictionAreas? {
        val key = keyOf(clientKey, clientBrand)

        // With force set, the entry is dropped so the delegated call below always fetches.
        if (force) {
            suitableAreasCache.remove(key)
        }

        return suitableJurisdictionArea(clientKey, clientBrand)
    }

    override fun startDataCollection() {
        // Only performs checkIfInitiated: it registers the send callback, initializes the
        // environment check and starts the network watch.
        checkIfInitiated()
    }

    override fun defaultSession(clientKey: String, userId: String): XpointSdkApi.Session =
        defaultSession(clientKey, userId, null)

    override fun defaultSessionWithId(clientKey: String, userId: String, sessionId: String): XpointSdkApi.Session =
        defaultSessionWithId(clientKey, userId, sessionId, null)

    override fun defaultSession(clientKey: String, userId: String, clientBrand: String?): XpointSdkApi.Session {
        val session = session(clientKey, userId, clientBrand)
        // Switching to this session stops the periodic checker of the previous default session.
        updateDefaultSession(session)
        return session
    }

    override fun defaultSessionWithId(clientKey: String, userId: String, sessionId: String, clientBrand: String?): XpointSdkApi.Session {
        val session = externalSession(clientKey, userId, sessionId, clientBrand)
        updateDefaultSession(session)
        return session
    }

    override fun externalSession(clientKey: String, userId: String, externalSessionId: String): XpointSdkExtendedApi.Session =
        externalSession(clientKey, userId, externalSessionId, null)

    override fun externalSession(clientKey: String, userId: String, externalSessionId: String, clientBrand: String?): XpointSdkExtendedApi.Session {
        // The raw client key is passed through, so any environment override in it is split off
        // inside session().
        return session(clientKey, userId, externalSessionId, clientBrand)
    }

    @Throws(UserIdNotSpecifiedException::class)
    fun liteCheck(): CheckResult =
        liteCheck(force = false)

    @Throws(UserIdNotSpecifiedException::class)
    fun liteCheck(force: Boolean): CheckResult =
        runBlocking {
            // Throws before any session work if the client key or user id reference is empty.
            val sessionKey = sessionKeyForImplicitSession()
            // startNeeded = false fetches or creates the session without starting it; only the
            // session part of the returned pair is used.
            val session = sessionManager.createOrGetForStarting(
                sessionKey = sessionKey,
                startNeeded = false,
            ).first

            // Current custom data is copied onto the session on every lite check, so later
            // updateCustomData calls are picked up.
            session.customDataRef.value = customDataReference.value
            session.updateListener(listener)

            sessionObject(sessionKey)
                .checkerLite()
                .check(force)
        }

    override fun session(clientKey: String, userId: String): XpointSdkExtendedApi.Session =
        session(clientKey, userId, null, null)

    override fun session(clientKey: String, userId: String, clientBrand: String?): XpointSdkExtendedApi.Session =
        session(clientKey, userId, null, clientBrand)

    private fun session(clientKeyRaw: String, userId: String, externalSessionId: String?, clientBrand: String?): XpointSdkExtendedApi.Session {
        // An empty brand becomes null, so "" and null produce equal session keys.
        val clientBrandNormal: String? = clientBrand.takeIf { it?.isNotEmpty() == true }
        val (rawClientKey, environmentOverride) = EnvironmentType.splitRawKey(clientKeyRaw)

        return sessionObject(SessionKey(
            clientKey = rawClientKey,
            userId = userId,
            sessionId = externalSessionId,
            clientBrand = clientBrandNormal,
            environmentType = environmentOverride,
        ))
    }

    internal open fun checkIfInitiated() {
        // For each active session, a send is skipped while the next regular check is at least
        // send-max-interval seconds away; otherwise a send-info action is queued now. Example:
        // with 30 seconds and a check 45000 ms away, the session is skipped; at 20000 ms it is
        // sent. If either value is missing, the session is always sent.
        environment.setScheduleSendCallback {
            sessionManager.activeSessions().forEach { session ->
                val maxIntervalSeconds: Int? = session.clientConfig
                    ?.getIntFeature("send-max-interval")

                val nextIntervalCheckTime = session.nextIntervalCheckTime()

                if (nextIntervalCheckTime != null && maxIntervalSeconds != null) {
                    val millisLeft = nextIntervalCheckTime - services.currentTimeMillis()

                    // the next regular send is still far enough away
                    if (millisLeft >= maxIntervalSeconds.seconds.inWholeMilliseconds) {
                        return@forEach
                    }
                }

                actionScheduler.addSendInfoActionNow(session)
            }
        }

        environment.checkIfInitiated()

        startNetworkAvailabilityListener()
    }

    override fun deviceId(): String = environment.serialNumber()

    override fun connectionStatusCallback(callback: (Boolean) -> Unit) {
        state.connectionStatusCallback = callback
    }

    internal fun dropImplicitSession() {
        // The session is stopped before the id is cleared; if no session matches the id, only the
        // id is cleared.
        implicitSession()?.stop()
        implicitSessionId.value = null
    }

    override fun defaultSession(): XpointSdkApi.Session? =
        defaultSessionKeyRef.value?.let(::sessionObject)

    /**
     * With no implicit session, returns emptyCheckResult instead of throwing.
     */
    @Throws(UserIdNotSpecifiedException::class)
    fun checkResult(): CheckResult =
        implicitSession()?.run { lastResult(stopIfDeny = false) }
            ?: emptyCheckResult

    /**
     * Same as [checkResult].
     * Instead of simply accepting [CheckResult] returned by [Session.lastResult]
     * this method extracts JWT from CheckResult and returns it along side with it
     */
    @Throws(UserIdNotSpecifiedException::class)
    open fun checkResultWithJWT(): Pair<CheckResult, String?> =
        checkResult().let { (it to it.jwt).freeze() }

    val appStatus: AppStatus
        get() {
            // isActive and the top-level activeGame both mean that at least one session is active.
            // apiHost comes from host(), which blocks on the API thread and falls back to "def".
            val activeSessions = sessionManager.activeSessions()
            val appActive: Boolean = activeSessions.isNotEmpty()
            val loggedIn: Boolean = state.isLoggedIn()

            return AppStatus(
                isLoggedIn = loggedIn,
                isActive = appActive,
                version = "5.2.5",
                apiHost  = host(clientReference.value ?: "def"),
                session = AppStatus.Session(
                    userId = userIdReference.value,
                    client = clientReference.value,
                    clientBrand = clientBrandReference.value,
                    customData = customDataReference.value,
                    activeGame = appActive,
                ),
                activeSessions =  activeSessions.map {
                    // Every listed session is active by construction, so activeGame is always true
                    // here.
                    AppStatus.Session(
                        userId = it.userId,
                        client = it.clientKey,
                        clientBrand = it.clientBrand,
                        customData = it.customData,
                        activeGame = true,
                    )
                },
            )
    }

    /**
     * Returns null and records nothing when there is no implicit session.
     */
    fun setExternalGps(latitude: Double, longitude: Double, accuracy: Double, timestamp: Long) =
        implicitSession()?.additionalGps(latitude, longitude, accuracy, timestamp)

    internal suspend fun sendMetrics(session: Session) {
        // The drain is launched on the API scope, so this suspend function returns without waiting
        // for it. Each request is taken off the channel before sending, and runCatching drops a
        // failed send so the loop continues with the next one.
        apiInteractionScope.launch {
            while (!metricChannel.isEmpty) {
                val request = metricChannel.receive()

                runCatching {
                    xpointApi.metrics(session, request)
                }
            }
        }
    }

    /**
     * Null and empty values are treated alike. A missing client key throws RuntimeException, and a
     * missing user id throws UserIdNotSpecifiedException.
     */
    private fun sessionKeyForImplicitSession(externalSessionId: String? = null): SessionKey {
        val clientKey = clientReference.value.orEmpty().ifEmpty {
            throw RuntimeException("Client key should be specified")
        }

        val userId = userIdReference.value.orEmpty().ifEmpty {
            throw UserIdNotSpecifiedException()
        }

        return SessionKey(
            clientKey = clientKey,
            userId = userId,
            sessionId = externalSessionId,
            clientBrand = clientBrandReference.value.orEmpty().ifEmpty { null },
            environmentType = environmentTypeReverence.value,
        )
    }

    /**
     * Each call builds a new delegating wrapper around SessionObject. Two wrappers for the same
     * key act on the same underlying session state through the key.
     */
    private fun sessionObject(key: SessionKey) =
        object : XpointSdkExtendedApi.Session by SessionObject(key, this@CommonSdk) {}
        .freeze()

    fun updateClientKey(clientKeyRaw: String) {
        val (clientKey, environmentOverride) = EnvironmentType.splitRawKey(clientKeyRaw)

        // The state moves to LOGGED_CONNECTING only when the key actually changes, the SDK is not
        // yet logged in, and a user id is already set. updateUserId mirrors this.
        if (clientReference.value != clientKey) {
            clientReference.value = clientKey

            if (!state.isLoggedIn() && !userIdReference.value.isNullOrBlank()) {
                state.update(SdkState.LOGGED_CONNECTING)
            }
        }

        if (environmentTypeReverence.value != environmentOverride) {
            environmentTypeReverence.value = environmentOverride
        }
    }

    @Throws(RuntimeException::class)
    fun updateClientBrand(clientBrand: String?) {
        // Null clears the brand, but an empty string is rejected here, whereas session() silently
        // maps an empty brand to null.
        if (clientBrand != null && clientBrand.isEmpty()) {
            throw RuntimeException("Client brand should be either null or non-empty string")
        }

        if (clientBrandReference.value != clientBrand) {
            clientBrandReference.value = clientBrand
        }
    }

    fun updateUserId(userId: String) {
        if (userIdReference.value != userId) {
            userIdReference.value = userId

            if (!state.isLoggedIn() && !clientReference.value.isNullOrBlank()) {
                state.update(SdkState.LOGGED_CONNECTING)
            }
        }
    }

    fun updateCustomData(customData: String?) {
        if (customDataReference.value != customData) {
            customDataReference.value = customData
        }
    }

    /** Works like wageringStart, but sets default session to the implicitly started value. */
    @Throws(XpointSdkException::class)
    open fun login(userId: String, client: String? = null, customData: String? = null) {
        wrapExceptionIfNeeded {
            // A null or empty client becomes "def". The brand is reset to null on every login.
            updateClientKey(client.orEmpty().ifEmpty { "def" })
            updateUserId(userId)
            updateCustomData(customData)
            updateClientBrand(null)

            // An existing implicit session is restarted through the scheduler. Otherwise
            // wageringStart creates one with the external id "login:<userId>" and prints any
            // exception.
            implicitSession()
                ?.let { actionScheduler.wageringStart(it) }
                ?: wageringStart(externalSessionId = "login:$userId", onException  = { it.printStackTrace() })

            // Uses the implicit session's key when one exists, otherwise a key built from the
            // references just updated.
            defaultSessionKeyRef.value = implicitSession()?.key ?: sessionKeyForImplicitSession()
        }
    }

    /** When [onException] is null, detected exceptions are simply ignored */
    @Throws(XpointSdkException::class)
    fun wageringStart(
        onDone: (() -> Unit)? = null,
        onException: ((Exception) -> Unit)? = null,
        externalSessionId: String? = null,
        webClientVersion: String? = null,
    ) {
        // The inner try catches failures from the body, so wrapExceptionIfNeeded only sees an
        // exception thrown by onException itself. With onException null, failures are dropped.
        wrapExceptionIfNeeded<Unit> {
            try {
                val sessionKey = sessionKeyForImplicitSession(externalSessionId)
                val session = sessionObject(sessionKey)

                session
                    .webVersion(webClientVersion)
                    .customData(this@CommonSdk.customDataReference.value)
                    .periodicChecker()
                    .start { }

                // The id is recorded only after the periodic checker's start returns. If start
                // throws, the previous implicit session id is kept.
                implicitSessionId.value = session.sessionId()

                onDone?.invoke()
            } catch (e: Exception) {
                onException?.invoke(e)
            }
        }
    }

    @Throws(XpointSdkException::class)
    open fun wageringEnd(onDone: (() -> Unit)? = null, onException: ((Exception) -> Unit)? = null): Unit =
        wrapExceptionIfNeeded {
            try {
                logger.logDebug { "-->> wageringEnd" }

                // LOGGED_CONNECTED is set only when an implicit session existed to stop.
                implicitSession()?.run {
                    stop()
                    state.update(SdkState.LOGGED_CONNECTED)
                }
                implicitSessionId.value = null

                onDone?.invoke()
            } catch (e: Exception) {
                onException?.invoke(e)
            }
        }
    /**
     * Logout from all sessions and remove default customData, clientKey, userId, clientBrand, sessionId
     */
    fun logout() {
        logger.logDebug { "-->> logout" }
        // Clears the identity references first, so later implicit-session lookups fail until login
        // or the update methods set them again.
        userIdReference.value = null
        customDataReference.value = null
        clientReference.value = null
        clientBrandReference.value = null
        environmentTypeReverence.value = EnvironmentType.PROD

        // Only the implicit session is stopped here; other active sessions and
        // defaultSessionKeyRef are left as they are.
        dropImplicitSession()
        state.update(SdkState.SLEEP_CONNECTED)
    }

    fun reconnect() {
        // Revalidation runs only in a connection-error state, and it bypasses the key cache with
        // ignoreCache.
        if (state.sdkState.isConnectionError()) {
            GlobalScope.launch {
                clientConfigService.isClientKeyValid(
                    clientKey = (clientReference.value ?: "def"),
                    routingServiceUrl = environmentTypeReverence.value.routingServiceURL,
                    environmentType = environmentTypeReverence.value,
                    ignoreCache = true,
                )
            }
        }
    }

    override fun sessionById(sessionId: String): XpointSdkExtendedApi.Session? =
        sessionManager.getBy(sessionId)?.key?.let(::sessionObject)

    override fun activeSessions(): List<XpointSdkExtendedApi.Session> =
        sessionManager.activeSessions().map { sessionObject(it.key) }

    @Throws(XpointSdkException::class)
    override fun isClientKeyValid(clientKey: String): Boolean =
        wrapExceptionIfNeeded {
            // Any exception becomes XpointSdkException, while isClientKeyValidUnsafe below lets it
            // propagate as thrown.
            runBlocking {
                isClientKeyValid1(clientKey)
            }
        }

    override fun isClientKeyValidUnsafe(clientKey: String): Boolean =
        runBlocking {
            isClientKeyValid1(clientKey)
        }

    override fun host(clientKey: String) =
        runBlocking(apiInteractionContext) {
            // Any failure in host1 yields "def".
            runCatching {
                host1(clientKey)
            }.getOrDefault("def")
        }

    override fun buildVersion(): String = "5.2.5"

    override fun loggingCallback(minSeverity: Severity, callback: (String) -> Unit) {
        // The message reaches the callback with the throwable's stack trace, if any.
        LoggingRoot.configure(minSeverity, LoggingCallback(callback))
    }

    override fun stop() {
        // Stops every active session, then the network watch. Clearing the stored stop function
        // lets a later startNetworkAvailabilityListener register again.
        sessionManager.activeSessions().forEach { session ->
            session.stop()
        }

        stopNetworkWatchCallback.run {
            value?.invoke()
            value = null
        }
    }

    override fun enableConnectionStatusFlow() {
        connectionStatusFlowEnabled.value = true
    }

    override fun updateUserAgent(userAgent: String) {
        val platform = environment.platform
        val osVersion = environment.osVersion()
        xpointApi.setUserAgent("xpoint-sdk-web/5.2.5 $platform/$osVersion $userAgent")
    }

    override fun initializeLogSender() {
        // Starts log uploading with a one-hour interval.
        logSubmitter.initializeForAPI(1.hours)
    }

    /**
     * Do something when there are no active sessions in any platform-dependent way.
     */
    open fun doOnNoActiveSessions() {
        environment.doOnNoActiveSessions()
    }

    fun runAsync(block: suspend CoroutineScope.() -> Unit) {
        // The block runs on the single API thread, so it is serialized with the other API work.
        apiInteractionScope.launch {
            block()
        }
    }

    internal fun setAdditionalListener(l: StateListener) {
        listener.setAdditionalListener(l)
    }

    open fun start(onDone: () -> Unit, onFail: (String) -> Unit) {
        freeze()

        try {
            val initialization = measureTimedValue {
                logger.logDebug { "-->> init" }

                val clientKey = clientReference.value
                val userId = userIdReference.value

                // Shows LOGGED_CONNECTING at startup only if both the user id and the client key
                // were already set.
                if (userId != null && clientKey != null) {
                    state.update(SdkState.LOGGED_CONNECTING)
                }

                // Launched on GlobalScope, so the measured duration covers only the launch. onDone
                // runs before environment init and key validation finish. An init failure is
                // logged, and validation still runs.
                GlobalScope.launch {
                    runCatching {
                        environment.init()
                    }.onFailure {
                        logger.logErrorWithThrowable("Environment initialization failed", it)
                    }

                    clientConfigService.isClientKeyValid(
                        clientKey = clientKey ?: "def",
                        routingServiceUrl = environmentTypeReverence.value.routingServiceURL,
                        environmentType = environmentTypeReverence.value,
                    )
                }
            }

            logger.logDebug {
                "Done checker initialization in ${initialization.duration.toDouble(DurationUnit.SECONDS)} seconds"
            }

            onDone()
        } catch (t: Throwable) {
            logger.logError(t) { "Error on start" }
            // onFail receives the message text, which is "null" when the throwable has none.
            onFail(t.message.toString())
        }
    }

    /** Runs [apiCall] on the api context and rethrows any failure as [XpointSdkException] */
    internal fun <T> doApiCall(apiCall: suspend CoroutineScope.() -> T): T {
        // The result and error leave runBlocking through these references. A successful null
        // result comes back as null through the unchecked cast.
        val returnValue = AtomicReference<T?>(null)

        val thrownError = AtomicReference<Throwable?>(null)

        runBlocking(apiInteractionContext) {
            runCatching {
                apiCall(this)
            }.onSuccess {
                returnValue.value = it
            }.onFailure { t ->
                thrownError.value = t
            }
        }

        thrownError.value?.let {
            logger.logErrorWithThrowable("Exception happened during api call", it)
            // Only the message of the original throwable is passed on; its type is not kept.
            throw XpointSdkException(it.message)
        }

        @Suppress("UNCHECKED_CAST")
        return returnValue.value as T
    }

    private fun updateDefaultSession(session: XpointSdkExtendedApi.Session) {
        // The key is rebuilt from the session's own values, splitting the environment override off
        // its client key as session() does.
        val (rawClientKey, environmentOverride) = EnvironmentType.splitRawKey(session.clientKey())

        val sessionKey = SessionKey(
            clientKey = rawClientKey,
            userId = session.userId(),
            sessionId = session.sessionId(),
            clientBrand = session.clientBrand(),
            environmentType = environmentOverride,
        )

        val defaultSessionKey = defaultSessionKeyRef.value

        // Nothing happens when the same key is set again. Otherwise the previous default's
        // periodic checker is stopped before the new key is stored.
        if (sessionKey != defaultSessionKey) {
            defaultSessionKey?.let { sessionObject(it).periodicChecker().stop() }
            defaultSessionKeyRef.value = sessionKey
        }
    }

    /**
     * One lite check of the session object's session (what its lite checker runs).
     */
    internal fun actualCheckAction(sessionObject: SessionObject, force: Boolean): CheckResult =
        LiteCheck(this, sessionObject, force).invoke()

    /**
     * Null when no implicit id is recorded or the manager no longer holds a session with it.
     */
    private fun implicitSession(): Session? = implicitSessionId.value?.let(sessionManager::getBy)

    internal suspend fun updateAndSend(session: Session, updateAnyway: Boolean) {
        // Coordinates are refreshed first, then device info, then the data is sent, so the send
        // carries the freshest collected values.
        environment.updateCoordinateInfoIfNeeded(
            updateAnyway = updateAnyway,
            workPeriod = session.workPeriod(),
            metricCollector = session.metricCollector,
            timeout = session.clientConfig.dataCollectionTimeout,
        )

        environment.updateDeviceInfoIfNeeded(
            workPeriod = session.workPeriod(),
            updateAnyway = updateAnyway,
            appScanNeeded = session.appSendNeeded(),
            metricCollector = session.metricCollector,
        )

        sender.send(
            session,
            environment.platform == "ANDROID" && session.appSendNeeded(),
        )

        /** Schedule another app send while it is still needed */
        if (session.appSendNeeded()) {
            actionScheduler.addAppSendAction(session)
        }
    }

    private fun <Key, Value> CasMap<Key, /* time */ Pair<Value, Long>>.withCache(key: Key, block: () -> Value): Value =
        runBlocking {
            // Example: stored at 1000 ms and read at 50000 ms gives 49000 < 60000, so the cached
            // value is returned. Read at 62000 ms gives 61000, so block runs again. If block
            // throws, nothing is stored and the exception propagates.
            val currentMillis = services.currentTimeMillis()
            val cached = this@withCache[key]

            if (cached != null && currentMillis - cached.second < JURISDICTION_CACHE_TIME.inWholeMilliseconds) {
                cached.first
            } else {
                block().also { this@withCache[key] = it to currentMillis }
            }
        }

    /**
     * Rethrows every exception thrown inside [func] as [XpointSdkException]
     */
    internal fun <T> wrapExceptionIfNeeded(func: () -> T): T {
        // An XpointSdkException passes through unchanged, so it is not wrapped twice. Throwables
        // that are not Exceptions propagate unwrapped.
        try {
            return func()
        } catch (e: XpointSdkException) {
            throw e
        } catch (e: Exception) {
            throw XpointSdkException(e.message)
        }
    }

    internal fun startNetworkAvailabilityListener() {
        // Returns early while a watch is registered, so repeated calls never register a second
        // callback.
        if (stopNetworkWatchCallback.value != null) return

        environment
            .setNetworkAvailabilityCallback(onNetworkChange)
            .onSuccess { stop ->
                stopNetworkWatchCallback.value = stop
                logger.logDebug("Network Watch: started")
            }
            .onFailure {
                logger.logDebug("Network Watch: failed to start")
            }
    }
}
