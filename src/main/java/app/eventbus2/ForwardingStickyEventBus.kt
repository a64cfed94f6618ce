/*
 * Passes the sticky operations to the same parent, held again as StickyEventBus2 because
 * ForwardingEventBus types it as EventBusBase; only postSticky stays overridable.
 */
package app.eventbus2

abstract class ForwardingStickyEventBus(parent: StickyEventBus2) :
    ForwardingEventBus(parent), StickyEventBus2 {
    private val stickyParent: StickyEventBus2

    init {
        this.stickyParent = parent
    }

    override fun postSticky(event: Any) {
        stickyParent.postSticky(event)
    }

    final override fun <T> getStickyEvent(clazz: Class<T>): T? {
        return stickyParent.getStickyEvent(clazz)
    }

    final override fun removeStickyEvent(clazz: Class<*>) {
        stickyParent.removeStickyEvent(clazz)
    }
}
