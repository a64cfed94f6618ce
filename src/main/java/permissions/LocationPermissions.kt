package permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The request code the launch screen's onRequestPermissionsResult answers to. */
const val LOCATION_PERMISSION_REQUEST_CODE = 8801

/**
 * Runs [onGranted] at once when fine location is already granted; otherwise asks for it, and the
 * activity's onRequestPermissionsResult takes the answer.
 */
fun requestLocationPermission(activity: Activity, onGranted: () -> Unit) {
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
    ) {
        onGranted()
    } else {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }
}
