package jf

import event.EventMapper

/**
 * The default event mapper of the logs feature: keeps each event as it is.
 */
class c_2 : EventMapper<Any> {
    override fun map(event: Any): Any = event
}
