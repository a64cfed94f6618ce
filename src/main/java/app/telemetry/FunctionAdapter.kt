package app.telemetry

/**
 * The batch size: how long a batch file collects events before a new one starts.
 */
enum class FunctionAdapter(val windowDurationMs: Long) {
    SMALL(5000L),
    MEDIUM(15000L),
    LARGE(60000L);

    fun value(): Long = windowDurationMs
}
