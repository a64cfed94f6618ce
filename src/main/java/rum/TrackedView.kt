package rum

/**
 * A tracked view with its start time, duration and replay flag.
 */
data class TrackedView(
    val viewUrl: String,
    val startMs: Long,
    val durationNs: Long,
    val hasReplay: Boolean,
)
