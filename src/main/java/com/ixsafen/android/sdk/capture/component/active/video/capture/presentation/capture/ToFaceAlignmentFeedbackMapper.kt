/*
 * Translates each face alignment state into a FaceAlignmentFeedback value with a one-to-one branch
 * per state. The when has no else branch, so it compiles only while it covers every subtype;
 * adding a new FaceAlignment state without a branch here stops the build.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignment
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignment.FaceCenterIsAligned.FaceIsAligned
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignment.FaceCenterIsAligned.FaceIsTooBig
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignment.FaceCenterIsAligned.FaceIsTooSmall
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignment.FaceCenterIsNotAligned
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback.FaceAligned
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback.FaceNotCentered
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback.MoveBack
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback.MoveCloser

internal class ToFaceAlignmentFeedbackMapper {
    /**
     * Centring is judged apart from size: only the states nested under FaceCenterIsAligned carry a
     * size verdict, so an off-centre face gets FaceNotCentered with no size hint at all.
     */
    fun map(faceAlignment: FaceAlignment): FaceAlignmentFeedback = when (faceAlignment) {
        FaceCenterIsNotAligned -> FaceNotCentered
        FaceIsTooBig -> MoveBack
        FaceIsTooSmall -> MoveCloser
        // FaceAligned is returned only for FaceIsAligned, the one centred state that is neither
        // too big nor too small.
        FaceIsAligned -> FaceAligned
    }
}
