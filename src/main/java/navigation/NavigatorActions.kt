package navigation

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/**
 * Navigation steps shared by the SDK's flows.
 */
object NavigatorActions {
    /**
     * Closes the flow's current screen.
     */
    @JvmStatic
    fun dismiss(navigator: Navigator) {
        navigator.exitCurrentScreen()
    }
}
