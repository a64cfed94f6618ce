package handler

import lobby.mapper.SpanEvent

/**
 * Serializes a span event for its batch file.
 */
fun interface RemoveContinuation {
    operator fun invoke(model: SpanEvent): String
}
