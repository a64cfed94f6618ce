// Stand-in for the monitoring SDK's RUM monitor under a shrunk name (the SDK is an AAR that needs AndroidX):
// starts the view of a screen with its attributes.
package views

interface ViewMonitor {
    fun startView(key: Any, attributes: Map<String, Any?>)
}
