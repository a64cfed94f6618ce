package app.navigation2

/**
 * The top navigation bar as a tap on one of its rows sees it (SwitchLambda case 9): the bar's
 * adapter, the selection callback and the navigator that opens the row's page.
 */
interface TopNavigationDelegate {
    val adapter: NavigationAdapter
    val onItemSelected: (Int) -> Unit
    val navigator: Navigator2
}
