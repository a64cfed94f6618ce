/*
 * Passes post, register and unregister straight to parent; only post can be overridden.
 */
package app.eventbus2

abstract class ForwardingEventBus(val parent: EventBusBase) : EventBusBase {
    override fun post(event: Any) {
        parent.post(event)
    }

    final override fun register(subscriber: Any) {
        parent.register(subscriber)
    }

    final override fun unregister(subscriber: Any) {
        parent.unregister(subscriber)
    }
}
