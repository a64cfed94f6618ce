// Stand-in for the monitoring SDK's core log messages under a shrunk name (the SDK is an AAR that needs
// AndroidX): the message of a clock sync that could not be started.
package monitoring

object MonitoringMessages {
    val clockSyncFailed: () -> String = { "Cannot start the NTP clock sync." }
}
