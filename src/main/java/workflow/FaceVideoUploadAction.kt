/*
 * Navigates the owner's navigator to the face video upload screen for one captured FaceUploadVideo
 * when run as an Rx Action.
 */
package workflow

import io.reactivex.rxjava3.functions.Action

internal class FaceVideoUploadAction(
    val owner: DocumentFlowViewModel,
    val faceUploadVideo: FaceUploadVideo,
) : Action {

    /**
     * Always true here; passed as the last argument of FaceVideoUploadDestination.
     */
    val isFaceVideo = true

    override fun run() {
        owner.navigator.navigateTo(
            FaceVideoUploadDestination(faceUploadVideo.videoPath, faceUploadVideo.livenessChallenges, isFaceVideo),
        )
    }
}
