/*
 * Keeps a timed queue of work for each session, where each helper adds an Action to
 * session.actions that falls due at currentTimeMillis plus a delay. This class only adds entries
 * and never runs session.actions itself. wageringStart or continueWagering seeds the first
 * actions, once per session, behind markStarted. Collecting, sending, metrics and pings each queue
 * their own next run, which makes them recurring loops. intervalCheck schedules the next check
 * from the checker's result and stops the session when the result is not allowed.
 */
package tech.solnovia.sdk

import app.logging2.LoggingBase
import tech.solnovia.dto.CheckRequestType
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

/**
 * currentTimeMillis is the injected clock for every due time and for the observed time, while
 * sentMetricsTo and verifyDataSync are supplied suspend callbacks.
 */
internal class ActionScheduler(
    private val environment: Environment,
    private val sender: Sender,
    private val checker: Checker,
    private val pinger: Pinger,
    private val sentMetricsTo: suspend (Session) -> Unit,
    private val verifyDataSync: suspend (Session, Boolean) -> Unit,
    private val currentTimeMillis: () -> Long
) {
    /**
     * Labels for queued actions; check actions use "check(<type>)" instead.
     */
    object ActionNames {
        const val checkConnection = "checkConnection"
        const val collectInfo = "collectInfo"
        const val sendInfo = "sendInfo"
        const val sendInfoNow = "sendInfoNow"
        const val sendPing = "sendPing"
        const val checkResultTimeout = "checkResultTimeout"

        const val appSend = "appSend"
        const val sendMetrics = "sendMetrics"
    }

    companion object : LoggingBase() {
        /**
         * Time subtracted from the next interval check delay.
         * Used for [CheckRequestType.INTERVAL] check type
         */
        private val WAIT_BEFORE_INTERVAL_CHECK = 2.seconds
        /**
         * Default gap between info sends, and the lower bound on the delay derived from
         * send-max-interval.
         */
        private val SEND_INTERVAL = 1.minutes
    }

    /**
     * Due time is now plus delay in milliseconds, for example 1000 plus 2 seconds gives 3000.
     * isActive is tested when the action runs, so actions queued before a stop do nothing, and
     * self-rescheduling bodies end their loop there.
     */
    private fun addAction(actionName: String, delay: Duration, session: Session, action: suspend (Session) -> Unit) {
        session.actions.add(
            Action(actionName, currentTimeMillis() + delay.inWholeMilliseconds) {
                if (session.isActive()) {
                    action(session)
                }
            }
        )
    }

    /**
     * nextCheckDelay is in seconds, and 0 makes the check due at once.
     */
    private fun addCheckAction(session: Session, checkRequestType: CheckRequestType, nextCheckDelay: Int) {
        addAction("check($checkRequestType)", nextCheckDelay.seconds, session) {
            intervalCheck(it, checkRequestType)
        }
    }

    private fun addCheckConnectionAction(session: Session) {
        addAction(ActionNames.checkConnection, Duration.ZERO, session) {
            pinger.doPing(it)
        }
    }

    private fun addCollectInfoAction(session: Session, delay: Duration) {
        addAction(ActionNames.collectInfo, delay, session) {
            collectInfo(it)
        }
    }

    private fun addSendInfoAction(session: Session, delay: Duration = SEND_INTERVAL) {
        addAction(ActionNames.sendInfo, delay, session) {
            sendInfo(it)
        }
    }

    private fun addSendMetricsAction(session: Session, delay: Duration) {
        addAction(ActionNames.sendMetrics, delay, session) {
            sendMetrics(it)
        }
    }

    private suspend fun collectInfo(session: Session) {
        environment.updateCoordinateInfoIfNeeded(
            false,
            session.workPeriod(),
            session.metricCollector,
            session.clientConfig.dataCollectionTimeout
        )

        // Queues the next collection one workPeriod later, so collection repeats while the session
        // stays active.
        addCollectInfoAction(session, session.workPeriod())
    }

    private suspend fun intervalCheck(session: Session, checkRequestType: CheckRequestType) {
        session.sendCheckEvent()
        val isFirstCheck = checkRequestType.isFirstCheck()
        val result = checker.check(session, checkRequestType, false, isFirstCheck, verifyDataSync)

        val now = currentTimeMillis()
        // The observed time is recorded after the check returns, not before it.
        ObservedTime.updateObservedTime(now)

        if (result != null) {
            if (result.status.allowed) {
                // Once allowTimeout has passed, the last result is evaluated again with stopIfDeny
                // set.
                addAction(ActionNames.checkResultTimeout, session.allowTimeout(), session) {
                    it.lastResult(stopIfDeny = true)
                }

                val nextCheckIntervalSeconds =
                    if (result.nextCheckType == CheckRequestType.INTERVAL) {
                        // An INTERVAL check is pulled 2 seconds early but never below 2 seconds:
                        // 60 becomes 58, and 3 gives max(2, 1), which is 2.
                        WAIT_BEFORE_INTERVAL_CHECK.inWholeSeconds.toInt().let { sec -> max(sec, result.nextCheckInterval - sec) }
                    } else {
                        result.nextCheckInterval
                    }
                val nextCheckTime = now + nextCheckIntervalSeconds.seconds.inWholeMilliseconds
                // Stored as an absolute time in milliseconds.
                session.nextIntervalCheckTime(nextCheckTime)
                addCheckAction(session, result.nextCheckType, nextCheckIntervalSeconds)

                // A forced check restarts the ping and collect loops on top of the next check.
                if (checkRequestType.isForceCheck()) {
                    addSendPingAction(session)
                    addCollectInfoAction(session, session.workPeriod())
                }

                val maxSendInterval = session.clientConfig?.getIntFeature("send-max-interval")
                if (maxSendInterval == null) {
                    // Without the feature, an extra sendInfo is queued only after forced checks.
                    if (checkRequestType.isForceCheck()) {
                        addSendInfoAction(session)
                    }
                } else {
                    // For example, a 300 second next check with a send-max-interval of 60 sends
                    // info after 240 seconds. A 58 second check with a value of 30 gives 28
                    // seconds, raised to one minute.
                    val infoDelay = nextCheckIntervalSeconds.seconds - maxSendInterval.seconds
                    addSendInfoAction(session, infoDelay.coerceAtLeast(SEND_INTERVAL))
                }
            } else { // not allowed result group means we want to stop sending actions further:
                // Pending actions become no-ops once the session is inactive.
                session.nextIntervalCheckTime(null)
                session.stop()
            }
        } else {
            // A null result schedules no further check, so the check chain ends here.
            session.nextIntervalCheckTime(null)
        }

    }

    private suspend fun sendApps(session: Session) {
        sender.sendApps(session)
    }

    private suspend fun sendInfo(session: Session) {
        send(session)

        // Each run queues the next one after SEND_INTERVAL.
        addSendInfoAction(session)
    }

    private suspend fun sendMetrics(session: Session) {
        sentMetricsTo(session)

        // Metrics repeat every workPeriod.
        addSendMetricsAction(session, session.workPeriod())
    }

    private suspend fun sendPing(session: Session) {
        val startTime = TimeSource.Monotonic.markNow()
        // doPing reports whether the IP changed.
        val ipChanged = pinger.doPing(session)

        val sessionStatus = session.lastResult(stopIfDeny = true).status
        // Any other status ends the ping loop.
        if (sessionStatus == CheckResponseStatus.WAITING || sessionStatus == CheckResponseStatus.ALLOWED) {
            if (ipChanged) {
                // immediate force check after an ip change
                addCheckAction(session, CheckRequestType.FORCE_CHANGE_IP, 0)
            } else {
                // With no IP change, the next ping follows one workPeriod later.
                addSendPingAction(session)
            }
        }

        // Measured on a monotonic clock and used only for the debug log.
        val workTime: Duration = startTime.elapsedNow()
        logger.logDebug { "Done send ping in ${workTime.inWholeSeconds} seconds" }
    }

    internal fun addAppSendAction(session: Session) {
        addAction(ActionNames.appSend, 10.seconds, session) {
            sendApps(it)
        }
    }

    /**
     * Calls sender.send directly, skipping the environment refresh and app-send scheduling that
     * send does.
     */
    internal fun addSendInfoActionNow(session: Session) {
        addAction(ActionNames.sendInfoNow, 0.minutes, session) {
            sender.send(it)
        }
    }

    internal fun addSendPingAction(session: Session, immediate: Boolean = false) {
        addAction(ActionNames.sendPing, if (immediate) 0.seconds else session.workPeriod(), session) {
            sendPing(it)
        }
    }

    /**
     * An inactive session only triggers a warning, and markStarted alone decides whether anything
     * is queued. It queues an immediate ping and info send, an INTERVAL check after the given
     * seconds, and metrics one second after that check. It returns false when the session was
     * already started.
     */
    fun continueWagering(session: Session, nextCheckIntervalSeconds: Int): Boolean {
        var wageringStareResult = false
        if (!session.isActive()) {
            logger.logWarn { "-->> wageringStart requested for inactive session for continuation" }
        }
        if (session.markStarted()) {

            addSendPingAction(session, immediate = true)
            addCollectInfoAction(session, session.workPeriod())
            addSendInfoAction(session, Duration.ZERO)
            addCheckAction(session, CheckRequestType.INTERVAL, nextCheckIntervalSeconds)
            addSendMetricsAction(session, (nextCheckIntervalSeconds + 1).seconds)
            wageringStareResult = true
        } else {
            logger.logWarn { "-->> wageringStart requested for already started session" }

        }
        return wageringStareResult
    }
    /**
     * Refreshes coordinate and device info, queues an app send 10 seconds out if needed, then
     * sends.
     */
    suspend fun send(session: Session) {
        environment.updateCoordinateInfoIfNeeded(
            false,
            session.workPeriod(),
            session.metricCollector,
            session.clientConfig.dataCollectionTimeout
        )
        environment.updateDeviceInfoIfNeeded(
            session.workPeriod(),
            false,
            session.appSendNeeded(),
            session.metricCollector
        )

        if (session.appSendNeeded()) {
            addAppSendAction(session)
        }
        sender.send(session)
    }

    /**
     * Same start guard as continueWagering. A connection ping and the WAGERING_START check are due
     * at once, and the first info send comes after SEND_INTERVAL.
     */
    internal fun wageringStart(session: Session): Boolean {
        var wageringStareResult = false
        if (!session.isActive()) {
            logger.logWarn { "-->> wageringStart requested for inactive session" }
        }
        if (session.markStarted()) {
            addCheckConnectionAction(session)
            addCollectInfoAction(session, session.workPeriod())
            addSendInfoAction(session)
            addSendMetricsAction(session, session.workPeriod())
            addCheckAction(session, CheckRequestType.WAGERING_START, nextCheckDelay = 0)
            wageringStareResult = true
        } else {
            logger.logWarn { "-->> wageringStart requested for already started session" }
        }
        return wageringStareResult
    }

}
