/*
 * Answers questions about location and storage access. It keeps a persisted flag for permanently
 * denied location permissions, reports whether device location services are on, and reports
 * whether runtime permissions are granted. The flag lives in the SharedPreferences reached by
 * casting the store manager's keyValueStore to DotVisibilityTask. The permission checks go through
 * ContextColors using the app context from AppConfig.
 */
package com.cylanix.android.awgeolocation.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.edit
import compat.ContextColors
import keyvaluestore.DotVisibilityTask
import com.cylanix.android.awgeolocation.config.AppConfig
import com.cylanix.android.awgeolocation.store.IKeyValueStoreManager

class AppStateProvider(private val sharedPref: IKeyValueStoreManager, private val appConfig: AppConfig) : IAppStateProvider {

    /**
     * Preference key for the denied flag. Reads default to false when it has never been written.
     */
    private val locationPermissionKey = "locationPermissionsDenied"

    // The key-value store is backed by SharedPreferences
    override fun areLocationPermissionsDeniedPermanently(): Boolean =
        (sharedPref.keyValueStore as DotVisibilityTask).sharedPreferences.getBoolean(locationPermissionKey, false)

    /**
     * commit = true writes the change synchronously, so a read right after this call sees the new
     * value.
     */
    override fun setLocationPermissionsDeniedPermanently(value: Boolean) {
        (sharedPref.keyValueStore as DotVisibilityTask).sharedPreferences.edit(commit = true) {
            putBoolean(locationPermissionKey, value)
        }
    }

    override fun hasLocationOn(): Boolean = locationProviderEnabled()

    // Returns true if device has Location services turned on
    private fun locationProviderEnabled(): Boolean {
        val locationManager = appConfig.context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // A missing LocationManager counts as location being off.
        return locationManager?.isLocationEnabled ?: false
    }

    override fun hasLocationPermissions(): Boolean {
        // Both fine and coarse location must be granted. Either one alone returns false.
        return ContextColors.checkSelfPermission(appConfig.context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextColors.checkSelfPermission(appConfig.context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    override fun hasLocationServicesAndLocationPermissions(): Boolean {
        return hasLocationOn() && hasLocationPermissions()
    }

    override fun hasReadStoragePermission(): Boolean {
        return ContextColors.checkSelfPermission(appConfig.context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
    }
}
