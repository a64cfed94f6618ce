package handler

import device.DatadogEvent
import tasks.DotVisibilityTask

/**
 * Turns a finished span into the event that is written; sendSpanEvents says whether span events
 * go with it.
 */
class SpanSendFilter(val sendSpanEvents: Boolean) : SuspendHandler {

    override fun execute(event: DatadogEvent, task: DotVisibilityTask): Any = task
}
