// Stand-in for the monitoring SDK's RUM view event model under a shrunk name (the SDK is an AAR that needs
// AndroidX): the view's date (ms) and its other attributes as stored.
package events

class ViewEvent(val date: Long, val attributes: Map<String, Any?>)
