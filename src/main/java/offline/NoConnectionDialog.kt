package offline

import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.bridge2.AppListener
import com.mohegan.casino.R

/**
 * Shows the no-connection info dialog over [activity] under the tag the web shells look it up by
 * (the activity's localClassName), so their network callback can dismiss it once the connection
 * is back. Nothing is shown when one is already showing.
 */
fun showNoConnectionDialog(activity: Activity, fragmentManager: FragmentManager) {
    val tag = activity.localClassName
    if (fragmentManager.findFragmentByTag(tag) != null) return
    AppListener.newInfoDialog(
        activity.getString(R.string.no_connection_title),
        activity.getString(R.string.no_connection_subtitle),
        activity.getString(R.string.no_connection_button),
    ).show(fragmentManager, tag)
}
