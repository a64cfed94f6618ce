package app.alrador

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.valtavik.template.alrador.AlraDorNotificationService

/**
 * The web shell V2's hold on the reality-check service, bound while the screen runs (as V33 and the
 * game screen bind it), so that a logout from the page can stop the reminders.
 */
class AlraDorConnection(private val activity: Activity) : ServiceConnection {
    var service: AlraDorNotificationService? = null
    var bound: Boolean = false

    /** Binds the service; BIND_AUTO_CREATE starts it if it is not running. */
    fun start() {
        bound = activity.bindService(
            Intent(activity, AlraDorNotificationService::class.java),
            this,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Drops the pending reality check, then unbinds and stops the service (as V33 does when it
     * goes). Safe to call when not bound.
     */
    fun stop() {
        service?.stopPeriodicChecking()
        unbind()
        activity.stopService(Intent(activity, AlraDorNotificationService::class.java))
    }

    /** Lets go of the service (the screen goes); a service the game screen started keeps running. */
    fun unbind() {
        service = null
        if (bound) {
            bound = false
            activity.unbindService(this)
        }
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // A binder of another type leaves the service null, so stop only unbinds.
        service = (binder as? AlraDorBinder)?.service
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }
}
