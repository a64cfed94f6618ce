package app.telemetry

/**
 * equals and copy come only from backpressureMitigation, so two strategies with the same
 * mitigation are equal.
 */
data class BackPressureStrategy constructor(
    val backpressureMitigation: BackpressureMitigation
) {

    val capacity = 1024
    private val onThresholdReached = NoOpAction
    private val onItemDropped = NoOpConsumer

    // Capacity and both callbacks are fixed, but still take part in the hash and the text form
    override fun hashCode(): Int {
        // The seed is 1024, since an Int hashes to itself. The extra fields match in every
        // instance, so equal strategies still hash alike.
        var result = capacity.hashCode()
        result = 31 * result + onThresholdReached.hashCode()
        result = 31 * result + onItemDropped.hashCode()
        result = 31 * result + backpressureMitigation.hashCode()
        return result
    }

    override fun toString(): String =
        "BackPressureStrategy(capacity=$capacity, onThresholdReached=$onThresholdReached, onItemDropped=$onItemDropped, backpressureMitigation=$backpressureMitigation)"
}
