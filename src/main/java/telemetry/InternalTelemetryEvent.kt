package telemetry

/**
 * A telemetry event that the SDK sends about itself.
 */
class InternalTelemetryEvent(val message: String)
