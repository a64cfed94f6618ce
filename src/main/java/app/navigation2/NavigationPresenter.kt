package app.navigation2

import androidx.recyclerview.widget.RecyclerView
import app.bridge3.SwitchLambda
import com.example.lobbyview.navigation.domain.model.NavigationDomain

class NavigationPresenter(
    private val navigation: Navigator2,
    private val onNavItemSelected: (Int) -> Unit
) : TopNavigationDelegate {

  /**
   * Set by [submit]; a tap on a row (case 9) only comes from a bar that submit has filled.
   */
  override lateinit var adapter: NavigationAdapter

  /** Told the tapped row's position after the adapter has it (V33 syncs the bottom bar). */
  override val onItemSelected: (Int) -> Unit
    get() = onNavItemSelected

  override val navigator: Navigator2
    get() = navigation

  /**
   * Shows [domain]'s top navigation in [list] (a tap is SwitchLambda's top-navigation case 9 over
   * this presenter); the selected row is scrolled into view. Null keeps the bar.
   */
  fun submit(domain: NavigationDomain?, list: RecyclerView) {
    val items = domain?.topNavigation ?: return
    val navigationAdapter = NavigationAdapter(items, SwitchLambda(this, 9)) { position ->
      if (position >= 0) list.scrollToPosition(position)
    }
    adapter = navigationAdapter
    list.adapter = navigationAdapter
  }
}
