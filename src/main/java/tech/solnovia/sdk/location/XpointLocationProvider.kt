package tech.solnovia.sdk.location

import android.content.Context
import android.content.Intent
import android.location.Location

import app.logging2.Logger

interface XpointLocationProvider {

    suspend fun getAdvertisingInfoTask(
        context: Context,
        logger: Logger,
        logInfoId: (String?) -> Unit
    ): Pair<String, Boolean>?

    fun handleLocationBroadcast(intent: Intent): List<Location>

    fun isLocationEnabled(context: Context): Boolean
    /**
     * Checks that Play services meet the required version.
     */
    fun serviceAvailability(context: Context, logger: Logger)

    /**
     * Holds the last subscription problem, or null if none occurred.
     */
    val error: String?
    fun subscribeLocationUpdates(updateIntervalMS: Long, fastestUpdateIntervalMS: Long)
    fun unsubscribeLocationUpdates()

}
