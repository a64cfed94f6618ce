/*
 * Forwards tracker calls to a Braze instance. Each event becomes a custom event whose properties
 * are wrapped in BrazeProperties, and setting the user id switches Braze to that user.
 */
package analytics

import app.analytics3.AnalyticsProvider
import app.analytics3.AnalyticsTracker
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties

/**
 * Sends Braze-typed events to Braze as custom events.
 */
class BrazeTracker(
    private val braze: Braze
) : AnalyticsTracker() {

    override fun getType() = AnalyticsProvider.Braze

    override fun logEvent(key: String, properties: Map<String, Any>) {
        braze.logCustomEvent(key, BrazeProperties(properties))
    }

    override fun setUserId(userID: String) {
        braze.changeUser(userID)
    }
}
