package app.navigation2

class NavigationPresenter(
    private val navigation: Navigator2,
    private val onNavItemSelected: (String) -> Unit
) {

  /**
   * Stays null until assigned externally. Nothing here creates it.
   */
  var adapter: NavigationAdapter? = null

}
