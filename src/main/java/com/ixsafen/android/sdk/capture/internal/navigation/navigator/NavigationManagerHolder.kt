package com.ixsafen.android.sdk.capture.internal.navigation.navigator

/**
 * Holds the navigation manager of the screen that is showing now; the navigator reaches it here.
 */
class NavigationManagerHolder {
    val navigationManager: FragmentNavigationManager = FragmentNavigationManager()
}
