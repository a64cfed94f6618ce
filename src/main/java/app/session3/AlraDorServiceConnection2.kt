/*
 * Connects the main activity to the reality-check notification service. On connect it takes the
 * service out of the binder, registers the activity as a listener and posts a navigation flag. On
 * disconnect it unregisters the activity, stops periodic checking and drops the reference.
 */
package app.session3

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.alrador.AlraDorBinder
import app.casino.GameAnalytics.Companion.logError
import com.valtavik.template.presentation.MainActivityV33
import com.valtavik.template.alrador.AlraDorNotificationService

class AlraDorServiceConnection2(private val activity: MainActivityV33) : ServiceConnection {
    var alraDorService: AlraDorNotificationService? = null
    var bound: Boolean = false
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A binder that is not an AlraDorBinder leaves the reference null, so the listener, stop
        // and reset calls below are all skipped.
        alraDorService =
            (service as? AlraDorBinder)?.let { binder -> binder.service }
        alraDorService?.addListener(activity)

        // Posted even when the binder was unusable; postValue delivers the value on the main
        // thread later.
        activity.splashVO.isGoingToNewActivity.postValue(true)
        // bound is public, and this class only ever sets it to false, so the stop and reset run at
        // most once per time something else sets it to true.
        if (bound) {
            // Stop the pending check and reset the stored time of the last reality check
            alraDorService?.let { connected ->
                connected.stopPeriodicChecking()
                connected.alraDorRepo.prefs.edit().putLong("last_reality_check_time", 0L).apply()
            }
            bound = false
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        alraDorService?.removeListener(activity)
        alraDorService?.stopPeriodicChecking()
        if (alraDorService != null) {
            alraDorService = null
        } else {
            // A null reference here means connect never produced a service or the reference was
            // already cleared.
            activity.datadogLogger.logError("REALITY_CHECK_SERVICE: MainActivityV33 - notificationService null")
        }
    }
}
