/*
 * Holds one trace span's identifiers, timing, error value, metrics and metadata as an immutable
 * value.
 */
package lobby.mapper

data class SpanEvent(
    val traceId: String,
    val spanId: String,
    val parentId: String,
    val resource: String,
    val name: String,
    val service: String,
    val duration: Long,
    val start: Long,
    val error: Long,
    val metrics: SpanMetrics,
    val meta: SpanMeta
)
