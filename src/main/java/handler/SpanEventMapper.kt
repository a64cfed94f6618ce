package handler

import lobby.mapper.SpanEvent

/**
 * Lets the app change a span event before it is written.
 */
fun interface SpanEventMapper {
    fun map(event: SpanEvent): SpanEvent
}
