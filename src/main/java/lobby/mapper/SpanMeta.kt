package lobby.mapper

/**
 * The text values of a span event.
 */
data class SpanMeta(
    val version: String,
    val additionalProperties: Map<String, String> = emptyMap()
)
