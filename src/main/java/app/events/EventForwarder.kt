/*
 * Passes each event it is invoked with straight to the hub's publish.
 */
package app.events

import events.Event2 as Event

class EventForwarder(private val eventHub: EventHub) : Function1<Event, Unit> {
    override operator fun invoke(event: Event): Unit {
        eventHub.publish(event)
    }
}
