package com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.loading

/**
 * The screen shown while the liveness challenges load.
 */
class LivenessChallengesLoadingView {
    enum class ScreenState {
        LOADING,
        ERROR,
    }
}
