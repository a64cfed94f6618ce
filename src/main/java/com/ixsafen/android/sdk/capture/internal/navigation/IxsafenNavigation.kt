package com.ixsafen.android.sdk.capture.internal.navigation

import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

/**
 * The navigation of one host screen: its [navigator] moves the screens held by
 * [navigationManagerHolder].
 */
class IxsafenNavigation(private val schedulersProvider: SchedulersProvider) {
    val navigationManagerHolder: NavigationManagerHolder = NavigationManagerHolder()

    val navigator: Navigator
        get() = navigationManagerHolder.navigationManager
}
