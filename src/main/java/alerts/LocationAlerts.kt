package alerts

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.mohegan.casino.R
import dialogs.LocationEnableDialogFragment
import dialogs.OnOptionClickListener

private const val LOCATION_DIALOG_TAG = "location_dialog_fragment_tag"

/**
 * The "turn on location services" dialog: its one action runs [onActivate].
 */
fun createLocationServicesDialog(context: Context, onActivate: () -> Unit): Dialog =
    AlertDialog.Builder(context)
        .setTitle(R.string.dialog_title_location_required)
        .setMessage(R.string.dialog_message_enable_location_services)
        .setPositiveButton(R.string.action_activate_location_services) { _, _ -> onActivate() }
        .setCancelable(false)
        .create()

/**
 * Shows the location-required dialog once: a dialog already shown under its tag only gets the new
 * [listener]. [inUS] says whether the device was found in the US (the listener decides what the
 * action does with it).
 */
fun showLocationDialog(
    activity: FragmentActivity,
    inUS: Boolean,
    listener: OnOptionClickListener,
    fragmentManager: FragmentManager
) {
    val shown = fragmentManager.findFragmentByTag(LOCATION_DIALOG_TAG) as LocationEnableDialogFragment?
    if (shown != null) {
        shown.setOnOptionClickListener(listener)
        return
    }
    LocationEnableDialogFragment.newInstance(
        activity.getString(R.string.dialog_title_location_required),
        activity.getString(R.string.dialog_message_enable_location_services),
        activity.getString(R.string.action_activate_location_services)
    ).apply { setOnOptionClickListener(listener) }
        .show(fragmentManager, LOCATION_DIALOG_TAG)
}
