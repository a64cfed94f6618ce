/*
 * Runs a quick check of the session for the lite key and returns its result. Unless forced, an
 * earlier ALLOWED result is reused. Otherwise, inside an API call, it gathers coordinate and
 * device data, runs a forced check through a checker, and sends location data once the API host is
 * picked. It then posts the collected metrics. The checker hands its metric request back through a
 * one-slot channel, which is read only after the timed block ends.
 */
package tech.solnovia.sdk

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import tech.solnovia.dto.CheckRequestType
import tech.solnovia.dto.MetricRequest
import tech.solnovia.dto.MetricType
import tech.solnovia.freeze

internal class LiteCheck(
    private val sdk: CommonSdk,
    private val sessionObject: SessionObject,
    private val force: Boolean
) : () -> CheckResult {
    override fun invoke(): CheckResult {
        CommonSdk.logger.d("-->> lite check")
        // createOrGetForStarting returns a pair, and only its first element, the session, is used.
        val session = sdk.sessionManager.createOrGetForStarting(
            sessionObject.liteKey,
            false
        ).first
        session.updateListener(sdk.listener)
        if (!force) {
            // Only an ALLOWED status ends the call early; any other status falls through to a new
            // check.
            val last = session.lastResult(false, sendDeny = false)
            if (last.status == CheckResponseStatus.ALLOWED) {
                return last
            }
        }
        // This runs only after the cached shortcut, so a reused ALLOWED result returns without
        // reaching it.
        sdk.checkIfInitiated()
        sdk.doApiCall {
            // Receives the metric request produced by the check
            val metricChannel = Channel<MetricRequest>(1).freeze()
            session.metricCollector.measureTime(MetricType.TIME_TO_FIRST_CHECK) {
                // The session holds the waiting result while data is gathered and checked.
                session.updateCheckResult(waitingEmptyCheckResult)
                // clientConfig must be set by this point, because the !! throws if it is null.
                val clientConfig = session.clientConfig!!
                // Picks the API host for the jurisdiction area in the background; failures are ignored
                val pingJob = launch {
                    runCatching {
                        session.setApiHost(clientConfig.selectApiForJA(session.jurisdictionArea()?.id, 30.seconds))
                    }
                }
                // A missing lite-plus feature counts as false.
                val litePlus = clientConfig.getBooleanFeature("lite-plus") ?: false
                sdk.environment.apply {
                    if (litePlus) {
                        updateCoordinateInfoIfNeeded(
                            true,
                            session.workPeriod(),
                            session.metricCollector,
                            session.clientConfig.dataCollectionTimeout
                        )
                    } else {
                        session.metricCollector.measureTime(MetricType.GPS_COLLECTION_TIME) {
                            actualCheckEnvironmentGps(sdk, session)
                        }
                    }
                    // Device info is refreshed in both branches, with a ten-second value and the
                    // litePlus flag passed along.
                    updateDeviceInfoIfNeeded(
                        10.seconds,
                        false,
                        litePlus,
                        session.metricCollector
                    )
                }
                val checker = Checker(
                    sdk.xpointApi,
                    sdk.environment,
                    metricChannel,
                    sdk.services.currentTimeMillis,
                    apiInteractionContext = sdk.apiInteractionContext
                )
                checker.check(
                    session,
                    CheckRequestType.FORCE,
                    true,
                    true
                ) { _, _ ->
                    pingJob.join()
                    if (litePlus) {
                        sdk.sender.send(session)
                    } else {
                        session.metricCollector.measureTime(MetricType.GPS_SEND_TIME) {
                            actualCheckSendGps(sdk, session)
                        }
                    }
                }
            }
            // The checker has put its metric request on the channel (it holds one) when the check got
            // an answer; a check that got none (a refused key) has no metrics to send.
            val lastRequest = metricChannel.tryReceive().getOrNull() ?: return@doApiCall
            // Collected metrics go in front of the ones from the check request
            val changedRequest = lastRequest.copy(
                metrics = session.metricCollector.retrieve().plus(lastRequest.metrics)
            )
            // Metrics are sent in a separate scope without waiting, and any failure is dropped.
            sdk.apiInteractionScope.launch {
                runCatching {
                    sdk.xpointApi.metrics(session, changedRequest)
                }
            }
        }
        // The session's result is read after the API call, including when the check got no answer.
        return session.lastResult(false)
    }
}
