package app.navigation2

import app.session3.NavigationCallbacks

class NavigationPresenter(
    private val navigation: Navigator2,
    private val onNavItemSelected: NavigationCallbacks
) {

  /**
   * Stays null until assigned externally. Nothing here creates it.
   */
  var adapter: NavigationAdapter? = null

}
