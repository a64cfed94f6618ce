/*
 * Shows the offline dialog when the device has no connected active network, as a ConnectivityCheck
 * that does nothing on start.
 */
package app.alrador

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.FragmentManager
import app.dialog.ConnectivityCheck
import offline.showNoConnectionDialog as showOfflineDialog

class ConnectivityChecker2(val activity: Activity, val fragmentManager: FragmentManager) :
    ConnectivityCheck {

    override fun showConnectionDialogIfOffline() {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val netInfo = cm!!.activeNetworkInfo
        // A null activeNetworkInfo means there is no active network, which is treated the same as
        // being disconnected.
        if (netInfo == null || !netInfo.isConnected) {
            showOfflineDialog(activity, fragmentManager)
        }
    }

    override fun onStart() {
        //Nothing to do for now.
    }
}
