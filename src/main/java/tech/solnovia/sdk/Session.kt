/*
 * Holds the changing state of one location-check session in atomic references and decides which
 * result callers get. updateCheckResult stores a check result with its expiry time. lastResult
 * hands that result back, but swaps in a timeout or time-change denial once the result has aged
 * past the grace period or the device clock went backwards. isActive enforces two idle limits and
 * stops the session through denyByTimeout. Each deny path notifies the deny listener, stores the
 * denial and can call stop, which runs once and fires onSessionStopped. copyFields lets a
 * replacement session take over configuration and, when a next check time was planned, the last
 * result.
 */
package tech.solnovia.sdk

import app.logging2.LoggingBase
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import tech.solnovia.AtomicReference
import tech.solnovia.CasMap
import tech.solnovia.freeze
import tech.solnovia.uuid
import tech.solnovia.dto.CheckRequestType
import tech.solnovia.dto.GpsItem
import tech.solnovia.dto.JurisdictionArea
import tech.solnovia.dto.SystemInfo
import tech.solnovia.dto.UserKey

/**
 * currentTimeMillis is the one clock behind every timestamp in this class, including result expiry
 * and both inactivity checks, so replacing it controls all of them.
 */
class Session(
    val key: SessionKey,
    val platform: String,
    val osVersion: String,
    val mobileVersion: String?,
    val serialNumber: String,
    val currentTimeMillis: () -> Long,
    val clientConfigService: ClientConfigService? = null,
    val continuesWithDelay: Duration? = null,
    private val onSessionStopped: (()->Unit)? = null,
    private val clientSideDenyListener: ((Session, CheckResult, String) -> Unit)? = null,
) {

    companion object : LoggingBase() {
        /**
         * In seconds, compared against nextCheckInterval by actualizeWorkFrequency.
         */
        private const val CHECK_DELAY_LIMIT = 240L
        /**
         * Longest gap allowed between two isActive calls on an active session before it is denied
         * and stopped.
         */
        val SLEEP_TIMEOUT = 30.minutes

        internal val DENIED_BY_GENERIC_REASON = deniedResult(
            CheckResponseError(
                4000,
                "We cannot verify that you're within a permitted area. \nTo help us verify your location make sure your Location Services is turned on and that multiple WiFi connections are within range of your device. \nPlease, address items above then try again."
            )
        )

        internal val DENIED_BY_TIMEOUT = deniedResult(
            CheckResponseError(
                5010,
                "There is no longer a valid wagering session. Please refresh or try again to continue."
            )
        )

        internal val DENIED_BY_TIME_CHANGE = deniedResult(
            CheckResponseError(
                3006,
                "We have detected that the device time has been modified. Please correct the time on your device to match your time zone, then try again."
            )
        )

        /**
         * Shared template for the denial constants; the generic and time-change paths copy it with
         * a fresh requestId, while the timeout path returns its constant unchanged.
         */
        private fun deniedResult(error: CheckResponseError) =
            CheckResult(
                null,
                CheckResponseStatus.DENIED,
                listOf(error),
                0,
                CheckRequestType.FORCE,
                null, null, null, null, null, null, null, null
            )
    }

    init {
        // Makes the non-null assertion in id hold for every instance.
        checkNotNull(key.sessionId)
    }

    val actions = Actions(currentTimeMillis)
    val webVersionRef = AtomicReference<String?>(null)
    val customDataRef = AtomicReference<String?>(null)
    private val jurisdictionAreaRef = AtomicReference<JurisdictionArea?>(null)
    private val clientConfigRef = AtomicReference<ClientConfig?>(null)
    /**
     * Per data type value read by lastSent; a type with no entry reads as 0.
     */
    private val lastSentByDataType = CasMap<CollectedDataType, Long>()
    private val active = AtomicReference(true)
    private val started = AtomicReference(false)
    private val userAgentRef = AtomicReference("geocheck-sdk-native/$mobileVersion $platform/$osVersion")
    private val additionalGpsRef = AtomicReference<Set<GpsItem>>(setOf())

    /**
     * Time of the previous isActive call while active, used for the SLEEP_TIMEOUT check.
     */
    private val prevTimestampRef = AtomicReference(currentTimeMillis())
    /**
     * Pairs the stored result with the epoch millisecond at which it expires; it starts as the
     * empty result expiring at construction time.
     */
    private val checkResultRef = AtomicReference(emptyCheckResult to currentTimeMillis())
    private val nextIntervalCheckTimeRef = AtomicReference<Long?>(null)
    private val listenerRef = AtomicReference<StateListener?>(null)
    private val resultListenerRef = AtomicReference<((CheckResult) -> Unit)?>(null)
    private val checkEventListener = AtomicReference<(() -> Unit)?>(null)
    private val startTimestampRef = AtomicReference(currentTimeMillis())
    private val frequentModeEnabled = AtomicReference(true)
    /**
     * Optional limit in milliseconds on the time since lastAccessedRef; null turns the second
     * check in isActive off.
     */
    private val timeoutRef = AtomicReference<Long?>(null)
    private val lastAccessedRef = AtomicReference(currentTimeMillis())
    private val apiHostRef = AtomicReference<String?>(null)

    /**
     * Throws until setApiHost or copyConfigurableFields supplies a host.
     */
    val apiHost: String get() = apiHostRef.value
        ?: throw IllegalArgumentException("Session wasn't initialized by config service")

    val clientBrand get() = key.clientBrand
    val clientConfig get() = clientConfigRef.value
    val clientKey get() = key.clientKey
    val customData get() = customDataRef.value
    val id get() = key.sessionId!!
    val originalKey get() = environmentType.prefix + clientKey
    val startTimestamp get() = startTimestampRef.value
    val userId get() = key.userId
    val webClientVersion get() = webVersionRef.value
    val environmentType get() = key.environmentType

    internal val metricCollector = MetricCollector(currentTimeMillis)

    fun additionalGps(
        latitude: Double,
        longitude: Double,
        accuracy: Double,
        timestamp: Long
    ) {
        // Coordinates are stored as integer millionths, so 40.1234567 becomes 40123457 after
        // rounding.
        val item = GpsItem(
            adId = "",
            latitudeE6 = (latitude * 1000000L).roundToLong().toInt(),
            longitudeE6 = (longitude * 1000000L).roundToLong().toInt(),
            accuracy = accuracy.toFloat(),
            provider = "external",
            timestamp = timestamp
        )
        // Repeats while compareAndSwap returns something other than the set just read, so an item
        // added by another thread between the read and the swap is not dropped.
        do {
            val current = additionalGpsRef.value
        } while (current !== additionalGpsRef.compareAndSwap(current, (current + item).freeze()))
    }

    fun jurisdictionArea() = jurisdictionAreaRef.value

    fun lastSent(type: CollectedDataType) = lastSentByDataType.snapshot()[type] ?: 0L

    /**
     * Gives a planned time only after the session stopped while an ALLOWED result is stored; stop
     * reports an empty result to listeners but leaves checkResultRef unchanged.
     */
    fun nextIntervalCheckTime() =
        if (active.value || checkResultRef.value.first.status != CheckResponseStatus.ALLOWED)
            null
        else nextIntervalCheckTimeRef.value

    /**
     * Four cases: an equal area is ignored, a started session that is still active refuses the
     * change, a started but stopped session takes the new area and drops the planned check time
     * and all last-sent values, and an unstarted session simply stores it.
     */
    fun jurisdictionArea(newJA: JurisdictionArea?) {
        if (jurisdictionAreaRef.value == newJA) {
            logInfo("Jurisdiction area change ignored since the session already have same JA")
        } else if (hasStarted()) {
            // isActive can itself stop the session on an idle limit, which then lets the change go
            // through.
            if (isActive())
                logWarn("Jurisdiction area change ignored since the session is in progress")
            else {
                jurisdictionAreaRef.value = newJA
                nextIntervalCheckTimeRef.value = null
                lastSentByDataType.update { mapOf() }
            }
        } else jurisdictionAreaRef.value = newJA
    }

    fun lastSent(type: CollectedDataType, value: Long) = lastSentByDataType.set(type, value)
    fun nextIntervalCheckTime(value: Long?) {
        nextIntervalCheckTimeRef.value = value
    }

    // Takes the collected external GPS items and leaves an empty set behind
    fun additionalGps(): Set<GpsItem> {
        var value: Set<GpsItem>
        // Same retry as the adder: the swap to an empty set only counts if nothing was appended
        // since the read, so returned items are removed exactly once.
        do {
            value = additionalGpsRef.value
        } while (value !== additionalGpsRef.compareAndSwap(value, setOf()))
        return value
    }

    fun actualizeWorkFrequency(nextCheckInterval: Int) {
        // Example: an interval of 239 keeps the 10 second work period, while 240 or more switches
        // to 60 seconds.
        frequentModeEnabled.value = nextCheckInterval < CHECK_DELAY_LIMIT
    }

    /**
     * Example: a nextCheckInterval of 120 gives 120 + 60 + 1 = 181 seconds.
     */
    fun allowTimeout() =
        checkResultRef.value.first.nextCheckInterval.seconds + gracePeriod() + 1.seconds

    /**
     * True when the stored APP value is earlier than now, including when none was stored and it
     * reads as 0.
     */
    fun appSendNeeded() = lastSent(CollectedDataType.APP) < currentTimeMillis()
    fun copyConfigurableFields(from: Session) {
        apiHostRef.value = from.apiHostRef.value
        clientConfigRef.value = from.clientConfigRef.value
        customDataRef.value = from.customData
        jurisdictionAreaRef.value = from.jurisdictionAreaRef.value
        timeoutRef.value = from.timeoutRef.value
        userAgentRef.value = from.userAgent()
        webVersionRef.value = from.webClientVersion
    }

    fun copyFields(oldSession : Session) {
        // APP entries are left out, so appSendNeeded starts out true on the new session.
        lastSentByDataType.update { oldSession.lastSentByDataType.snapshot().filterKeys { it != CollectedDataType.APP } }
        copyConfigurableFields(oldSession)
        // The result, work mode and start time carry over only when the old session had a planned
        // next check.
        if (oldSession.nextIntervalCheckTimeRef.value != null) {
            nextIntervalCheckTimeRef.value = oldSession.nextIntervalCheckTimeRef.value
            checkResultRef.value = oldSession.checkResultRef.value
            frequentModeEnabled.value = oldSession.frequentModeEnabled.value
            startTimestampRef.value = oldSession.startTimestampRef.value
        }
    }


    internal fun denyByGenericReason(stopIfDeny : Boolean, requestID : String = uuid(), reason: String = "unknown", sendDeny: Boolean = true) =
        denyByReason(stopIfDeny, DENIED_BY_GENERIC_REASON.copy(requestId = requestID), reason, sendDeny)

    internal fun denyByTimeDecreaseReasons(stopIfDeny : Boolean, requestID : String = uuid(), sendDeny: Boolean = true) =
        denyByReason(stopIfDeny, DENIED_BY_TIME_CHANGE.copy(requestId = requestID), "Time decreasing", sendDeny)

    internal fun denyByTimeout(stopIfDeny : Boolean, reason: String = "unknown", sendDeny: Boolean = true) =
        denyByReason(stopIfDeny, DENIED_BY_TIMEOUT, reason, sendDeny)

    /**
     * The deny listener sees the result before it is stored, then updateCheckResult stores and
     * broadcasts it, and stop comes last; since the stored status is then DENIED, stop does not
     * also send the empty result.
     */
    private fun denyByReason(stopIfDeny : Boolean, checkResult : CheckResult, reason: String = "unknown", sendDeny: Boolean = true) : CheckResult {
        if (sendDeny) clientSideDenyListener?.invoke(this, checkResult, reason)
        updateCheckResult(checkResult)
        if (stopIfDeny) stop()
        return checkResult
    }


    /**
     * Added after expiry in lastResult and allowTimeout.
     */
    fun gracePeriod() = 60.seconds

    fun hasStarted() = started.value

    fun isActive(updateAccessed: Boolean = false): Boolean {
        val timestamp = currentTimeMillis()
        // Recording the access first makes the elapsed time zero for the timeout check further
        // down in this same call.
        if (updateAccessed) {
            lastAccessedRef.value = timestamp
        }
        if (active.value) {
            // Example: a previous call at 0 and this one at 1,800,001 ms is just over 30 minutes,
            // so the session is denied and stopped.
            val timeSincePreviousActivity = (timestamp - prevTimestampRef.value).milliseconds
            if (timeSincePreviousActivity > SLEEP_TIMEOUT) {
                logWarn("Stopping session $id due to long inactivity $timeSincePreviousActivity")
                denyByTimeout(true, "Stopping session due to long inactivity $timeSincePreviousActivity")
            }
            // Updated even when the check above has just stopped the session.
            prevTimestampRef.value = timestamp
        }
        val expectedLastAccessed = timeoutRef.value
        val isActive = active.value
        if (isActive) {
            expectedLastAccessed?.let {
                val lastAccessed = lastAccessedRef.value
                if (timestamp - lastAccessed > it ) {
                    logWarn("Stopping session $id due to timeout expiration (timeout = $expectedLastAccessed, last access = $lastAccessed)")
                    denyByTimeout(true, "Stopping session due to timeout expiration")
                }
            }
        }
        // isActive was read after the inactivity check; reading active again also catches a stop
        // made by the timeout check.
        return isActive && active.value
    }

    fun lastResult(stopIfDeny: Boolean, updateAccessed: Boolean = false, sendDeny: Boolean = true, noGracePeriod: Boolean = false): CheckResult {
        // A stopped session whose stored result is ALLOWED reports the empty result instead of the
        // old approval.
        if (checkResultRef.value.first.status == CheckResponseStatus.ALLOWED && !active.value) {
            return emptyCheckResult
        }

        with(currentTimeMillis()) {
            // Checked before the access time is recorded, so a clock that went backwards denies
            // the session without touching lastAccessedRef.
            if (!ObservedTime.isTimeIncreasing(this)) {
                logDebug {"Stopping session because device time change detected" }
                return denyByTimeDecreaseReasons(stopIfDeny, sendDeny = sendDeny)
            }

            if (updateAccessed) {
                lastAccessedRef.value = this
            }

            val (result, expireTime) = checkResultRef.value

            // Example: a result stored at 1,000,000 ms with nextCheckInterval 300 expires at
            // 1,300,000 and is still returned until 1,360,000, or is denied from 1,300,000 on when
            // noGracePeriod is set; results that are not allowed come back whatever their age.
            if ((this >= expireTime) and result.status.allowed) {
                if (noGracePeriod or (this.milliseconds >= expireTime.milliseconds + gracePeriod())) {
                    logDebug("Session timeout due to expiration of stored result")
                    return denyByTimeout(stopIfDeny, "Session timeout due to expiration of stored result", sendDeny)
                }
                logDebug {"Stopping session IGNORED because of grace period" }
            }

            return result
        }
    }

    /**
     * Negates what compareAndSwap(false, true) returns, the same value stop tests directly; with
     * the previous value returned, only the first call gives true.
     */
    fun markStarted() = !started.compareAndSwap(false, true)


    fun notifyCheckResultChange(result: CheckResult) {
        // Listeners hear about a result in a fixed order: the raw result, the per-session
        // callback, the SDK state, then the progress text.
        listenerRef.value?.onCheckResultUpdate(key, result)
        resultListenerRef.value?.invoke(result)
        if (result.status == CheckResponseStatus.ALLOWED) {
            listenerRef.value?.onSdkStateUpdate(SdkState.ALLOWED)
        } else if (result.status == CheckResponseStatus.DENIED) {
            listenerRef.value?.onSdkStateUpdate(SdkState.DENIED)
        }
        when (result.status) {
            CheckResponseStatus.ALLOWED -> updateProgress("Verification Complete")
            // Example: one error with code 4000 gives the text Error 4000 followed by its
            // description; several errors are joined with line breaks, and null errors give an
            // empty string.
            CheckResponseStatus.DENIED -> updateProgress(
                result.errors?.joinToString("\n") { "Error ${it.code}: ${it.description}" } ?: ""
            )
            else -> Unit
        }
    }

    fun sendCheckEvent() {
        checkEventListener.value?.invoke()
    }

    fun setApiHost(host: String) {
        apiHostRef.value = host
    }

    fun setCheckEventListener(listener: () -> Unit) {
        checkEventListener.value = listener
    }

    fun setClientConfig(config: ClientConfig?) {
        clientConfigRef.value = config
    }

    fun setTimeout(timeoutInMillis: Long) {
        timeoutRef.value = timeoutInMillis
    }

    fun stop() {
        // The swap from true to false lets only one caller run the shutdown steps below.
        if (active.compareAndSwap(true, false)) {
            logWarn("Stopping session ${id}")
            val lastCheckStatus = checkResultRef.value.first.status
            // Only an approval or a pending wait is withdrawn by sending the empty result; other
            // stored statuses stay as last reported.
            if (lastCheckStatus == CheckResponseStatus.ALLOWED || lastCheckStatus == CheckResponseStatus.WAITING) {
                notifyCheckResultChange(emptyCheckResult)
            }
            // Cleared before onSessionStopped runs, so results stored after this reach only the
            // state listener.
            resultListenerRef.value = null
            onSessionStopped?.invoke()
        }
    }

    fun toSystemInfo() =
        SystemInfo(platform, mobileVersion, webVersionRef.value, mobileVersion)

    fun toUserKey() =
        UserKey(serialNumber, userId, clientBrand, jurisdictionAreaRef.value)

    fun updateCheckResult(result: CheckResult) {
        // Expiry is now plus nextCheckInterval seconds, so an interval of 300 gives now + 300,000
        // ms, which lastResult compares against.
        checkResultRef.value = result to (currentTimeMillis() + result.nextCheckInterval.seconds.inWholeMilliseconds)
        notifyCheckResultChange(result)
    }

    fun updateListener(listener: StateListener) {
        // Sets the listener only when none is set, so the first one registered stays.
        listenerRef.compareAndSwap(null, listener)
    }

    fun updateProgress(progress: String) {
        listenerRef.value?.onInfoUpdate("" to progress)
    }

    fun updateResultListener(onCheckResult: ((CheckResult) -> Unit)?) {
        resultListenerRef.value = onCheckResult
    }

    fun updateSessionStartTimestamp(start: Long) {
        startTimestampRef.value = start
    }

    fun updateUserAgent(userAgent: String) {
        // Rebuilt from the constructor fields each time, so repeated calls replace the user agent
        // instead of appending to it.
        userAgentRef.value = "geocheck-sdk-web/$mobileVersion $platform/$osVersion $userAgent"
    }

    fun userAgent() = userAgentRef.value

    /**
     * Length of a work period, switched between these two values by actualizeWorkFrequency.
     */
    fun workPeriod() = (if (frequentModeEnabled.value) 10 else 60).seconds
}
