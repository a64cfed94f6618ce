// Stand-in for the monitoring SDK's view-tracking log messages under a shrunk name (the SDK is an AAR that
// needs AndroidX).
package sessionlogs

object SessionMessages {
    val startViewFailed: () -> String = { "Unable to start the view of the resumed activity." }
}
