package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/**
 * The workflow's own screen, the one the SDK's navigator opens above the root when the flow starts.
 */
class WorkflowScreen private constructor() : Screen {
    companion object {
        @JvmField
        val INSTANCE = WorkflowScreen()
    }
}
