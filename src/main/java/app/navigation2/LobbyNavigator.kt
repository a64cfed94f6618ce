package app.navigation2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import casino.launcher.GameLauncher
import androidx.fragment.app.commit
import app.layouts.WebNavigator
import com.mohegan.casino.R

class LobbyNavigator(context: Context, private val lobbyViewApp: WebNavigator) : Navigator2, TopNavigationRouter {
  private var currentIndex = -1
  override var fragmentManager: FragmentManager? = null
  /** The top bar's web page items open here (the screen's web view); nothing before init. */
  override var openWebPage: (String) -> Unit = {}
  /** The homepage is the lobby's web fragment. */
  override val homeFragmentFactory = TopNavigationRouter.HomeFragmentFactory { lobbyViewApp.createWebFragment() }
  override val containerId: Int = R.id.lobby_fragment_container
  var onNavigated: ((Int?) -> Unit)? = null

  /** Categories open in [activity]'s lobby container; the top bar's web pages go to [openWebPage]. */
  override fun init(activity: FragmentActivity, launcher: GameLauncher, openWebPage: (String) -> Unit) {
    fragmentManager = activity.supportFragmentManager
    this.openWebPage = openWebPage
  }

  override fun openCategory(category: String) = showFragment(category)

  override fun showFragment(category: String?) {
    // A null category does nothing.
    category ?: return

    val fragment = lobbyViewApp.createCategoryFragment(category)
    // The fragment is already created before this check. A missing manager discards it without
    // committing.
    val localManager = fragmentManager ?: return

    localManager.commit {
      // Reordering lets the replace and back stack entry be optimized as one transaction.
      setReorderingAllowed(true)
      val name = category // category repr as tag for fragment
      replace(R.id.lobby_fragment_container, fragment, name)
      addToBackStack(fragment.tag)
    }
  }
}
