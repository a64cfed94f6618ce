package app.experiment2

import app.analytics.EventBridgeHolder
import app.analytics.Source2
import app.analytics.User2
import app.analytics.Variant
import app.analytics2.EventBridge
import app.experiment.ExperimentEvent
import org.junit.Test

class EventTrackerTest {

    // A tracker built over a bridge holder, alone or behind another tracker, takes an event with a
    // variant value, its update and its removal.
    @Test
    fun trackerOverABridgeHolderTakesEvents() {
        val tracker = EventTracker(EventTracker(EventBridgeHolder(object : EventBridge {})))
        val event = ExperimentEvent(User2("user-1", "device-1"), "new-lobby", Variant("on"), Source2.LOCAL_STORAGE)

        tracker.track(event)
        tracker.trackUpdate(event)
        tracker.trackRemoval(event)
    }
}
