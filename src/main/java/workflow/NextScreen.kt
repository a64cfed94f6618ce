package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/**
 * The screen of the task the workflow moves to next, opened above the workflow screen (the proof
 * of address host for a proof-of-address task).
 */
class NextScreen : Screen
