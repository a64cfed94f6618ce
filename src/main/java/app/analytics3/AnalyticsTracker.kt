package app.analytics3

import android.webkit.WebView
import androidx.lifecycle.Lifecycle

/**
 * Base of the analytics trackers. An event reaches a tracker's logEvent only when the providers it
 * is sent to name the tracker's own type.
 */
abstract class AnalyticsTracker {

    abstract fun getType(): AnalyticsProvider

    open fun trackScreen(screenName: String) {
    }

    @Suppress("UNCHECKED_CAST")
    open fun trackEventFor(key: String, properties: Map<String, Any?>, vararg appliesTo: AnalyticsProvider) {
        if (getType() in appliesTo) {
            logEvent(key, properties as Map<String, Any>)
        }
    }

    abstract fun logEvent(key: String, properties: Map<String, Any>)

    open fun setUserId(userID: String) {
    }

    open fun setEmail(email: String) {
    }

    open fun setUserProperty(key: String, value: String) {
    }

    open fun onLifecycleEvent(event: Lifecycle.Event) {
    }

    open fun reset() {
    }

    /** The page in [webView] logged the user out: a "Logout" event for every provider. */
    open fun onLogout(webView: WebView) {
        trackEventFor("Logout", emptyMap(), *AnalyticsProvider.values())
    }

    open fun setAppVersion(appVersion: String) {
    }

    open fun setJurisdiction(state: String) {
    }

    open fun setExperience(experience: String) {
    }

    open fun setRegion(region: String) {
    }
}
