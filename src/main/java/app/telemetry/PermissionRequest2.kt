package app.telemetry

/**
 * The batch processing level: how many batches one upload run sends at most.
 */
enum class PermissionRequest2(val maxBatchesPerUploadJob: Int) {
    LOW(1),
    MEDIUM(10),
    HIGH(100);

    fun value(): Int = maxBatchesPerUploadJob
}
