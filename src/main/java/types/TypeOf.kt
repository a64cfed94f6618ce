package types

import app.eventbus2.FDType
import app.eventbus2.GenericSubscriber

/**
 * The bus key of an event: its class, and for a [GenericSubscriber] event the class its type
 * argument names (subclasses of a generic event count as the class that extends
 * GenericSubscriber directly, as in GenericSubscriber's equality).
 */
fun Any.typeOf(): FDType {
    if (this is GenericSubscriber<*>) {
        var eventClass: Class<*> = javaClass
        while (eventClass.superclass != GenericSubscriber::class.java) {
            eventClass = eventClass.superclass
        }
        return FDType(eventClass, clazz)
    }
    return FDType(javaClass)
}
