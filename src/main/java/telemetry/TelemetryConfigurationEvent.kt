package telemetry

/**
 * The SDK's configuration, sent as telemetry.
 */
class TelemetryConfigurationEvent(val date: Long, val configuration: Map<String, Any?>)
