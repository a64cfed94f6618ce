package app.session3

import androidx.lifecycle.ViewModelProvider
import com.valtavik.template.presentation.GamePlayActivity

/**
 * Lazy value supplier for [GamePlayActivity].
 *
 * Mode 0 returns [GamePlayActivity.inflateBinding]; any other mode
 * creates the [LoginViewModel] with the activity's factory.
 */
class GamePlayViewModelProvider(
    val activity: GamePlayActivity,
    val mode: Int,
) : Function0<Any> {
    /**
     * Returns Any, so callers must cast to the type for their mode: the binding for 0, LoginViewModel
     * otherwise.
     */
    override fun invoke(): Any = when (mode) {
        0 -> activity.inflateBinding()
        else -> ViewModelProvider(activity, activity.factory)[LoginViewModel::class.java]
    }
}
