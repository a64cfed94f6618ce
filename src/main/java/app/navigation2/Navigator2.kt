package app.navigation2

import androidx.fragment.app.FragmentActivity
import casino.launcher.GameLauncher

/** Shows the lobby screen for a category picked in the navigation bar. */
interface Navigator2 {
    fun showFragment(category: String?)

    /** Binds the navigator to [activity]'s fragments; [launcher] and [openWebPage] serve items that are no category. */
    fun init(activity: FragmentActivity, launcher: GameLauncher, openWebPage: (String) -> Unit)
}
