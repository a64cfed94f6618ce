/*
 * Identifies a telemetry event by category, message and optional kind, compared on all three.
 */
package rum.event

internal data class TelemetryEventId(
    val type: LogCategory,
    val message: String,
    val kind: String?,
)
