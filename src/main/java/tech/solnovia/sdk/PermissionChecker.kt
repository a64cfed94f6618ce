/*
 * Answers whether the app currently holds given Android permissions; each property read checks
 * again through the Context, so no result is cached.
 */
package tech.solnovia.sdk

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACCESS_WIFI_STATE
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat.checkSelfPermission

class PermissionChecker(private val context: Context) {

    /**
     * True only when coarse and fine location are both granted.
     */
    val hasLocationPermissions: Boolean
        get() = hasPermission(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)

    val hasWifiStatePermission: Boolean
        get() = hasPermission(ACCESS_WIFI_STATE)

    /**
     * With no permissions passed, all returns true.
     */
    fun hasPermission(vararg permissions: String) = permissions.all {
        checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
