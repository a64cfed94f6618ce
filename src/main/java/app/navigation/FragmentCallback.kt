package app.navigation

/** Where a lobby screen's views send navigation actions (the fragment's dispatchAction). */
typealias FragmentCallback = (NavigationAction) -> Unit
