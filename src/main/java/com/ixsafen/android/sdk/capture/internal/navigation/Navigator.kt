package com.ixsafen.android.sdk.capture.internal.navigation

/**
 * Moves the SDK's screens: opens a screen on top, leaves the current one, or goes back to the first.
 */
interface Navigator {
    fun navigateTo(screen: Screen)

    fun exitCurrentScreen()

    fun backToRoot()
}
