package location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.analytics3.PerformanceTracer

/**
 * Asks the device once for its current location and keeps the answer in [lastLocation]; the time
 * it takes is traced as [TRACE].
 */
object CurrentLocationProvider {
    const val TRACE = "current_location"

    @Volatile
    var lastLocation: Location? = null
        private set

    /**
     * Without the location permission, or with no provider on, nothing is asked and [lastLocation]
     * keeps its value.
     */
    @SuppressLint("MissingPermission")
    fun requestCurrentLocation(activity: Activity, performanceTracker: PerformanceTracer) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { manager.isProviderEnabled(it) } ?: return
        performanceTracker.startTrace(TRACE)
        manager.getCurrentLocation(provider, null, activity.mainExecutor) { location ->
            performanceTracker.stopTrace(TRACE)
            if (location != null) {
                lastLocation = location
            }
        }
    }
}
