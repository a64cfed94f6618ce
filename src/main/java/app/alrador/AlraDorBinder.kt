package app.alrador

import android.os.Binder
import com.valtavik.template.alrador.AlraDorNotificationService

/**
 * What binding to [AlraDorNotificationService] hands the screens: the service itself.
 */
class AlraDorBinder(val service: AlraDorNotificationService) : Binder()
