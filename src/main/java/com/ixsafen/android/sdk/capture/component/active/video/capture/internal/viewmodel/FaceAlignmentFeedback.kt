package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

/**
 * The hint the face video screen gives the user for a face alignment.
 */
internal sealed class FaceAlignmentFeedback {
    object FaceNotCentered : FaceAlignmentFeedback()

    object MoveBack : FaceAlignmentFeedback()

    object MoveCloser : FaceAlignmentFeedback()

    object FaceAligned : FaceAlignmentFeedback()
}
