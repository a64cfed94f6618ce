/*
 * Sends each posted event to the subscriptions registered for its type, as computed by typeOf, and
 * gives every match to that subscription's dispatcher. register builds subscriptions from the
 * subscriber's subscribedMethods. It also records which types the subscriber was added under, so
 * unregister can remove them without scanning every type. post loops over a copy of the list, so
 * register and unregister can run during delivery.
 */
package app.eventbus2

import app.eventbus.EventDispatchers
import com.google.common.collect.Lists
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlin.system.measureNanoTime
import types.typeOf

class EventBus(
    private val dispatchers: EventDispatchers,
    internal val handler: ExceptionHandler,
) :
    EventBusBase {
    /**
     * Subscriptions per event type; post reads these to find who receives an event.
     */
    private val subsForType: MutableMap<FDType, MutableList<Subscription>> =
        ConcurrentHashMap()
    /**
     * Types each subscriber was registered under; the keys also decide whether a subscriber is
     * already registered.
     */
    private val subscriptionsBySubscriber: MutableMap<Any, MutableList<FDType>> =
        ConcurrentHashMap()

    override fun post(event: Any) {
        val key = event.typeOf()
        // Starts false and is passed to each SubscriptionDispatch; the loop sets it as soon as any
        // subscription matches.
        val dispatched = Ref.BooleanRef()
        dispatched.element = false
        for (subscription in Lists.newArrayList(subsForType[key] ?: listOf())) {
            dispatched.element = true
            subscription.dispatcher.onMenuChanged(
                SubscriptionDispatch(
                    subscription,
                    this,
                    dispatched,
                    event
                )
            )

        }
        // Events nobody listens to are posted again wrapped, once
        if (!dispatched.element && event !is NoSubscriberEvent) {
            post(NoSubscriberEvent(event))
        }
    }

    override fun register(subscriber: Any) {
        measureNanoTime {
            // A subscriber already in the map is skipped, so registering twice adds no duplicate
            // subscriptions; the check uses the subscriber's equals and hashCode.
            if (subscriptionsBySubscriber[subscriber] == null) {
                val initialized = mutableListOf<FDType>()
                val methods = subscriber.subscribedMethods
                subscriptionsBySubscriber[subscriber] = initialized
                for (meta in methods) {
                    val eventKey = meta.argType
                    subsForType.getOrPut(eventKey, ::mutableListOf)
                        .add(
                            Subscription(
                                subscriber,
                                meta.method,
                                dispatchers.getDispatcher(meta.threadType)
                            )
                        )
                    initialized.add(eventKey)
                }
            }
        }
    }

    override fun unregister(subscriber: Any) {
        // Drops the subscriber's subscriptions under every type it was added under; the
        // lists are replaced rather than changed, as post iterates copies of them.
        val eventKeys = subscriptionsBySubscriber.remove(subscriber) ?: return
        for (eventKey in eventKeys) {
            // A type with no list is skipped. A type can appear twice when several methods take
            // it, and the identity filter handles that case too.
            val remaining = subsForType[eventKey]?.filter { it.target !== subscriber } ?: continue
            subsForType[eventKey] = remaining.toMutableList()
        }
    }
}
