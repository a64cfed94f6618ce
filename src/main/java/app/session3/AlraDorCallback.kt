/*
 * Receives an AlraDorDomain result and forwards it to the notification service held by the
 * activity's alraDorConnection, with the index fixed at construction picking the action. Index 0
 * shows an AlraDor at once with the wagered amount and session time. Any other index stores the
 * interval on the service and schedules the next one. When the connection has no notification
 * service yet, the ?.apply blocks skip, and the result has no effect.
 */
package app.session3

import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.alrador.domain.model.AlraDorDomain
import kotlin.math.roundToLong

class AlraDorCallback(private val activity: GamePlayActivity, private val index: Int) :
    (AlraDorDomain) -> Unit {

    override fun invoke(result: AlraDorDomain) {
        when (index) {
            0 -> {
                handleDomain(activity.alraDorConnection, result)
            }
            else -> {
                handleDomain(activity.alraDorConnection, result)
            }
        }
    }

    private fun handleDomain(
        alraDorConnection: AlraDorServiceConnection,
        result: AlraDorDomain
    ) {
        with(result) {
            when (index) {
                0 -> {
                    alraDorConnection.notificationService?.apply {
                        showAlraDor(amountWagered, sessionTime)
                    }
                }
                else -> {
                    alraDorConnection.notificationService?.apply {
                        alraDorIntervalMinutes = realityInterval
                        // The interval is taken as minutes and turned into milliseconds before
                        // rounding. For example, a realityInterval of 1.5 gives 60 * 1.5 * 1000 =
                        // 90000.
                        alraDorIntervalMillis = (60 * realityInterval * 1000).roundToLong()
                        // The last check time is read from preferences. When no time has been
                        // saved, scheduleAlraDor receives 0 for it.
                        scheduleAlraDor(
                            realityInterval,
                            sessionTime,
                            alraDorRepo.preferences.getLong("last_reality_check_time", 0L),
                            amountWagered
                        )
                    }
                }
            }
        }
    }
}
