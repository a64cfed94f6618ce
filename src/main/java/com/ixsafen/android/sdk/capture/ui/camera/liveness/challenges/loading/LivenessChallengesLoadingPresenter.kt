package com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.loading

/**
 * Loads the liveness challenges and tells its view what to show meanwhile.
 */
class LivenessChallengesLoadingPresenter {
    interface View {
        fun setScreenState(screenState: LivenessChallengesLoadingView.ScreenState)
    }
}
