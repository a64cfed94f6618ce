package app.navigation

/**
 * Base of the actions a lobby screen sends to the activity's navigation (BaseNavigationFragment.dispatchAction).
 */
abstract class NavigationAction
