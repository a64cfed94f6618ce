/*
 * Holds an event tracker together with a volatile enabled flag that starts false and is visible
 * across threads.
 */
package app.telemetry3

import frustration.EventTracker

class RumMonitorHolder(
    val rumMonitor: EventTracker
) {
    @Volatile
    var enabled: Boolean = false
}
