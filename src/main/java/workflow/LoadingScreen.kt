package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/**
 * The workflow's loading screen, shown while the next task is fetched.
 */
object LoadingScreen : Screen
