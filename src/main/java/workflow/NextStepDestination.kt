package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/**
 * The screen after the current capture step; replaceCurrent drops the current screen from the stack.
 */
data class NextStepDestination(val replaceCurrent: Boolean) : Screen
