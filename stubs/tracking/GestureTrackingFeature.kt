// Stand-in for Datadog RUM's user-action tracking feature under R8's shrunk names (tracking): the gestures tracker
// and what it tracks with (view attribute providers, the interaction predicate, the internal logger).
package tracking

class GestureTracker(
    val attributeProviders: Array<Any>,
    val interactionPredicate: Any?,
    val logger: Any?
)

class GestureTrackingFeature(val gestureTracker: GestureTracker)
