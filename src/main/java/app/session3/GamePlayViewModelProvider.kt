package app.session3

import androidx.lifecycle.ViewModelProvider
import com.valtavik.template.presentation.GamePlayActivity

/**
 * Lazy value supplier for [GamePlayActivity].
 *
 * Mode 0 returns [GamePlayActivity.isUserLoggedIn] (the session reason the base passes on
 * refresh, as MainActivityAction 0 does for the main screen); any other mode
 * creates the [LoginViewModel] with the activity's factory.
 */
class GamePlayViewModelProvider(
    val activity: GamePlayActivity,
    val mode: Int,
) : Function0<Any> {
    /**
     * Returns Any, so callers must cast to the type for their mode: Boolean for 0, LoginViewModel
     * otherwise.
     */
    override fun invoke(): Any = when (mode) {
        0 -> activity.isUserLoggedIn()
        else -> ViewModelProvider(activity, activity.factory)[LoginViewModel::class.java]
    }
}
