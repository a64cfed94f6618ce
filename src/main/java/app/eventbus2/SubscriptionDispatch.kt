package app.eventbus2

import androidx.appcompat.view.menu.g_2
import kotlin.jvm.internal.Ref

/**
 * One delivery: calls the subscription's method with the event on whatever thread the
 * subscription's dispatcher runs it. What the method throws goes to the bus's handler.
 */
class SubscriptionDispatch(
    val subscription: Subscription,
    val bus: EventBus,
    val dispatched: Ref.BooleanRef,
    val event: Any,
) : g_2 {
    override fun run() {
        try {
            subscription.method(subscription.target, event)
        } catch (exception: Exception) {
            bus.handler.handle(exception)
        }
    }
}
