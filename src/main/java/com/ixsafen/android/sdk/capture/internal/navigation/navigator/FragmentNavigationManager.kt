package com.ixsafen.android.sdk.capture.internal.navigation.navigator

import android.os.Bundle

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/**
 * The navigator of a screen's fragments: keeps the screens opened on it, oldest first. The last
 * one is the current screen.
 */
class FragmentNavigationManager : Navigator {

    private val screens = ArrayList<Screen>()

    override fun navigateTo(screen: Screen) {
        screens.add(screen)
    }

    /**
     * With no screen open this does nothing.
     */
    override fun exitCurrentScreen() {
        if (screens.isNotEmpty()) {
            screens.removeAt(screens.size - 1)
        }
    }

    override fun backToRoot() {
        screens.clear()
    }

    /**
     * A copy of the screens open now, oldest first; later navigation does not change it.
     */
    fun getCurrentScreensSnapshot(): List<Screen> = ArrayList(screens)

    companion object {
        private const val KEY_SCREENS = "screens"

        /** The saved state (androidx.activity.d_2): the screens open now, under "screens". */
        @JvmStatic
        fun a(manager: FragmentNavigationManager): Bundle =
            Bundle().apply { putSerializable(KEY_SCREENS, ArrayList(manager.screens)) }
    }
}
