package app.navigation2

/** Shows the lobby screen for a category picked in the navigation bar. */
interface Navigator2 {
    fun showFragment(category: String?)
}
