package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/**
 * The workflow's retry screen: the document capture task is to be done again.
 */
class RetryScreen : Screen
