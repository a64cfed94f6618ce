/*
 * Keeps a list of live activities, adding each one when it is created and removing it when
 * destroyed, so the caller can finish them all at once. Because finishActivities clears the list,
 * later destroy callbacks find nothing left to remove.
 */
package com.telrofen.welcome_sdk.analytics

import android.app.Activity
import android.os.Bundle

internal class ActivityStackTracker : ActivityLifecycleListener() {
    private val activities = mutableListOf<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        activities.remove(activity)
    }

    /**
     * Returns true only if at least one activity was not already finishing. An empty list returns
     * false straight away.
     */
    fun finishActivities(): Boolean {
        if (activities.isEmpty()) {
            return false
        }
        var isFinishDispatched = false
        // Iterate over a copy, since finishing an activity may remove it from the tracked list
        val copy = activities.toList()
        copy.forEach {
            if (it.isFinishing.not()) {
                it.finish()
                isFinishDispatched = true
            }
        }
        activities.clear()
        return isFinishDispatched
    }
}
