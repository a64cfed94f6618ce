/*
 * Builds one IxsafenNavigation from the schedulers provider and hands out its navigator and
 * navigation manager holder as separate dependencies. Both come from the navigation instance
 * passed in, so they belong together only when the same instance reaches both providers.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.di

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

/**
 * The navigation of the restricted document selection's host screen.
 */
class RestrictedDocumentSelectionHostNavigationModule {

    fun provideIxsafenNavigation(schedulersProvider: SchedulersProvider): IxsafenNavigation =
        IxsafenNavigation(schedulersProvider)

    /**
     * Reads the holder the given navigation already owns instead of creating one.
     */
    fun provideNavigationManagerHolder(ixsafenNavigation: IxsafenNavigation): NavigationManagerHolder =
        ixsafenNavigation.navigationManagerHolder

    fun provideNavigator(ixsafenNavigation: IxsafenNavigation): Navigator = ixsafenNavigation.navigator
}
