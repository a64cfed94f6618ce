/*
 * Starts, queries and stops periodic checking for one session key. `start` takes one of three
 * paths. An already active session only gets the new result callback. A session carrying a
 * continuation delay is resumed through the scheduler. Otherwise a new session is prepared
 * synchronously and then started in a coroutine: client config fetch, API host selection for the
 * session area, scheduler start and executor launch. A failed or refused start ends in a deny
 * unless the session is by then started and active. The remaining members act on the session that
 * the session manager returns for the key on each call.
 */
package tech.solnovia.sdk

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch

internal class PeriodicChecker(
    private val sessionObject: SessionObject,
    private val sdk: CommonSdk,
    private val key: SessionKey
) : XpointSdkApi.PeriodicChecker {
    override fun start(
        onCheckScheduled: () -> Unit,
        onCheckCompleted: CheckResultCallback
    ) {
        // The scheduled-check listener is set only after `start` returns.
        start(onCheckCompleted)
        sessionObject.sessionState.setCheckEventListener(onCheckScheduled)
    }

    override fun start(
        onCheckResult: CheckResultCallback
    ) {
        var startingSession: Session? = null
        try {
            // The time is taken before the session lookup and becomes the session start timestamp
            // on the fresh-start path.
            val timestamp = sdk.services.currentTimeMillis()
            val (session, active) = sdk.sessionManager.createOrGetForStarting(key, startNeeded = true)
            startingSession = session
            if (active) {
                CommonSdk.logger.dbg { "-->> wageringStart ignored for active session" }
                session.updateResultListener(onCheckResult)
            } else {
                val delay = session.continuesWithDelay
                if (delay != null) {
                    CommonSdk.logger.dbg { "-->> wageringStart continuation ${session.key}" }
                    session.updateResultListener(onCheckResult)
                    session.updateListener(sdk.listener)
                    // Whole seconds only, so a delay of 90.7 seconds becomes 90.
                    val delaySeconds = delay.inWholeSeconds.toInt()
                    // The executor launches, and the last result is pushed to the callback, only
                    // when the scheduler accepts the continuation.
                    if (sdk.actionScheduler.continueWagering(session, delaySeconds)) {
                        sdk.actionExecutor.launch(session)
                        session.notifyCheckResultChange(session.lastResult(true))
                    }
                } else {
                    CommonSdk.logger.dbg { "-->> wageringStart ${session.key}" }
                    sdk.checkIfInitiated()
                    session.updateListener(sdk.listener)
                    // A fresh session reports the waiting result until the first real check
                    // completes.
                    session.updateCheckResult(waitingEmptyCheckResult)
                    session.updateResultListener(onCheckResult)
                    session.updateSessionStartTimestamp(timestamp)
                    // From here the work is asynchronous, so `start` returns before the config
                    // fetch or scheduling finishes.
                    sdk.apiInteractionScope.launch {
                        try {
                            val clientConfig = sdk.clientConfigService.getClientConfig(
                                session.clientKey,
                                session.environmentType.routingServiceURL,
                                session.environmentType,
                                session.metricCollector
                            )
                            session.setClientConfig(clientConfig)
                            val area = session.jurisdictionArea()
                            // With no area the id is null and is passed on as such.
                            val taxPeriodId = area?.id
                            val apiBaseUrl = clientConfig.selectApiForJA(taxPeriodId, 30.seconds)
                            session.setApiHost(apiBaseUrl)
                            val started = sdk.actionScheduler.wageringStart(session)
                            if (started) {
                                sdk.actionExecutor.launch(session)
                                // A successful start leaves the coroutine here and skips the
                                // fallback deny below.
                                return@launch
                            }
                        } catch (e: Exception) {
                            val extra = "Session start failed for ${sessionObject.sessionState.key}"
                            CommonSdk.logger.logErrorWithThrowable(extra, e)
                        }
                        // The session is looked up again so the deny depends on its current state,
                        // not on the reference captured before the coroutine ran.
                        val currentSession = sdk.sessionManager.createOrGet(session.key)
                        if (!currentSession.hasStarted() || !currentSession.isActive()) {
                            // The deny is not sent onward here, unlike the synchronous failure
                            // path below.
                            session.denyByGenericReason(stopIfDeny = true, reason = "Session start failed - internal error", sendDeny = false)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            val extra = "Session start failed for ${sessionObject.sessionState.key} just after request"
            CommonSdk.logger.logErrorWithThrowable(extra, e)
            // A session that was obtained before the failure is denied and the deny is sent;
            // otherwise the failure is only logged.
            startingSession?.denyByGenericReason(stopIfDeny = true, reason = extra, sendDeny = true) ?: run {
                CommonSdk.logger.logError("Client Side Deny: no session")
            }
        }
    }

    override fun isActive(): Boolean =
        sessionObject.sessionState.hasStarted() && sessionObject.sessionState.isActive()

    override fun lastResult(): CheckResult =
        sessionObject.sessionState.lastResult(true, true)

    override fun resultCallback(onCheckResult: CheckResultCallback?) {
        // Passing null is allowed by the signature and is forwarded as is.
        sdk.sessionManager.createOrGet(key).updateResultListener(onCheckResult)
    }

    override fun stop() =
        sessionObject.sessionState.stop()

    override fun timeout(timeoutInMillis: Long): XpointSdkApi.PeriodicChecker = apply {
        sessionObject.sessionState.setTimeout(timeoutInMillis)
    }
}
