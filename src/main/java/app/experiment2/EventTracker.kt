/*
 * Filters experiment events before passing them to a delegate EventTracker. A map holds the
 * variant value last recorded per key, and a set holds the keys whose removal has already been
 * passed on. Both are guarded by one lock, and forwarding happens after the lock is released.
 * track only reads the map, so repeated tracks of a value that was never recorded are all
 * forwarded.
 */
package app.experiment2

import app.analytics.EventBridgeHolder
import app.experiment.ExperimentEvent

internal class EventTracker {

  /**
   * The EventTracker that events are forwarded to, or an EventBridgeHolder: its bridge declares no
   * method that takes events, so a tracker built over one only keeps its records.
   */
  private val delegate: Any
  private val lock = Any()

  private val sentEvents = mutableSetOf<String>()
  private var sentValues: Any

  constructor(trackingProvider: EventBridgeHolder) {
    delegate = trackingProvider
    sentValues = mutableMapOf<String, Any>()
  }

  constructor(analyticsProvider: EventTracker) {
    delegate = analyticsProvider
    sentValues = mutableMapOf<String, Any>()
  }

  fun track(event: ExperimentEvent) {
    // Events whose variant has no value are dropped.
    val name = event.variant.value ?: return

    synchronized(lock) {
      @Suppress("UNCHECKED_CAST")
      if ((sentValues as MutableMap<Any?, Any?>)[event.key] == name) return
    }
    (delegate as? EventTracker)?.track(event)
  }

  fun trackUpdate(event: ExperimentEvent) {
    val name = event.variant.value ?: return

    synchronized(lock) {
      @Suppress("UNCHECKED_CAST")
      val values = sentValues as MutableMap<Any?, Any?>
      // An unchanged value is skipped. A new one is recorded and clears the removal mark, so a
      // later removal is forwarded again.
      if (values[event.key] == name) return

      values[event.key] = name
      sentEvents.remove(event.key)
    }
    (delegate as? EventTracker)?.trackUpdate(event)
  }

  fun trackRemoval(event: ExperimentEvent) {
    synchronized(lock) {
      // A key's removal is forwarded once until an update clears the mark; removal also forgets
      // the recorded value, so the next update is always forwarded.
      if (sentEvents.contains(event.key)) return

      sentEvents.add(event.key)
      @Suppress("UNCHECKED_CAST")
      (sentValues as MutableMap<Any?, Any?>).remove(event.key)
    }
    (delegate as? EventTracker)?.trackRemoval(event)
  }
}
