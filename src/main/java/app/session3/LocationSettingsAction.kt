/*
 * Runs one of three location actions, chosen by type. Type 0 opens the system location settings
 * from the landing screen. Type 1 asks for a high-accuracy current location when the
 * ACCESS_FINE_LOCATION check returns PERMISSION_GRANTED, then refreshes the landing location
 * dialog. Other types open the location settings from the V3 main activity. The activity is cast
 * for each type, so it must be a LandingActivity for types 0 and 1 and a MainActivityV33 for the
 * rest.
 */
package app.session3

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import app.dialogs.DialogAction
import constants.Constants2
import app.bridge2.AppListener
import com.valtavik.template.presentation.LandingActivity
import com.valtavik.template.presentation.MainActivityV33
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class LocationSettingsAction(
    private val activity: AppCompatActivity,
    private val type: Int
) : DialogAction {
    override fun execute() {
        when (type) {
            0 -> {
                val landingActivity = activity as LandingActivity
                landingActivity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            1 -> {
                val landingActivity = activity as LandingActivity
                val helper = Constants2.helper
                if (b3.l_2.checkSelfPermission(landingActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // The Context overload of the provider client is used
                    LocationServices.getFusedLocationProviderClient(landingActivity as Context).getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, Constants2.cancellationToken).addOnSuccessListener(
                        apptentive.com.android.feedback.rating.reviewmanager.a_2(AppListener, 2))
                }
                // This runs whether or not the permission check passed, so the dialog is refreshed
                // even when no location was requested.
                landingActivity.updateLocationDialog()
            }
            else -> {
                val mainActivity = activity as MainActivityV33
                mainActivity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }
}
