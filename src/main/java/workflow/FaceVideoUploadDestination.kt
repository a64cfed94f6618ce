package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges

/**
 * The screen that confirms and uploads a recorded face video.
 */
data class FaceVideoUploadDestination(
    val videoPath: String,
    val performedChallenges: LivenessPerformedChallenges,
    val isFaceVideo: Boolean,
) : Screen
