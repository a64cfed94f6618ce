package handler

import com.google.gson.Gson
import lobby.mapper.SpanEvent
import logging.LoggerProvider

/**
 * Writes a span event as JSON.
 */
class SpanSerializer(val internalLogger: LoggerProvider) : RemoveContinuation {

    override fun invoke(model: SpanEvent): String = Gson().toJson(model)
}
