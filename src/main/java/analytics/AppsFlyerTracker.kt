/*
 * Forwards the tracker's events to the AppsFlyer library, using the context it was built with. It
 * also reports the app's user id to AppsFlyer as the customer user id.
 */
package analytics

import android.content.Context
import app.analytics3.AnalyticsProvider
import app.analytics3.AnalyticsTracker
import com.appsflyer.AppsFlyerLib

/**
 * Sends AppsFlyer-typed events to AppsFlyer.
 */
class AppsFlyerTracker(
    private val appsFlyerLib: AppsFlyerLib,
    private val context: Context
) : AnalyticsTracker() {

    override fun getType() = AnalyticsProvider.AppsFlyer

    override fun logEvent(key: String, properties: Map<String, Any>) {
        // The properties map is handed over as given, under the event name.
        appsFlyerLib.logEvent(context, key, properties)
    }

    override fun setUserId(userID: String) {
        appsFlyerLib.setCustomerUserId(userID)
    }
}
