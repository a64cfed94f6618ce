package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/**
 * A part of the workflow screen that moves between screens through its navigator.
 */
internal interface ScreenController {
    val navigator: Navigator
}
