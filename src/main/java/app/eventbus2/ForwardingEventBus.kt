package app.eventbus2

/**
 * Passes every call on to parent; subclasses may override register but never unregister.
 */
abstract class ForwardingEventBus(val parent: EventBusBase) : EventBusBase {
    override fun register(event: Any) {
        parent.register(event)
    }

    final override fun unregister(subscriber: Any) {
        parent.unregister(subscriber)
    }
}
