/*
 * Holds a recorded face video's file path and the liveness challenges performed.
 */
package workflow

import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges

internal data class FaceUploadVideo(
    val videoPath: String,
    val livenessChallenges: LivenessPerformedChallenges
) : CaptureResultData()
