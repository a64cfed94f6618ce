package app.session3

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.casino.GameAnalytics
import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.alrador.AlraDorNotificationService
import app.alrador.AlraDorBinder as Binder

/**
 * Service connection for binding [GamePlayActivity] to
 * [AlraDorNotificationService].
 *
 * When the service is connected, the activity is registered
 * as a listener of the service.
 * On disconnection, the activity is removed as a listener.
 *
 * @property activity The [GamePlayActivity] instance to bind with.
 * @see AlraDorNotificationService
 * @see GamePlayActivity
 */
class AlraDorServiceConnection(
    val activity: GamePlayActivity
) : ServiceConnection {
    var notificationService: AlraDorNotificationService? = null
    override fun onServiceConnected(
        componentName: ComponentName?,
        iBinder: IBinder?
    ) {
        // A binder of another type leaves notificationService null, so the activity is never
        // registered.
        notificationService = (iBinder as? Binder)
            ?.service
        notificationService?.listeners?.add(activity)
        // With the service listening, the game asks the backend for the player's reality check; its
        // answer starts the service with the interval (GamePlayStateObserver).
        if (notificationService != null) activity.onAlraDorAction()
    }

    override fun onServiceDisconnected(componentName: ComponentName?) {
        // Must run before the reference is cleared, or the activity stays in the listener set.
        notificationService?.listeners?.remove(activity)
        // A null reference here means no usable Binder arrived on connect; that case is only
        // logged.
        if (notificationService == null) {
            activity.datadogLogger.log("REALITY_CHECK_SERVICE: GamePlayActivity - notificationService null")
        } else {
            notificationService = null
        }
    }

}
