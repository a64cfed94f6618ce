package app.navigation2

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.layouts.WebNavigator
import com.mohegan.casino.R

class LobbyNavigator(context: Context, private val lobbyViewApp: WebNavigator) : Navigator2 {
  private var currentIndex = -1
  var fragmentManager: FragmentManager? = null
  var onNavigated: ((Int?) -> Unit)? = null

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
