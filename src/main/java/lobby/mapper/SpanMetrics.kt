package lobby.mapper

/**
 * The numeric values of a span event.
 */
data class SpanMetrics(
    val topLevel: Long? = null,
    val additionalProperties: Map<String, Number> = emptyMap()
)
