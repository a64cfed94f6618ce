package com.ixsafen.android.sdk.capture.ui.camera.liveness

import com.ixsafen.android.sdk.capture.detector.face.FaceDetectionResult
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.MovementType

/**
 * The liveness screen's overlay presenter: tells whether the face did the head turn asked for.
 */
class LivenessOverlayPresenter {
    companion object {
        /**
         * The head must be turned at least this many degrees to the asked side.
         */
        const val MIN_TURN_DEGREES = 20f

        @JvmStatic
        fun checkMovement(
            presenter: LivenessOverlayPresenter,
            movementType: MovementType,
            face: FaceDetectionResult.FaceDetected,
        ): Boolean = when (movementType) {
            MovementType.TURN_LEFT -> face.headEulerAngleY >= MIN_TURN_DEGREES
            MovementType.TURN_RIGHT -> face.headEulerAngleY <= -MIN_TURN_DEGREES
        }

        /** The filter on a movement check (DispatchAdapter kind 3): passes when it holds. */
        @JvmStatic
        fun i(done: Boolean): Boolean = done

        /** The filter on a pair of checks (DispatchAdapter kind 4): passes when both hold. */
        @JvmStatic
        fun h(checks: Pair<*, *>): Boolean = checks.first == true && checks.second == true
    }
}
