/*
 * Each tracker call is handed to every tracker given to the constructor, one after another in that
 * order. An exception thrown by one tracker ends the loop before later trackers are reached.
 */
package app.analytics3

import androidx.lifecycle.Lifecycle

/**
 * Forwards calls to multiple trackers
 */
class MultiTracker(
    vararg providers: AnalyticsTracker
) :
    AnalyticsTracker() {

    override fun getType() = AnalyticsProvider.Multi

    override fun trackScreen(screenName: String) {
        trackers.forEach {
            it.trackScreen(screenName)
        }
    }

    /**
     * appliesTo is spread back into a vararg so each tracker receives the same provider list.
     */
    override fun trackEventFor(key: String, properties: Map<String, Any?>, vararg appliesTo: AnalyticsProvider) {
        trackers.forEach {
            it.trackEventFor(key, properties, *appliesTo)
        }
    }

    override fun logEvent(key: String, properties: Map<String, Any>) {
        // Intentionally empty: events are forwarded through trackEventFor
    }

    override fun setUserId(userID: String) {
        trackers.forEach {
            it.setUserId(userID)
        }
    }

    override fun setEmail(email: String) {
        trackers.forEach {
            it.setEmail(email)
        }
    }

    override fun setUserProperty(key: String, value: String) {
        trackers.forEach {
            it.setUserProperty(key, value)
        }
    }

    override fun onLifecycleEvent(event: Lifecycle.Event) {
        trackers.forEach {
            it.onLifecycleEvent(event)
        }
    }

    override fun reset() {
        trackers.forEach {
            it.reset()
        }
    }

    override fun setAppVersion(appVersion: String) {
        trackers.forEach {
            it.setAppVersion(appVersion)
        }
    }

    override fun setJurisdiction(state: String) {
        trackers.forEach { it.setJurisdiction(state) }
    }

    /**
     * Although declared last, it is initialized during construction, before any override can be
     * called.
     */
    private val trackers = providers
}
