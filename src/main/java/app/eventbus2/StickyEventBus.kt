/*
 * Remembers the last event of each type for later lookup and forwards posts to the wrapped
 * EventBus. postSticky always stores the event. post stores only events whose class carries
 * EventMarker, then delivers them.
 */
package app.eventbus2

import app.eventbus.EventDispatchers
import types.typeOf

class StickyEventBus(
    bus: EventBus,
    dispatchers: EventDispatchers,
    handler: ExceptionHandler
) :
    ForwardingEventBus(bus), StickyEventBus2 {
    private val stickyEvents: MutableMap<FDType, Any> =
        HashMap<FDType, Any>()

    /**
     * Looks up FDType(clazz) with no generic type; returns null when nothing is stored.
     */
    override fun <T> getStickyEvent(clazz: Class<T>): T? = clazz.cast(stickyEvents[FDType(clazz)])


    override fun postSticky(event: Any) {
        stickyEvents[event.typeOf()] = event
        post(event)
    }

    override fun removeStickyEvent(clazz: Class<*>) {
        stickyEvents.remove(FDType(clazz))
    }

    override fun post(event: Any) {
        val eventClass: Class<out Any?> = event::class.java
        if (eventClass.isAnnotationPresent(EventMarker::class.java)) {
            stickyEvents[event.typeOf()] = event
        }
        super.post(event)
    }


}
