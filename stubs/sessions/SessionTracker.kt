// Stand-in for the monitoring SDK's core as its activity view-tracking strategy sees it, under shrunk names
// (the SDK is an AAR that needs AndroidX), plain: its internal logger and its features by key.
package sessions

import logging.LoggerProvider

interface SessionTracker {
    fun logger(): LoggerProvider

    fun findFeature(key: String): Any?
}

object FeatureKeys {
    const val viewTracking = "rum"
}
