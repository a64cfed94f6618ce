/*
 * Holds a lock object and a fixed queue of 512 entries.
 */
package analytics.events

import java.util.concurrent.ArrayBlockingQueue

class EventBuffer(channel: EventChannel) {
    @JvmField
    val lock = Object()
    @JvmField
    val queue = ArrayBlockingQueue<Any?>(512)
}
