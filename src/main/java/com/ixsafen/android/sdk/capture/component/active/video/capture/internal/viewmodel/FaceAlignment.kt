package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

/**
 * Where the detected face sits in the oval of the face video screen.
 */
internal sealed class FaceAlignment {
    object FaceCenterIsNotAligned : FaceAlignment()

    /**
     * The face is centred; its size decides whether it fills the oval.
     */
    sealed class FaceCenterIsAligned : FaceAlignment() {
        object FaceIsAligned : FaceCenterIsAligned()

        object FaceIsTooBig : FaceCenterIsAligned()

        object FaceIsTooSmall : FaceCenterIsAligned()
    }
}
