package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/**
 * A workflow screen that moves between the SDK's screens through its [navigator].
 */
interface WorkflowHost {
    val navigator: Navigator
}
