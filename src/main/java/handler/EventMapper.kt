/*
 * Wraps another span event mapper and hands each span event to it unchanged.
 */
package handler

import lobby.mapper.SpanEvent
import logging.LoggerProvider

/**
 * Applies the app's span event mapper.
 */
class EventMapper(
    val wrappedEventMapper: SpanEventMapper,
    val internalLogger: LoggerProvider
) : SpanEventMapper {

    /**
     * The result is whatever the wrapped mapper returns; nothing here checks or alters it.
     */
    override fun map(event: SpanEvent): SpanEvent = wrappedEventMapper.map(event)
}
