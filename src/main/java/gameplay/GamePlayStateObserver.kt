package gameplay

import android.content.Intent
import com.valtavik.template.alrador.AlraDorNotificationService
import com.valtavik.template.alrador.domain.model.AlraDorDomain
import com.valtavik.template.presentation.GamePlayActivity

/**
 * The game screen's reality-check results (kind 0 the one asked for once the service listens, kind 1
 * after the user-limits page): a result with a positive interval goes to the reality-check service, which
 * schedules the next reminder from it. A null result changes nothing.
 */
class GamePlayStateObserver(private val activity: GamePlayActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val response = value as AlraDorDomain? ?: return
        if (response.realityInterval <= 0) return
        activity.startService(
            Intent(activity, AlraDorNotificationService::class.java).apply {
                putExtra("reality_check_interval", response.realityInterval)
                putExtra("reality_check_session_timer", response.sessionTime)
                putExtra("reality_check_amount_wagered", response.amountWagered)
            }
        )
    }
}
