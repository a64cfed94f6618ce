package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/**
 * The workflow screen's back stack events processor: a back press leaves the current screen, and
 * the toolbar shows a back button while a screen is above the first one.
 */
internal class ObserverAdapter(val navigator: Navigator) {

    /**
     * [backstack] holds the screens at the moment back was pressed, oldest first. Returns the
     * toolbar for the screens left once the current one is gone.
     */
    fun onBackPressed(backstack: List<Any>): ToolbarState {
        navigator.exitCurrentScreen()
        return toolbarStateFor(backstack.dropLast(1))
    }

    fun toolbarStateFor(backstack: List<Any>): ToolbarState = ToolbarState(showBackButton = backstack.size > 1)
}
