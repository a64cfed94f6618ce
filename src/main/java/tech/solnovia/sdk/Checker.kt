/*
 * Runs a session check against the remote API. It makes up to five attempts, or one on a first
 * check, inside a five-minute deadline that a denied result can shorten. Each attempt collects
 * device data through the supplied callback, may wait, and builds a ClientInfo. It then either
 * calls checkStatus directly or goes through the force flow, which starts a job and polls it once
 * per second for up to 200 seconds. An ALLOWED result returns at once; otherwise the last
 * non-ALLOWED result is returned after the loop, or the session is denied with a generic reason if
 * no attempt produced one. An inactive session at any checkpoint ends the check with null, and
 * coroutine cancellation is rethrown rather than retried.
 */
package tech.solnovia.sdk

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.logging2.LoggingBase
import tech.solnovia.dto.CheckPhase
import tech.solnovia.dto.CheckRequestType
import tech.solnovia.dto.CheckStatus
import tech.solnovia.dto.ClientInfo
import tech.solnovia.dto.CommonRequest
import tech.solnovia.dto.ForceCheckInitResponse
import tech.solnovia.dto.ForceCheckStatus
import tech.solnovia.dto.ForceCheckStatusRequest
import tech.solnovia.dto.ForceCheckStatusResponse
import tech.solnovia.dto.MetricRequest
import tech.solnovia.uuid

/**
 * Time is read through currentTimeMillis and waits go through delayWrapper, so callers can replace
 * both. API calls run in apiInteractionContext while the rest of the flow stays in the caller's
 * context.
 */
internal class Checker(
    private val xpointApi: XpointApi,
    private val environment: Environment,
    private val metricChannel: Channel<MetricRequest>,
    private val currentTimeMillis: () -> Long,
    private val delayWrapper: suspend (duration: Duration) -> Unit = { delay(it) },
    private val apiInteractionContext: CoroutineContext
) {
    // Starts a force job and polls its status until the job is COMPLETED or FAILED, or the session
    // goes inactive (null is returned). Running out of the 200-second window or the 200-poll limit
    // throws, with the last caught exception as cause. The initForce call sits outside the retry
    // loop, so its failure or a missing jobId goes straight up to check().
    private suspend fun sendForceRequest(
        session: Session,
        clientInfo: ClientInfo,
        checkProgressBase: String,
        metricBuilder: MetricBuilder
    ): CheckStatus? {
        // Keeps the last exception caught in the poll loop so the final failure exception can
        // carry it as its cause.
        var exception: Exception? = null
        val startTimestamp: Long = currentTimeMillis()
        // For example, a start at 1,000 ms gives a wait limit of 201,000 ms.
        val maxWaitTimestamp: Long = startTimestamp + FORCE_MAX_WAIT_INTERVAL
        session.updateProgress("$checkProgressBase; sending verification information")
        metricBuilder.initForceStart()
        val initForceResponse: ForceCheckInitResponse =
            xpointApi.initForce(session, CommonRequest(clientInfo))
        metricBuilder.initForceFinish()
        val jobId: String =
            initForceResponse.jobId
                ?: throw RuntimeException(initForceResponse.debugInfo.message)
        // 200,000 ms divided by 1,000 ms gives 200 polls. Each poll also spends time on the
        // request, so the timestamp check below can end the loop earlier.
        val maxRetriesCount = (FORCE_MAX_WAIT_INTERVAL / FORCE_SLEEP_INTERVAL.inWholeMilliseconds).toInt()
        for (i in 0 until maxRetriesCount) {
            // Any failure inside an attempt, other than cancellation, is logged and the attempt is retried
            try {
                if (!session.isActive()) {
                    return null
                }
                session.updateProgress("$checkProgressBase; waiting for verification result")
                // The first poll is sent immediately; each later poll first waits one
                // FORCE_SLEEP_INTERVAL.
                if (i != 0) {
                    delayWrapper(FORCE_SLEEP_INTERVAL)
                }
                // Activity is checked again after the wait because the session may have stopped
                // during it.
                if (!session.isActive()) {
                    return null
                }
                session.updateProgress("$checkProgressBase; sending recheck request")
                val forceCheckStatusRequest = ForceCheckStatusRequest(
                    jobId,
                    clientInfo,
                )
                metricBuilder.forceResultStart()
                val forceResponse: ForceCheckStatusResponse = xpointApi.forceResult(
                    session,
                    forceCheckStatusRequest,
                )
                metricBuilder.forceResultFinish()
                if (!session.isActive()) {
                    return null
                }
                // On completion, if the response carries a jwt, the data is returned with the jwt,
                // user, client and location fields taken from the response. Without a jwt the data
                // is returned as it came.
                if (forceResponse.jobStatus == ForceCheckStatus.COMPLETED) {
                    val ts = currentTimeMillis() - startTimestamp
                    val data = forceResponse.data
                    return if (data != null) {
                        logger.debug { "Done with ${data.status} in ${ts.milliseconds.toString(DurationUnit.SECONDS)}" }
                        forceResponse.jwt?.let { jwt ->
                            return@let data.copy(
                                jwt = jwt,
                                userId = forceResponse.userId,
                                clientId = forceResponse.clientId,
                                country = forceResponse.country,
                                state = forceResponse.state,
                                latitude = forceResponse.latitude,
                                longitude = forceResponse.longitude,
                            )
                        } ?: data
                    } else {
                        logger.warn { "Done with NO DATA" }
                        // The catch below takes this throw, so a COMPLETED status without data is
                        // polled again instead of failing the check.
                        throw RuntimeException("status is COMPLETED by data is null in $ts")
                    }
                }

                // A FAILED job becomes a DENIED status with error 4000, a zero next-check interval
                // and FORCE as the next type, so check() handles it like any denied result.
                if (forceResponse.jobStatus == ForceCheckStatus.FAILED) {
                    return CheckStatus(
                        errors = listOf(
                            CheckResponseError(
                                4000,
                                "The service is temporarily overloaded. Please try again later"
                            )
                        ),
                        requestId = clientInfo.requestId,
                        status = CheckResponseStatus.DENIED,
                        nextCheckInterval = 0,
                        nextCheckType = CheckRequestType.FORCE,
                        debugInfo = forceResponse.debugInfo,
                    )
                }
            } catch (e: Exception) {
                // Cancellation must propagate so the coroutine can stop; swallowing it here would
                // keep polling.
                if (e is CancellationException) throw e
                exception = e
                logger.warn { "Exception on receive force result: $exception, will to retry" }
            }
            // The time limit is tested after every poll, whether or not it succeeded, so a slow
            // request can overrun the 200 seconds by at most one poll.
            if (currentTimeMillis() >= maxWaitTimestamp) {
                logger.warn { "  failed by timestamp" }
                throw RuntimeException("Can't get info after $FORCE_MAX_WAIT_INTERVAL", exception)
            }
        }
        logger.warn { "  failed by retry count" }
        throw RuntimeException("Can't get info after $maxRetriesCount attempts", exception)
    }

    // Returns null when the session becomes inactive or the API yields null, and the ALLOWED
    // result as soon as one arrives. Otherwise it returns the last non-ALLOWED result, or null
    // after denying the session. verifyDataSync is told whether the check type is a force check.
    suspend fun check(
        session: Session,
        requestType: CheckRequestType,
        ignoreDelay: Boolean,
        isFirstCheck: Boolean,
        verifyDataSync: suspend (Session, Boolean) -> Unit
    ): CheckResult? {
        // A monotonic mark used only for the final duration log.
        val timeMark = TimeSource.Monotonic.markNow()

        logger.debug { "Checking (${requestType.name})..." }

        session.updateProgress("Start checking...")

        // Starts as now plus five minutes; a denied result with an earlier next-check time pulls
        // it closer.
        var checkDeadline = currentTimeMillis() + MAX_CHECK_WAIT_TIME_LIMIT
        // A first check gets a single attempt; later checks get up to MAX_CHECK_TOTAL_COUNT.
        val attempts: Int = if (isFirstCheck) 1 else MAX_CHECK_TOTAL_COUNT

        var lastError: Throwable? = null
        var lastResult: CheckStatus? = null

        var attempt = 0
        var checkType = requestType
        // The first attempt's requestId is kept so that later attempts are sent as RECHECK, with
        // it as initialRequestId.
        var checkRequestId: String? = null
        var checkProgressBase = ""
        while (attempt < attempts) {
            if (!session.isActive()) {
                logger.logWarn("Stopping the check since session is inactive 1")
                return null
            }
            // A fresh MetricBuilder per attempt keeps each attempt's timings in its own metric.
            val metricBuilder = MetricBuilder(currentTimeMillis)
            metricBuilder.start()
            logger.verbose { "Try ${attempt + 1} from $attempts" }
            try {
                session.updateProgress("Attempting to connect; collecting device information")
                val forceCheck = checkType.isForceCheck()
                verifyDataSync.invoke(session, forceCheck)
                checkProgressBase = "Attempting to connect"
                if (!session.isActive()) {
                    logger.logWarn("Stopping the check since session is inactive 2")
                    return null
                }
                // Unless ignoreDelay is set, INTERVAL checks wait two seconds before the request
                // and other types wait one second.
                if (!ignoreDelay) {
                    delayWrapper(
                        if (checkType == CheckRequestType.INTERVAL) {
                            WAIT_BEFORE_INTERVAL_CHECK
                        } else {
                            WAIT_BEFORE_FORCE_CHECK_INTERVAL
                        }
                    )
                }
                val requestId = uuid()
                val clientInfo = ClientInfo(
                    sessionId = session.id,
                    requestId = requestId,
                    userId = session.userId,
                    deviceId = session.serialNumber,
                    systemInfo = session.toSystemInfo(),
                    deviceInfo = environment.deviceInfo,
                    clientBrand = session.clientBrand,
                    customData = session.customData ?: "",
                    requestType = checkType,
                    checkPhase = if (checkRequestId == null) CheckPhase.INITIAL else CheckPhase.RECHECK,
                    initialRequestId = if (checkRequestId == null) requestId else checkRequestId,
                    jurisdictionArea = session.jurisdictionArea(),
                )
                if (checkRequestId == null) {
                    checkRequestId = requestId
                }
                // Force check types use the force flow. So does a retry that follows a non-ALLOWED
                // result with no error in between. A retry after an exception goes back to the
                // plain checkStatus call.
                val checkResult: CheckStatus?
                checkResult = if (checkType.isForceCheck()
                    || (attempt > 0 && lastError == null)
                ) {
                    withContext(apiInteractionContext) {
                        sendForceRequest(
                            session = session,
                            clientInfo = clientInfo,
                            checkProgressBase = checkProgressBase,
                            metricBuilder = metricBuilder
                        )
                    }
                } else {
                    session.updateProgress("$checkProgressBase; communicating with")

                    withContext(apiInteractionContext) {
                        val request = CommonRequest(clientInfo)
                        xpointApi.checkStatus(
                            session = session,
                            request = request
                        )
                    }
                }
                // The session's start timestamp is passed only for WAGERING_START checks, null
                // otherwise.
                metricBuilder.finish(if (checkType == CheckRequestType.WAGERING_START) session.startTimestamp else null)
                val metricRequest = metricBuilder.build(requestId, clientInfo, session.metricCollector.retrieve())
                // The metric is sent before the null check, so an attempt that ends because the
                // session went inactive still reports its metric.
                metricChannel.send(metricRequest)

                if (checkResult == null) {
                    return null
                }

                // The server's next-check interval, in seconds, adjusts the session's work
                // frequency whatever the status.
                session.actualizeWorkFrequency(checkResult.nextCheckInterval)

                if (checkResult.status != CheckResponseStatus.ALLOWED) {

                    // For example, nextCheckInterval 60 at time T gives T + 60,000 ms. That is
                    // under a deadline near T + 300,000 ms, so the deadline becomes T + 60,000
                    // minus two work periods, which is T + 40,000 with a 10-second period.
                    val checkTimeout = currentTimeMillis() + checkResult.nextCheckInterval.seconds.inWholeMilliseconds

                    if (checkTimeout < checkDeadline) {
                        checkDeadline = checkTimeout - session.workPeriod().inWholeMilliseconds * 2
                    }
                } else {
                    val result = checkResult.toResult()
                    session.updateCheckResult(result)
                    return result
                }
                // Clearing lastError here is what sends the next attempt through the force flow.
                lastError = null
                lastResult = checkResult
            } catch (throwable: Exception) {
                // Cancellation is rethrown so the coroutine stops instead of being counted as a
                // failed attempt.
                if (throwable is CancellationException) throw throwable
                lastError = throwable
                logger.warn(throwable) { "Exception on check location: ${throwable.message}, will to retry" }
            }
            // Once the deadline passes, the loop ends without counting the attempt, which makes
            // the summary below report a timeout.
            if (currentTimeMillis() >= checkDeadline){
                break
            }
            attempt++
        }
        session.updateProgress("Check done")

        // lastResult only ever holds non-ALLOWED results, since ALLOWED returns from inside the
        // loop. It stays set even if later attempts failed.
        val result = if (lastResult == null) {
            val t = lastError ?: Error("Unknown error")
            // The message names a timeout when the deadline has passed by now, and the attempt
            // count otherwise.
            val timeout = currentTimeMillis() >= checkDeadline

            val message = "No result after ${
                if (timeout) {
                    "timeout"
                } else {
                    "$attempts attempt(s)"
                }
            }"

            logger.logWarnWithThrowable(message, t)

            // With no result from any attempt, the session is denied with that message and the
            // check returns null.
            session.denyByGenericReason(
                stopIfDeny = false,
                reason = message,
            )
            null
        } else {
            // The token is left out of the logged result
            val json = Json.encodeToString(lastResult.copy(jwt = null))

            logger.logDebug("Next check ${lastResult.nextCheckType} in ${lastResult.nextCheckInterval} sec," +
                    " check result: $json")
            val checkResult = lastResult.toResult()
            session.updateCheckResult(checkResult)
            checkResult
        }
        val duration = timeMark.elapsedNow()

        logger.debug {
            "Done check (${checkType.name}) in ${duration.toString(DurationUnit.SECONDS)} seconds"
        }

        return result
    }

    // The companion provides the logger used throughout, plus the retry limits. Limits typed Long
    // are in milliseconds, and the rest are Durations.
    companion object : LoggingBase() {
        private const val MAX_CHECK_TOTAL_COUNT: Int = 5
        private val MAX_CHECK_WAIT_TIME_LIMIT: Long = 5.minutes.inWholeMilliseconds

        /**
         * Force polling gives up after 200 seconds and waits one second between polls.
         */
        private val FORCE_MAX_WAIT_INTERVAL: Long = 200.seconds.inWholeMilliseconds
        private val FORCE_SLEEP_INTERVAL: Duration = 1.seconds

        private val WAIT_BEFORE_FORCE_CHECK_INTERVAL: Duration = 1.seconds
        private val WAIT_BEFORE_INTERVAL_CHECK: Duration = 2.seconds
    }
}
