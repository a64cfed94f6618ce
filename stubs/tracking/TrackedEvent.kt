// Stand-in for an outside SDK's tracked event under a shrunk name (merged into the app's DispatchRunnable
// kind 10; the SDK is not served): the event's name and properties.
package tracking

class TrackedEvent(val name: String, val properties: Map<String, Any?>)
