/*
 * Tracks whether the app is started or stopped through lifecycle callbacks. Each change is logged
 * on the keyed bus and stored in appStatus, which getAttributes reports. A sticky AppInForeground
 * event stays on the bus only between start and stop.
 */
package com.cylanix.android.awgeolocation.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.eventbus2.EventBusKeyed
import com.cylanix.android.awgeolocation.events.AppInForeground
import com.cylanix.android.awgeolocation.events.LogEvent
import com.cylanix.android.awgeolocation.logging.AppStatus
import com.cylanix.android.awgeolocation.logging.IAttributeProvider

data class AppLifecycleObserver(
    val bus: EventBusKeyed
) : LifecycleObserver, IAttributeProvider {
    /**
     * Starts as FOREGROUND, so attributes read before any callback report foreground.
     */
    var appStatus = AppStatus.FOREGROUND

    override fun getAttributes(): Map<String, String> = mapOf("appStatus" to appStatus.status)

    //Move to background
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        bus.post(LogEvent("Geolocation AppLifecycleObserver", mapOf("AppState" to "Backgrounded")))
        appStatus = AppStatus.BACKGROUND
        bus.removeStickyEvent(AppInForeground::class.java)
    }

    //Move to foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        bus.post(LogEvent("Geolocation AppLifecycleObserver", mapOf("AppState" to "Foregrounded")))
        appStatus = AppStatus.FOREGROUND
        // Posting sticky lets subscribers that register later still receive the foreground state,
        // until onMoveToBackground removes it.
        bus.postSticky(AppInForeground)
    }
}
