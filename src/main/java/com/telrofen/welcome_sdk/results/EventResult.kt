package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.data.Event

/**
 * One SDK event as published on IncodeWelcome's event bus: the event and the values it carries
 * (EventValues keys).
 */
class EventResult(val event: Event, val data: HashMap<String, Any>) {
    override fun toString(): String = "EventResult{event=$event, data=$data}"
}
