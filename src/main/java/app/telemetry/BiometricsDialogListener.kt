package app.telemetry

/**
 * The upload frequency: the base step between two uploads.
 */
enum class BiometricsDialogListener(val baseStepMs: Long) {
    FREQUENT(500L),
    AVERAGE(2000L),
    RARE(5000L);

    fun value(): Long = baseStepMs
}
