/*
 * Builds telemetry event records from a DatadogEvent and keeps per-session counters that a flag
 * change resets. createEvent reads the event's "rum" features context into a RumConfig and turns
 * the source string into a RumSource. It then puts the device, OS, action and extra data into one
 * RumEventData. From the tracker it is given, createEvent reads only sdkCore, to get the logger.
 * setFlag empties the event count and the session id set, whatever arguments it receives.
 */
package rum.event

import app.telemetry3.FlagSetter
import app.session2.SessionConfig2
import app.writer.RumConfig
import app.callback.AlgorithmParameters
import device.DatadogEvent
import messages.ResultToken
import logging.AudienceType
import logging.LogLevel2
import telemetry.AccountInfo
import telemetry.ActionInfo
import telemetry.ApplicationInfo2
import telemetry.DeviceDetails
import telemetry.DeviceInfo2
import telemetry.RumEventData
import telemetry.RumEventDetails
import telemetry.RumSource
import telemetry.ServiceInfo
import telemetry.SessionInfo
import rum.ViewRegistry
import sampling.Sampler
import sampling.SessionSampler
import util.fromMap

internal class RumEventSessionTracker(
    private val sdkCore: SessionConfig2,
    eventSampler: SessionSampler,
    configurationExtraSampler: SessionSampler,
    private val sessionEndedMetricDispatcher: ViewRegistry,
) : FlagSetter {

    /**
     * The constructor's SessionSampler arguments are kept under the wider Sampler type.
     */
    private val eventSampler: Sampler = eventSampler
    private val configurationExtraSampler: Sampler = configurationExtraSampler

    private var eventCount = 0

    /**
     * Keeps insertion order; every setFlag call empties it.
     */
    private val sessionIds = LinkedHashSet<String>()
    private var sessionSampled = false

    /**
     * Neither sessionId nor flag is read, so any call restarts counting from zero with no known
     * sessions.
     */
    override fun setFlag(sessionId: String, flag: Boolean) {
        eventCount = 0
        sessionIds.clear()
    }

    private val maxSessions = 100

    companion object {

        internal fun createEvent(
            tracker: RumEventSessionTracker,
            datadogEvent: DatadogEvent,
            serviceName: Long,
            resourceName: String?,
            categoryName: String?,
            typeName: String?,
            eventData: Map<String, Any?>?,
        ): RumEventData {
            // A missing "rum" entry gives a config parsed from an empty map.
            val parseRumConfig = parseRumConfig(datadogEvent)
            // toMutableMap gives the event its own map, so the caller's map is not changed; a null
            // map becomes an empty LinkedHashMap.
            val data = eventData?.toMutableMap() ?: LinkedHashMap()
            val algorithmParameters = AlgorithmParameters()
            val internalLogger = tracker.sdkCore.loggerProvider
            val source = datadogEvent.source
            // An unrecognised source is logged and reported as ANDROID
            val rumSource =
                try {
                    RumSource.fromJson(source)
                } catch (exception: NoSuchElementException) {
                    // The user-facing ERROR entry carries the unrecognised source string along
                    // with the exception.
                    internalLogger.log(
                        LogLevel2.ERROR,
                        AudienceType.USER,
                        ResultToken(source, 2),
                        exception,
                        false
                    )
                    null
                } ?: RumSource.ANDROID
            // Service and network info appear only when the config supplies serviceId or deviceId,
            // and resource is always null.
            return RumEventData(
                sdkCore = algorithmParameters,
                serviceName = serviceName,
                env = "dd-sdk-android",
                context = rumSource,
                version = datadogEvent.version,
                application = ApplicationInfo2(parseRumConfig.uploadPolicy),
                account = AccountInfo(parseRumConfig.writeConfig),
                service = parseRumConfig.serviceId?.let { ServiceInfo(it) },
                network = parseRumConfig.deviceId?.let { DeviceInfo2(it) },
                resource = null,
                whenQuotaMet = RumEventDetails(
                    resourceUrlFormatter = DeviceDetails(
                        datadogEvent.deviceInfo.architecture,
                        datadogEvent.deviceInfo.brand,
                        datadogEvent.deviceInfo.model
                    ),
                    sessionInfo = SessionInfo(
                        datadogEvent.deviceInfo.osName,
                        datadogEvent.deviceInfo.osVersion,
                        datadogEvent.deviceInfo.osMajorVersion
                    ),
                    typeName = categoryName,
                    bodyFormatter = if (resourceName != null || typeName != null) {
                        // Either value alone is enough; for example, resourceName "tap" with a
                        // null typeName still yields ActionInfo("tap", null).
                        ActionInfo(resourceName, typeName)
                    } else {
                        null
                    },
                    action = data
                )
            )
        }

        private fun parseRumConfig(event: DatadogEvent): RumConfig {
            // The cast expects a map; a non-map "rum" value throws ClassCastException, and a
            // missing one falls back to an empty map.
            val rumMap = event.featuresContext["rum"] as Map<String, Any?>?
                ?: emptyMap()
            return RumConfig.fromMap(rumMap)
        }
    }
}
