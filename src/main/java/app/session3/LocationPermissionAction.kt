/*
 * Turns the buttons of a location-permission dialog into actions on the activity that showed it.
 * action selects the type that activity is cast to: 0 for GamePlayActivity and any other value for
 * LandingActivity, so a mismatch throws ClassCastException. The positive button either opens this
 * app's system settings page or asks again for fine location, as chosen by fromSettings. The
 * negative button only closes a GamePlayActivity.
 */
package app.session3

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.presentation.LandingActivity
import dialog.DialogCallback

/**
 * Handles user actions from restriction dialogs
 * (positive or negative).
 *
 * @param fromSettings If true, the positive button triggers
 *   a settings redirect; otherwise, it re-requests runtime permission.
 * @param activity Reference to the activity that triggered the dialog.
 * @param action 0 for [GamePlayActivity], otherwise [LandingActivity].
 * @property fromSettings Determines whether to redirect
 *   to app settings or re-request permissions.
 * @property activity The source activity where the dialog was shown.
 */
class LocationPermissionAction(
    val fromSettings: Boolean,
    val activity: AppCompatActivity,
    val action: Int
) : DialogCallback {
    /**
     * Only action 0 has a case, so for a LandingActivity the negative button does nothing here.
     */
    override fun onNegativeClick() {
        when (action) {
            0
            -> GamePlayActivity.closeWithoutRedirect(
                activity as GamePlayActivity
            )
        }
    }

    /**
     * Both activity branches follow the same split: when fromSettings is true the settings page
     * opens, and when it is false the runtime request is made again.
     */
    override fun onPositiveClick() {
        when (action) {
            0 -> {
                if (fromSettings) {
                    // The "package:" URI, for example "package:" plus the activity's packageName,
                    // opens this app's own details page in the system settings.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri
                            .parse("package:" + (activity as GamePlayActivity).packageName),
                    ).apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        // Assigning flags replaces any flags already set on the intent, and
                        // FLAG_ACTIVITY_NEW_TASK starts the settings screen as a new task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    (activity as GamePlayActivity).startActivity(intent)
                } else {
                    // This local shadows the property, so the calls below receive the cast
                    // GamePlayActivity.
                    val activity = activity as GamePlayActivity
                    // This is true when the user denied the permission before but can still be
                    // prompted.
                    val tokenPermission =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    // Either branch asks only for ACCESS_FINE_LOCATION with request code 8801, so
                    // the answer reaches the activity's permission-result callback under that
                    // code.
                    if (tokenPermission) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                            ),
                            8801,
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                            ),
                            8801,
                        )
                    }
                }
            }
            else -> {
                // This branch does the same as the action 0 case, but casts to LandingActivity.
                if (fromSettings) {
                    (activity as LandingActivity)
                        .startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse(
                                    "package:" +
                                            activity
                                                .packageName,
                                ),
                            ).apply {
                                addCategory(Intent.CATEGORY_DEFAULT)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            },
                        )
                } else {
                    // This local shadows the property with the cast LandingActivity.
                    val activity =
                        activity as LandingActivity
                    // pt holds the same rationale check as above, for the landing screen.
                    val pt = ActivityCompat
                        .shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    if (pt) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                            ),
                            8801,
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                            ),
                            8801,
                        )
                    }
                }
            }
        }
    }
}
