/*
 * Passes tracker calls straight to the client: events go to track, the user id to setUserId, and
 * reset to the client's own reset.
 */
package analytics

import app.analytics3.AnalyticsProvider
import app.analytics3.AnalyticsTracker

/**
 * Sends Amplitude-typed events to the product-analytics client.
 */
class ServiceHandleTracker(
    private val client: ky.g0_2
) : AnalyticsTracker() {

    override fun getType() = AnalyticsProvider.Amplitude

    override fun logEvent(key: String, properties: Map<String, Any>) {
        client.track(key, properties)
    }

    override fun setUserId(userID: String) {
        client.setUserId(userID)
    }

    /**
     * Of the three trackers here, only this one overrides reset.
     */
    override fun reset() {
        client.reset()
    }
}
